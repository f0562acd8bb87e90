/*
 * Holds one background row as read from the database, with its integer columns typed as Int.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.ColumnAdapter

data class BackgroundTable(
    val id: Int,
    val small: String,
    val big: String,
    val viewNum: Int,
    val isLock: Int,
    val isDomestic: Int,
    val type: String,
    val order: Int
) {
    /**
     * Supplies Int-to-Long adapters for the five integer columns; the string columns need none.
     */
    class BackgroundTableAdapter(
        val idAdapter: ColumnAdapter<Int, Long>,
        val viewNumAdapter: ColumnAdapter<Int, Long>,
        val isLockAdapter: ColumnAdapter<Int, Long>,
        val isDomesticAdapter: ColumnAdapter<Int, Long>,
        val orderAdapter: ColumnAdapter<Int, Long>
    )
}
