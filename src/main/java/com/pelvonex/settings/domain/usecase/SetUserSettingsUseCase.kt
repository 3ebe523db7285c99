/*
 * Writes single settings by passing changeCurrent a function that copies the current settings with
 * one field replaced. The other fields keep their values. The confirmation setter first reads the
 * last login and only then changes the disabled accounts.
 */
package com.pelvonex.settings.domain.usecase

import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase
import com.pelvonex.settingscommon.ISetUserSettingsUseCase
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Each setter changes one field of the logged-in person's settings. Turning transaction
 * confirmation off adds the current account to the confirmation-disabled set; turning it on
 * removes it.
 */
class SetUserSettingsUseCase @Inject constructor(
    private val generalSettingsUseCase: IGeneralSettingsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
) : ISetUserSettingsUseCase {

    override fun setKeepScreenOn(keepScreenOn: Boolean): Completable =
        generalSettingsUseCase.changeCurrent { it.copy(keepScreenOn = keepScreenOn) }

    override fun setShowPositionsAndOrdersOnChart(showPositionsAndOrdersOnChart: Boolean): Completable =
        generalSettingsUseCase.changeCurrent { it.copy(showPositionsAndOrdersOnChart = showPositionsAndOrdersOnChart) }

    override fun setShowDrawingsOnSmallChart(showDrawingsOnSmallChart: Boolean): Completable =
        generalSettingsUseCase.changeCurrent { it.copy(showDrawingsOnSmallChart = showDrawingsOnSmallChart) }

    override fun setShowRolloversOnChart(showRolloversOnChart: Boolean): Completable =
        generalSettingsUseCase.changeCurrent { it.copy(showRolloversOnChart = showRolloversOnChart) }

    override fun setShowMarketDepth(showMarketDepth: Boolean): Completable =
        generalSettingsUseCase.changeCurrent { it.copy(showMarketDepth = showMarketDepth) }

    /**
     * If reading the last login fails, flatMapCompletable never runs the change and the error goes
     * to the caller.
     */
    override fun setConfirmTransactions(confirmTransactions: Boolean): Completable =
        loginDataUseCase.getLastLogin().flatMapCompletable { account ->
            generalSettingsUseCase.changeCurrent {
                val disabled = it.confirmationDisabledAccounts
                // Confirming removes the account and declining adds it. Example: with {A},
                // setConfirmTransactions(true) for A leaves {}, and setConfirmTransactions(false)
                // for B gives {A, B}.
                it.copy(confirmationDisabledAccounts = if (confirmTransactions) disabled - account else disabled + account)
            }
        }
}
