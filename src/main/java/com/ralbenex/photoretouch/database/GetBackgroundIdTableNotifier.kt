/*
 * Calls emit once with the name GetBackgroundIdTable, the same name
 * DeleteGetBackgroundIdTableNotifier emits.
 */
package com.ralbenex.photoretouch.database

/**
 * 通知 GetBackgroundIdTable 表的查询监听者
 */
object GetBackgroundIdTableNotifier : (
    Function1<String, Unit>
) -> Unit {
  override fun invoke(emit: Function1<String, Unit>) {
    emit("GetBackgroundIdTable")
  }
}
