/*
 * Exposes speed-test history rows to the UI by going through the injected use case to its DAO.
 * Reads come back as a Flow, and deletes are launched in viewModelScope without reporting back.
 * Single-item lookups and inserts run on the IO dispatcher and pass their result to a callback on
 * the Main dispatcher. Clearing the ViewModel cancels viewModelScope, so a pending callback may
 * never fire.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.SpeedTestHistoryUseCase

@HiltViewModel
class SpeedTestViewModel @Inject constructor(internal val speedTestHistoryUseCase: SpeedTestHistoryUseCase) :
    ViewModel() {

    fun loadAll(): Flow<List<SpeedTestTable>> = speedTestHistoryUseCase.daoHolder.dao.loadAll()
    fun deleteRowForSpeedTest(id: Int) {
        // This runs on viewModelScope's default dispatcher, unlike the IO launches used by
        // getItemById and insertForSpeedTest.
        viewModelScope.launch {
            speedTestHistoryUseCase.daoHolder.dao.deleteRow(id)
        }
    }

    fun deleteAll() {
        viewModelScope.launch {
            speedTestHistoryUseCase.daoHolder.dao.deleteAll()
        }
    }

    fun getItemById(id: Long, callback: (SpeedTestTable?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val item = speedTestHistoryUseCase.daoHolder.dao.getItemById(id)
            withContext(Dispatchers.Main) { callback(item) }

        }
    }

    fun insertForSpeedTest(
        table: SpeedTestTable,
        callback: (Long) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            speedTestHistoryUseCase.daoHolder.dao.insert(table).also {
                // The Long returned by the DAO insert reaches the callback only after switching
                // back to Main.
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
