// Stand-in: the SQLDelight 2 runtime's TransacterImpl under its short name; a_() is its driver,
// a(identifier) its notifyQueries, and the b_2 extensions run statements and queries on that driver.
package b.a.a

import app.cash.sqldelight.TransacterImpl
import b.a.a.c.b_2
import b.a.a.c.c

abstract class h(driver: b_2) : TransacterImpl(driver) {
  protected fun a_(): b_2 = driver

  protected fun a(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) =
    notifyQueries(identifier, tableProvider)

  protected fun b_2.a(sql: String, binders: c.() -> Unit): b.a.a.c.a<Long> =
    b.a.a.c.a(execute(null, sql, 0) { c(this).binders() })

  protected fun <R> b_2.a(
    sql: String,
    mapper: (j) -> b.a.a.c.a<R>,
    binders: c.() -> Unit,
  ): b.a.a.c.a<R> =
    b.a.a.c.a(executeQuery(null, sql, { cursor -> mapper(j(cursor)).result }, 0) { c(this).binders() })

  protected fun b_2.a(vararg keys: String, listener: d_2.a) = addListener(*keys, listener = listener)

  protected fun b_2.b(vararg keys: String, listener: d_2.a) = removeListener(*keys, listener = listener)
}
