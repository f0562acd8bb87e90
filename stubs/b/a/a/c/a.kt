// Stand-in: the SQLDelight 2 runtime's query result under its short name. It carries a real
// QueryResult; a() awaits it. The top-level a(identifier, sql, parameters) runs one statement on
// the real driver.
package b.a.a.c

import app.cash.sqldelight.db.QueryResult

open class a<T>(val result: QueryResult<T>) {
  suspend fun a(): T = result.await()

  /** The result of a suspend block, as a real QueryResult.AsyncValue. */
  class a_2<T>(block: suspend () -> T) : a<T>(QueryResult.AsyncValue(block))
}

fun b_2.a(identifier: Int?, sql: String, parameters: Int): a<Long> =
  a(execute(identifier, sql, parameters))
