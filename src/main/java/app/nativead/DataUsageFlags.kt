package app.nativead

/** Set while a data-usage collection runs, so DataUsageActivity starts one at a time. */
object DataUsageFlags {
    @JvmField var isFetching = false
}
