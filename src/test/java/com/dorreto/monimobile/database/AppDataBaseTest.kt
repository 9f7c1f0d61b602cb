/*
 * Tests AppDataBase in two ways: through its DAOs on a fresh in-memory database, and through its
 * migrations on database files built at older versions. The DAO tests open an in-memory instance
 * before each test and close it afterwards, and they query on the test thread. The migration tests
 * edit a real file or a bare helper with raw SQL and then open it the way the app does. The app's
 * own instance refuses main-thread queries, so onWorker runs its opening and queries on a worker
 * thread.
 */
package com.dorreto.monimobile.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.Executors

/**
 * AppDataBase opened in memory and read back through its DAOs, and the app's own migrations run on
 * a database file left at an older version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {

    /**
     * Each access reads the application Robolectric set up for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Set by open before each test and closed by close after it, so no test sees another's rows.
     */
    private lateinit var db: AppDataBase

    @Before
    fun open() {
        // This is a separate in-memory instance, not the app's named file. Main-thread queries are
        // allowed so the test bodies can call the DAOs directly.
        db = Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() {
        // Closing drops the in-memory database, so the next test starts empty.
        db.close()
    }

    /** The app's own instance refuses the main thread, so its calls run on a worker. */
    private fun <T> onWorker(block: () -> T): T {
        // A new single thread is used for each call and shut down again in the finally block.
        val executor = Executors.newSingleThreadExecutor()
        try {
            // get blocks until the block ends. A failure comes back wrapped in an
            // ExecutionException, with the original exception as its cause.
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    @Test
    fun backendAddressIsStoredUpdatedAndFoundByAddressAndPort() {
        val dao = db.backendAddressDao()
        // The timestamp has a milliseconds part, and Date equality compares milliseconds, so a
        // stored value that lost them would fail the check below.
        val checkedAt = Date(1_700_000_123_456L)
        val address = BackendAddress(address = "10.0.0.5", port = 9000, status = BackendAddress.Status.Success).apply {
            lastConnection = checkedAt
        }

        val id = dao.insert(address)

        // Auto-increment ids start at 1, so a stored row never reports 0 or less.
        assertTrue(id > 0)
        val found = dao.getByAddressAndPort("10.0.0.5", 9000)!!
        // insert returns the row id as a Long, while the entity's id is an Int.
        assertEquals(id.toInt(), found.id)
        assertEquals(BackendAddress.Status.Success, found.status)
        assertEquals(checkedAt, found.lastConnection)
        assertEquals(address.configuredBy, found.configuredBy)
        // Only the port differs here, so the lookup needs both the address and the port to match.
        assertNull(dao.getByAddressAndPort("10.0.0.5", 9001))

        found.status = BackendAddress.Status.Fail
        dao.update(found)
        assertEquals(BackendAddress.Status.Fail, dao.getById(found.id)!!.status)
        // BaseDao inserts with IGNORE: a row whose id is taken is skipped and reported as -1.
        assertEquals(-1L, dao.insert(found))
        // The ignored insert added no second row.
        assertEquals(1, dao.all().size)
        // A null id finds nothing.
        assertNull(dao.getById(null))
    }

    @Test
    fun newestSessionIsReadWithOnlyItsOwnPermissions() {
        val sessions = db.sessionDao()
        // The older session is inserted first and has no lastAccess. The newest one sets
        // lastAccess and every other field checked below.
        val older = sessions.insert(Session(name = "Old", login = "old")).toInt()
        val newest = sessions.insert(
            Session(idLogin = 77L, name = "Ana", login = "ana", lastAccess = Date(1_700_000_000_000L), settings = "a:1")
                .apply { biometricLogin = true }
        ).toInt()
        db.permissionDao().insert(
            Permission(newest, Permission.Type.ViewCameras),
            Permission(newest, Permission.Type.BankSlip),
            Permission(older, Permission.Type.ArmDisarmAlarm),
        )

        val first = sessions.getFirstSessionAndPermissions()!!

        assertEquals(newest, first.session.id)
        assertEquals(77L, first.session.idLogin)
        assertEquals("a:1", first.session.settings)
        assertEquals(Date(1_700_000_000_000L), first.session.lastAccess)
        assertTrue(first.session.biometricLogin)
        assertEquals(
            setOf(Permission.Type.ViewCameras, Permission.Type.BankSlip),
            first.permissions.map { it.type }.toSet()
        )
        // Three permissions are stored, but only the newest session's two are expected here.
        assertEquals(2, db.permissionDao().allPermissionBySession().size)
        // The older session's single permission is still reached through its own id.
        assertEquals(listOf(Permission.Type.ArmDisarmAlarm), sessions.getSessionAndPermissionsById(older)!!.permissions.map { it.type })
    }

    @Test
    fun deletingTheSessionsDropsTheirEventOrder() {
        val sessionId = db.sessionDao().insert(Session(name = "Ana", login = "ana")).toInt()
        db.eventOrderedDao().insert(EventOrdered(sessionId, 5, 2, false))
        db.eventOrderedDao().insert(EventOrdered(sessionId, 9, 1, true))
        // Event 5 was inserted before event 9, yet 9 comes first, so getAll does not return rows
        // in insertion order.
        assertEquals(listOf(9, 5), db.eventOrderedDao().getAll().map { it.eventId })

        db.sessionDao().deleteAll()

        // The event-order rows go with their session, so none are left once the sessions are
        // deleted.
        assertTrue(db.eventOrderedDao().getAll().isEmpty())
    }

    /**
     * A file at version 12 (version 13 less the table 12 to 13 adds) opens through
     * createAnInstance, keeps its rows and gains DIGITAL_KEY_WIDGET.
     */
    @Test
    fun migratesAVersion12FileTo13() {
        val path = context.getDatabasePath(AppDataBase.DATABASE_NAME).path
        // Creates the real file at the current version with its full schema, then closes it so raw
        // SQLite can edit it.
        onWorker { AppDataBase.createAnInstance(context).apply { openHelper.writableDatabase; close() } }
        // Turns the file back into version 12: the table that 12 to 13 adds is dropped,
        // user_version is set to 12, and one session row is added to show that data survives.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE `DIGITAL_KEY_WIDGET`")
            it.execSQL("INSERT INTO `SESSION` (`name`, `login`, `automaticLogin`) VALUES ('Ana', 'ana', 1)")
            // Changes the stored identity hash, so the file no longer carries the current schema's
            // hash.
            it.execSQL("UPDATE room_master_table SET identity_hash = 'version 12'")
            it.version = 12
        }

        // Building the instance does not open it. The open and the 12 to 13 migration happen on
        // the first access inside onWorker.
        val migrated = AppDataBase.createAnInstance(context)
        try {
            onWorker {
                assertEquals(13, migrated.openHelper.readableDatabase.version)
                assertEquals("Ana", migrated.sessionDao().getFirst()!!.name)
                assertTrue(migrated.digitalKeyWidgetDao().getAll().isEmpty())
            }
        } finally {
            migrated.close()
        }
    }

    /** The schema check after migrating catches a table the steps left short of version 13. */
    @Test
    fun aVersion12FileMissingAColumnIsRefused() {
        val path = context.getDatabasePath(AppDataBase.DATABASE_NAME).path
        // Same setup as the previous test, but SESSION also loses a column that the steps to 13 do
        // not add back.
        onWorker { AppDataBase.createAnInstance(context).apply { openHelper.writableDatabase; close() } }
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE `DIGITAL_KEY_WIDGET`")
            it.execSQL("ALTER TABLE `SESSION` DROP COLUMN `biometricLogin`")
            it.version = 12
        }

        val migrated = AppDataBase.createAnInstance(context)
        try {
            onWorker { migrated.sessionDao().getFirst() }
            fail("a SESSION without biometricLogin was accepted as version 13")
        } catch (e: Exception) {
            // The refusal arrives wrapped by the executor, so the whole cause chain is searched
            // for a message that names SESSION.
            assertTrue("$e", generateSequence<Throwable>(e) { it.cause }.any { it.message.orEmpty().contains("SESSION") })
        } finally {
            migrated.close()
        }
    }

    /** 3 to 4 carries settedIP into configuredBy; 4 to 5 then drops settedIP. */
    @Test
    fun migration3To4KeepsWhoConfiguredEachAddress() {
        // A bare helper at version 3 with no name gives an in-memory database. The empty callbacks
        // create nothing, so the test builds the version 3 table by hand.
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .callback(object : SupportSQLiteOpenHelper.Callback(3) {
                    override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: androidx.sqlite.db.SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                })
                .build()
        )
        val sqlite = helper.writableDatabase
        sqlite.execSQL("CREATE TABLE `BACKEND_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `status` INTEGER, `lastConnection` TEXT, `settedIP` INTEGER NOT NULL)")
        // The first address has settedIP 1 and the second has 0. They are expected to become User
        // and Default.
        sqlite.execSQL("INSERT INTO `BACKEND_ADDRESS` (`address`, `port`, `settedIP`) VALUES ('10.0.0.1', 1, 1), ('10.0.0.2', 2, 0)")

        AppDataBase.MIGRATION_3_4.migrate(sqlite)
        AppDataBase_AutoMigration_4_5_Impl().migrate(sqlite)

        // Reads each row as an address paired with its configuredBy text, in id order, until the
        // cursor runs out.
        val configuredBy = sqlite.query("SELECT `address`, `configuredBy` FROM `BACKEND_ADDRESS` ORDER BY `id`").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        assertEquals(
            listOf("10.0.0.1" to BackendAddress.ConfiguredBy.User.name, "10.0.0.2" to BackendAddress.ConfiguredBy.Default.name),
            configuredBy
        )
        // Column 1 of table_info is the column name. No column may still be called settedIP.
        sqlite.query("PRAGMA table_info(`BACKEND_ADDRESS`)").use { c ->
            while (c.moveToNext()) assertTrue(c.getString(1) != "settedIP")
        }
        // Closing the helper discards its in-memory database.
        helper.close()
    }
}
