// Stand-in: the SQLDelight 2 runtime's query under its short name. It is a real Query, so asFlow()
// and mapToList take it; addListener, removeListener and execute go to a(listener), b(listener) and
// a(mapper).
package b.a.a

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

abstract class d_2<out T : Any>(mapper: (j) -> T) : Query<T>({ cursor -> mapper(j(cursor)) }) {
  typealias a = Query.Listener

  abstract fun a(listener: a)

  abstract fun b(listener: a)

  abstract fun <R> a(mapper: (j) -> b.a.a.c.a<R>): b.a.a.c.a<R>

  override fun addListener(listener: Query.Listener) = a(listener)

  override fun removeListener(listener: Query.Listener) = b(listener)

  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
    a { cursor: j -> b.a.a.c.a(mapper(cursor)) }.result
}
