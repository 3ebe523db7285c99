/*
 * Contract for observing one person's general settings and changing them as RxJava streams.
 */
package com.pelvonex.settings.domain.repository.general

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import com.pelvonex.settings.domain.model.general.GeneralSettings

interface IGeneralSettingsRepository {

    fun observeGeneralSettings(
        personId: String
    ): Observable<GeneralSettings>

    /**
     * The caller passes a function from the current settings to the new ones, not a finished
     * value.
     */
    fun updateGeneralSettings(
        personId: String,
        changeCurrent: (GeneralSettings) -> GeneralSettings
    ): Completable
}
