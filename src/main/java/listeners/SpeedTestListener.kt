package listeners

/**
 * The gauge of the chosen meter style (MeterStyle1..4Fragment), driven by TestFragment during a
 * test and by HistoryDetailActivity for a saved result. Speeds are in the unit shown; text is the
 * formatted value.
 */
interface SpeedTestListener {
    /**
     * true selects the download colour, false the upload colour.
     */
    fun changeSpeedometerColor(isDownloadPhase: Boolean)
    fun prepareGauge()
    /**
     * The saved-result counterpart of prepareGauge.
     */
    fun prepareGaugeHistory()
    fun updateDownload(mDownloadCalculated: Float, calculation: String)
    fun updateUpload(mUploadCalculated: Float, calculation: String)
}
