package com.ralbenex.photoretouch.database

import b.a.a.d_2
import b.a.a.g
import b.a.a.h
import b.a.a.j
import b.a.a.c.b_2

class BackgroundQueries internal constructor(
  driver: b_2,
  internal val backgroundTableAdapter: BackgroundTable.BackgroundTableAdapter,
  internal val getBackgroundIdTableAdapter: GetBackgroundIdTable.GetBackgroundIdTableAdapter,
) : h(driver) {
  public fun selectAllBackground(isDomestic: Int, type: String): d_2<BackgroundTable> =
      SelectAllBackgroundQuery(isDomestic, type) { cursor ->
    BackgroundTable(
      backgroundTableAdapter.idAdapter.decode(cursor.b(0)!!),
      cursor.a(1)!!,
      cursor.a(2)!!,
      backgroundTableAdapter.viewNumAdapter.decode(cursor.b(3)!!),
      backgroundTableAdapter.isLockAdapter.decode(cursor.b(4)!!),
      backgroundTableAdapter.isDomesticAdapter.decode(cursor.b(5)!!),
      cursor.a(6)!!,
      backgroundTableAdapter.orderAdapter.decode(cursor.b(7)!!)
    )
  }

  /**
   * count(*) always yields exactly one row, so column 0 is never null, and it is 0 on an empty
   * table.
   */
  public fun countBackgroundId(): d_2<Long> = g.a.a(-171_925_099,
      arrayOf("GetBackgroundIdTable"), a_(), "Database.sq", "countBackgroundId",
      "SELECT count(*) FROM GetBackgroundIdTable") { cursor ->
    cursor.b(0)!!
  }

  private fun <T : Any> selectBackgroundIdByDomestic(
    isDomestic: Int,
    mapper: (
      className: String,
      names: String,
      classNameUrl: String,
      updateTime: String,
      isDomestic: Int,
    ) -> T,
  ): d_2<T> = SelectBackgroundIdByDomesticQuery(isDomestic) { cursor ->
    mapper(
      cursor.a(0)!!,
      cursor.a(1)!!,
      cursor.a(2)!!,
      cursor.a(3)!!,
      getBackgroundIdTableAdapter.isDomesticAdapter.decode(cursor.b(4)!!)
    )
  }

  public fun selectBackgroundIdByDomestic(isDomestic: Int): d_2<GetBackgroundIdTable> =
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
    a_().a("""
        |INSERT INTO BackgroundTable (id, small, big, viewNum, isLock, isDomestic, type, "order")
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin()) {
      a(0, backgroundTableAdapter.idAdapter.encode(backgroundTable.id))
      a(1, backgroundTable.small)
      a(2, backgroundTable.big)
      a(3, backgroundTableAdapter.viewNumAdapter.encode(backgroundTable.viewNum))
      a(4, backgroundTableAdapter.isLockAdapter.encode(backgroundTable.isLock))
      a(5, backgroundTableAdapter.isDomesticAdapter.encode(backgroundTable.isDomestic))
      a(6, backgroundTable.type)
      a(7, backgroundTableAdapter.orderAdapter.encode(backgroundTable.order))
    }.a()
    // This table name must match the one the select queries register their listeners under, or
    // they are not told of the change.
    a(-587_014_870) { emit ->
      emit("BackgroundTable")
    }
  }

  public suspend fun deleteBackground(type: String, isDomestic: Int) {
    a_().a(
        "DELETE FROM BackgroundTable WHERE BackgroundTable.type == ? AND BackgroundTable.isDomestic = ?") {
      a(0, type)
      // isDomestic goes through the same adapter as on insert, so the stored and compared values
      // agree.
      a(1, backgroundTableAdapter.isDomesticAdapter.encode(isDomestic))
    }.a()
    a(-509_252_371) { emit ->
      emit("BackgroundTable")
    }
  }

  public suspend fun insertGetBackgroundId(getBackgroundIdTable: GetBackgroundIdTable) {
    a_().a("""
        |INSERT INTO GetBackgroundIdTable (className, names, classNameUrl, updateTime, isDomestic)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin()) {
      a(0, getBackgroundIdTable.className)
      a(1, getBackgroundIdTable.names)
      a(2, getBackgroundIdTable.classNameUrl)
      a(3, getBackgroundIdTable.updateTime)
      a(4, getBackgroundIdTableAdapter.isDomesticAdapter.encode(getBackgroundIdTable.isDomestic))
    }.a()
    a(1_591_833_315) { emit ->
      emit("GetBackgroundIdTable")
    }
  }

  public suspend fun deleteGetBackgroundId(className: String, isDomestic: Int) {
    // Every row with this className and isDomestic is removed.
    a_().a(
        "DELETE FROM GetBackgroundIdTable WHERE GetBackgroundIdTable.className == ? AND GetBackgroundIdTable.isDomestic = ?") {
      a(0, className)
      a(1, getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
    }.a()
    a(590_337_616) { emit ->
      emit("GetBackgroundIdTable")
    }
  }

  public suspend fun updateGetBackgroundId(
    names: String,
    classNameUrl: String,
    updateTime: String,
    className: String,
    isDomestic: Int,
  ) {
    a_().a(
        "UPDATE GetBackgroundIdTable SET names = ?, classNameUrl = ?,updateTime = ?WHERE className = ? AND isDomestic = ?") {
      a(0, names)
      a(1, classNameUrl)
      a(2, updateTime)
      a(3, className)
      a(4, getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
    }.a()
    a(1_669_155_927) { emit ->
      emit("GetBackgroundIdTable")
    }
  }

  private inner class SelectAllBackgroundQuery<out T : Any>(
    public val isDomestic: Int,
    public val type: String,
    mapper: (j) -> T,
  ) : d_2<T>(mapper) {
    override fun a(listener: d_2.a) {
      // This name must be the same string the write methods emit for this table.
      a_().a("BackgroundTable", listener = listener)
    }

    override fun b(listener: d_2.a) {
      a_().b("BackgroundTable", listener = listener)
    }

    override fun <R> a(mapper: (j) -> b.a.a.c.a<R>): b.a.a.c.a<R> =
        a_().a("""
    |SELECT *
    |FROM BackgroundTable WHERE BackgroundTable.isDomestic = ? AND BackgroundTable.type = ? ORDER BY "order" ASC
    """.trimMargin(), mapper) {
      a(0, backgroundTableAdapter.isDomesticAdapter.encode(isDomestic))
      a(1, type)
    }

    override fun toString(): String = "Database.sq:selectAllBackground"
  }

  private inner class SelectBackgroundIdByDomesticQuery<out T : Any>(
    public val isDomestic: Int,
    mapper: (j) -> T,
  ) : d_2<T>(mapper) {
    /**
     * Listeners attach to GetBackgroundIdTable, which matches what the insert, delete and update
     * methods emit.
     */
    override fun a(listener: d_2.a) {
      a_().a("GetBackgroundIdTable", listener = listener)
    }

    override fun b(listener: d_2.a) {
      a_().b("GetBackgroundIdTable", listener = listener)
    }

    override fun <R> a(mapper: (j) -> b.a.a.c.a<R>): b.a.a.c.a<R> =
        a_().a("""
    |SELECT *
    |FROM GetBackgroundIdTable WHERE GetBackgroundIdTable.isDomestic = ?
    """.trimMargin(), mapper) {
      a(0, getBackgroundIdTableAdapter.isDomesticAdapter.encode(isDomestic))
    }

    override fun toString(): String = "Database.sq:selectGetBackgroundIdByDomestic"
  }
}
