/*
 * Reduces the stored settings to a single unlock-enabled flag and passes resets straight to the
 * repository.
 */
package com.pelvonex.unlock.domain.usecase

import javax.inject.Inject
import androidx.room.rxjava3.EmptyResultSetException
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.unlock.domain.repository.IUnlockSettingsRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class UnlockSettingsUseCase @Inject constructor(
    private val unlockSettingsRepository: IUnlockSettingsRepository,
    private val logger: ILogger,
) : IUnlockSettingsUseCase {

    override fun resetSettings(): Completable = unlockSettingsRepository.resetSettings()

    /**
     * True if fingerprint or passcode unlock is enabled. Any error yields false. An
     * EmptyResultSetException, which means no settings are stored, is not logged; other errors are
     * logged as warnings.
     */
    override fun getUnlockStatus(): Single<Boolean> = unlockSettingsRepository.getSettings()
        .map { unlockSettings ->
            unlockSettings.fingerprintUnlockEnabled || unlockSettings.passcodeUnlockEnabled
        }
        .doOnError { error -> if (error !is EmptyResultSetException) logger.logWarningException(error) }
        .onErrorReturnItem(false)
}
