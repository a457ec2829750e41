/*
 * Gives Room the schema and setup of four tables. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates or drops the tables and, on open, starts the invalidation tracker that tells
 * observers which tables changed. clearAllTables empties all four in one transaction, and
 * getFaceYogaDao makes the single DAO on first use. The table and column names must match the SQL
 * in FaceYogaDaoImpl, and the tracker's list must name the same tables.
 */
package com.pelneren.faceyoga.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelneren.faceyoga.data.db.dao.FaceYogaDao;
import com.pelneren.faceyoga.data.db.dao.FaceYogaDaoImpl;

/**
 * What Room's compiler would generate for ADatabase; Room.databaseBuilder loads it by name. The
 * tables follow the entities (non-null Kotlin types are NOT NULL) and the columns FaceYogaDaoImpl
 * binds and reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ADatabase_Impl extends ADatabase {
  private volatile FaceYogaDao _faceYogaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. On open, Room checks the first hash against the one stored in
    // room_master_table and refuses a file whose hash differs unless a migration covers it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramEntity` (`id` INTEGER NOT NULL, `completedDays` INTEGER NOT NULL, `lastCompletedDay` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `difficultyFactor` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesEntity` (`idArticle` INTEGER NOT NULL, `titleArticle` TEXT NOT NULL, `imageArticle` TEXT NOT NULL, `shortTextArticle` TEXT NOT NULL, `fullTextArticle` TEXT NOT NULL, `isBookMarker` INTEGER NOT NULL, PRIMARY KEY(`idArticle`))");
        // datePhotoString is the key, so photos are unique per date string; what a second insert
        // for the same date does depends on the DAO's conflict rule. bitmapPhoto is the only
        // nullable column in any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoEntity` (`datePhotoString` TEXT NOT NULL, `datePhotoLong` INTEGER NOT NULL, `idProgram` INTEGER NOT NULL, `bitmapPhoto` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`datePhotoString`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's bookkeeping row, always id 42, keeps the hash that the next open compares.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f2d1c0a8e4b4d7c9a3e5b1f0c2d4e6a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it drops and rebuilds the database, as a destructive migration
        // does, so it must cover every table that createAllTables makes.
        _db.execSQL("DROP TABLE IF EXISTS `ProgramEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ArticlesEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database for Room's queries and starts change tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "6f2d1c0a8e4b4d7c9a3e5b1f0c2d4e6a", "3b9e7a5c1d0f2e4a6c8b0d2f4e6a8c0b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "ProgramEntity", "CategoryEntity", "ArticlesEntity", "PhotoEntity");
  }

  @Override
  public void clearAllTables() {
    // Emptying the tables writes to disk, so Room rejects this call on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ProgramEntity`");
      _db.execSQL("DELETE FROM `CategoryEntity`");
      _db.execSQL("DELETE FROM `ArticlesEntity`");
      _db.execSQL("DELETE FROM `PhotoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint moves write-ahead log pages into the database
      // file, and VACUUM then shrinks the file. SQLite refuses VACUUM inside a transaction, so it
      // runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FaceYogaDao getFaceYogaDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock. The second check
    // under the lock keeps two threads from each making a DAO.
    if (_faceYogaDao != null) {
      return _faceYogaDao;
    }
    synchronized (this) {
      if (_faceYogaDao == null) {
        _faceYogaDao = new FaceYogaDaoImpl(this);
      }
      return _faceYogaDao;
    }
  }
}
