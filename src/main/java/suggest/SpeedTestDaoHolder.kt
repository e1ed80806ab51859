/*
 * Implements SpeedTestHistoryRepository by exposing the given SpeedTestTableDao as its overridden
 * dao property.
 */
package suggest

import com.obreto.internet.speedtest.meter.speed.test.meter.app.data.local.data_source.SpeedTestTableDao
import repository.SpeedTestHistoryRepository

class SpeedTestDaoHolder(override val dao: SpeedTestTableDao) : SpeedTestHistoryRepository
