/*
 * Chooses which account-info dialog to emit. The onboarding flag is read first, and flatMap uses
 * each flag value to pick a branch. When new onboarding is enabled, the stream emits one
 * activate-account dialog. Otherwise it follows the CRM info stream and maps each account status
 * to its matching status dialog, or to None for any other status.
 */
package com.pelvonex.xmobile2.domain.usecase.accountinfodialog

import javax.inject.Inject
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusCompleteDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusComplianceDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusRejectedDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusVerifiedDialog
import com.pelvonex.accountDialogs.ui.accountStatus.OnboardingActivateAccountDialog
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.dialogs.None
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import io.reactivex.rxjava3.core.Observable

class AccountInfoDialogManager @Inject constructor(
    private val crmInfoRepository: ICrmInfoRepository,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
) : IAccountInfoDialogManager {
    private fun getAccountInfoDialogTypeForNotNewOnb(): Observable<*> =
        crmInfoRepository.getCrmInfo()
            .distinctUntilChanged()
            .map<DialogType> {
                when (it.accountStatus) {
                    AccountStatus.Verified -> AccountStatusVerifiedDialog()
                    AccountStatus.Compliance -> AccountStatusComplianceDialog()
                    AccountStatus.Completed -> AccountStatusCompleteDialog()
                    AccountStatus.Rejected -> AccountStatusRejectedDialog()
                    else -> None
                }
            }

    override fun getAccountInfoDialog(): Observable<*> =
        newOnboardingEnabledUseCase.isNewOnboardingEnabled()
            .toObservable()
            .flatMap { isNewOnboardingEnabled ->
                if (isNewOnboardingEnabled) {
                    // Builds the dialog only on subscription, emits it once, then completes.
                    Observable.fromCallable {
                        OnboardingActivateAccountDialog()
                    }
                } else {
                    getAccountInfoDialogTypeForNotNewOnb()
                }
            }
}
