/*
 * Row type for the background-id query, with an adapter converting the stored Long domestic flag
 * to Int.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.ColumnAdapter

data class GetBackgroundIdTable(
    val className: String,
    val names: String,
    val classNameUrl: String,
    val updateTime: String,
    val isDomestic: Int
) {
    class GetBackgroundIdTableAdapter(
        val isDomesticAdapter: ColumnAdapter<Int, Long>
    )
}
