/*
 * Fetches autocomplete suggestions for a query over HTTP, reading the reply on the IO dispatcher.
 * The reply is parsed as a JSON array, and the strings in its second element are returned. Network
 * errors are printed and leave the reply empty, which then fails parsing. The outer catch turns
 * that failure, or any other exception, into an empty list.
 */
package suggest

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONArray
import repository.GetSuggestions
import java.io.BufferedReader
import java.net.URL
import java.net.URLEncoder
import java.net.HttpURLConnection

class SuggestionRepository : GetSuggestions {

    override suspend fun getSuggestions(query: String): List<String> {
        // The system property "app.suggest.url" points the lookups at another server (tests, the start).
        val base = System.getProperty("app.suggest.url", "https://suggestqueries.google.com/complete/search")
        // The query is form-encoded, so "speed test" is sent as "speed+test".
        val url =
            "$base?client=chrome&q=${URLEncoder.encode(query, "UTF-8")}&alt=json"
        return try {
            withContext(Dispatchers.IO) {
                var connection: HttpURLConnection? = null
                val response = StringBuilder()
                // This inner block only guards the connection; whatever text was read, even none,
                // still goes on to JSON parsing below.
                try {
                    val obj = URL(url)
                    connection = FirebasePerfUrlConnection.instrument(obj.openConnection()) as HttpURLConnection
                    with(connection) {
                        // Both timeouts are in milliseconds, so each is 90 seconds.
                        connectTimeout = 90000
                        readTimeout = 90000
                        setRequestProperty("Accept-Charset", "UTF-8")
                        addRequestProperty(
                            "User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; " +
                                    "Windows NT 5.1; SV1; .NET CLR 1.1.4322; .NET CLR 2.0.50727; " +
                                    ".NET CLR 3.0.04506.30)"
                        )
                        val input = BufferedReader(inputStream.reader(Charsets.UTF_8))
                        var inputLine: String? = input.readLine()
                        while (inputLine != null) {
                            response.append(inputLine)
                            inputLine = input.readLine()
                        }
                        input.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether or not the read succeeded, so the connection is released on
                    // every path.
                    connection?.disconnect()
                }
                // Throws if the coroutine was cancelled during the request; the outer catch then
                // returns an empty list.
                ensureActive()
                val json = JSONArray(response.toString())
                // Index 1 holds the suggestion array, so a reply of ["ab",["abc","abd"]] yields
                // abc and abd.
                val suggestions = json.getJSONArray(1)
                val suggestionList = mutableListOf<String>()
                val suggestCount = suggestions.length()
                for (i in 0 until suggestCount) {
                    suggestionList.add(suggestions.getString(i))
                }
                suggestionList
            }
        } catch (e: Exception) {
            return emptyList()
        }
    }
}
