package com.ralbenex.photoretouch.database

import b.a.a.c.c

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
) : Function1<c, Unit> {
  /**
   * Indexes 0 to 4 must match the placeholder order in the statement, not the constructor order;
   * className binds last here.
   */
  override fun invoke(binder: c) {
    binder.a(0, names)
    binder.a(1, classNameUrl)
    binder.a(2, updateTime)
    binder.a(3, className)
    // isDomestic is encoded through the same adapter the cursor mapper uses to decode it.
    binder.a(4, queries.getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
  }
}
