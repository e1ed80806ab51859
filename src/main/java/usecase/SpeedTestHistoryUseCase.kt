package usecase

import repository.SpeedTestHistoryRepository

/**
 * Gives SpeedTestViewModel the history repository (daoHolder.dao is the Room DAO).
 */
class SpeedTestHistoryUseCase(val daoHolder: SpeedTestHistoryRepository)
