/*
 * Builds a BackgroundTable from eight column values given in the table's column order, which is
 * the argument order SelectAllBackgroundMapper passes to its mapper.
 */
package com.ralbenex.photoretouch.database

/**
 * 由各列的值创建 BackgroundTable
 */
object BackgroundTableFactory : Function8<Int, String, String, Int, Int, Int, String, Int, BackgroundTable> {
  override fun invoke(
    id: Int,
    small: String,
    big: String,
    viewNum: Int,
    isLock: Int,
    isDomestic: Int,
    type: String,
    order: Int,
  ): BackgroundTable = BackgroundTable(
    id,
    small,
    big,
    viewNum,
    isLock,
    isDomestic,
    type,
    order
  )
}
