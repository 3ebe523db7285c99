/*
 * Declares the Rx storage contract for unlock settings: a one-shot read, an observable stream of
 * settings, a save and a reset.
 */
package com.pelvonex.unlock.domain.repository

import com.pelvonex.unlock.domain.model.UnlockSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IUnlockSettingsRepository {

    fun resetSettings(): Completable

    fun getSettings(): Single<UnlockSettings>

    fun observeSettings(): Observable<UnlockSettings>

    fun saveSettings(unlockSettings: UnlockSettings): Completable
}
