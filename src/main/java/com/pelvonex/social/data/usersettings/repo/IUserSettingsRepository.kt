/*
 * Contract for reading a user's rewards-container close time as a Long and saving a settings row
 * reactively.
 */
package com.pelvonex.social.data.usersettings.repo

import com.pelvonex.social.room.usersettings.UserSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IUserSettingsRepository {
    fun getUserSettings(userId: String): Single<Long>
    fun saveUserSettings(userSettings: UserSettings): Completable
}
