// Stand-in: the SQLDelight 2 ColumnAdapter's decode and encode under their short names a and b.
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.ColumnAdapter

internal fun <T : Any, S> ColumnAdapter<T, S>.a(databaseValue: S): T = decode(databaseValue)

internal fun <T : Any, S> ColumnAdapter<T, S>.b(value: T): S = encode(value)
