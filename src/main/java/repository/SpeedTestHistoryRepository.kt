package repository

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao

/**
 * The speed-test history source the use case reads; AppModule binds it to SpeedTestDaoHolder.
 */
interface SpeedTestHistoryRepository {
    /**
     * Hands out the DAO itself; queries go straight to it.
     */
    val dao: SpeedTestTableDao
}
