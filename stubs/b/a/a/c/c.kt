// Stand-in: the SQLDelight 2 runtime's prepared statement under its short name; binds hand on to
// the real statement.
package b.a.a.c

import app.cash.sqldelight.db.SqlPreparedStatement

class c(private val statement: SqlPreparedStatement) {
  fun a(index: Int, value: Long?) = statement.bindLong(index, value)

  fun a(index: Int, value: String?) = statement.bindString(index, value)
}
