package com.pelvonex.settings.domain.repository.general

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IGeneralSettingsRepository {

    fun observeGeneralSettings(
        personId: String
    ): Observable<Any?>

    /**
     * changeCurrent receives the stored settings value and returns the value to save in its place.
     */
    fun updateGeneralSettings(
        personId: String,
        changeCurrent: (Any?) -> Any?
    ): Completable
}
