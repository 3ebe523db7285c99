package com.pelvonex.settings.domain.usecase

import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The app's theme as kept in the app settings: streamed, read once, or changed.
 */
interface IAppSettingsUseCase {
    fun observeThemeType(): Observable<ApplicationThemeType>

    fun getThemeType(): Single<ApplicationThemeType>

    fun setThemeType(applicationThemeType: ApplicationThemeType): Completable
}
