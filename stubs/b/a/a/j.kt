// Stand-in: the SQLDelight 2 runtime's cursor under its short name; it wraps a real SqlCursor and
// is one, so the real row mappers take it.
package b.a.a

import app.cash.sqldelight.db.SqlCursor

class j(private val cursor: SqlCursor) : SqlCursor by cursor {
  fun a(index: Int): String? = getString(index)

  fun b(index: Int): Long? = getLong(index)
}
