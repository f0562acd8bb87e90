// Stand-in: the SQLDelight 2 runtime's generated-database type under its short name; g.a.a(...)
// makes a query that reads with the given SQL and listens on the given tables of the real driver.
package b.a.a

import b.a.a.c.b_2

interface g {
  object a {
    fun <T : Any> a(
      identifier: Int,
      queryKeys: Array<String>,
      driver: b_2,
      fileName: String,
      label: String,
      query: String,
      mapper: (j) -> T,
    ): d_2<T> = object : d_2<T>(mapper) {
      override fun a(listener: d_2.a) = driver.addListener(*queryKeys, listener = listener)

      override fun b(listener: d_2.a) = driver.removeListener(*queryKeys, listener = listener)

      override fun <R> a(mapper: (j) -> b.a.a.c.a<R>): b.a.a.c.a<R> =
        b.a.a.c.a(driver.executeQuery(identifier, query, { cursor -> mapper(j(cursor)).result }, 0))

      override fun toString(): String = "$fileName:$label"
    }
  }
}
