/*
 * Reads and writes two SQLite tables, BackgroundTable and GetBackgroundIdTable, through a
 * SqlDriver, and hands out live Query objects for reading them. Each suspend write waits for the
 * driver to finish, then calls notifyQueries with the name of the table it changed. That name
 * reaches the listeners that the inner query classes register by table name, so only queries on
 * the changed table run again. Int and Long fields go through the adapters: encode when a value is
 * bound, decode when a column is read.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class BackgroundQueries internal constructor(
  driver: SqlDriver,
  internal val backgroundTableAdapter: BackgroundTable.BackgroundTableAdapter,
  internal val getBackgroundIdTableAdapter: GetBackgroundIdTable.GetBackgroundIdTableAdapter,
) : TransacterImpl(driver) {
  /**
   * builds each row from cursor positions 0 to 7, which must follow the column order that SELECT *
   * returns (id, small, big, viewNum, isLock, isDomestic, type, order); every read uses !!, so a
   * NULL in any column throws
   */
  public fun selectAllBackground(isDomestic: Int, type: String): Query<BackgroundTable> =
      SelectAllBackgroundQuery(isDomestic, type) { cursor ->
    BackgroundTable(
      backgroundTableAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      backgroundTableAdapter.viewNumAdapter.decode(cursor.getLong(3)!!),
      backgroundTableAdapter.isLockAdapter.decode(cursor.getLong(4)!!),
      backgroundTableAdapter.isDomesticAdapter.decode(cursor.getLong(5)!!),
      cursor.getString(6)!!,
      backgroundTableAdapter.orderAdapter.decode(cursor.getLong(7)!!)
    )
  }

  /**
   * count(*) always yields exactly one row, so getLong(0) is never null and an empty table gives
   * 0; listing GetBackgroundIdTable means every write that emits that name re-runs this count
   */
  public fun countBackgroundId(): Query<Long> = Query(-171_925_099,
      arrayOf("GetBackgroundIdTable"), driver, "Database.sq", "countBackgroundId",
      "SELECT count(*) FROM GetBackgroundIdTable") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * generic over the result type so a caller can build any object from the five columns; only
   * isDomestic is decoded through an adapter, and the other four are read as raw strings
   */
  private fun <T : Any> selectBackgroundIdByDomestic(
    isDomestic: Int,
    mapper: (
      className: String,
      names: String,
      classNameUrl: String,
      updateTime: String,
      isDomestic: Int,
    ) -> T,
  ): Query<T> = SelectBackgroundIdByDomesticQuery(isDomestic) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      getBackgroundIdTableAdapter.isDomesticAdapter.decode(cursor.getLong(4)!!)
    )
  }

  /**
   * the lambda names its last argument isDomestic_ so it doesn't clash with the function's own
   * isDomestic parameter
   */
  public fun selectBackgroundIdByDomestic(isDomestic: Int): Query<GetBackgroundIdTable> =
      selectBackgroundIdByDomestic(isDomestic) { className, names, classNameUrl, updateTime,
      isDomestic_ ->
    GetBackgroundIdTable(
      className = className,
      names = names,
      classNameUrl = classNameUrl,
      updateTime = updateTime,
      isDomestic = isDomestic_
    )
  }

  public suspend fun insertBackground(backgroundTable: BackgroundTable) {
    // run the statement and wait for it, then tell listeners of the changed table
    driver.execute(null, """
        |INSERT INTO BackgroundTable (id, small, big, viewNum, isLock, isDomestic, type, "order")
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
      // bind indices start at 0 and follow the column list, so reordering the columns means
      // renumbering every bind; "order" is quoted because ORDER is an SQL keyword
      bindLong(0, backgroundTableAdapter.idAdapter.encode(backgroundTable.id))
      bindString(1, backgroundTable.small)
      bindString(2, backgroundTable.big)
      bindLong(3, backgroundTableAdapter.viewNumAdapter.encode(backgroundTable.viewNum))
      bindLong(4, backgroundTableAdapter.isLockAdapter.encode(backgroundTable.isLock))
      bindLong(5, backgroundTableAdapter.isDomesticAdapter.encode(backgroundTable.isDomestic))
      bindString(6, backgroundTable.type)
      bindLong(7, backgroundTableAdapter.orderAdapter.encode(backgroundTable.order))
    }.await()
    notifyQueries(-587_014_870) { emit ->
      emit("BackgroundTable")
    }
  }

  /**
   * removes every row that matches both type and isDomestic; if no row matches, nothing is deleted
   * and listeners are still notified
   */
  public suspend fun deleteBackground(type: String, isDomestic: Int) {
    driver.execute(null,
        "DELETE FROM BackgroundTable WHERE BackgroundTable.type == ? AND BackgroundTable.isDomestic = ?", 2) {
      bindString(0, type)
      bindLong(1, backgroundTableAdapter.isDomesticAdapter.encode(isDomestic))
    }.await()
    notifyQueries(-509_252_371) { emit ->
      emit("BackgroundTable")
    }
  }

  /**
   * if execute or await throws, the notifyQueries call below is never reached, so listeners only
   * hear about writes that completed
   */
  public suspend fun insertGetBackgroundId(getBackgroundIdTable: GetBackgroundIdTable) {
    driver.execute(null, """
        |INSERT INTO GetBackgroundIdTable (className, names, classNameUrl, updateTime, isDomestic)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
      bindString(0, getBackgroundIdTable.className)
      bindString(1, getBackgroundIdTable.names)
      bindString(2, getBackgroundIdTable.classNameUrl)
      bindString(3, getBackgroundIdTable.updateTime)
      bindLong(4, getBackgroundIdTableAdapter.isDomesticAdapter.encode(getBackgroundIdTable.isDomestic))
    }.await()
    notifyQueries(1_591_833_315) { emit ->
      emit("GetBackgroundIdTable")
    }
  }

  public suspend fun deleteGetBackgroundId(className: String, isDomestic: Int) {
    driver.execute(null,
        "DELETE FROM GetBackgroundIdTable WHERE GetBackgroundIdTable.className == ? AND GetBackgroundIdTable.isDomestic = ?", 2) {
      bindString(0, className)
      bindLong(1, getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
    }.await()
    notifyQueries(590_337_616) { emit ->
      emit("GetBackgroundIdTable")
    }
  }

  /**
   * the parameters run in the order the SQL needs them, SET values first and then the WHERE keys,
   * which matches bind indices 0 to 4; a className and isDomestic pair with no row changes nothing
   */
  public suspend fun updateGetBackgroundId(
    names: String,
    classNameUrl: String,
    updateTime: String,
    className: String,
    isDomestic: Int,
  ) {
    driver.execute(null,
        "UPDATE GetBackgroundIdTable SET names = ?, classNameUrl = ?,updateTime = ?WHERE className = ? AND isDomestic = ?", 5) {
      bindString(0, names)
      bindString(1, classNameUrl)
      bindString(2, updateTime)
      bindString(3, className)
      bindLong(4, getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
    }.await()
    notifyQueries(1_669_155_927) { emit ->
      emit("GetBackgroundIdTable")
    }
  }

  /**
   * stores isDomestic and type so that every re-run after a notification binds the same filter; it
   * listens only on BackgroundTable, so writes to GetBackgroundIdTable never re-run it
   */
  private inner class SelectAllBackgroundQuery<out T : Any>(
    public val isDomestic: Int,
    public val type: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BackgroundTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BackgroundTable", listener = listener)
    }

    /**
     * isDomestic is encoded with the same adapter that insertBackground uses, so the stored value
     * and the compared value are in the same form; rows come back sorted by "order" ascending
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM BackgroundTable WHERE BackgroundTable.isDomestic = ? AND BackgroundTable.type = ? ORDER BY "order" ASC
    """.trimMargin(), mapper, 2) {
      bindLong(0, backgroundTableAdapter.isDomesticAdapter.encode(isDomestic))
      bindString(1, type)
    }

    override fun toString(): String = "Database.sq:selectAllBackground"
  }

  /**
   * same pattern as SelectAllBackgroundQuery, with one filter value and listeners on
   * GetBackgroundIdTable
   */
  private inner class SelectBackgroundIdByDomesticQuery<out T : Any>(
    public val isDomestic: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("GetBackgroundIdTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("GetBackgroundIdTable", listener = listener)
    }

    /**
     * there is no ORDER BY here, so callers shouldn't rely on the order of the rows
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT *
    |FROM GetBackgroundIdTable WHERE GetBackgroundIdTable.isDomestic = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
    }

    override fun toString(): String = "Database.sq:selectGetBackgroundIdByDomestic"
  }
}
