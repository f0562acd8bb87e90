/*
 * Checks the background queries and the getBackgroundIds flow against the one database that
 * DatabaseProvider opens. The temporary home is set before every test, but only the first opening
 * reads it, so all tests share one file. Each test therefore filters by its own class-name prefix,
 * counts relative to a starting value, or uses type names no other test uses.
 */
package com.ralbenex.photoretouch.database

import java.io.File
import java.nio.file.Files
import java.sql.SQLException
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * DatabaseProvider caches one database per JVM, so every test shares one file under a temporary
 * user.home and reads back only the rows it stored itself.
 */
class DatabaseProviderTest {
  companion object {
    /**
     * Created once for the class, so every test points user.home at the same folder.
     */
    private val home: File = Files.createTempDirectory("photoretouch-home").toFile()
  }

  @BeforeTest
  fun pointUserHomeAtTheTemporaryFolder() {
    System.setProperty("user.home", home.path)
  }

  private suspend fun queries() = DatabaseProvider.getDatabase().backgroundQueries

  /**
   * Keeps only rows whose class name starts with the prefix, dropping rows that other tests stored
   * in the shared file.
   */
  private fun List<GetBackgroundIdTable>.own(prefix: String) = filter { it.className.startsWith(prefix) }

  private suspend fun categories(isDomestic: Int, prefix: String) =
    queries().selectBackgroundIdByDomestic(isDomestic).executeAsList().own(prefix)

  @Test
  fun openingMakesTheFileAndTablesAndOpeningAgainKeepsTheRows() = runBlocking {
    val row = BackgroundTable(1, "s1", "b1", 0, 0, 1, "open", 1)
    queries().insertBackground(row)
    assertTrue(File(home, "AppData/Local/PhotoRetouchPC/photoretouch.db").isFile)
    assertEquals(listOf(row), queries().selectAllBackground(1, "open").executeAsList())

    // Moving user.home after the database is open changes nothing: the cached database still
    // returns the row and the new folder stays empty.
    val laterHome = Files.createTempDirectory("photoretouch-later").toFile()
    System.setProperty("user.home", laterHome.path)
    assertEquals(listOf(row), queries().selectAllBackground(1, "open").executeAsList())
    assertEquals(emptyList(), laterHome.list()!!.toList())
  }

  @Test
  fun categoryWritesTouchOnlyTheirOwnClassNameAndRegion() = runBlocking {
    // Taken first because the count covers every category in the shared file.
    val before = queries().countBackgroundId().executeAsOne()
    val domestic = GetBackgroundIdTable("cat-a", "A", "url/a", "t1", 1)
    val abroad = GetBackgroundIdTable("cat-a", "A", "url/a0", "t1", 0)
    val other = GetBackgroundIdTable("cat-b", "B", "url/b", "t1", 1)
    listOf(domestic, abroad, other).forEach { queries().insertGetBackgroundId(it) }
    assertEquals(before + 3, queries().countBackgroundId().executeAsOne())

    // Update and delete match class name and flag together, so the flag 0 copy of cat-a keeps its
    // values and cat-b disappears from region 1 only.
    queries().updateGetBackgroundId("A2", "url/a2", "t2", "cat-a", 1)
    queries().deleteGetBackgroundId("cat-b", 1)
    assertEquals(listOf(domestic.copy(names = "A2", classNameUrl = "url/a2", updateTime = "t2")), categories(1, "cat-"))
    assertEquals(listOf(abroad), categories(0, "cat-"))
    assertEquals(before + 2, queries().countBackgroundId().executeAsOne())
  }

  @Test
  fun backgroundsAreSelectedByTypeAndRegionInOrderAndDeletedOnlyThere() = runBlocking {
    val second = BackgroundTable(10, "s10", "b10", 1, 0, 1, "sky", 2)
    val first = BackgroundTable(11, "s11", "b11", 2, 1, 1, "sky", 1)
    val abroad = BackgroundTable(12, "s12", "b12", 3, 0, 0, "sky", 1)
    val otherType = BackgroundTable(13, "s13", "b13", 4, 0, 1, "sea", 1)
    listOf(second, first, abroad, otherType).forEach { queries().insertBackground(it) }
    // Second is inserted before first, yet first comes back first, so the query sorts rather than
    // keeping insert order.
    assertEquals(listOf(first, second), queries().selectAllBackground(1, "sky").executeAsList())

    queries().deleteBackground("sky", 1)
    assertEquals(emptyList(), queries().selectAllBackground(1, "sky").executeAsList())
    assertEquals(listOf(abroad), queries().selectAllBackground(0, "sky").executeAsList())
    assertEquals(listOf(otherType), queries().selectAllBackground(1, "sea").executeAsList())
  }

  @Test
  fun backgroundIdsFollowTheRegionAndEmitAgainAfterAWrite() = runBlocking {
    val domestic = GetBackgroundIdTable("flow-home", "H", "u", "t", 1)
    val abroad = GetBackgroundIdTable("flow-abroad", "A", "u", "t", 0)
    queries().insertGetBackgroundId(domestic)
    queries().insertGetBackgroundId(abroad)
    // A null region reads the same rows as overseas, which are the flag 0 categories.
    assertEquals(listOf(abroad), DatabaseProvider.getBackgroundIds(null).first().own("flow-"))
    assertEquals(listOf(abroad), DatabaseProvider.getBackgroundIds("overseas").first().own("flow-"))

    // Unlimited, so the collector never suspends on send while the test body is busy.
    val lists = Channel<List<GetBackgroundIdTable>>(Channel.UNLIMITED)
    val watcher = launch { DatabaseProvider.getBackgroundIds("domestic").collect { lists.send(it.own("flow-")) } }
    // Fails the test instead of hanging if the flow never emits the list written after collection
    // started.
    withTimeout(10_000) {
      assertEquals(listOf(domestic), lists.receive())
      val added = GetBackgroundIdTable("flow-new", "N", "u", "t", 1)
      queries().insertGetBackgroundId(added)
      assertEquals(listOf(domestic, added), lists.receive())
    }
    // Without this the collect never ends, and runBlocking would wait for the launched child
    // forever.
    watcher.cancel()
  }

  @Test
  fun insertingAStoredClassNameAndRegionAgainFailsAndChangesNothing() = runBlocking {
    val stored = GetBackgroundIdTable("dup", "D", "u", "t", 1)
    queries().insertGetBackgroundId(stored)
    // The same class name and flag with a different name still throws, and the stored row stays as
    // it was.
    assertFailsWith<SQLException> { queries().insertGetBackgroundId(stored.copy(names = "other")) }
    assertEquals(listOf(stored), categories(1, "dup"))
  }
}
