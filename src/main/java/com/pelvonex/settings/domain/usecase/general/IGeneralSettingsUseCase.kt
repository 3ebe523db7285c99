/*
 * Contract for reading general settings as a stream and changing them through a function that maps
 * the current value to a new one.
 */
package com.pelvonex.settings.domain.usecase.general

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import com.pelvonex.settings.domain.model.general.GeneralSettings

interface IGeneralSettingsUseCase {
    fun observeSettings(): Observable<GeneralSettings>
    /**
     * Callers describe the change as a transform of the current value rather than passing a full
     * replacement object.
     */
    fun changeCurrent(changeCurrent: (GeneralSettings) -> GeneralSettings): Completable
}
