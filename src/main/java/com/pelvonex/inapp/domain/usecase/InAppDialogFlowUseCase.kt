/*
 * Intercepts not-enough-money notifications and, when the isAppUpdateEnabled flag is on, replaces
 * them with a dialog chosen from the server type and CRM account status. shouldDisplay answers
 * synchronously, while the dialog lookup runs in the background and later posts its DialogType to
 * the shared dialog bus. Every other notification is let through unchanged.
 */
package com.pelvonex.inapp.domain.usecase

import javax.inject.Inject
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusActivateDialog
import com.pelvonex.accountDialogs.ui.notEnoughMoney.NotEnoughMoneyDemoDialog
import com.pelvonex.accountDialogs.ui.notEnoughMoney.NotEnoughMoneyRealDialog
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.inapp.domain.model.InAppNotification
import com.pelvonex.inapp.domain.model.InAppNotificationNotEnoughMoney
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Singleton

@Singleton
internal class InAppDialogFlowUseCase @Inject constructor(
    private val dialogEventBus: Store<DialogType>,
    private val loginDataUseCase: ILoginDataUseCase,
    private val crmInfoRepository: ICrmInfoRepository,
    private val schedulersFacade: ISchedulersFacade,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val logger: ILogger
) : IInAppDialogFlowUseCase {

    /**
     * Holds each background dialog lookup; one subscription is added per intercepted notification.
     */
    private val disposables = CompositeDisposableWithLeakDetector(id = "InAppDialogFlow", logger = logger)

    // Real accounts that are not open yet are asked to activate the account instead
    private fun chooseDialog(info: CrmInfo): DialogType = when (info.accountStatus) {
        AccountStatus.Open -> NotEnoughMoneyRealDialog()
        else -> AccountStatusActivateDialog()
    }

    private fun showNotEnoughMoney() {
        // Waits for the person's server type and the first CRM info emission, pairing them; if the
        // CRM stream completes empty, firstOrError fails and no dialog is posted.
        loginDataUseCase.getPersonData()
            .zipWith(crmInfoRepository.observeCrmInfo().firstOrError())
            .subscribeAndObserveOnBackground(schedulersFacade, logger) { (serverType, info) ->
                val dialog: DialogType = when (serverType) {
                    // REAL with status Open gets the real not-enough-money dialog, any other
                    // status the activation dialog.
                    ServerType.REAL -> chooseDialog(info)
                    // The when here is an expression, so these two branches must cover every
                    // ServerType.
                    ServerType.DEMO -> NotEnoughMoneyDemoDialog()
                }
                dialogEventBus.accept(dialog)
            }.addTo(disposables)
    }

    override fun shouldDisplay(inApp: InAppNotification): Boolean {
        when {
            inApp is InAppNotificationNotEnoughMoney && featureAvailability.isAppUpdateEnabled() -> {
                showNotEnoughMoney()
                // False suppresses the normal display; the dialog arrives asynchronously, after
                // this method has returned.
                return false
            }
        }
        return true
    }
}
