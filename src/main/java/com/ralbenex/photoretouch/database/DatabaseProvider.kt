/*
 * Opens one SQLite file under the user's local app-data folder and caches the resulting database
 * for the whole process. getDatabase checks the cache without locking, builds a driver outside the
 * lock, then inside the lock either keeps an existing instance or wraps the driver with Int-Long
 * adapters and caches it. getBackgroundIds turns a region string into the domestic flag and
 * exposes the query as a Flow of lists.
 */
package com.ralbenex.photoretouch.database

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

object DatabaseProvider {
    /**
     * Volatile so a database cached under the lock is visible to the unlocked first check in
     * getDatabase.
     */
    @Volatile
    private var database: BackgroundDatabase? = null

    /**
     * Shared by every Int column; decode uses toInt, so stored values beyond Int range wrap.
     */
    private val integerLongAdapter = object: ColumnAdapter<Int, Long> {
        override fun decode(databaseValue: Long): Int = databaseValue.toInt()
        override fun encode(value: Int): Long = value.toLong()
    }

    private suspend fun createDriver(): SqlDriver {
        val userHome = System.getProperty("user.home")
        val appDataDir = File(userHome + File.separator + "AppData" + File.separator + "Local" + File.separator + "PhotoRetouchPC")

        // The folder must exist before SQLite can create the database file inside it.
        if (!appDataDir.exists()) {
            appDataDir.mkdirs()
        }

        val databaseFile = File(appDataDir, "photoretouch.db")
        val driver = JdbcSqliteDriver("jdbc:sqlite:${databaseFile.absolutePath}")

        // Creates the table structure on the new driver
        BackgroundDatabase.schema.create(driver).await()

        return driver
    }

    /**
     * A driver is created and the schema create step runs only while no database is cached; a
     * caller that loses the race to build it closes its own driver.
     */
    suspend fun getDatabase(): BackgroundDatabase {
        database?.let { return it }
        val driver = createDriver()
        return synchronized(this) {
            database?.also { driver.close() } ?: BackgroundDatabase.newDatabase(
                driver,
                BackgroundTable.BackgroundTableAdapter(
                    integerLongAdapter,
                    integerLongAdapter,
                    integerLongAdapter,
                    integerLongAdapter,
                    integerLongAdapter
                ),
                GetBackgroundIdTable.GetBackgroundIdTableAdapter(
                    integerLongAdapter
                )
            ).also { database = it }
        }
    }

    /**
     * Only the exact string "domestic" selects flag 1; null or any other region, such as "abroad",
     * selects 0.
     */
    suspend fun getBackgroundIds(region: String?): Flow<List<GetBackgroundIdTable>> = getDatabase().backgroundQueries.selectBackgroundIdByDomestic(
        if (region == "domestic") 1 else 0
    ).asFlow().mapToList(Dispatchers.IO)
}
