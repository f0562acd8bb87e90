/*
 * Reads one cursor row as four strings and a Long, decodes the Long at index 4 with the isDomestic
 * adapter, and passes all five values to mapper. A null in any column throws at its !!.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.db.SqlCursor

/**
 * 把 GetBackgroundIdTable 的一行数据解码后交给 mapper
 */
internal class GetBackgroundIdTableCursorMapper(
  private val mapper: (String, String, String, String, Int) -> Any,
  private val queries: BackgroundQueries,
) : Function1<SqlCursor, Any> {
  override fun invoke(cursor: SqlCursor): Any = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    queries.getBackgroundIdTableAdapter.isDomesticAdapter.decode(cursor.getLong(4)!!)
  )
}
