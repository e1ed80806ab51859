/*
 * Inserts one WorkTag per tag for the given id; b delegates to a.
 */
package androidx.work.impl.model

object b_2 {

    @JvmStatic
    fun a(dao: WorkTagDao, id: String, tags: Set<String>) =
        tags.forEach { dao.insert(WorkTag(it, id)) }

    @JvmStatic
    fun b(dao: WorkTagDao, id: String, tags: Set<String>) = a(dao, id, tags)
}
