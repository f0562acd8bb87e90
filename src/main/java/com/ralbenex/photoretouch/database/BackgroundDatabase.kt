/*
 * Declares the database entry point: an interface whose implementation runs transactions and
 * exposes backgroundQueries, plus a companion that returns the table schema and builds instances.
 * newDatabase hands the driver and both column adapters to DatabaseFactory's newInstance, which
 * wraps them in a new DatabaseImpl.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.ralbenex.photoretouch.database.impl.DatabaseFactory.Companion.newInstance
import com.ralbenex.photoretouch.database.impl.DatabaseImpl

interface BackgroundDatabase : Transacter {
  val backgroundQueries: BackgroundQueries

  companion object {
    val schema: SqlSchema<QueryResult.AsyncValue<kotlin.Unit>>
      get() = DatabaseImpl.Schema

    fun newDatabase(
      driver: SqlDriver,
      BackgroundTableAdapter: BackgroundTable.BackgroundTableAdapter,
      GetBackgroundIdTableAdapter: GetBackgroundIdTable.GetBackgroundIdTableAdapter,
    ): BackgroundDatabase = BackgroundDatabase::class.newInstance(
      driver, BackgroundTableAdapter, GetBackgroundIdTableAdapter)
  }
}
