package com.pelvonex.settingscommon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IUnlockSettingsUseCase {
    fun resetSettings(): Completable

    /**
     * A Single emits once, so call again after resetSettings to see the new status.
     */
    fun getUnlockStatus(): Single<*>
}
