/*
 * Sends the trading screen's dialogs to two outlets. The CRM dialog goes into a conflated channel
 * that the screen collects through crmDialogFlow. The account info, expired-demo and rate dialogs
 * go into the shared dialog bus, each through showDialog, which drops None. The screen starts the
 * work through the three check methods, none of which returns anything.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import androidx.lifecycle.viewModelScope
import com.pelvonex.accountDialogs.IGetExpiredDemoDialogUseCase
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.dialogs.None
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.ratecommon.IRateUseCase
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.domain.usecase.accountinfodialog.IAccountInfoDialogManager
import com.pelvonex.xmobile2.domain.usecase.amldialogusecase.ICrmDialogUseCase
import com.pelvonex.xmobile2.domain.usecase.trading.LoadDialogsOncePerAccount
import com.pelvonex.xmobile2.ui.root.redirects.IRedirectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull

/**
 * The dialogs the trading screen opens over itself: the CRM dialog (shown by the screen), the
 * account info dialog (again on every return to the foreground) and, once per account, the rate
 * and expired-demo dialogs (both through the dialog bus).
 */
@HiltViewModel
class DialogsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val crmDialogUseCase: ICrmDialogUseCase,
    private val rateUseCase: IRateUseCase,
    private val expiredDemoDialogUseCase: IGetExpiredDemoDialogUseCase,
    private val accountInfoDialogManager: IAccountInfoDialogManager,
    private val loadDialogsOncePerAccount: LoadDialogsOncePerAccount,
    private val backgroundAndForegroundDetector: IBackgroundAndForegroundDetector,
    private val redirectUseCase: IRedirectUseCase,
    private val spanishDisclaimerShownUseCase: ISpanishDisclaimerShownUseCase,
    private val dialogEventBus: Store<DialogType>,
) : BaseFlowViewModel(logger, dispatcherProvider) {

    /**
     * Conflated means only the newest undelivered dialog is kept, so trySend never fails for lack
     * of room. A dialog found while nobody collects waits for the next collector, unless a newer
     * one replaces it first.
     */
    private val crmDialogChannel = Channel<DialogType>(Channel.CONFLATED)
    /**
     * With receiveAsFlow, collectors share the channel: each dialog reaches one collector only and
     * is consumed once delivered.
     */
    val crmDialogFlow: Flow<DialogType> = crmDialogChannel.receiveAsFlow()

    fun checkCrmDialogs() {
        // Awaits the use case's dialog; an empty result or a value that isn't a DialogType becomes
        // null. The callback takes a non-null DialogType, so it never receives that null. This
        // dialog skips showDialog, so None is not filtered here.
        viewModelScope.launchOnBackgroundResultingNotNull(
            action = { crmDialogUseCase.observeDialog().awaitSingleOrNull() as? DialogType }
        ) { crmDialogChannel.trySend(it) }
    }

    fun checkPendingDialogs() {
        // The first check runs at once rather than waiting for a foreground event; the filter
        // below drops every other detector event.
        viewModelScope.launchOnBackground { showAccountInfoDialog() }
        backgroundAndForegroundDetector.observeEvents().asFlow()
            .filter { it == IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND }
            .collectOnBackgroundInViewModelScope { showAccountInfoDialog() }
    }

    fun checkStartupDialogs() {
        viewModelScope.launchOnBackground {
            // Only the first time a new account is seen.
            loadDialogsOncePerAccount.loadDialogs() ?: return@launchOnBackground
            // await throws if the expired-demo lookup fails, which skips the rate dialog as well.
            // When both are shown, the expired-demo dialog enters the bus first.
            showDialog(expiredDemoDialogUseCase.getExpiredDemoDialogType().await())
            rateUseCase.showOnStart().awaitSingleOrNull()?.let { showDialog(it) }
        }
    }

    /**
     * Only the first dialog the manager emits is used; an empty stream or a non-DialogType value
     * shows nothing.
     */
    private suspend fun showAccountInfoDialog() {
        (accountInfoDialogManager.getAccountInfoDialog().firstElement().awaitSingleOrNull() as? DialogType)
            ?.let { showDialog(it) }
    }

    private fun showDialog(dialog: DialogType) {
        // None stands for no dialog, and this is the only place the bus is fed, so None never
        // reaches it.
        if (dialog != None) {
            dialogEventBus.accept(dialog)
        }
    }
}
