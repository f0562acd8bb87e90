/*
 * Builds a GetBackgroundIdTable from five column values in the table's column order, the order in
 * which GetBackgroundIdTableCursorMapper passes them to its mapper.
 */
package com.ralbenex.photoretouch.database

/**
 * 由各列的值创建 GetBackgroundIdTable
 */
object GetBackgroundIdTableFactory : Function5<String, String, String, String, Int, GetBackgroundIdTable> {
  override fun invoke(
    className: String,
    names: String,
    classNameUrl: String,
    updateTime: String,
    isDomestic: Int,
  ): GetBackgroundIdTable = GetBackgroundIdTable(
    className,
    names,
    classNameUrl,
    updateTime,
    isDomestic
  )
}
