/*
 * Decides whether real content may open, using the login trading flag and the first CRM info
 * value. getAccountStatus combines both into a Status. handleOpenRealContentAvailability then maps
 * that Status either to the open callback or to the not-open callback plus a matching account
 * dialog on the shared dialog bus. The callbacks and dialog posting run after a switch to the main
 * scheduler.
 */
package com.pelvonex.xmobile2.domain.usecase.openrealcontent

import javax.inject.Inject
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusActivateDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusVerifiedDialog
import com.pelvonex.accountDialogs.ui.accountStatus.OpenRealBottomSheetDialog
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.realRegistration.IOpenRealContentUseCase
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.Status
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class OpenRealContentUseCase @Inject constructor(
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
    private val dialogEventBus: Store<DialogType>,
    val schedulersFacade: ISchedulersFacade
) : IOpenRealContentUseCase {

    fun getAccountStatus(): Single<Status> {
        // Emits once both sources have emitted; an error from either source, or a CRM stream that
        // completes without a value (through firstOrError), fails the Single.
        return Single.zip(
            loginDataUseCase.getTradingData(),
            crmInfoRepository.getCrmInfo().firstOrError(),
            { isForcedWithdrawal, crmInfo ->
                when {
                    crmInfo.accountStatus == AccountStatus.Open -> Status.Empty
                    crmInfo.accountStatus == AccountStatus.Verified -> Status.VerifyAccount
                    isForcedWithdrawal -> Status.ActivateAccount()
                    else -> Status.InvestRealMoney(IntelligentButtonAction.REGISTER)
                }
            }
        )
    }

    override fun handleOpenRealContentAvailability(
        onOpenRealAction: () -> Unit,
        onNotOpenRealAction: () -> Unit
    ): Completable {
        return getAccountStatus()
            .observeOn(schedulersFacade.getMainScheduler())
            .flatMapCompletable {
                Completable.fromAction {
                    // Branches match by equality with newly built Status values, so anything else,
                    // such as Status.Empty from an Open account, falls through to the open
                    // callback.
                    when (it) {
                        Status.ActivateAccount() -> {
                            onNotOpenRealAction()
                            dialogEventBus.accept(AccountStatusActivateDialog())
                        }
                        Status.VerifyAccount -> {
                            onNotOpenRealAction()
                            dialogEventBus.accept(AccountStatusVerifiedDialog())
                        }
                        Status.InvestRealMoney(IntelligentButtonAction.REGISTER) -> {
                            onNotOpenRealAction()
                            dialogEventBus.accept(OpenRealBottomSheetDialog())
                        }
                        else -> {
                            onOpenRealAction()
                        }
                    }
                }
            }
            .observeOn(schedulersFacade.getMainScheduler())
    }
}
