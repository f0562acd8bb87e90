package com.ralbenex.photoretouch.database.impl

import b.a.a.c.a
import b.a.a.c.b_2
import b.a.a.c.d
import b.a.a.h
import com.ralbenex.photoretouch.database.BackgroundDatabase
import com.ralbenex.photoretouch.database.BackgroundQueries
import com.ralbenex.photoretouch.database.BackgroundTable
import com.ralbenex.photoretouch.database.GetBackgroundIdTable

internal class DatabaseImpl(
  driver: b_2,
  BackgroundTableAdapter: BackgroundTable.BackgroundTableAdapter,
  GetBackgroundIdTableAdapter: GetBackgroundIdTable.GetBackgroundIdTableAdapter,
) : h(driver), BackgroundDatabase {
  override val backgroundQueries: BackgroundQueries = BackgroundQueries(driver,
      BackgroundTableAdapter,
      GetBackgroundIdTableAdapter)

  /**
   * 建表：先建 GetBackgroundIdTable，再建 BackgroundTable
   */
  public object Schema : d<a.a_2<kotlin.Unit>> {
    // Both statements use IF NOT EXISTS, so running create again on an existing file leaves data
    // untouched.
    override fun a(driver: b_2): a.a_2<kotlin.Unit> = a.a_2 {
      // The key is (className, isDomestic), so one className may hold one row per isDomestic
      // value.
      driver.a(null,
          """
          |CREATE TABLE IF NOT EXISTS GetBackgroundIdTable (
          |    className TEXT NOT NULL,
          |    names TEXT NOT NULL,
          |    classNameUrl TEXT NOT NULL,
          |    updateTime TEXT NOT NULL,
          |    isDomestic INTEGER NOT NULL DEFAULT 1,
          |    PRIMARY KEY (className, isDomestic)
          |)
          """.trimMargin(), 0).a()
      // "order" is quoted because it is an SQL keyword; without the quotes this statement fails.
      driver.a(null,
          """
          |CREATE TABLE IF NOT EXISTS BackgroundTable (
          |    id INTEGER NOT NULL,
          |    small TEXT NOT NULL,
          |    big TEXT NOT NULL,
          |    viewNum INTEGER NOT NULL,
          |    isLock INTEGER NOT NULL,
          |    isDomestic INTEGER NOT NULL DEFAULT 1,
          |    type TEXT NOT NULL DEFAULT '',
          |    "order" INTEGER NOT NULL DEFAULT 1,
          |    PRIMARY KEY (id, isDomestic)
          |)
          """.trimMargin(), 0).a()
      // Both tables have no foreign keys between them, so their creation order does not affect the
      // result.
      Unit
    }
  }
}
