// Room 2.8.4's processor output (androidx.room:room-compiler 2.8.4), made by: javac -proc:only -processor androidx.room.RoomProcessor -Aroom.generateKotlin=false -cp <compiled classes and the build's class path> -s <out> com.pelvonex.social.room.SocialDatabase
package com.pelvonex.social.room.usersettings;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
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
public final class IUserSettingsDao_Impl implements IUserSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserSettings> __insertAdapterOfUserSettings;

  public IUserSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserSettings = new EntityInsertAdapter<UserSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UserSettings` (`userId`,`getRewardsContainerCloseTime`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserSettings entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        statement.bindLong(2, entity.getGetRewardsContainerCloseTime());
      }
    };
  }

  @Override
  public Completable saveUserSettings(final UserSettings userSettings) {
    if (userSettings == null) throw new NullPointerException();
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __insertAdapterOfUserSettings.insert(_connection, userSettings);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Maybe<UserSettings> findUserSettings(final String userId) {
    final String _sql = "SELECT * FROM UserSettings WHERE userId = ?";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
        final int _columnIndexOfGetRewardsContainerCloseTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "getRewardsContainerCloseTime");
        final UserSettings _result;
        if (_stmt.step()) {
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          final long _tmpGetRewardsContainerCloseTime;
          _tmpGetRewardsContainerCloseTime = _stmt.getLong(_columnIndexOfGetRewardsContainerCloseTime);
          _result = new UserSettings(_tmpUserId,_tmpGetRewardsContainerCloseTime);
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
