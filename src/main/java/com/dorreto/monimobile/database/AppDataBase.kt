/*
 * Declares the Room database of 17 entities with their DAOs and type converters, and keeps one
 * shared instance of it. The companion holds that instance in a lateinit field. initialize, or
 * getInstance(context), which calls it, opens the file once under a lock; after that, instance and
 * getInstance() return it. Reading it before either has run throws
 * UninitializedPropertyAccessException. createAnInstance builds every instance and adds
 * MIGRATION_3_4 to the automatic steps in the annotation, so a file at any version from 1 can be
 * upgraded to DATABASE_VERSION.
 */
package com.dorreto.monimobile.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorreto.monimobile.database.converter.DateConverter
import com.dorreto.monimobile.database.converter.EventTypeConverter
import com.dorreto.monimobile.database.converter.JSONConverter
import com.dorreto.monimobile.database.converter.PermissionTypeConverter
import com.dorreto.monimobile.database.converter.ShortcutTypeConverter
import com.dorreto.monimobile.database.converter.StatusBackendConverter
import com.dorreto.monimobile.database.converter.StatusMessageConverter
import com.dorreto.monimobile.database.converter.WidgetTypeConverter
import com.dorreto.monimobile.database.dao.alarm.ActivationWidgetDao
import com.dorreto.monimobile.database.dao.alarm.AlarmWidgetDao
import com.dorreto.monimobile.database.dao.alarm.CentralPasswordDao
import com.dorreto.monimobile.database.dao.alarm.PartitionsDescriptionDao
import com.dorreto.monimobile.database.dao.backendaddress.BackendAddressDao
import com.dorreto.monimobile.database.dao.bluetoothDevice.BluetoothDeviceDao
import com.dorreto.monimobile.database.dao.company.CompanyDao
import com.dorreto.monimobile.database.dao.digitalKey.DigitalKeyWidgetDao
import com.dorreto.monimobile.database.dao.event.EventOrderedDao
import com.dorreto.monimobile.database.dao.message.MessageDao
import com.dorreto.monimobile.database.dao.permission.PermissionDao
import com.dorreto.monimobile.database.dao.permission.PermissionEducationKnownDao
import com.dorreto.monimobile.database.dao.selector.SecondarySelectorDao
import com.dorreto.monimobile.database.dao.session.SessionDao
import com.dorreto.monimobile.database.dao.shortcut.AppShortcutDao
import com.dorreto.monimobile.database.dao.shortcut.ShortcutDao
import com.dorreto.monimobile.database.dao.widget.WidgetDao
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.permission.PermissionEducationKnown
import com.dorreto.monimobile.model.selector.SecondarySelector
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.shortcut.AppShortcutModel
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.model.widget.Widget

/**
 * The app's Room database. Version 13; each step from 1 is an auto migration except 3 to 4,
 * which is MIGRATION_3_4 below.
 */
@Database(
    entities = [
        Session::class,
        Permission::class,
        BackendAddress::class,
        Message::class,
        Widget::class,
        CentralPassword::class,
        CompanyData::class,
        Shortcut::class,
        Partition::class,
        SecondarySelector::class,
        PermissionEducationKnown::class,
        EventOrdered::class,
        BluetoothDevice::class,
        ActivationWidgetModel::class,
        AppShortcutModel::class,
        AlarmWidgetModel::class,
        DigitalKeyActivationWidgetModel::class,
    ],
    version = AppDataBase.DATABASE_VERSION,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 4, to = 5, spec = AppDataBase.AutoMigrationSpec4to5::class),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
    ]
)
/**
 * Because they are listed on the database, these converters apply to every entity and DAO in it.
 */
@TypeConverters(
    DateConverter::class,
    JSONConverter::class,
    StatusMessageConverter::class,
    StatusBackendConverter::class,
    WidgetTypeConverter::class,
    ShortcutTypeConverter::class,
    PermissionTypeConverter::class,
    EventTypeConverter::class,
)
abstract class AppDataBase : RoomDatabase() {

    /**
     * Room's AppDataBase_Impl implements each getter. It builds the DAO on the first call and
     * returns that same object afterwards.
     */
    abstract fun sessionDao(): SessionDao

    abstract fun permissionDao(): PermissionDao

    abstract fun backendAddressDao(): BackendAddressDao

    abstract fun messageDao(): MessageDao

    abstract fun widgetDao(): WidgetDao

    abstract fun centralPasswordDao(): CentralPasswordDao

    abstract fun companyDao(): CompanyDao

    abstract fun shortcutDao(): ShortcutDao

    abstract fun partitionsDescriptionDao(): PartitionsDescriptionDao

    abstract fun secondarySelectorDao(): SecondarySelectorDao

    abstract fun permissionEducationKnownDao(): PermissionEducationKnownDao

    abstract fun eventOrderedDao(): EventOrderedDao

    abstract fun bluetoothDeviceDao(): BluetoothDeviceDao

    abstract fun activationWidgetDao(): ActivationWidgetDao

    abstract fun appShortcutDao(): AppShortcutDao

    abstract fun alarmWidgetDao(): AlarmWidgetDao

    abstract fun digitalKeyWidgetDao(): DigitalKeyWidgetDao

    /**
     * BACKEND_ADDRESS loses settedIP at 4 to 5: MIGRATION_3_4 has already carried the flag into
     * configuredBy.
     */
    @DeleteColumn(tableName = "BACKEND_ADDRESS", columnName = "settedIP")
    class AutoMigrationSpec4to5 : AutoMigrationSpec

    companion object {
        /**
         * Room compares this number with the version stored in the file. Raising it needs a
         * migration path from the old number, or opening an older file fails.
         */
        const val DATABASE_VERSION = 13
        /**
         * Both the shared instance and each instance from createAnInstance open this one file.
         */
        const val DATABASE_NAME = "monimobile.db"

        /**
         * Adds configuredBy to BACKEND_ADDRESS. Room can't derive its value, so this step is
         * written by hand: an address the user set (settedIP) is configured by the user, any other
         * one came with the app's defaults.
         */
        val MIGRATION_3_4 = object : Migration(3, 4) {
            // Runs once when a version-3 file is opened, before the automatic 4-to-5 step that
            // drops settedIP; that order is why settedIP can still be read here.
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite adds a NOT NULL column only when it has a non-null default. The DEFAULT
                // therefore fills every existing row until the UPDATE below sets the real value.
                db.execSQL("ALTER TABLE `BACKEND_ADDRESS` ADD COLUMN `configuredBy` TEXT NOT NULL DEFAULT ''")
                // The placeholders take the two enum names in order. A row with settedIP 1 gets
                // User. A row with 0 gets Default, and so does a row with NULL, because NULL = 1
                // is not true.
                db.execSQL(
                    "UPDATE `BACKEND_ADDRESS` SET `configuredBy` = CASE WHEN `settedIP` = 1 THEN ? ELSE ? END",
                    arrayOf(BackendAddress.ConfiguredBy.User.name, BackendAddress.ConfiguredBy.Default.name)
                )
            }
        }

        /**
         * Volatile, so a thread that reads the instance without the lock sees the object assigned
         * under it.
         */
        @Volatile
        private lateinit var appDataBase: AppDataBase

        /**
         * The shared instance; MainActivity opens it through initialize.
         */
        val instance: AppDataBase
            /**
             * Named instance for the JVM because the default getter name, getInstance, would clash
             * with the no-argument getInstance() below.
             */
            @JvmName("instance") get() = appDataBase

        /**
         * Returns the same object as instance, for Java callers. It throws if initialize has not
         * yet run.
         */
        @JvmStatic
        fun getInstance(): AppDataBase = appDataBase

        /**
         * For hosts that can run before MainActivity (widgets, job services): opens the shared
         * instance on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDataBase {
            // Opens the shared instance when needed, so a caller that starts before it exists
            // doesn't read the uninitialized field.
            initialize(context)
            return appDataBase
        }

        /**
         * Synchronized on the companion, so two concurrent first calls can't each build a database
         * on the same file.
         */
        @Synchronized
        fun initialize(context: Context) {
            // Once the field is set, later calls return at once and their context is never used.
            if (!::appDataBase.isInitialized) {
                appDataBase = createAnInstance(context)
            }
        }

        /**
         * A separate instance on the same file, for hosts that keep and close their own.
         */
        fun createAnInstance(context: Context): AppDataBase =
            Room.databaseBuilder(context.applicationContext, AppDataBase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_3_4)
                .build()
    }
}
