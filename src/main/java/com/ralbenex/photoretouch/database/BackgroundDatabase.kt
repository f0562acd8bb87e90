package com.ralbenex.photoretouch.database

import b.a.a.c.a
import b.a.a.c.b_2
import b.a.a.c.d
import b.a.a.g
import com.ralbenex.photoretouch.database.impl.DatabaseFactory.Companion.newInstance
import com.ralbenex.photoretouch.database.impl.DatabaseImpl

interface BackgroundDatabase : g {
  val backgroundQueries: BackgroundQueries

  companion object {
    /**
     * The schema is the one defined by DatabaseImpl, so creation and opening share one set of
     * table definitions.
     */
    val schema: d<a.a_2<kotlin.Unit>>
      get() = DatabaseImpl.Schema

    /**
     * Both adapters are required; the queries use them for every integer column they read or bind.
     */
    fun newDatabase(
      driver: b_2,
      BackgroundTableAdapter: BackgroundTable.BackgroundTableAdapter,
      GetBackgroundIdTableAdapter: GetBackgroundIdTable.GetBackgroundIdTableAdapter,
    ): BackgroundDatabase = BackgroundDatabase::class.newInstance(
      driver, BackgroundTableAdapter, GetBackgroundIdTableAdapter)
  }
}
