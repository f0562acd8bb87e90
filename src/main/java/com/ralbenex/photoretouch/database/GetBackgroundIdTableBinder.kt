/*
 * Binds five values to a prepared statement at indexes 0 to 4 in the order names, classNameUrl,
 * updateTime, className, isDomestic. The statement's placeholders must follow this order, not the
 * table's column order, where className comes first.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * 把 GetBackgroundIdTable 的参数绑定到语句
 */
internal class GetBackgroundIdTableBinder(
  private val names: String,
  private val classNameUrl: String,
  private val updateTime: String,
  private val className: String,
  private val queries: BackgroundQueries,
  private val isDomestic: Int,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(binder: SqlPreparedStatement) {
    binder.bindString(0, names)
    binder.bindString(1, classNameUrl)
    binder.bindString(2, updateTime)
    binder.bindString(3, className)
    // The Int is encoded to the stored Long by the isDomestic adapter held in queries.
    binder.bindLong(4, queries.getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
  }
}
