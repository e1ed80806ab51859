/*
 * Defines the Room row for browser history in tbl_history. Because id defaults to 0 with
 * autoGenerate, Room assigns the id on insert. The title property is stored in the column named
 * host.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_history")
data class AppBrowserHistoryTable(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "host")
    var title: String,
    @ColumnInfo
    var domainName: String,
    @ColumnInfo
    val url: String,
    @ColumnInfo
    val dateTime: Long
)
