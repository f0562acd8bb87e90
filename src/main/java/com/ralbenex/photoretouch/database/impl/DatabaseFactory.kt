/*
 * Supplies the construction step behind BackgroundDatabase.newDatabase: a static extension on
 * BackgroundDatabase's class that wraps the driver and both adapters in a new DatabaseImpl on each
 * call. The class itself holds only an overridable holder.
 */
package com.ralbenex.photoretouch.database.impl

import app.cash.sqldelight.db.SqlDriver
import com.ralbenex.photoretouch.database.BackgroundDatabase
import com.ralbenex.photoretouch.database.BackgroundTable
import com.ralbenex.photoretouch.database.GetBackgroundIdTable
import com.ralbenex.photoretouch.shared.support.holder.ComponentHolder
import i.g
import kotlin.reflect.KClass

open class DatabaseFactory : g {
  open val holder: ComponentHolder = ComponentHolder()

  companion object {
    /**
     * 创建 BackgroundDatabase 的实现
     */
    @JvmStatic
    fun KClass<BackgroundDatabase>.newInstance(driver: SqlDriver, BackgroundTableAdapter: BackgroundTable.BackgroundTableAdapter, GetBackgroundIdTableAdapter:
    GetBackgroundIdTable.GetBackgroundIdTableAdapter): BackgroundDatabase {

      // The receiver class is never read; it only gives the call its
      // BackgroundDatabase::class.newInstance form.
      return DatabaseImpl(driver, BackgroundTableAdapter, GetBackgroundIdTableAdapter)
    }
  }
}
