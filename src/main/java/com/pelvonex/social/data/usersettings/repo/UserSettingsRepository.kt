/*
 * Reads and writes user settings through the database's DAO; a user with no stored row reads as 0.
 */
package com.pelvonex.social.data.usersettings.repo

import com.pelvonex.social.room.SocialDatabase
import com.pelvonex.social.room.usersettings.UserSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class UserSettingsRepository @Inject constructor(
    private val socialDatabase: SocialDatabase
) : IUserSettingsRepository {

    override fun getUserSettings(userId: String): Single<Long> {
        // The declared Single return means the DAO query is a Maybe: map extracts the close time,
        // and defaultIfEmpty turns "no row" into 0L, so an unknown userId yields 0 rather than an
        // error.
        return socialDatabase.userSettingsDao().findUserSettings(userId).map { it.getRewardsContainerCloseTime }.defaultIfEmpty(0L)
    }

    override fun saveUserSettings(userSettings: UserSettings): Completable {
        return socialDatabase.userSettingsDao().saveUserSettings(userSettings)
    }
}
