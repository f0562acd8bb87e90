/*
 * Implements BackgroundDatabase on one SqlDriver. Transactions come from TransacterImpl, and the
 * queries object shares the same driver and both adapters. Schema creates both tables, reports
 * version 1 and migrates nothing. Schema.create must have run against the driver before any query
 * touches the tables.
 */
package com.ralbenex.photoretouch.database.impl

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.ralbenex.photoretouch.database.BackgroundDatabase
import com.ralbenex.photoretouch.database.BackgroundQueries
import com.ralbenex.photoretouch.database.BackgroundTable
import com.ralbenex.photoretouch.database.GetBackgroundIdTable

internal class DatabaseImpl(
  driver: SqlDriver,
  BackgroundTableAdapter: BackgroundTable.BackgroundTableAdapter,
  GetBackgroundIdTableAdapter: GetBackgroundIdTable.GetBackgroundIdTableAdapter,
) : TransacterImpl(driver), BackgroundDatabase {
  /**
   * Built once per instance, so every call through backgroundQueries uses this driver and these
   * adapters.
   */
  override val backgroundQueries: BackgroundQueries = BackgroundQueries(driver,
      BackgroundTableAdapter,
      GetBackgroundIdTableAdapter)

  /**
   * 建表：先建 GetBackgroundIdTable，再建 BackgroundTable
   */
  public object Schema : SqlSchema<QueryResult.AsyncValue<kotlin.Unit>> {
    // Each statement is awaited before the next one starts, so GetBackgroundIdTable exists before
    // BackgroundTable is created. IF NOT EXISTS lets create run again on an existing database
    // without error. The key (className, isDomestic) allows one row per className for each
    // isDomestic value.
    override fun create(driver: SqlDriver): QueryResult.AsyncValue<kotlin.Unit> = QueryResult.AsyncValue {
      driver.execute(null,
          """
          |CREATE TABLE IF NOT EXISTS GetBackgroundIdTable (
          |    className TEXT NOT NULL,
          |    names TEXT NOT NULL,
          |    classNameUrl TEXT NOT NULL,
          |    updateTime TEXT NOT NULL,
          |    isDomestic INTEGER NOT NULL DEFAULT 1,
          |    PRIMARY KEY (className, isDomestic)
          |)
          """.trimMargin(), 0).await()
      // order is quoted because it is an SQL keyword. The key (id, isDomestic) lets the same id
      // appear once per isDomestic value, for example id 5 with isDomestic 1 and again with 0.
      driver.execute(null,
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
          """.trimMargin(), 0).await()
      Unit
    }

    // There is one schema version so far, so migrate has nothing to do.
    override val version: Long
      get() = 1

    // Completes at once for any pair of versions and does not invoke the AfterVersion callbacks.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.AsyncValue<kotlin.Unit> = QueryResult.AsyncValue {}
  }
}
