/*
 * Runs the background queries against the database that DatabaseProvider opens under user.home. It
 * clears and stores fixed sample categories and backgrounds, changes and deletes some of them,
 * then prints what the selects, the count and the getBackgroundIds flow return. Categories and
 * backgrounds are both matched by class name together with the domestic flag (1 or 0).
 */
package com.ralbenex.photoretouch.example

import com.ralbenex.photoretouch.database.BackgroundTable
import com.ralbenex.photoretouch.database.DatabaseProvider
import com.ralbenex.photoretouch.database.GetBackgroundIdTable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Opens the database under user.home through DatabaseProvider, stores its own sample rows again
 * and prints what the queries read back.
 */
fun main() = runBlocking<Unit> {
  val queries = DatabaseProvider.getDatabase().backgroundQueries

  // Remove the sample rows of an earlier run, so that every run prints the same.
  for (isDomestic in 0..1) {
    for (name in listOf("example-nature", "example-city")) {
      // Both regions are cleared because inserting a category with a class name and flag that are
      // already stored throws, as the test shows.
      queries.deleteGetBackgroundId(name, isDomestic)
      queries.deleteBackground(name, isDomestic)
    }
  }

  queries.insertGetBackgroundId(GetBackgroundIdTable("example-nature", "Nature", "bg/nature", "2026-12-01", 1))
  queries.insertGetBackgroundId(GetBackgroundIdTable("example-city", "City", "bg/city", "2026-12-01", 1))
  queries.insertGetBackgroundId(GetBackgroundIdTable("example-nature", "Nature", "bg/nature-intl", "2026-12-01", 0))
  // Only the row with flag 1 changes; the flag 0 row inserted just above keeps the name Nature.
  queries.updateGetBackgroundId("Nature and sea", "bg/nature-sea", "2026-12-12", "example-nature", 1)

  queries.insertBackground(BackgroundTable(9001, "nature-2-s.png", "nature-2.png", 10, 0, 1, "example-nature", 2))
  queries.insertBackground(BackgroundTable(9002, "nature-1-s.png", "nature-1.png", 5, 1, 1, "example-nature", 1))
  queries.insertBackground(BackgroundTable(9003, "city-1-s.png", "city-1.png", 7, 0, 1, "example-city", 1))
  // Removes only the domestic city background, so the city query below prints an empty list.
  queries.deleteBackground("example-city", 1)

  println("selectBackgroundIdByDomestic(1):")
  queries.selectBackgroundIdByDomestic(1).executeAsList().forEach { println("  $it") }
  println("selectBackgroundIdByDomestic(0):")
  queries.selectBackgroundIdByDomestic(0).executeAsList().forEach { println("  $it") }
  // Counts every category row in the file, not just these samples, so the number depends on what
  // else is stored there.
  println("countBackgroundId(): ${queries.countBackgroundId().executeAsOne()}")
  println("selectAllBackground(1, \"example-nature\"):")
  queries.selectAllBackground(1, "example-nature").executeAsList().forEach { println("  $it") }
  println("selectAllBackground(1, \"example-city\"): ${queries.selectAllBackground(1, "example-city").executeAsList()}")
  println("getBackgroundIds(\"domestic\"), first list:")
  DatabaseProvider.getBackgroundIds("domestic").first().forEach { println("  $it") }
}
