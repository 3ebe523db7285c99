package com.pelvonex.settings.domain.usecase.general

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Settings operations scoped to the logged-in person.
 */
interface IGeneralSettingsUseCase {
    fun observeSettings(): Observable<*>
    /**
     * The callback is handed to the repository together with the person id.
     */
    fun changeCurrent(changeCurrent: (String) -> Unit): Completable
}
