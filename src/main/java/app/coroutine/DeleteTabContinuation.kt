/*
 * Deletes the tab row with the given id through the sheet's DAO.
 */
package app.coroutine

internal suspend fun BottomSheets.DeleteTabCoroutine(id: Long) {
    tabsDao.deleteRowTab(id)
}
