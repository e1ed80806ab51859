package androidx.work.impl.model

/**
 * Every lookup and removal keys the row by id.workSpecId and id.generation together, never by one alone.
 */
object a_2 {

    @JvmStatic
    fun a(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? =
        dao.getSystemIdInfo(id.workSpecId, id.generation)

    @JvmStatic
    fun b(dao: SystemIdInfoDao, id: WorkGenerationalId) {
        dao.removeSystemIdInfo(id.workSpecId, id.generation)
    }

    @JvmStatic
    fun c(dao: SystemIdInfoDao, id: WorkGenerationalId): SystemIdInfo? = a(dao, id)

    @JvmStatic
    fun d(dao: SystemIdInfoDao, id: WorkGenerationalId) {
        b(dao, id)
    }
}
