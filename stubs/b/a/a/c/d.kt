// Stand-in: the SQLDelight 2 runtime's schema under its short name. a(driver) builds the schema;
// create(driver) hands back its real QueryResult.
package b.a.a.c

import app.cash.sqldelight.db.QueryResult

interface d<T : a<Unit>> {
  fun a(driver: b_2): T

  fun create(driver: b_2): QueryResult<Unit> = a(driver).result
}
