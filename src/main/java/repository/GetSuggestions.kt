package repository

/** Search suggestions for typed text (SuggestionRepository answers from the suggestion endpoint). */
interface GetSuggestions {
    /**
     * May throw; invoke turns a throw into a failed Result.
     */
    suspend fun getSuggestions(query: String): List<String>

    /** The view model's call: a failed lookup comes back as a failed Result. */
    suspend operator fun invoke(query: String): Result<List<String>> = runCatching { getSuggestions(query) }
}
