package com.obreto.internet.speedtest.meter.speed.test.meter.app.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 *  This class represents an entity in the database for browser tabs.It is annotated with
 * @Entity,and the PrimaryKey annotation on  the "id" property indicates the
 * primary key column.
 *
 **/


@Entity(tableName = "tbl_opened_tabs_queue")
data class TabsTable(
    @PrimaryKey
    var id: Long,

    @ColumnInfo
    var title: String,

    @ColumnInfo
    var domainName: String,

    @ColumnInfo(name = "web_url")
    var webUrl: String,

    @ColumnInfo
    var isIncognitoTab: Int = 0,

    @ColumnInfo
    var favicon: String,

    @ColumnInfo(name = "screenshot")
    var screenShot: String,

    @ColumnInfo
    var time: Long

) {

    /**
     *
     * isSelected represents whether a particular tab is currently selected or not
     * hideCloseIcon property Whether the close icon for the tab should be hidden.
     *
     * **/

    @Ignore
    var isSelected = false

    @Ignore
    var hideCloseIcon = false
}
