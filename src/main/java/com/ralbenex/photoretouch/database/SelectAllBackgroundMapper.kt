/*
 * Reads one BackgroundTable row in column order and passes eight values to mapper. The five
 * integer columns are decoded from Long by the adapters in queries, and small, big and type are
 * passed as read. A null in any column throws at its !!.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.db.SqlCursor

/**
 * 把 BackgroundTable 的一行数据解码后交给 mapper
 */
internal class SelectAllBackgroundMapper(
  private val mapper: (Int, String, String, Int, Int, Int,
      String, Int) -> Any,
  private val queries: BackgroundQueries,
) : Function1<SqlCursor, Any> {
  override fun invoke(cursor: SqlCursor): Any = mapper(
    queries.backgroundTableAdapter.idAdapter.decode(cursor.getLong(0)!!),
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    queries.backgroundTableAdapter.viewNumAdapter.decode(cursor.getLong(3)!!),
    queries.backgroundTableAdapter.isLockAdapter.decode(cursor.getLong(4)!!),
    queries.backgroundTableAdapter.isDomesticAdapter.decode(cursor.getLong(5)!!),
    cursor.getString(6)!!,
    queries.backgroundTableAdapter.orderAdapter.decode(cursor.getLong(7)!!)
  )
}
