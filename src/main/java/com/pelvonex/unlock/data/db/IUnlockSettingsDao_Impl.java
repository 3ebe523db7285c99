// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.unlock.data.db.UnlockDatabase
package com.pelvonex.unlock.data.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvonex.unlock.data.db.entity.UnlockSettings;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IUnlockSettingsDao_Impl implements IUnlockSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UnlockSettings> __insertAdapterOfUnlockSettings;

  public IUnlockSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUnlockSettings = new EntityInsertAdapter<UnlockSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UnlockSettings` (`personId`,`fingerprintUnlockEnabled`,`passcodeUnlockEnabled`,`passcodeHash`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UnlockSettings entity) {
        if (entity.getPersonId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPersonId());
        }
        final int _tmp = entity.getFingerprintUnlockEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.getPasscodeUnlockEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        if (entity.getPasscodeHash() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPasscodeHash());
        }
      }
    };
  }

  @Override
  public Completable save(final UnlockSettings entity) {
    if (entity == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfUnlockSettings.insert(_connection, entity);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Observable<UnlockSettings> observeByPersonId(final String personId) {
    final String _sql = "SELECT * FROM UnlockSettings WHERE personId = ?";
    return RxRoom.createObservable(__db, false, new String[] {"UnlockSettings"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (personId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, personId);
        }
        final int _columnIndexOfPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personId");
        final int _columnIndexOfFingerprintUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprintUnlockEnabled");
        final int _columnIndexOfPasscodeUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passcodeUnlockEnabled");
        final int _columnIndexOfPasscodeHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passcodeHash");
        final UnlockSettings _result;
        if (_stmt.step()) {
          final String _tmpPersonId;
          if (_stmt.isNull(_columnIndexOfPersonId)) {
            _tmpPersonId = null;
          } else {
            _tmpPersonId = _stmt.getText(_columnIndexOfPersonId);
          }
          final boolean _tmpFingerprintUnlockEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFingerprintUnlockEnabled));
          _tmpFingerprintUnlockEnabled = _tmp != 0;
          final boolean _tmpPasscodeUnlockEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPasscodeUnlockEnabled));
          _tmpPasscodeUnlockEnabled = _tmp_1 != 0;
          final String _tmpPasscodeHash;
          if (_stmt.isNull(_columnIndexOfPasscodeHash)) {
            _tmpPasscodeHash = null;
          } else {
            _tmpPasscodeHash = _stmt.getText(_columnIndexOfPasscodeHash);
          }
          _result = new UnlockSettings(_tmpPersonId,_tmpFingerprintUnlockEnabled,_tmpPasscodeUnlockEnabled,_tmpPasscodeHash);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<UnlockSettings> findByPersonId(final String personId) {
    final String _sql = "SELECT * FROM UnlockSettings WHERE personId = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (personId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, personId);
        }
        final int _columnIndexOfPersonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personId");
        final int _columnIndexOfFingerprintUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fingerprintUnlockEnabled");
        final int _columnIndexOfPasscodeUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passcodeUnlockEnabled");
        final int _columnIndexOfPasscodeHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "passcodeHash");
        final UnlockSettings _result;
        if (_stmt.step()) {
          final String _tmpPersonId;
          if (_stmt.isNull(_columnIndexOfPersonId)) {
            _tmpPersonId = null;
          } else {
            _tmpPersonId = _stmt.getText(_columnIndexOfPersonId);
          }
          final boolean _tmpFingerprintUnlockEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFingerprintUnlockEnabled));
          _tmpFingerprintUnlockEnabled = _tmp != 0;
          final boolean _tmpPasscodeUnlockEnabled;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPasscodeUnlockEnabled));
          _tmpPasscodeUnlockEnabled = _tmp_1 != 0;
          final String _tmpPasscodeHash;
          if (_stmt.isNull(_columnIndexOfPasscodeHash)) {
            _tmpPasscodeHash = null;
          } else {
            _tmpPasscodeHash = _stmt.getText(_columnIndexOfPasscodeHash);
          }
          _result = new UnlockSettings(_tmpPersonId,_tmpFingerprintUnlockEnabled,_tmpPasscodeUnlockEnabled,_tmpPasscodeHash);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    final String _sql = "DELETE FROM UnlockSettings";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
