// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.store.database.room.GrandDatabase
package com.pelvonex.store.database.room.searchinstruments;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvonex.store.database.room.converter.DatabaseConverters;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Integer;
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
public final class ISearchInstrumentsDao_Impl implements ISearchInstrumentsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SearchInstruments> __insertAdapterOfSearchInstruments;

  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public ISearchInstrumentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSearchInstruments = new EntityInsertAdapter<SearchInstruments>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SearchInstruments` (`fragmentType`,`accountId`,`index`,`title`,`searchAssetClasses`,`searchSubAssetClasses`,`searchInstruments`,`toRemove`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SearchInstruments entity) {
        if (entity.getFragmentType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFragmentType());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAccountId());
        }
        statement.bindLong(3, entity.getIndex());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        final String _tmp = __databaseConverters.searchAssetClassesToString(entity.getSearchAssetClasses());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
        final String _tmp_1 = __databaseConverters.searchSubAssetClassesToString(entity.getSearchSubAssetClasses());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp_1);
        }
        final String _tmp_2 = __databaseConverters.searchInstrumentsToCompressedString(entity.getSearchInstruments());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_2);
        }
        final Integer _tmp_3 = entity.getToRemove() == null ? null : (entity.getToRemove() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_3);
        }
      }
    };
  }

  @Override
  public Completable insert(final SearchInstruments searchInstruments) {
    if (searchInstruments == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfSearchInstruments.insert(_connection, searchInstruments);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<SearchInstruments> findByFragmentType(final String fragmentType,
      final String accountId) {
    final String _sql = "SELECT * FROM SearchInstruments WHERE fragmentType = ? AND accountId = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (fragmentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fragmentType);
        }
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfFragmentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fragmentType");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSearchAssetClasses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchAssetClasses");
        final int _columnIndexOfSearchSubAssetClasses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchSubAssetClasses");
        final int _columnIndexOfSearchInstruments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchInstruments");
        final int _columnIndexOfToRemove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toRemove");
        final SearchInstruments _result;
        if (_stmt.step()) {
          final String _tmpFragmentType;
          if (_stmt.isNull(_columnIndexOfFragmentType)) {
            _tmpFragmentType = null;
          } else {
            _tmpFragmentType = _stmt.getText(_columnIndexOfFragmentType);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final List<SearchAssetClass> _tmpSearchAssetClasses;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSearchAssetClasses)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSearchAssetClasses);
          }
          _tmpSearchAssetClasses = __databaseConverters.searchAssetClassesFromString(_tmp);
          final List<SearchSubAssetClass> _tmpSearchSubAssetClasses;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSearchSubAssetClasses)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSearchSubAssetClasses);
          }
          _tmpSearchSubAssetClasses = __databaseConverters.searchSubAssetClassesFromString(_tmp_1);
          final List<SearchInstrument> _tmpSearchInstruments;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSearchInstruments)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSearchInstruments);
          }
          _tmpSearchInstruments = __databaseConverters.searchInstrumentsFromCompressed(_tmp_2);
          final Boolean _tmpToRemove;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfToRemove)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfToRemove));
          }
          _tmpToRemove = _tmp_3 == null ? null : _tmp_3 != 0;
          _result = new SearchInstruments(_tmpFragmentType,_tmpAccountId,_tmpIndex,_tmpTitle,_tmpSearchAssetClasses,_tmpSearchSubAssetClasses,_tmpSearchInstruments,_tmpToRemove);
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
  public Single<SearchInstruments> findByFragmentIndex(final int fragmentIndex,
      final String accountId) {
    final String _sql = "SELECT * FROM SearchInstruments WHERE `index` = ? AND accountId = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fragmentIndex);
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfFragmentType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fragmentType");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSearchAssetClasses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchAssetClasses");
        final int _columnIndexOfSearchSubAssetClasses = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchSubAssetClasses");
        final int _columnIndexOfSearchInstruments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "searchInstruments");
        final int _columnIndexOfToRemove = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "toRemove");
        final SearchInstruments _result;
        if (_stmt.step()) {
          final String _tmpFragmentType;
          if (_stmt.isNull(_columnIndexOfFragmentType)) {
            _tmpFragmentType = null;
          } else {
            _tmpFragmentType = _stmt.getText(_columnIndexOfFragmentType);
          }
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final int _tmpIndex;
          _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final List<SearchAssetClass> _tmpSearchAssetClasses;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSearchAssetClasses)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSearchAssetClasses);
          }
          _tmpSearchAssetClasses = __databaseConverters.searchAssetClassesFromString(_tmp);
          final List<SearchSubAssetClass> _tmpSearchSubAssetClasses;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSearchSubAssetClasses)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSearchSubAssetClasses);
          }
          _tmpSearchSubAssetClasses = __databaseConverters.searchSubAssetClassesFromString(_tmp_1);
          final List<SearchInstrument> _tmpSearchInstruments;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSearchInstruments)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSearchInstruments);
          }
          _tmpSearchInstruments = __databaseConverters.searchInstrumentsFromCompressed(_tmp_2);
          final Boolean _tmpToRemove;
          final Integer _tmp_3;
          if (_stmt.isNull(_columnIndexOfToRemove)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfToRemove));
          }
          _tmpToRemove = _tmp_3 == null ? null : _tmp_3 != 0;
          _result = new SearchInstruments(_tmpFragmentType,_tmpAccountId,_tmpIndex,_tmpTitle,_tmpSearchAssetClasses,_tmpSearchSubAssetClasses,_tmpSearchInstruments,_tmpToRemove);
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
  public Completable deleteByFragmentType(final String fragmentType, final String accountId) {
    final String _sql = "DELETE FROM SearchInstruments WHERE fragmentType = ? AND accountId = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (fragmentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fragmentType);
        }
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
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
