/*
 * Stores and loads article, photo and program entities in SQLite through a RoomDatabase. The
 * constructor builds INSERT OR REPLACE adapters and reusable delete statements. Write methods run
 * an adapter or statement inside a transaction. Read methods run a pooled query, walk the cursor
 * and rebuild entities column by column, with booleans kept as 0/1 integers and photo bitmaps
 * stored as text via BitmapConverter. Every cursor, pooled query and shared statement is closed or
 * released in a finally block, so a thrown exception does not leave any of them held.
 */
package com.pelneren.faceyoga.data.db.dao;

import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.mapping.BitmapConverter;
import app.data.entity.ArticlesEntity;
import app.data.entity.CategoryEntity;
import app.data.entity.PhotoEntity;
import app.data.entity.ProgramEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaceYogaDaoImpl implements FaceYogaDao {
  // Database handle shared by every adapter, statement and query below; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // One converter instance serves both directions for photos: the insert adapter turns a Bitmap
  // into a string, and getAllPhotos turns the stored string back.
  private final BitmapConverter __converters = new BitmapConverter();

  // Each insertion adapter holds the INSERT SQL for one table and binds one entity's fields into
  // it per row.
  private final EntityInsertionAdapter<ArticlesEntity> __insertionAdapterOfArticlesEntity;

  private final EntityInsertionAdapter<PhotoEntity> __insertionAdapterOfPhotoEntity;

  private final EntityInsertionAdapter<ProgramEntity> __insertionAdapterOfProgramEntity;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // Shared statements compile their SQL once and hand out the same statement object between
  // acquire and release calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticlesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhotoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProgramEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProgramEntity_1;


  public FaceYogaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an article in the column order of the SQL below. Nullable text fields become SQL NULL
    // instead of strings.
    this.__insertionAdapterOfArticlesEntity = new EntityInsertionAdapter<ArticlesEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a unique or primary key
        // replace it, so inserting the same article twice updates it rather than failing.
        return "INSERT OR REPLACE INTO `ArticlesEntity` (`idArticle`,`titleArticle`,`imageArticle`,`shortTextArticle`,`fullTextArticle`,`isBookMarker`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticlesEntity value) {
        // Positions are 1-based and must match the column list in createQuery; swapping two binds
        // would store values in the wrong columns without an error.
        stmt.bindLong(1, value.getIdArticle());
        if (value.getTitleArticle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleArticle());
        }
        if (value.getImageArticle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageArticle());
        }
        if (value.getShortTextArticle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortTextArticle());
        }
        if (value.getFullTextArticle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullTextArticle());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getAllArticles reverses this.
        final int _tmp;
        _tmp = value.isBookMarker() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfPhotoEntity = new EntityInsertionAdapter<PhotoEntity>(__db) {
      @Override
      public String createQuery() {
        // The date appears twice: as text, which deletePhotoByDate matches on, and as a long,
        // which getAllPhotos sorts by.
        return "INSERT OR REPLACE INTO `PhotoEntity` (`datePhotoString`,`datePhotoLong`,`idProgram`,`bitmapPhoto`,`isSelected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoEntity value) {
        if (value.getDatePhotoString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDatePhotoString());
        }
        stmt.bindLong(2, value.getDatePhotoLong());
        stmt.bindLong(3, value.getIdProgram());
        final String _tmp;
        // The bitmap is turned into text before binding; a null result is written as SQL NULL in
        // the next branch.
        _tmp = __converters.fromBitmap(value.getBitmapPhoto());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // isSelected is stored as 0 or 1, the same way as the article bookmark flag.
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfProgramEntity = new EntityInsertionAdapter<ProgramEntity>(__db) {
      @Override
      public String createQuery() {
        // As with articles, a conflicting program row is replaced, so insertPrograms can also
        // update completedDays or isActive for an existing id.
        return "INSERT OR REPLACE INTO `ProgramEntity` (`id`,`completedDays`,`lastCompletedDay`,`isActive`,`difficultyFactor`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompletedDays());
        stmt.bindLong(3, value.getLastCompletedDay());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The difficulty factor is bound as a REAL and read back with getDouble, so fractional
        // values survive the round trip.
        stmt.bindDouble(5, value.getDifficultyFactor());
      }
    };
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryEntity` (`id`,`isSelected`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryEntity value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteArticlesEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ArticlesEntity WHERE idArticle = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhotoEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the text date only; a null argument is bound as NULL, and "= NULL" is never
        // true in SQL, so that call deletes no rows.
        final String _query = "delete from PhotoEntity WHERE datePhotoString = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProgramEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ProgramEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProgramEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the program whose id equals the bound argument; if no row has that id, nothing
        // changes.
        final String _query = "delete from ProgramEntity WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertArticles(List<ArticlesEntity> articlesEntity) {
    // Room's check that this blocking call is not being made inside a coroutine-based transaction;
    // it throws instead of running the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per list element, so the whole list is written in the
      // single surrounding transaction. If one row fails, the transaction is never marked
      // successful and every row is rolled back.
      __insertionAdapterOfArticlesEntity.insert(articlesEntity);
      // Without this mark, endTransaction in the finally block rolls back every insert made above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgramById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquiring the shared statement reuses the compiled delete; it must be returned with release,
    // which the finally block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgramEntity_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    // The transaction is opened after binding, so it covers only the executed delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned only once the delete is
      // committed or rolled back.
      __preparedStmtOfDeleteProgramEntity_1.release(_stmt);
    }
  }

  // Same pattern as insertArticles: each photo's bitmap passes through the converter in the
  // adapter's bind step, and all rows commit or roll back together.
  @Override
  public void insertPhotos(List<PhotoEntity> photoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoEntity.insert(photoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhotoByDate(final String dateString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoEntity.acquire();
    int _argIndex = 1;
    // The statement is reused between calls, so the argument slot is set explicitly on every call,
    // with NULL when dateString is null.
    if (dateString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateString);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePhotoEntity.release(_stmt);
    }
  }

  // Each program in the list is inserted or replaced inside one transaction.
  @Override
  public void insertPrograms(List<ProgramEntity> programEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramEntity.insert(programEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ArticlesEntity> getAllArticles() {
    // Rows come back sorted by ascending idArticle; an empty table yields an empty list, not null.
    final String _sql = "select * from ArticlesEntity ORDER BY idArticle ASC";
    // RoomSQLiteQuery objects are pooled; the 0 is the number of bind arguments, and release in
    // the finally block returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws
      // IllegalArgumentException rather than reading a wrong index.
      final int _cursorIndexOfIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "idArticle");
      final int _cursorIndexOfTitleArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "titleArticle");
      final int _cursorIndexOfImageArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "imageArticle");
      final int _cursorIndexOfShortTextArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTextArticle");
      final int _cursorIndexOfFullTextArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "fullTextArticle");
      final int _cursorIndexOfIsBookmarker = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarker");
      // The cursor's row count pre-sizes the list so adding every row does not grow the backing
      // array.
      final List<ArticlesEntity> _result = new ArrayList<ArticlesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticlesEntity _item;
        final int _tmpIdArticle;
        _tmpIdArticle = _cursor.getInt(_cursorIndexOfIdArticle);
        final String _tmpTitleArticle;
        // Text columns are checked with isNull first so that NULL stays null in the entity.
        if (_cursor.isNull(_cursorIndexOfTitleArticle)) {
          _tmpTitleArticle = null;
        } else {
          _tmpTitleArticle = _cursor.getString(_cursorIndexOfTitleArticle);
        }
        final String _tmpImageArticle;
        if (_cursor.isNull(_cursorIndexOfImageArticle)) {
          _tmpImageArticle = null;
        } else {
          _tmpImageArticle = _cursor.getString(_cursorIndexOfImageArticle);
        }
        final String _tmpShortTextArticle;
        if (_cursor.isNull(_cursorIndexOfShortTextArticle)) {
          _tmpShortTextArticle = null;
        } else {
          _tmpShortTextArticle = _cursor.getString(_cursorIndexOfShortTextArticle);
        }
        final String _tmpFullTextArticle;
        if (_cursor.isNull(_cursorIndexOfFullTextArticle)) {
          _tmpFullTextArticle = null;
        } else {
          _tmpFullTextArticle = _cursor.getString(_cursorIndexOfFullTextArticle);
        }
        final boolean _tmpIsBookmarker;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookmarker);
        // Any nonzero value reads as true; for example a stored 1 gives true and 0 gives false.
        _tmpIsBookmarker = _tmp != 0;
        _item = new ArticlesEntity(_tmpIdArticle,_tmpTitleArticle,_tmpImageArticle,_tmpShortTextArticle,_tmpFullTextArticle,_tmpIsBookmarker);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success or after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoEntity> getAllPhotos() {
    // Ordered by the numeric date, so photos come back in time order whatever the text form of the
    // date.
    final String _sql = "select * from PhotoEntity ORDER BY datePhotoLong ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatePhotoString = CursorUtil.getColumnIndexOrThrow(_cursor, "datePhotoString");
      final int _cursorIndexOfDatePhotoLong = CursorUtil.getColumnIndexOrThrow(_cursor, "datePhotoLong");
      final int _cursorIndexOfIdProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "idProgram");
      final int _cursorIndexOfBitmapPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmapPhoto");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<PhotoEntity> _result = new ArrayList<PhotoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoEntity _item;
        final String _tmpDatePhotoString;
        if (_cursor.isNull(_cursorIndexOfDatePhotoString)) {
          _tmpDatePhotoString = null;
        } else {
          _tmpDatePhotoString = _cursor.getString(_cursorIndexOfDatePhotoString);
        }
        final long _tmpDatePhotoLong;
        _tmpDatePhotoLong = _cursor.getLong(_cursorIndexOfDatePhotoLong);
        final int _tmpIdProgram;
        _tmpIdProgram = _cursor.getInt(_cursorIndexOfIdProgram);
        final Bitmap _tmpBitmapPhoto;
        final String _tmp;
        // A NULL bitmap column is passed to the converter as null; the entity gets whatever
        // toBitmap returns for it.
        if (_cursor.isNull(_cursorIndexOfBitmapPhoto)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBitmapPhoto);
        }
        _tmpBitmapPhoto = __converters.toBitmap(_tmp);
        final boolean _tmpIsSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelected);
        // isSelected is decoded from 0/1 the same way as the article bookmark flag.
        _tmpIsSelected = _tmp_1 != 0;
        _item = new PhotoEntity(_tmpDatePhotoString,_tmpDatePhotoLong,_tmpIdProgram,_tmpBitmapPhoto,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list rather than a single entity: no match gives an empty list, and every row whose
  // id equals the argument is included.
  @Override
  public List<ProgramEntity> getProgramById(int id) {
    final String _sql = "select * from ProgramEntity WHERE id = ?";
    // One bind slot is reserved for the id, which is filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompletedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDays");
      final int _cursorIndexOfLastCompletedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedDay");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfDifficultyFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyFactor");
      final List<ProgramEntity> _result = new ArrayList<ProgramEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCompletedDays;
        _tmpCompletedDays = _cursor.getInt(_cursorIndexOfCompletedDays);
        final long _tmpLastCompletedDay;
        _tmpLastCompletedDay = _cursor.getLong(_cursorIndexOfLastCompletedDay);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final double _tmpDifficultyFactor;
        _tmpDifficultyFactor = _cursor.getDouble(_cursorIndexOfDifficultyFactor);
        // Values are passed in constructor order: id, completed days, last completed day, active
        // flag, difficulty factor.
        _item = new ProgramEntity(_tmpId,_tmpCompletedDays,_tmpLastCompletedDay,_tmpIsActive,_tmpDifficultyFactor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProgramEntity> getAllPrograms() {
    // No ORDER BY, so the order of the returned programs is whatever SQLite produces and is not
    // guaranteed.
    final String _sql = "select * from ProgramEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompletedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDays");
      final int _cursorIndexOfLastCompletedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCompletedDay");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfDifficultyFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "difficultyFactor");
      // The row mapping below is the same as in getProgramById; a change to the ProgramEntity
      // columns must be made in both places.
      final List<ProgramEntity> _result = new ArrayList<ProgramEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgramEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCompletedDays;
        _tmpCompletedDays = _cursor.getInt(_cursorIndexOfCompletedDays);
        final long _tmpLastCompletedDay;
        _tmpLastCompletedDay = _cursor.getLong(_cursorIndexOfLastCompletedDay);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final double _tmpDifficultyFactor;
        _tmpDifficultyFactor = _cursor.getDouble(_cursorIndexOfDifficultyFactor);
        _item = new ProgramEntity(_tmpId,_tmpCompletedDays,_tmpLastCompletedDay,_tmpIsActive,_tmpDifficultyFactor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list; adding to it throws UnsupportedOperationException.
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
