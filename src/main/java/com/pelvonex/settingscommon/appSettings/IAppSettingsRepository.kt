/*
 * Stores AppSettingsElement. Callers observe it for changes, get one snapshot, or update it with a
 * function that maps the current value to the new one.
 */
package com.pelvonex.settingscommon.appSettings

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IAppSettingsRepository {
    fun observeAppSettings(): Observable<AppSettingsElement>

    fun getAppSettings(): Single<AppSettingsElement>

    fun updateAppSettings(changeCurrent: (AppSettingsElement) -> AppSettingsElement): Completable
}
