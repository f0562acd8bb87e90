package com.ralbenex.photoretouch.database

import b.a.a.j

/**
 * 把 GetBackgroundIdTable 的一行数据解码后交给 mapper
 */
internal class GetBackgroundIdTableCursorMapper(
  private val mapper: (String, String, String, String, Int) -> Any,
  private val queries: BackgroundQueries,
) : Function1<j, Any> {
  /**
   * Columns 0 to 3 are text taken as read; only column 4, isDomestic, is decoded by its adapter. A
   * null column throws.
   */
  override fun invoke(cursor: j): Any = mapper(
    cursor.a(0)!!,
    cursor.a(1)!!,
    cursor.a(2)!!,
    cursor.a(3)!!,
    queries.getBackgroundIdTableAdapter.isDomesticAdapter.decode(cursor.b(4)!!)
  )
}
