package com.ralbenex.photoretouch.database

import b.a.a.j

/**
 * 把 BackgroundTable 的一行数据解码后交给 mapper
 */
internal class SelectAllBackgroundMapper(
  private val mapper: (Int, String, String, Int, Int, Int,
      String, Int) -> Any,
  private val queries: BackgroundQueries,
) : Function1<j, Any> {
  /**
   * Column order must match the SELECT: integer columns go through their adapters, text columns
   * are passed as read, and a null in any column throws.
   */
  override fun invoke(cursor: j): Any = mapper(
    queries.backgroundTableAdapter.idAdapter.decode(cursor.b(0)!!),
    cursor.a(1)!!,
    cursor.a(2)!!,
    queries.backgroundTableAdapter.viewNumAdapter.decode(cursor.b(3)!!),
    queries.backgroundTableAdapter.isLockAdapter.decode(cursor.b(4)!!),
    queries.backgroundTableAdapter.isDomesticAdapter.decode(cursor.b(5)!!),
    cursor.a(6)!!,
    queries.backgroundTableAdapter.orderAdapter.decode(cursor.b(7)!!)
  )
}
