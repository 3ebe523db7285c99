/*
 * Guards an action by the account status in the first CRM info value. An open account runs the
 * action, while statuses that block it post a matching status dialog to the dialog bus and
 * complete instead.
 */
package com.pelvonex.xmobile2.domain.usecase.orders

import javax.inject.Inject
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusCompleteDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusComplianceDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusRejectedDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusVerifiedDialog
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.trading.legacy.IWrapActionForAccountStatus
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.core.Completable

class WrapActionForAccountStatus @Inject constructor(
    private val dialogEventBus: Store<DialogType>,
    private val crmInfoRepository: ICrmInfoRepository
) : IWrapActionForAccountStatus {

    /**
     * The action lambda is called only when the status allows it, so a blocked action's
     * Completable is never created.
     */
    override fun wrapAction(action: () -> Completable): Completable {
        return crmInfoRepository.getCrmInfo()
            .firstOrError()
            .flatMapCompletable { crmInfo ->
                when (crmInfo.accountStatus) {
                    is AccountStatus.Open -> action()
                    is AccountStatus.Verified -> Completable.fromCallable { dialogEventBus.accept(AccountStatusVerifiedDialog()) }
                    is AccountStatus.Compliance -> Completable.fromCallable { dialogEventBus.accept(AccountStatusComplianceDialog()) }
                    is AccountStatus.Completed -> Completable.fromCallable { dialogEventBus.accept(AccountStatusCompleteDialog()) }
                    is AccountStatus.Rejected -> Completable.fromCallable { dialogEventBus.accept(AccountStatusRejectedDialog()) }
                    is AccountStatus.ClientStatusToBeContacted,
                    is AccountStatus.Unknown -> action()
                }
            }
    }
}
