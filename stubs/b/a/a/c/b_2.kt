// Stand-in: the SQLDelight 2 runtime's driver under its short name; the real SqlDriver itself.
package b.a.a.c

import app.cash.sqldelight.db.SqlDriver

typealias b_2 = SqlDriver
