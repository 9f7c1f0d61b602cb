/*
 * Gives Room the concrete AppDataBase. createOpenDelegate returns the hooks Room runs on the
 * database file: createAllTables writes the version-13 schema and its identity hash, onOpen
 * switches foreign keys on and starts change tracking, onPreMigrate drops FTS triggers, and
 * onValidateSchema compares every table with the layout declared here. createInvalidationTracker
 * and clearAllTables name the same 17 tables. createAutoMigrations lists the eleven automatic
 * steps that, with AppDataBase.MIGRATION_3_4 from the builder, lead from version 1 to 13. Each DAO
 * getter builds its DAO on the first call and keeps it, so all callers of one database instance
 * share one DAO of each kind.
 */
package com.dorreto.monimobile.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dorreto.monimobile.database.dao.alarm.ActivationWidgetDao;
import com.dorreto.monimobile.database.dao.alarm.ActivationWidgetDao_Impl;
import com.dorreto.monimobile.database.dao.alarm.AlarmWidgetDao;
import com.dorreto.monimobile.database.dao.alarm.AlarmWidgetDao_Impl;
import com.dorreto.monimobile.database.dao.alarm.CentralPasswordDao;
import com.dorreto.monimobile.database.dao.alarm.CentralPasswordDao_Impl;
import com.dorreto.monimobile.database.dao.alarm.PartitionsDescriptionDao;
import com.dorreto.monimobile.database.dao.alarm.PartitionsDescriptionDao_Impl;
import com.dorreto.monimobile.database.dao.backendaddress.BackendAddressDao;
import com.dorreto.monimobile.database.dao.backendaddress.BackendAddressDao_Impl;
import com.dorreto.monimobile.database.dao.bluetoothDevice.BluetoothDeviceDao;
import com.dorreto.monimobile.database.dao.bluetoothDevice.BluetoothDeviceDao_Impl;
import com.dorreto.monimobile.database.dao.company.CompanyDao;
import com.dorreto.monimobile.database.dao.company.CompanyDao_Impl;
import com.dorreto.monimobile.database.dao.digitalKey.DigitalKeyWidgetDao;
import com.dorreto.monimobile.database.dao.digitalKey.DigitalKeyWidgetDao_Impl;
import com.dorreto.monimobile.database.dao.event.EventOrderedDao;
import com.dorreto.monimobile.database.dao.event.EventOrderedDao_Impl;
import com.dorreto.monimobile.database.dao.message.MessageDao;
import com.dorreto.monimobile.database.dao.message.MessageDao_Impl;
import com.dorreto.monimobile.database.dao.permission.PermissionDao;
import com.dorreto.monimobile.database.dao.permission.PermissionDao_Impl;
import com.dorreto.monimobile.database.dao.permission.PermissionEducationKnownDao;
import com.dorreto.monimobile.database.dao.permission.PermissionEducationKnownDao_Impl;
import com.dorreto.monimobile.database.dao.selector.SecondarySelectorDao;
import com.dorreto.monimobile.database.dao.selector.SecondarySelectorDao_Impl;
import com.dorreto.monimobile.database.dao.session.SessionDao;
import com.dorreto.monimobile.database.dao.session.SessionDao_Impl;
import com.dorreto.monimobile.database.dao.shortcut.AppShortcutDao;
import com.dorreto.monimobile.database.dao.shortcut.AppShortcutDao_Impl;
import com.dorreto.monimobile.database.dao.shortcut.ShortcutDao;
import com.dorreto.monimobile.database.dao.shortcut.ShortcutDao_Impl;
import com.dorreto.monimobile.database.dao.widget.WidgetDao;
import com.dorreto.monimobile.database.dao.widget.WidgetDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Room's implementation of AppDataBase: the schema of version 13, the auto migrations and one
 * lazily built instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is set at most once, by its getter while it holds the lock on
  // this database. Volatile lets a thread on the getter's unlocked fast path see the finished
  // object that another thread assigned.
  private volatile SessionDao _sessionDao;

  private volatile PermissionDao _permissionDao;

  private volatile BackendAddressDao _backendAddressDao;

  private volatile MessageDao _messageDao;

  private volatile WidgetDao _widgetDao;

  private volatile CentralPasswordDao _centralPasswordDao;

  private volatile CompanyDao _companyDao;

  private volatile ShortcutDao _shortcutDao;

  private volatile PartitionsDescriptionDao _partitionsDescriptionDao;

  private volatile SecondarySelectorDao _secondarySelectorDao;

  private volatile PermissionEducationKnownDao _permissionEducationKnownDao;

  private volatile EventOrderedDao _eventOrderedDao;

  private volatile BluetoothDeviceDao _bluetoothDeviceDao;

  private volatile ActivationWidgetDao _activationWidgetDao;

  private volatile AppShortcutDao _appShortcutDao;

  private volatile AlarmWidgetDao _alarmWidgetDao;

  // The 17 fields pair one to one with the abstract getters of AppDataBase. A new DAO there needs
  // a field here and a getter built the same way.
  private volatile DigitalKeyWidgetDao _digitalKeyWidgetDao;

  // Room asks for this delegate when it opens the file. Everything it does to create, open,
  // prepare for migration and validate the schema goes through the anonymous class returned here.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares 13 with the version stored in the file to decide whether migrations must run.
    // The hash is passed as both the current and the legacy identity hash, and it is the same text
    // createAllTables stores. A file built by this class therefore passes the identity check on
    // every later open.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(13, "dcc1096da8090d6ed981d20dd63a87b5", "dcc1096da8090d6ed981d20dd63a87b5") {
      // Builds a database with no schema straight at version 13, without running any migration.
      // Every statement carries IF NOT EXISTS, so a table that already exists under one of these
      // names is kept, whatever its columns.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // SESSION: id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new id when an
        // insert leaves it null and never reuses the id of a deleted row. When an insert leaves
        // them out, settings and identification take their DEFAULT, mobileUserCode defaults to
        // NULL and biometricLogin to false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SESSION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idLogin` INTEGER, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `lastAccess` TEXT, `automaticLogin` INTEGER NOT NULL, `customerPrimaryKey` INTEGER, `customerType` INTEGER, `settings` TEXT NOT NULL DEFAULT '', `identification` TEXT NOT NULL DEFAULT '', `mobileUserCode` INTEGER DEFAULT NULL, `biometricLogin` INTEGER NOT NULL DEFAULT false)");
        // PERMISSIONS: sessionId is a plain nullable integer with no foreign key. The schema
        // itself therefore removes no permission row when a SESSION row is deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PERMISSIONS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sessionId` INTEGER, `type` INTEGER NOT NULL)");
        // BACKEND_ADDRESS: configuredBy is NOT NULL text. On an upgraded file, MIGRATION_3_4 fills
        // it with a BackendAddress.ConfiguredBy name. status and lastConnection may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BACKEND_ADDRESS` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `address` TEXT NOT NULL, `port` INTEGER NOT NULL, `status` INTEGER, `lastConnection` TEXT, `configuredBy` TEXT NOT NULL)");
        // MESSAGES: the widest table, with 20 columns. Only type, text and status are NOT NULL.
        // remoteId, parentMessageId and all the event columns may be null, and parentMessageId is
        // not declared as a reference to any table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MESSAGES` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `dateTime` TEXT, `receivedDateTime` TEXT, `visualizedDateTime` TEXT, `type` INTEGER NOT NULL, `customerSecondCode` TEXT, `customerPartition` TEXT, `customerCompany` INTEGER, `customerName` TEXT, `text` TEXT NOT NULL, `status` INTEGER NOT NULL, `parentMessageId` INTEGER, `canInteract` INTEGER, `params` TEXT, `eventDateTime` TEXT, `customerCode` INTEGER, `setOfEventCode` INTEGER, `eventCode` INTEGER, `eventIdentOcor` TEXT)");
        // WIDGET: type alone is the primary key, so there is one row per widget type. The order
        // column is backquoted because ORDER is an SQL keyword, as it is in SHORTCUTS and
        // EVENT_ORDERED.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WIDGET` (`type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // CENTRAL_PASSWORD: the key is the triple session, customer, central, so each combination
        // holds one password. For example, two rows for session 1, customer 7 and central 2
        // collide even when their passwords differ.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CENTRAL_PASSWORD` (`session` INTEGER NOT NULL, `customer` INTEGER NOT NULL, `central` INTEGER NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`session`, `customer`, `central`))");
        // COMPANY_DATA: id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // an insert with a null id gets the next free rowid. logoData is NOT NULL, so even a row
        // whose hasLogo is false must carry a blob.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `COMPANY_DATA` (`id` INTEGER, `companyName` TEXT NOT NULL, `hasLogo` INTEGER NOT NULL, `logoData` BLOB NOT NULL, PRIMARY KEY(`id`))");
        // SHORTCUTS: the same layout as WIDGET, with one row per shortcut type holding its order
        // and visibility.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SHORTCUTS` (`type` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // PARTITIONS_DESCRIPTION: keyed by code and centralCode together, so the same partition
        // code can have one description under each central.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PARTITIONS_DESCRIPTION` (`code` INTEGER NOT NULL, `centralCode` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`code`, `centralCode`))");
        // SECONDARY_SELECTOR: customerId is TEXT here, unlike the INTEGER customer columns of the
        // other tables. The key (customerId, type) keeps one selectedId per customer and type.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SECONDARY_SELECTOR` (`customerId` TEXT NOT NULL, `selectedId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`customerId`, `type`))");
        // PERMISSION_EDUCATION_KNOWN: one row per name, holding its known flag.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PERMISSION_EDUCATION_KNOWN` (`name` TEXT NOT NULL, `known` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // EVENT_ORDERED: sessionId must match an existing SESSION id. Deleting that session
        // deletes its rows through ON DELETE CASCADE, as long as foreign keys are on, which onOpen
        // ensures. The key is eventId with customerId and leaves sessionId out, so an event and
        // customer pair holds a single row whatever the session. customerId defaults to 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EVENT_ORDERED` (`sessionId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `customerId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`eventId`, `customerId`), FOREIGN KEY(`sessionId`) REFERENCES `SESSION`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // BLUETOOTH_DEVICES: a device is stored per customer under its address. The same address
        // under two customers makes two rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BLUETOOTH_DEVICES` (`customerId` INTEGER NOT NULL, `deviceDescription` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `deviceVendor` TEXT NOT NULL, `deviceAddress` TEXT NOT NULL, PRIMARY KEY(`customerId`, `deviceAddress`))");
        // ACTIVATION_WIDGET: login uses COLLATE NOCASE and is part of the key. So 'ABC' and 'abc'
        // with the same customerCode and activationCode are one row. NOCASE folds ASCII letters
        // only.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ACTIVATION_WIDGET` (`idLogin` INTEGER, `login` TEXT NOT NULL COLLATE NOCASE, `lastAccess` TEXT, `customerCode` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `activationCode` INTEGER NOT NULL, `pgm` INTEGER NOT NULL, `action` TEXT NOT NULL, `description` TEXT NOT NULL, `hasStatus` INTEGER NOT NULL, `onOffStatus` TEXT NOT NULL, `showOnWidget` INTEGER NOT NULL, `executingCommand` INTEGER NOT NULL, `executingStatus` TEXT NOT NULL, PRIMARY KEY(`login`, `customerCode`, `activationCode`))");
        // APP_SHORTCUT: one row per shortcutType, with an idLogin that may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `APP_SHORTCUT` (`shortcutType` INTEGER NOT NULL, `idLogin` INTEGER, PRIMARY KEY(`shortcutType`))");
        // ALARM_WIDGET: keyed by login (case-insensitive, as in ACTIVATION_WIDGET), customerCode
        // and centralCode. password is NOT NULL text, and hasPassword is a separate flag column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ALARM_WIDGET` (`idLogin` INTEGER, `lastAccess` TEXT, `login` TEXT NOT NULL COLLATE NOCASE, `customerCode` INTEGER NOT NULL, `customerSecondCode` TEXT NOT NULL, `partition` TEXT NOT NULL, `customerName` TEXT NOT NULL, `centralCode` INTEGER NOT NULL, `centralName` TEXT NOT NULL, `hasPassword` INTEGER NOT NULL, `password` TEXT NOT NULL, `multipleArmDisarm` INTEGER NOT NULL, `mobileCommandTimeout` INTEGER NOT NULL, PRIMARY KEY(`login`, `customerCode`, `centralCode`))");
        // DIGITAL_KEY_WIDGET: the key has four parts: login, customerCode, activationCode and
        // digitalKeyCode. One activation can therefore hold a row for each digital key. latitude
        // and longitude are REAL, radius is an INTEGER, and all three are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DIGITAL_KEY_WIDGET` (`idLogin` INTEGER, `login` TEXT NOT NULL COLLATE NOCASE, `action` TEXT NOT NULL, `lastAccess` TEXT, `customerCode` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `activationCode` INTEGER NOT NULL, `digitalKeyCode` INTEGER NOT NULL, `pgm` INTEGER NOT NULL, `digitalKeyDescription` TEXT NOT NULL, `activationDescription` TEXT NOT NULL, `showOnWidget` INTEGER NOT NULL, `executingCommand` INTEGER NOT NULL, `executingStatus` TEXT NOT NULL, `validateLocation` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `keyType` INTEGER NOT NULL, PRIMARY KEY(`login`, `customerCode`, `activationCode`, `digitalKeyCode`))");
        // Room's own bookkeeping table. It is not an entity, so dropAllTables, clearAllTables and
        // the invalidation tracker all leave it out.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so the file carries the same hash
        // handed to RoomOpenDelegate above. Room reads it back on each open.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcc1096da8090d6ed981d20dd63a87b5')");
      }

      // Drops the 17 entity tables, in the order createAllTables creates them. room_master_table
      // stays, and its row is replaced the next time createAllTables runs.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SESSION`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PERMISSIONS`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BACKEND_ADDRESS`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MESSAGES`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WIDGET`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CENTRAL_PASSWORD`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `COMPANY_DATA`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SHORTCUTS`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PARTITIONS_DESCRIPTION`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SECONDARY_SELECTOR`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PERMISSION_EDUCATION_KNOWN`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EVENT_ORDERED`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BLUETOOTH_DEVICES`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ACTIVATION_WIDGET`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `APP_SHORTCUT`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ALARM_WIDGET`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DIGITAL_KEY_WIDGET`");
      }

      // Nothing more is needed once createAllTables has run.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs each time the database is opened, whether it was just created, migrated or already
      // current.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // EVENT_ORDERED rows cascade from SESSION, which SQLite only enforces with this pragma on.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      // Called before Room applies migration steps to an older file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS sync triggers before any step runs. This schema declares no FTS
        // table, as the empty shadow-table map in createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after the migration steps; onValidateSchema then checks the result.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      /**
       * After a migration every table must read back exactly as version 13 declares it, or the
       * open fails naming the first table that differs.
       */
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // SESSION expects 12 columns, which is also the map's initial capacity. id has key
        // position 1. The four defaults are written as SQL text, exactly as in createAllTables:
        // the quoted empty literal, NULL and false.
        final Map<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are, in order: name, type affinity, NOT NULL flag, position in the
        // primary key (0 when the column is outside it, otherwise 1, 2 and so on in key order),
        // default as SQL text, and the source of the description. id is not flagged NOT NULL,
        // matching its declaration in createAllTables.
        _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("idLogin", new TableInfo.Column("idLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("lastAccess", new TableInfo.Column("lastAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("automaticLogin", new TableInfo.Column("automaticLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("customerPrimaryKey", new TableInfo.Column("customerPrimaryKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("customerType", new TableInfo.Column("customerType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("settings", new TableInfo.Column("settings", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("identification", new TableInfo.Column("identification", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("mobileUserCode", new TableInfo.Column("mobileUserCode", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("biometricLogin", new TableInfo.Column("biometricLogin", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("SESSION", _columnsSession, _foreignKeysSession, _indicesSession);
        // Reads the table as SQLite reports it on this connection. equals then compares its name,
        // columns, foreign keys and indices with the expected description.
        final TableInfo _existingSession = TableInfo.Companion.read(connection, "SESSION");
        // The column maps are compared as maps keyed by name, so the order of the put calls above
        // has no effect.
        if (!_infoSession.equals(_existingSession)) {
          // Returns on the first table that differs, so the tables after it are not checked. The
          // message names the table and its entity class and prints both descriptions.
          return new RoomOpenDelegate.ValidationResult(false, "SESSION(com.dorreto.monimobile.model.session.Session).\n Expected:\n" + _infoSession + "\n Found:\n" + _existingSession);
        }
        // PERMISSIONS: three columns, with id as the only key part. No foreign key is expected,
        // matching createAllTables.
        final Map<String, TableInfo.Column> _columnsPermissions = new HashMap<String, TableInfo.Column>(3);
        _columnsPermissions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissions = new TableInfo("PERMISSIONS", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        final TableInfo _existingPermissions = TableInfo.Companion.read(connection, "PERMISSIONS");
        if (!_infoPermissions.equals(_existingPermissions)) {
          return new RoomOpenDelegate.ValidationResult(false, "PERMISSIONS(com.dorreto.monimobile.model.permission.Permission).\n Expected:\n" + _infoPermissions + "\n Found:\n" + _existingPermissions);
        }
        // BACKEND_ADDRESS: six columns, with configuredBy as NOT NULL text. settedIP is not among
        // them, so a file that still held that column would fail here.
        final Map<String, TableInfo.Column> _columnsBackendAddress = new HashMap<String, TableInfo.Column>(6);
        _columnsBackendAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackendAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackendAddress.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackendAddress.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackendAddress.put("lastConnection", new TableInfo.Column("lastConnection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackendAddress.put("configuredBy", new TableInfo.Column("configuredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBackendAddress = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBackendAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackendAddress = new TableInfo("BACKEND_ADDRESS", _columnsBackendAddress, _foreignKeysBackendAddress, _indicesBackendAddress);
        final TableInfo _existingBackendAddress = TableInfo.Companion.read(connection, "BACKEND_ADDRESS");
        if (!_infoBackendAddress.equals(_existingBackendAddress)) {
          return new RoomOpenDelegate.ValidationResult(false, "BACKEND_ADDRESS(com.dorreto.monimobile.model.backendaddress.BackendAddress).\n Expected:\n" + _infoBackendAddress + "\n Found:\n" + _existingBackendAddress);
        }
        // MESSAGES: 20 columns keyed by id. Only type, text and status are expected NOT NULL.
        final Map<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(20);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receivedDateTime", new TableInfo.Column("receivedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("visualizedDateTime", new TableInfo.Column("visualizedDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("customerSecondCode", new TableInfo.Column("customerSecondCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("customerPartition", new TableInfo.Column("customerPartition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("customerCompany", new TableInfo.Column("customerCompany", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("parentMessageId", new TableInfo.Column("parentMessageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("canInteract", new TableInfo.Column("canInteract", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("eventDateTime", new TableInfo.Column("eventDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("customerCode", new TableInfo.Column("customerCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("setOfEventCode", new TableInfo.Column("setOfEventCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("eventCode", new TableInfo.Column("eventCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("eventIdentOcor", new TableInfo.Column("eventIdentOcor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("MESSAGES", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.Companion.read(connection, "MESSAGES");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "MESSAGES(com.dorreto.monimobile.model.message.Message).\n Expected:\n" + _infoMessages + "\n Found:\n" + _existingMessages);
        }
        // WIDGET: the key is type alone, at position 1. Names are held without backquotes, so
        // order is matched against the plain name SQLite reports.
        final Map<String, TableInfo.Column> _columnsWidget = new HashMap<String, TableInfo.Column>(3);
        _columnsWidget.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidget.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWidget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidget = new TableInfo("WIDGET", _columnsWidget, _foreignKeysWidget, _indicesWidget);
        final TableInfo _existingWidget = TableInfo.Companion.read(connection, "WIDGET");
        if (!_infoWidget.equals(_existingWidget)) {
          return new RoomOpenDelegate.ValidationResult(false, "WIDGET(com.dorreto.monimobile.model.widget.Widget).\n Expected:\n" + _infoWidget + "\n Found:\n" + _existingWidget);
        }
        // CENTRAL_PASSWORD: positions 1, 2 and 3 on session, customer and central give the key
        // order of PRIMARY KEY(session, customer, central). Listing central as 2 would fail
        // against the real table.
        final Map<String, TableInfo.Column> _columnsCentralPassword = new HashMap<String, TableInfo.Column>(4);
        _columnsCentralPassword.put("session", new TableInfo.Column("session", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralPassword.put("customer", new TableInfo.Column("customer", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralPassword.put("central", new TableInfo.Column("central", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCentralPassword.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCentralPassword = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCentralPassword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCentralPassword = new TableInfo("CENTRAL_PASSWORD", _columnsCentralPassword, _foreignKeysCentralPassword, _indicesCentralPassword);
        final TableInfo _existingCentralPassword = TableInfo.Companion.read(connection, "CENTRAL_PASSWORD");
        if (!_infoCentralPassword.equals(_existingCentralPassword)) {
          return new RoomOpenDelegate.ValidationResult(false, "CENTRAL_PASSWORD(com.dorreto.monimobile.model.alarm.CentralPassword).\n Expected:\n" + _infoCentralPassword + "\n Found:\n" + _existingCentralPassword);
        }
        // COMPANY_DATA: id is key position 1 without NOT NULL, matching its nullable INTEGER
        // PRIMARY KEY. logoData must read back with BLOB affinity.
        final Map<String, TableInfo.Column> _columnsCompanyData = new HashMap<String, TableInfo.Column>(4);
        _columnsCompanyData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyData.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyData.put("hasLogo", new TableInfo.Column("hasLogo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyData.put("logoData", new TableInfo.Column("logoData", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCompanyData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCompanyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyData = new TableInfo("COMPANY_DATA", _columnsCompanyData, _foreignKeysCompanyData, _indicesCompanyData);
        final TableInfo _existingCompanyData = TableInfo.Companion.read(connection, "COMPANY_DATA");
        if (!_infoCompanyData.equals(_existingCompanyData)) {
          return new RoomOpenDelegate.ValidationResult(false, "COMPANY_DATA(com.dorreto.monimobile.model.company.CompanyData).\n Expected:\n" + _infoCompanyData + "\n Found:\n" + _existingCompanyData);
        }
        // SHORTCUTS: the same three columns and the same key as WIDGET.
        final Map<String, TableInfo.Column> _columnsShortcuts = new HashMap<String, TableInfo.Column>(3);
        _columnsShortcuts.put("type", new TableInfo.Column("type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcuts.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysShortcuts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesShortcuts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcuts = new TableInfo("SHORTCUTS", _columnsShortcuts, _foreignKeysShortcuts, _indicesShortcuts);
        final TableInfo _existingShortcuts = TableInfo.Companion.read(connection, "SHORTCUTS");
        if (!_infoShortcuts.equals(_existingShortcuts)) {
          return new RoomOpenDelegate.ValidationResult(false, "SHORTCUTS(com.dorreto.monimobile.model.shortcut.Shortcut).\n Expected:\n" + _infoShortcuts + "\n Found:\n" + _existingShortcuts);
        }
        // PARTITIONS_DESCRIPTION: code is key position 1 and centralCode is position 2.
        final Map<String, TableInfo.Column> _columnsPartitionsDescription = new HashMap<String, TableInfo.Column>(3);
        _columnsPartitionsDescription.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartitionsDescription.put("centralCode", new TableInfo.Column("centralCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartitionsDescription.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPartitionsDescription = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPartitionsDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartitionsDescription = new TableInfo("PARTITIONS_DESCRIPTION", _columnsPartitionsDescription, _foreignKeysPartitionsDescription, _indicesPartitionsDescription);
        final TableInfo _existingPartitionsDescription = TableInfo.Companion.read(connection, "PARTITIONS_DESCRIPTION");
        if (!_infoPartitionsDescription.equals(_existingPartitionsDescription)) {
          return new RoomOpenDelegate.ValidationResult(false, "PARTITIONS_DESCRIPTION(com.dorreto.monimobile.model.alarm.Partition).\n Expected:\n" + _infoPartitionsDescription + "\n Found:\n" + _existingPartitionsDescription);
        }
        // SECONDARY_SELECTOR: customerId is position 1 and type is position 2, even though
        // selectedId (position 0) is put between them. Key order comes from the positions, never
        // from the order of puts into the HashMap.
        final Map<String, TableInfo.Column> _columnsSecondarySelector = new HashMap<String, TableInfo.Column>(3);
        _columnsSecondarySelector.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondarySelector.put("selectedId", new TableInfo.Column("selectedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondarySelector.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSecondarySelector = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSecondarySelector = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondarySelector = new TableInfo("SECONDARY_SELECTOR", _columnsSecondarySelector, _foreignKeysSecondarySelector, _indicesSecondarySelector);
        final TableInfo _existingSecondarySelector = TableInfo.Companion.read(connection, "SECONDARY_SELECTOR");
        if (!_infoSecondarySelector.equals(_existingSecondarySelector)) {
          return new RoomOpenDelegate.ValidationResult(false, "SECONDARY_SELECTOR(com.dorreto.monimobile.model.selector.SecondarySelector).\n Expected:\n" + _infoSecondarySelector + "\n Found:\n" + _existingSecondarySelector);
        }
        // PERMISSION_EDUCATION_KNOWN: two columns, with name as the single key part.
        final Map<String, TableInfo.Column> _columnsPermissionEducationKnown = new HashMap<String, TableInfo.Column>(2);
        _columnsPermissionEducationKnown.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionEducationKnown.put("known", new TableInfo.Column("known", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPermissionEducationKnown = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPermissionEducationKnown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionEducationKnown = new TableInfo("PERMISSION_EDUCATION_KNOWN", _columnsPermissionEducationKnown, _foreignKeysPermissionEducationKnown, _indicesPermissionEducationKnown);
        final TableInfo _existingPermissionEducationKnown = TableInfo.Companion.read(connection, "PERMISSION_EDUCATION_KNOWN");
        if (!_infoPermissionEducationKnown.equals(_existingPermissionEducationKnown)) {
          return new RoomOpenDelegate.ValidationResult(false, "PERMISSION_EDUCATION_KNOWN(com.dorreto.monimobile.model.permission.PermissionEducationKnown).\n Expected:\n" + _infoPermissionEducationKnown + "\n Found:\n" + _existingPermissionEducationKnown);
        }
        // EVENT_ORDERED: eventId is key position 1 and customerId is position 2. sessionId is NOT
        // NULL but outside the key; its link to SESSION is described by the foreign key below.
        final Map<String, TableInfo.Column> _columnsEventOrdered = new HashMap<String, TableInfo.Column>(5);
        _columnsEventOrdered.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventOrdered.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventOrdered.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventOrdered.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the SQL text 0, matching DEFAULT 0 in createAllTables.
        _columnsEventOrdered.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEventOrdered = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are: referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns. So CASCADE is the delete rule and NO ACTION the update rule, as
        // declared in createAllTables.
        _foreignKeysEventOrdered.add(new TableInfo.ForeignKey("SESSION", "CASCADE", "NO ACTION", Arrays.asList("sessionId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesEventOrdered = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventOrdered = new TableInfo("EVENT_ORDERED", _columnsEventOrdered, _foreignKeysEventOrdered, _indicesEventOrdered);
        final TableInfo _existingEventOrdered = TableInfo.Companion.read(connection, "EVENT_ORDERED");
        if (!_infoEventOrdered.equals(_existingEventOrdered)) {
          return new RoomOpenDelegate.ValidationResult(false, "EVENT_ORDERED(com.dorreto.monimobile.model.event.EventOrdered).\n Expected:\n" + _infoEventOrdered + "\n Found:\n" + _existingEventOrdered);
        }
        // BLUETOOTH_DEVICES: customerId is key position 1 and deviceAddress is position 2. The
        // three descriptive text columns are outside the key.
        final Map<String, TableInfo.Column> _columnsBluetoothDevices = new HashMap<String, TableInfo.Column>(5);
        _columnsBluetoothDevices.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDevices.put("deviceDescription", new TableInfo.Column("deviceDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDevices.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDevices.put("deviceVendor", new TableInfo.Column("deviceVendor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBluetoothDevices.put("deviceAddress", new TableInfo.Column("deviceAddress", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBluetoothDevices = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBluetoothDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBluetoothDevices = new TableInfo("BLUETOOTH_DEVICES", _columnsBluetoothDevices, _foreignKeysBluetoothDevices, _indicesBluetoothDevices);
        final TableInfo _existingBluetoothDevices = TableInfo.Companion.read(connection, "BLUETOOTH_DEVICES");
        if (!_infoBluetoothDevices.equals(_existingBluetoothDevices)) {
          return new RoomOpenDelegate.ValidationResult(false, "BLUETOOTH_DEVICES(com.dorreto.monimobile.model.bluetooth.BluetoothDevice).\n Expected:\n" + _infoBluetoothDevices + "\n Found:\n" + _existingBluetoothDevices);
        }
        // ACTIVATION_WIDGET: 14 columns, keyed by login (1), customerCode (2) and activationCode
        // (3). The COLLATE NOCASE on login is not among the arguments, so validation does not
        // compare it.
        final Map<String, TableInfo.Column> _columnsActivationWidget = new HashMap<String, TableInfo.Column>(14);
        _columnsActivationWidget.put("idLogin", new TableInfo.Column("idLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("login", new TableInfo.Column("login", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("lastAccess", new TableInfo.Column("lastAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("customerCode", new TableInfo.Column("customerCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("activationCode", new TableInfo.Column("activationCode", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("pgm", new TableInfo.Column("pgm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("hasStatus", new TableInfo.Column("hasStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("onOffStatus", new TableInfo.Column("onOffStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("showOnWidget", new TableInfo.Column("showOnWidget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("executingCommand", new TableInfo.Column("executingCommand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationWidget.put("executingStatus", new TableInfo.Column("executingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysActivationWidget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesActivationWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivationWidget = new TableInfo("ACTIVATION_WIDGET", _columnsActivationWidget, _foreignKeysActivationWidget, _indicesActivationWidget);
        final TableInfo _existingActivationWidget = TableInfo.Companion.read(connection, "ACTIVATION_WIDGET");
        if (!_infoActivationWidget.equals(_existingActivationWidget)) {
          return new RoomOpenDelegate.ValidationResult(false, "ACTIVATION_WIDGET(com.dorreto.monimobile.model.alarm.ActivationWidgetModel).\n Expected:\n" + _infoActivationWidget + "\n Found:\n" + _existingActivationWidget);
        }
        // APP_SHORTCUT: shortcutType is the single key column, and idLogin is nullable.
        final Map<String, TableInfo.Column> _columnsAppShortcut = new HashMap<String, TableInfo.Column>(2);
        _columnsAppShortcut.put("shortcutType", new TableInfo.Column("shortcutType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppShortcut.put("idLogin", new TableInfo.Column("idLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppShortcut = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppShortcut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppShortcut = new TableInfo("APP_SHORTCUT", _columnsAppShortcut, _foreignKeysAppShortcut, _indicesAppShortcut);
        final TableInfo _existingAppShortcut = TableInfo.Companion.read(connection, "APP_SHORTCUT");
        if (!_infoAppShortcut.equals(_existingAppShortcut)) {
          return new RoomOpenDelegate.ValidationResult(false, "APP_SHORTCUT(com.dorreto.monimobile.model.shortcut.AppShortcutModel).\n Expected:\n" + _infoAppShortcut + "\n Found:\n" + _existingAppShortcut);
        }
        // ALARM_WIDGET: 13 columns. The key is login (1), customerCode (2) and centralCode (3);
        // idLogin and lastAccess are put first but stay outside it.
        final Map<String, TableInfo.Column> _columnsAlarmWidget = new HashMap<String, TableInfo.Column>(13);
        _columnsAlarmWidget.put("idLogin", new TableInfo.Column("idLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("lastAccess", new TableInfo.Column("lastAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("login", new TableInfo.Column("login", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("customerCode", new TableInfo.Column("customerCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("customerSecondCode", new TableInfo.Column("customerSecondCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("partition", new TableInfo.Column("partition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("centralCode", new TableInfo.Column("centralCode", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("centralName", new TableInfo.Column("centralName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("hasPassword", new TableInfo.Column("hasPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("multipleArmDisarm", new TableInfo.Column("multipleArmDisarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmWidget.put("mobileCommandTimeout", new TableInfo.Column("mobileCommandTimeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAlarmWidget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAlarmWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmWidget = new TableInfo("ALARM_WIDGET", _columnsAlarmWidget, _foreignKeysAlarmWidget, _indicesAlarmWidget);
        final TableInfo _existingAlarmWidget = TableInfo.Companion.read(connection, "ALARM_WIDGET");
        if (!_infoAlarmWidget.equals(_existingAlarmWidget)) {
          return new RoomOpenDelegate.ValidationResult(false, "ALARM_WIDGET(com.dorreto.monimobile.model.alarm.AlarmWidgetModel).\n Expected:\n" + _infoAlarmWidget + "\n Found:\n" + _existingAlarmWidget);
        }
        // DIGITAL_KEY_WIDGET: 19 columns and a four-part key: login (1), customerCode (2),
        // activationCode (3) and digitalKeyCode (4). latitude and longitude must read back as
        // REAL.
        final Map<String, TableInfo.Column> _columnsDigitalKeyWidget = new HashMap<String, TableInfo.Column>(19);
        _columnsDigitalKeyWidget.put("idLogin", new TableInfo.Column("idLogin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("login", new TableInfo.Column("login", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("lastAccess", new TableInfo.Column("lastAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("customerCode", new TableInfo.Column("customerCode", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("activationCode", new TableInfo.Column("activationCode", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("digitalKeyCode", new TableInfo.Column("digitalKeyCode", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("pgm", new TableInfo.Column("pgm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("digitalKeyDescription", new TableInfo.Column("digitalKeyDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("activationDescription", new TableInfo.Column("activationDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("showOnWidget", new TableInfo.Column("showOnWidget", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("executingCommand", new TableInfo.Column("executingCommand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("executingStatus", new TableInfo.Column("executingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("validateLocation", new TableInfo.Column("validateLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalKeyWidget.put("keyType", new TableInfo.Column("keyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDigitalKeyWidget = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDigitalKeyWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDigitalKeyWidget = new TableInfo("DIGITAL_KEY_WIDGET", _columnsDigitalKeyWidget, _foreignKeysDigitalKeyWidget, _indicesDigitalKeyWidget);
        final TableInfo _existingDigitalKeyWidget = TableInfo.Companion.read(connection, "DIGITAL_KEY_WIDGET");
        if (!_infoDigitalKeyWidget.equals(_existingDigitalKeyWidget)) {
          return new RoomOpenDelegate.ValidationResult(false, "DIGITAL_KEY_WIDGET(com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel).\n Expected:\n" + _infoDigitalKeyWidget + "\n Found:\n" + _existingDigitalKeyWidget);
        }
        // Reached only when all 17 tables matched, so no message is given.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and calls its methods as the file is created, opened or migrated.
    return _openDelegate;
  }

  // Room builds the tracker once per database. It follows writes to the tables named here and
  // notifies observers of queries that read them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS tables, so no shadow table maps to a content table.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the database declares no views.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The same 17 tables that createAllTables makes. A table left out of this list could change
    // without observers of its queries being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SESSION", "PERMISSIONS", "BACKEND_ADDRESS", "MESSAGES", "WIDGET", "CENTRAL_PASSWORD", "COMPANY_DATA", "SHORTCUTS", "PARTITIONS_DESCRIPTION", "SECONDARY_SELECTOR", "PERMISSION_EDUCATION_KNOWN", "EVENT_ORDERED", "BLUETOOTH_DEVICES", "ACTIVATION_WIDGET", "APP_SHORTCUT", "ALARM_WIDGET", "DIGITAL_KEY_WIDGET");
  }

  // Deletes every row of the 17 tables while keeping the tables themselves and room_master_table.
  @Override
  public void clearAllTables() {
    // true tells Room that the schema has foreign keys, as EVENT_ORDERED does with its reference
    // to SESSION.
    super.performClear(true, "SESSION", "PERMISSIONS", "BACKEND_ADDRESS", "MESSAGES", "WIDGET", "CENTRAL_PASSWORD", "COMPANY_DATA", "SHORTCUTS", "PARTITIONS_DESCRIPTION", "SECONDARY_SELECTOR", "PERMISSION_EDUCATION_KNOWN", "EVENT_ORDERED", "BLUETOOTH_DEVICES", "ACTIVATION_WIDGET", "APP_SHORTCUT", "ALARM_WIDGET", "DIGITAL_KEY_WIDGET");
  }

  // Lets Room check, as the database is built, that each DAO has the converter instances it needs.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports as
    // required. The map is built anew on each call.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackendAddressDao.class, BackendAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CentralPasswordDao.class, CentralPasswordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortcutDao.class, ShortcutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartitionsDescriptionDao.class, PartitionsDescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondarySelectorDao.class, SecondarySelectorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionEducationKnownDao.class, PermissionEducationKnownDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventOrderedDao.class, EventOrderedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BluetoothDeviceDao.class, BluetoothDeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivationWidgetDao.class, ActivationWidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppShortcutDao.class, AppShortcutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmWidgetDao.class, AlarmWidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DigitalKeyWidgetDao.class, DigitalKeyWidgetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The only spec, AutoMigrationSpec4to5, is built by its migration, so none is required from the
   * builder.
   */
  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Every step but 3 to 4, which AppDataBase.MIGRATION_3_4 covers.
   */
  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    // A new list is built on each call. Room combines it with the builder's migrations, here
    // MIGRATION_3_4, and chains the steps by version.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The 1-to-2 and 2-to-3 steps come before the manual step. A version-1 file runs 1 to 2, 2 to
    // 3, then MIGRATION_3_4, then the nine automatic steps from 4 up to 13.
    _autoMigrations.add(new AppDataBase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_2_3_Impl());
    // The 4-to-5 step is the one declared with AutoMigrationSpec4to5, which drops settedIP from
    // BACKEND_ADDRESS. It is built here with no arguments.
    _autoMigrations.add(new AppDataBase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new AppDataBase_AutoMigration_11_12_Impl());
    // The 12-to-13 step ends at DATABASE_VERSION, which makes eleven automatic steps in all.
    _autoMigrations.add(new AppDataBase_AutoMigration_12_13_Impl());
    return _autoMigrations;
  }

  // Once the field is set, the getter takes a fast path without the lock. Trace a first call from
  // two threads: both read null, one takes the lock and builds SessionDao_Impl, then the other
  // takes the lock, finds the field set and returns the same object.
  @Override
  public SessionDao sessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      // The lock is this database instance, which all 17 getters share. First calls to different
      // DAOs therefore also wait on one another.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have set it while
        // this one waited.
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // BackendAddressDao is built once and kept for the life of this database instance. Each instance
  // opened by AppDataBase.createAnInstance keeps its own.
  @Override
  public BackendAddressDao backendAddressDao() {
    if (_backendAddressDao != null) {
      return _backendAddressDao;
    } else {
      synchronized(this) {
        if(_backendAddressDao == null) {
          _backendAddressDao = new BackendAddressDao_Impl(this);
        }
        return _backendAddressDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public WidgetDao widgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDao_Impl(this);
        }
        return _widgetDao;
      }
    }
  }

  // CentralPasswordDao, like every DAO here, is handed this database, so two database instances
  // never share a DAO object.
  @Override
  public CentralPasswordDao centralPasswordDao() {
    if (_centralPasswordDao != null) {
      return _centralPasswordDao;
    } else {
      synchronized(this) {
        if(_centralPasswordDao == null) {
          _centralPasswordDao = new CentralPasswordDao_Impl(this);
        }
        return _centralPasswordDao;
      }
    }
  }

  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  @Override
  public ShortcutDao shortcutDao() {
    if (_shortcutDao != null) {
      return _shortcutDao;
    } else {
      synchronized(this) {
        if(_shortcutDao == null) {
          _shortcutDao = new ShortcutDao_Impl(this);
        }
        return _shortcutDao;
      }
    }
  }

  @Override
  public PartitionsDescriptionDao partitionsDescriptionDao() {
    if (_partitionsDescriptionDao != null) {
      return _partitionsDescriptionDao;
    } else {
      synchronized(this) {
        if(_partitionsDescriptionDao == null) {
          _partitionsDescriptionDao = new PartitionsDescriptionDao_Impl(this);
        }
        return _partitionsDescriptionDao;
      }
    }
  }

  @Override
  public SecondarySelectorDao secondarySelectorDao() {
    if (_secondarySelectorDao != null) {
      return _secondarySelectorDao;
    } else {
      synchronized(this) {
        if(_secondarySelectorDao == null) {
          _secondarySelectorDao = new SecondarySelectorDao_Impl(this);
        }
        return _secondarySelectorDao;
      }
    }
  }

  @Override
  public PermissionEducationKnownDao permissionEducationKnownDao() {
    if (_permissionEducationKnownDao != null) {
      return _permissionEducationKnownDao;
    } else {
      synchronized(this) {
        if(_permissionEducationKnownDao == null) {
          _permissionEducationKnownDao = new PermissionEducationKnownDao_Impl(this);
        }
        return _permissionEducationKnownDao;
      }
    }
  }

  // EventOrderedDao is created lazily like the others. The cascade from SESSION still applies to
  // its table, whichever DAO deletes the session.
  @Override
  public EventOrderedDao eventOrderedDao() {
    if (_eventOrderedDao != null) {
      return _eventOrderedDao;
    } else {
      synchronized(this) {
        if(_eventOrderedDao == null) {
          _eventOrderedDao = new EventOrderedDao_Impl(this);
        }
        return _eventOrderedDao;
      }
    }
  }

  @Override
  public BluetoothDeviceDao bluetoothDeviceDao() {
    if (_bluetoothDeviceDao != null) {
      return _bluetoothDeviceDao;
    } else {
      synchronized(this) {
        if(_bluetoothDeviceDao == null) {
          _bluetoothDeviceDao = new BluetoothDeviceDao_Impl(this);
        }
        return _bluetoothDeviceDao;
      }
    }
  }

  // ActivationWidgetDao follows the same lazy pattern, and the same lock as every other getter.
  @Override
  public ActivationWidgetDao activationWidgetDao() {
    if (_activationWidgetDao != null) {
      return _activationWidgetDao;
    } else {
      synchronized(this) {
        if(_activationWidgetDao == null) {
          _activationWidgetDao = new ActivationWidgetDao_Impl(this);
        }
        return _activationWidgetDao;
      }
    }
  }

  @Override
  public AppShortcutDao appShortcutDao() {
    if (_appShortcutDao != null) {
      return _appShortcutDao;
    } else {
      synchronized(this) {
        if(_appShortcutDao == null) {
          _appShortcutDao = new AppShortcutDao_Impl(this);
        }
        return _appShortcutDao;
      }
    }
  }

  // AlarmWidgetDao is built on its first call and returned from the field after that.
  @Override
  public AlarmWidgetDao alarmWidgetDao() {
    if (_alarmWidgetDao != null) {
      return _alarmWidgetDao;
    } else {
      synchronized(this) {
        if(_alarmWidgetDao == null) {
          _alarmWidgetDao = new AlarmWidgetDao_Impl(this);
        }
        return _alarmWidgetDao;
      }
    }
  }

  // DigitalKeyWidgetDao is the last of the 17 getters and follows the same double check as the
  // rest.
  @Override
  public DigitalKeyWidgetDao digitalKeyWidgetDao() {
    if (_digitalKeyWidgetDao != null) {
      return _digitalKeyWidgetDao;
    } else {
      synchronized(this) {
        if(_digitalKeyWidgetDao == null) {
          // Constructed under the lock, so at most one DigitalKeyWidgetDao_Impl exists per
          // database instance.
          _digitalKeyWidgetDao = new DigitalKeyWidgetDao_Impl(this);
        }
        return _digitalKeyWidgetDao;
      }
    }
  }
}
