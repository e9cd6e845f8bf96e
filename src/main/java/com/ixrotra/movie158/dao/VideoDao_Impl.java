/*
 * Stores, deletes, updates and lists `RecordVideoEntity` rows in SQLite through Room. Three
 * statement adapters are built once in the constructor from the shared `RoomDatabase`, and each
 * write method runs its adapter over the whole batch inside a single transaction. `queryAll` reads
 * every row back by column name and copies each cell into a new entity. Write calls and `queryAll`
 * must not run inside a suspending transaction, which `assertNotSuspendingTransaction` checks
 * before any work starts.
 */
package com.ixrotra.movie158.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrotra.movie158.entitys.RecordVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
  /**
   * Shared by all three adapters and every method; each transaction and query in this class is
   * opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Reuses one compiled insert statement for each entity in a batch, binding the entity's fields
   * in column order.
   */
  private final EntityInsertionAdapter<RecordVideoEntity> __insertionAdapterOfRecordVideoEntity;

  private final EntityDeletionOrUpdateAdapter<RecordVideoEntity> __deletionAdapterOfRecordVideoEntity;

  /**
   * Unlike the delete adapter, this one binds every column plus the key, so it needs the full
   * entity to be filled in.
   */
  private final EntityDeletionOrUpdateAdapter<RecordVideoEntity> __updateAdapterOfRecordVideoEntity;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordVideoEntity = new EntityInsertionAdapter<RecordVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores an id of 0 as NULL instead of 0. `OR REPLACE` means a row that
        // clashes on a unique key is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `RecordVideoEntity` (`id`,`path`,`time`,`name`,`size`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordVideoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSize());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfRecordVideoEntity = new EntityDeletionOrUpdateAdapter<RecordVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on `id`, so every other field of the passed entity is ignored. An id with
        // no row deletes nothing.
        return "DELETE FROM `RecordVideoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordVideoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecordVideoEntity = new EntityDeletionOrUpdateAdapter<RecordVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint conflict throw and stop the statement instead of replacing
        // rows.
        return "UPDATE OR ABORT `RecordVideoEntity` SET `id` = ?,`path` = ?,`time` = ?,`name` = ?,`size` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordVideoEntity value) {
        // The id is bound twice: at 1 for the SET and at 7 for the WHERE. Because both come from
        // the same `getId()`, an update never changes a row's key.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSize());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final RecordVideoEntity... records) {
    // If the adapter throws, `setTransactionSuccessful` is skipped and `endTransaction` in
    // `finally` rolls back. A batch of three records is therefore saved either all together or not
    // at all.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordVideoEntity.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordVideoEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordVideoEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecordVideoEntity... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecordVideoEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RecordVideoEntity> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordVideoEntity.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RecordVideoEntity> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordVideoEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RecordVideoEntity> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecordVideoEntity.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordVideoEntity> queryAll() {
    // Takes no arguments, so the query is acquired with 0 bind slots. An empty table yields an
    // empty list, never null.
    final String _sql = "SELECT * FROM RecordVideoEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // `false` asks for no cursor copy, and `null` passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, not per row. A missing column throws here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // `getCount()` only sizes the list up front; rows are still added one at a time in the loop.
      final List<RecordVideoEntity> _result = new ArrayList<RecordVideoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordVideoEntity _item;
        _item = new RecordVideoEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpPath;
        // Each nullable text column is checked with `isNull` first, so a SQL NULL becomes a Java
        // null rather than whatever `getString` would return.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading throws, so the cursor is closed and the pooled statement is handed
      // back on every path.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity's columns map directly to `long`/`int` and `String`, so no type converters are
    // listed.
    return Collections.emptyList();
  }
}
