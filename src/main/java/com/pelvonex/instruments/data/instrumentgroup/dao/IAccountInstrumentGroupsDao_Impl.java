// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
package com.pelvonex.instruments.data.instrumentgroup.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvonex.instruments.data.instrumentgroup.db.AccountInstrumentGroupsRoom;
import com.pelvonex.store.database.room.converter.DatabaseConverters;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Integer;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import kotlin.Unit;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class IAccountInstrumentGroupsDao_Impl implements IAccountInstrumentGroupsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AccountInstrumentGroupsRoom> __insertAdapterOfAccountInstrumentGroupsRoom;

  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  private final EntityDeleteOrUpdateAdapter<AccountInstrumentGroupsRoom> __deleteAdapterOfAccountInstrumentGroupsRoom;

  public IAccountInstrumentGroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAccountInstrumentGroupsRoom = new EntityInsertAdapter<AccountInstrumentGroupsRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `account_instrument_groups` (`accountId`,`token`,`groupIds`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountInstrumentGroupsRoom entity) {
        if (entity.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccountId());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getToken());
        }
        final String _tmp = __databaseConverters.joinInts(entity.getGroupIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
      }
    };
    this.__deleteAdapterOfAccountInstrumentGroupsRoom = new EntityDeleteOrUpdateAdapter<AccountInstrumentGroupsRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `account_instrument_groups` WHERE `accountId` = ? AND `token` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AccountInstrumentGroupsRoom entity) {
        if (entity.getAccountId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAccountId());
        }
        if (entity.getToken() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getToken());
        }
      }
    };
  }

  @Override
  public Completable insertAccountGroups(final AccountInstrumentGroupsRoom accountGroups) {
    if (accountGroups == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfAccountInstrumentGroupsRoom.insert(_connection, accountGroups);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Completable deleteAccountGroups(final AccountInstrumentGroupsRoom accountGroups) {
    if (accountGroups == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __deleteAdapterOfAccountInstrumentGroupsRoom.handle(_connection, accountGroups);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Observable<List<AccountInstrumentGroupsRoom>> observeAccountGroups(
      final String accountId) {
    final String _sql = "SELECT * FROM account_instrument_groups WHERE accountId=?";
    return RxRoom.createObservable(__db, false, new String[] {"account_instrument_groups"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfGroupIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupIds");
        final List<AccountInstrumentGroupsRoom> _result = new ArrayList<AccountInstrumentGroupsRoom>();
        while (_stmt.step()) {
          final AccountInstrumentGroupsRoom _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          final List<Integer> _tmpGroupIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGroupIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGroupIds);
          }
          _tmpGroupIds = __databaseConverters.splitToIntList(_tmp);
          _item = new AccountInstrumentGroupsRoom(_tmpAccountId,_tmpToken,_tmpGroupIds);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<AccountInstrumentGroupsRoom> loadAccountGroups(final String accountId) {
    final String _sql = "SELECT * FROM account_instrument_groups WHERE accountId=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final int _columnIndexOfGroupIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupIds");
        final AccountInstrumentGroupsRoom _result;
        if (_stmt.step()) {
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpToken;
          if (_stmt.isNull(_columnIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _stmt.getText(_columnIndexOfToken);
          }
          final List<Integer> _tmpGroupIds;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfGroupIds)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfGroupIds);
          }
          _tmpGroupIds = __databaseConverters.splitToIntList(_tmp);
          _result = new AccountInstrumentGroupsRoom(_tmpAccountId,_tmpToken,_tmpGroupIds);
        } else {
          _result = null;
        }
        return _result;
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
