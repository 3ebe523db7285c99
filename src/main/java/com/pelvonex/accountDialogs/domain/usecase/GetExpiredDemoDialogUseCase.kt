/*
 * Reads the archived flag from the settings, then the trading-data flag used as whether a real
 * account exists, and maps the pair to a dialog type. The second read starts only after the first
 * succeeds, and a failure in either fails the Single.
 */
package com.pelvonex.accountDialogs.domain.usecase

import com.pelvonex.accountDialogs.IGetExpiredDemoDialogUseCase
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusDemoExpiredOpenRealDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusDemoExpiredSwitchToRealDialog
import com.pelvonex.dialogs.None
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.login.ILoginDataUseCase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetExpiredDemoDialogUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase
) : IGetExpiredDemoDialogUseCase {

    override fun getExpiredDemoDialogType(): Single<DialogType> =
        loginDataUseCase.getSettings().map { it.isArchived }
            .flatMap { isArchived ->
                loginDataUseCase.getTradingData().map { hasRealAccount ->
                    resolveDialogType(hasRealAccount, isArchived)
                }
            }

    /**
     * For example, an archived account with a real account gets the switch-to-real dialog and one
     * without gets the open-real dialog; an unarchived account always gets None.
     */
    private fun resolveDialogType(hasRealAccount: Boolean, isArchived: Boolean): DialogType {
        return when {
            isArchived && hasRealAccount -> AccountStatusDemoExpiredSwitchToRealDialog()
            isArchived && !hasRealAccount -> AccountStatusDemoExpiredOpenRealDialog()
            else -> None
        }
    }
}
