// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.xmobile2.data.base.database.ApplicationDataBase
package com.pelvonex.instruments.data.instrumentgroup.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.pelvonex.instruments.data.instrumentgroup.db.InstrumentGroupRoom;
import com.pelvonex.store.database.room.converter.DatabaseConverters;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.lang.Class;
import java.lang.Long;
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
public final class IInstrumentGroupDao_Impl implements IInstrumentGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<InstrumentGroupRoom> __insertAdapterOfInstrumentGroupRoom;

  private final DatabaseConverters __databaseConverters = new DatabaseConverters();

  public IInstrumentGroupDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfInstrumentGroupRoom = new EntityInsertAdapter<InstrumentGroupRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `instrument_groups` (`id`,`accountId`,`name`,`isMovable`,`isRemovable`,`isNameEditable`,`isInstrumentsListEditable`,`instrumentsIds`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final InstrumentGroupRoom entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAccountId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        final int _tmp = entity.isMovable() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isRemovable() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isNameEditable() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isInstrumentsListEditable() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final String _tmp_4 = __databaseConverters.joinStrings(entity.getInstrumentsIds());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_4);
        }
        if (entity.getType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getType());
        }
      }
    };
  }

  @Override
  public Completable insertGroup(final InstrumentGroupRoom instrumentGroup) {
    if (instrumentGroup == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfInstrumentGroupRoom.insert(_connection, instrumentGroup);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Single<Long> insertGroupReturningId(final InstrumentGroupRoom instrumentGroup) {
    if (instrumentGroup == null) throw new NullPointerException();
    return RxRoom.createSingle(__db, false, true, (_connection) -> {
      return __insertAdapterOfInstrumentGroupRoom.insertAndReturnId(_connection, instrumentGroup);
    });
  }

  @Override
  public Completable insertGroups(final List<InstrumentGroupRoom> instrumentGroup) {
    if (instrumentGroup == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfInstrumentGroupRoom.insert(_connection, instrumentGroup);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Observable<List<InstrumentGroupRoom>> observeGroupsByAccount(final String accountId) {
    final String _sql = "SELECT * FROM instrument_groups WHERE accountId=?";
    return RxRoom.createObservable(__db, false, new String[] {"instrument_groups"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMovable");
        final int _columnIndexOfIsRemovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRemovable");
        final int _columnIndexOfIsNameEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNameEditable");
        final int _columnIndexOfIsInstrumentsListEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInstrumentsListEditable");
        final int _columnIndexOfInstrumentsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentsIds");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<InstrumentGroupRoom> _result = new ArrayList<InstrumentGroupRoom>();
        while (_stmt.step()) {
          final InstrumentGroupRoom _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpIsMovable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMovable));
          _tmpIsMovable = _tmp != 0;
          final boolean _tmpIsRemovable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRemovable));
          _tmpIsRemovable = _tmp_1 != 0;
          final boolean _tmpIsNameEditable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNameEditable));
          _tmpIsNameEditable = _tmp_2 != 0;
          final boolean _tmpIsInstrumentsListEditable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsInstrumentsListEditable));
          _tmpIsInstrumentsListEditable = _tmp_3 != 0;
          final List<String> _tmpInstrumentsIds;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfInstrumentsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfInstrumentsIds);
          }
          _tmpInstrumentsIds = __databaseConverters.splitToStringList(_tmp_4);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new InstrumentGroupRoom(_tmpId,_tmpAccountId,_tmpName,_tmpIsMovable,_tmpIsRemovable,_tmpIsNameEditable,_tmpIsInstrumentsListEditable,_tmpInstrumentsIds,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<InstrumentGroupRoom>> loadGroupsByAccount(final String accountId) {
    final String _sql = "SELECT * FROM instrument_groups WHERE accountId=?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMovable");
        final int _columnIndexOfIsRemovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRemovable");
        final int _columnIndexOfIsNameEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNameEditable");
        final int _columnIndexOfIsInstrumentsListEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInstrumentsListEditable");
        final int _columnIndexOfInstrumentsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentsIds");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<InstrumentGroupRoom> _result = new ArrayList<InstrumentGroupRoom>();
        while (_stmt.step()) {
          final InstrumentGroupRoom _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpIsMovable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMovable));
          _tmpIsMovable = _tmp != 0;
          final boolean _tmpIsRemovable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRemovable));
          _tmpIsRemovable = _tmp_1 != 0;
          final boolean _tmpIsNameEditable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNameEditable));
          _tmpIsNameEditable = _tmp_2 != 0;
          final boolean _tmpIsInstrumentsListEditable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsInstrumentsListEditable));
          _tmpIsInstrumentsListEditable = _tmp_3 != 0;
          final List<String> _tmpInstrumentsIds;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfInstrumentsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfInstrumentsIds);
          }
          _tmpInstrumentsIds = __databaseConverters.splitToStringList(_tmp_4);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new InstrumentGroupRoom(_tmpId,_tmpAccountId,_tmpName,_tmpIsMovable,_tmpIsRemovable,_tmpIsNameEditable,_tmpIsInstrumentsListEditable,_tmpInstrumentsIds,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Observable<InstrumentGroupRoom> observeGroup(final int groupId, final String accountId) {
    final String _sql = "SELECT * FROM instrument_groups WHERE id=? and accountId=?";
    return RxRoom.createObservable(__db, false, new String[] {"instrument_groups"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMovable");
        final int _columnIndexOfIsRemovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRemovable");
        final int _columnIndexOfIsNameEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNameEditable");
        final int _columnIndexOfIsInstrumentsListEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInstrumentsListEditable");
        final int _columnIndexOfInstrumentsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentsIds");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final InstrumentGroupRoom _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpIsMovable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMovable));
          _tmpIsMovable = _tmp != 0;
          final boolean _tmpIsRemovable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRemovable));
          _tmpIsRemovable = _tmp_1 != 0;
          final boolean _tmpIsNameEditable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNameEditable));
          _tmpIsNameEditable = _tmp_2 != 0;
          final boolean _tmpIsInstrumentsListEditable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsInstrumentsListEditable));
          _tmpIsInstrumentsListEditable = _tmp_3 != 0;
          final List<String> _tmpInstrumentsIds;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfInstrumentsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfInstrumentsIds);
          }
          _tmpInstrumentsIds = __databaseConverters.splitToStringList(_tmp_4);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result = new InstrumentGroupRoom(_tmpId,_tmpAccountId,_tmpName,_tmpIsMovable,_tmpIsRemovable,_tmpIsNameEditable,_tmpIsInstrumentsListEditable,_tmpInstrumentsIds,_tmpType);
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
  public Observable<List<InstrumentGroupRoom>> observeGroupsByType(final String type,
      final String accountId) {
    final String _sql = "SELECT * FROM instrument_groups WHERE type=? and accountId=?";
    return RxRoom.createObservable(__db, false, new String[] {"instrument_groups"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 2;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMovable");
        final int _columnIndexOfIsRemovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRemovable");
        final int _columnIndexOfIsNameEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNameEditable");
        final int _columnIndexOfIsInstrumentsListEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInstrumentsListEditable");
        final int _columnIndexOfInstrumentsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentsIds");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<InstrumentGroupRoom> _result = new ArrayList<InstrumentGroupRoom>();
        while (_stmt.step()) {
          final InstrumentGroupRoom _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpIsMovable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMovable));
          _tmpIsMovable = _tmp != 0;
          final boolean _tmpIsRemovable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRemovable));
          _tmpIsRemovable = _tmp_1 != 0;
          final boolean _tmpIsNameEditable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNameEditable));
          _tmpIsNameEditable = _tmp_2 != 0;
          final boolean _tmpIsInstrumentsListEditable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsInstrumentsListEditable));
          _tmpIsInstrumentsListEditable = _tmp_3 != 0;
          final List<String> _tmpInstrumentsIds;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfInstrumentsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfInstrumentsIds);
          }
          _tmpInstrumentsIds = __databaseConverters.splitToStringList(_tmp_4);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new InstrumentGroupRoom(_tmpId,_tmpAccountId,_tmpName,_tmpIsMovable,_tmpIsRemovable,_tmpIsNameEditable,_tmpIsInstrumentsListEditable,_tmpInstrumentsIds,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<InstrumentGroupRoom>> loadAllGroups() {
    final String _sql = "SELECT * FROM instrument_groups";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfIsMovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMovable");
        final int _columnIndexOfIsRemovable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRemovable");
        final int _columnIndexOfIsNameEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNameEditable");
        final int _columnIndexOfIsInstrumentsListEditable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isInstrumentsListEditable");
        final int _columnIndexOfInstrumentsIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instrumentsIds");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<InstrumentGroupRoom> _result = new ArrayList<InstrumentGroupRoom>();
        while (_stmt.step()) {
          final InstrumentGroupRoom _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final boolean _tmpIsMovable;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMovable));
          _tmpIsMovable = _tmp != 0;
          final boolean _tmpIsRemovable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRemovable));
          _tmpIsRemovable = _tmp_1 != 0;
          final boolean _tmpIsNameEditable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsNameEditable));
          _tmpIsNameEditable = _tmp_2 != 0;
          final boolean _tmpIsInstrumentsListEditable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsInstrumentsListEditable));
          _tmpIsInstrumentsListEditable = _tmp_3 != 0;
          final List<String> _tmpInstrumentsIds;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfInstrumentsIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfInstrumentsIds);
          }
          _tmpInstrumentsIds = __databaseConverters.splitToStringList(_tmp_4);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new InstrumentGroupRoom(_tmpId,_tmpAccountId,_tmpName,_tmpIsMovable,_tmpIsRemovable,_tmpIsNameEditable,_tmpIsInstrumentsListEditable,_tmpInstrumentsIds,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Completable deleteGroup(final int groupId, final String accountId) {
    final String _sql = "DELETE FROM instrument_groups WHERE id=? and accountId=?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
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

  @Override
  public Completable deleteGroupsByAccount(final String accountId) {
    final String _sql = "DELETE FROM instrument_groups WHERE accountId=?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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
