/*
 * Backs a WebView screen whose start page is chosen by the injected WebCommand. reload turns that
 * command into a URL, either fixed, carried by the command or fetched from a use case, and emits
 * it through currentUrl. Each URL the page loads comes back through handleUrl and is passed to the
 * redirect handler. The three relays that onResume subscribes to then update currentUrl, run the
 * xstation login flow or close the screen. Two fields carry state between calls: lastLogin, set by
 * handleUrl and read when a login fails, and navDirections, set by reload and read by openChat. A
 * pending file chooser callback is stored until uploadFile or clearHistory answers it.
 */
package com.pelvonex.webview.ui.webFragment

import android.app.Application
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ActivateAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AndroidVersionNotSupported
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.CustomUrl
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.DepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.HomeAddAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.IdentityVerification
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.InternalTransfersAddAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LeaveXTB
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.MyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsDepositMoney
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsExchangeHistory
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsInternalTransfer
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsManageBankAccounts
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsManageCards
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsNonNativeDeposit
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsVerifyCard
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawal
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalHistory
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalMethodAiia
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalMethodBank
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.RecurringPaymentsManageCards
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ShowRealRegistration
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerifyCard
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomChat
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.navigationCenter.navigation.ui.direction.onboarding.ActivationCountryCodeErrorFragmentDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.onboarding.ActivationServiceTicketErrorFragmentDirection
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.webview.domain.LogWebViewCommandAndUrl
import com.pelvonex.webview.domain.NotFoundUrlConfigurationByCountryException
import com.pelvonex.webview.domain.getUrl.IGetUrlUseCase
import com.pelvonex.webview.domain.leaveXtb.GetLeaveXTBWebData
import com.pelvonex.webview.domain.models.WebData
import com.pelvonex.webview.domain.redirectHandler.IRedirectHandlerUseCase
import com.pelvonex.webview.domain.webAnalytics.IWebAnalyticsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.rx3.rxCompletable

/**
 * The view reads its outputs only through the IWebViewModel properties below. Each private event
 * behind them is written by the navigation, login and URL helpers of this class.
 */
@HiltViewModel
class WebViewModel @AssistedInject constructor(
    @Assisted private val action: WebCommand,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val loginUseCase: ILoginUseCase,
    private val getUrlUseCase: IGetUrlUseCase,
    private val webAnalyticsUseCase: IWebAnalyticsUseCase,
    private val ixsafenRepository: IIxsafenRepository,
    logger: ILogger,
    private val getLeaveXTBWebData: GetLeaveXTBWebData,
    private val appCoordinator: IAppCoordinator,
    private val cookieManager: CookieManager,
    private val logWebViewCommandAndUrl: LogWebViewCommandAndUrl,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val redirectHandler: IRedirectHandlerUseCase,
) : BaseViewModel(application, schedulersFacade, logger), IWebViewModel {
    /**
     * Receives every URL the WebView should load. Most helpers set it directly with value, while
     * showUrl uses postValue.
     */
    private val urlEvent = SingleLiveEvent<String>(logger)
    private val fileChooserRequest = MutableLiveData<Boolean>()
    private val loginCompleteEvent = SingleLiveEvent<Unit>(logger)
    private val loginActivityEvent = SingleLiveEvent<LoginActivityStartData>(logger)
    private val maintenanceEvent = SingleLiveEvent<Throwable>(logger)
    private val closeScreenEvent = SingleLiveEvent<Unit>(logger)
    private val leaveXtbEvent = SingleLiveEvent<WebData>(logger)

    /**
     * Holds the login parsed from the most recent URL passed to handleUrl. Any non-xstation URL
     * resets it to null, and a "close-webview" URL leaves it unchanged. startLoginActivity and the
     * xstation onError read it.
     */
    private var lastLogin: String? = null

    /**
     * The WebView's pending file chooser callback. uploadFile or clearHistory answers it at most
     * once and then sets it back to null, so a later call with no pending chooser does nothing.
     */
    var callback: ValueCallback<Array<Uri>>? = null
        private set

    /**
     * openChat posts whatever value this field holds. It changes only in updateNavDirections,
     * which reload calls.
     */
    private var navDirections: NavDirections = IntercomHome

    /**
     * Hilt supplies every constructor dependency except the WebCommand. The caller passes that
     * through create, and reload acts on it.
     */
    @AssistedFactory
    interface IWebViewModelFactory {
        fun create(
            action: WebCommand,
        ): WebViewModel
    }

    /**
     * Each interface property below is backed by the private event named in its getter.
     */
    override val startLogin: SingleLiveEvent<LoginActivityStartData>
        get() = loginActivityEvent

    override val errorState: SingleLiveEvent<Throwable>
        get() = maintenanceEvent

    override val openSingleRootActivity: SingleLiveEvent<Unit>
        get() = loginCompleteEvent

    override val webData: SingleLiveEvent<WebData>
        get() = leaveXtbEvent

    override val closeEvent: SingleLiveEvent<Unit>
        get() = closeScreenEvent

    override val currentUrl: SingleLiveEvent<String>
        get() = urlEvent

    override val showFileChooser: MutableLiveData<Boolean>
        get() = fileChooserRequest

    /**
     * onPageStarted and onPageCommitVisible set the same flag, true and false respectively.
     */
    override fun onPageStarted() {
        liveState.value = true
    }

    override fun onPageCommitVisible() {
        liveState.value = false
    }

    private fun showVerifyCard() {
        // No onError is given for this lookup. If it fails, currentUrl keeps whatever value it
        // had.
        getUrlUseCase.getVerifyCardUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showAndroidVersionNotSupported() {
        // This command loads a fixed address and makes no use case call.
        currentUrl.value = "https://www.broker.example/int/android-version"
    }

    /**
     * Only "xstation" URLs carry a login; any other scheme returns null, so each non-xstation load
     * in handleUrl clears lastLogin.
     */
    private fun parseLoginFromUrl(url: String): String? {
        val uri = Uri.parse(url)
        if ("xstation" != uri.scheme) {
            return null
        }

        val queryEncoded = uri.encodedQuery
        return try {
            val queryDecoded = URLDecoder.decode(uri.encodedQuery, "UTF-8")
            // Both conditions must hold to use the decoded parameter. For "login=a+b" the decoded
            // form "login=a b" differs but has the same length, so the raw scan below runs and
            // returns "a+b" as written.
            if (queryEncoded != queryDecoded && queryEncoded.length != queryDecoded.length) {
                return uri.getQueryParameter("login")
            }
            // Read the raw login value straight from the encoded query
            val queryFormatPos = queryEncoded.indexOf("login=")
            // The raw scan looks for "login=" anywhere in the encoded query. If it is absent, the
            // result is null, and handleUrl stores that null in lastLogin.
            if (queryFormatPos == -1) {
                return null
            }
            // 6 is the length of "login=". Example: "login=john&x=1" gives start 6 and finds '&'
            // at 10, so the value is "john". With no '&' after it, the value runs to the end of
            // the query.
            val queryStartPos = queryFormatPos + 6
            val queryEndPos = queryEncoded.indexOf("&", queryStartPos)
            if (queryEndPos == -1) queryEncoded.substring(queryStartPos) else queryEncoded.substring(
                queryStartPos,
                queryEndPos
            )
        } catch (e: UnsupportedEncodingException) {
            // Only the charset exception from URLDecoder is caught. It is logged as a warning and
            // the login becomes null.
            logger.logWarningException(e)
            null
        }
    }

    /**
     * Order matters: the old session is cleared and the coordinator restarted before logging in
     * with the ticket. The final step runs only if all three complete; any error skips it and
     * reaches the onError in onResume.
     */
    private fun loginThenNavigate(tgt: String): Completable {
        return loginUseCase.clearSession()
            .andThen(appCoordinator.onRestarted())
            .andThen(loginUseCase.loginWithTicket(tgt))
            .andThen(CompletableSource { observer -> onLoginObserved(observer) })
    }

    /**
     * Success path of a ticket login: stops the spinner, records the analytics event and posts the
     * login-complete signal through openSingleRootActivity.
     */
    private fun onLoginObserved(observer: CompletableObserver) {
        // The work below is synchronous and cannot be cancelled, so an already-disposed Disposable
        // is passed before any other observer call, as the Rx protocol requires.
        observer.onSubscribe(Disposable.disposed())
        hideLoading()
        webAnalyticsUseCase.trackRegisterRealSuccess()
        // postValue works from any thread, which matters here because this runs inside the chain
        // that onResume subscribes with subscribeOnIo.
        openSingleRootActivity.postValue(Unit)
        observer.onComplete()
    }

    private fun startLoginActivity(): Completable {
        // Used when an xstation URL has no ticket. The session is cleared first, then the
        // coordinator receives the last parsed login, which may be null.
        return loginUseCase.clearSession()
            .andThen(appCoordinator.onLoggedOut(LoginActivityStartData(login = lastLogin)))
    }

    /**
     * Maintenance failures go to errorState (backed by maintenanceEvent); every other failure goes to
     * startLogin with its message and the login that was tried.
     */
    private fun handleLoginError(login: String?, throwable: Throwable) {
        // localizedMessage may be null, so the LoginActivityStartData built below can carry no
        // message.
        if (isErrorMaintenanceModeUseCase.isMaintenanceError(throwable)) {
            errorState.postValue(throwable)
        } else {
            startLogin.postValue(LoginActivityStartData(throwable.localizedMessage, login))
        }
    }

    private fun clearCookies() {
        // The result of removeAllCookies arrives asynchronously and is only logged. reload does
        // not wait for it before loading the next URL.
        val callback = ValueCallback { aBoolean: Boolean ->
            logCookiesRemoved(aBoolean)
        }
        cookieManager.removeAllCookies(callback)
    }

    private fun logCookiesRemoved(aBoolean: Boolean?) {
        logger.logVerbose("webView, Cookies removed? $aBoolean")
    }

    override fun handleUrl(url: String) {
        // The check matches "close-webview" anywhere in the string, including the query. A
        // matching URL only navigates Back: the redirect handler is skipped and lastLogin is kept.
        if (url.contains("close-webview")) {
            navigationEvent.value = Back
        } else {
            // Every other URL goes to the redirect handler first. After that, lastLogin is
            // overwritten even when the URL carries no login.
            redirectHandler.handleUrl(url)
            lastLogin = parseLoginFromUrl(url)
        }
    }

    /**
     * The three relays split redirect results: plain URLs to currentUrl, xstation URLs to
     * login handling, payment URLs to closeEvent.
     */
    override fun onResume() {
        // Plain redirect targets replace the page shown in the WebView.
        redirectHandler.getUrlRelay().subscribeOnBackground(onNext = {
            currentUrl.value = it
        })

        redirectHandler.getXstationRelay()
                .map { uri -> uri.getQueryParameter("tgt") ?: "" }
                .flatMapCompletable { tgt ->
                    showLoading()
                    when {
                        tgt.isNotEmpty() -> loginThenNavigate(tgt)
                        else -> startLoginActivity()
                    }
                }.subscribeOnIo(
            onError = {
                hideLoading()
                handleLoginError(lastLogin, it)
            },
        )

        // The emitted value is ignored, so any payment redirect closes the screen.
        redirectHandler.getPaymentRelay().subscribeOnBackground(onNext = {
            closeEvent.value = Unit
        })
    }

    override fun showError(throwable: Throwable) {
        // The suspend call runs on the io dispatcher through rxCompletable. Completion needs no
        // handling here because the use case does all the maintenance work.
        rxCompletable(dispatcherProvider.io) {
            enterMaintenanceModeUseCase.enterMaintenanceMode(throwable)
        }.subscribeOnBackground(
            onComplete = {},
        )
    }

    /**
     * Decides where openChat sends the user; until reload has run this stays IntercomHome.
     */
    private fun updateNavDirections(action: WebCommand) {
        // The five registration and account commands, including LeaveXTB, open the chat
        // conversation. Every other command opens the chat home.
        navDirections = when (action) {
            is ShowRealRegistration,
            is VerifyAccount,
            is ActivateAccount,
            is IdentityVerification,
            is LeaveXTB,
            -> IntercomChat
            else -> IntercomHome
        }
    }

    /**
     * onPageStarted and clearCookies run before the URL lookup so every command starts with the flag set
     * and no cookies left from an earlier page.
     */
    override fun reload() {
        onPageStarted()
        clearCookies()

        // Branches are tried in order and the first match wins. `is` checks cover commands that
        // carry data (url, cardId, apiClient, hastToContinue), and `==` checks cover singleton
        // commands. A command matching no branch loads nothing but still gets navDirections below.
        when {
            action is ShowRealRegistration -> showRealRegistration(action.url)
            action is VerifyAccount -> showVerifyAccount()
            action is ActivateAccount -> showActivateAccount()
            action is IdentityVerification -> showDynamicClientOfficeUrl(action)
            action is CustomUrl -> showUrl(action.url)
            action is DepositMoney -> showDepositMoney()
            action is PaymentsVerifyCard -> showPaymentsVerifyCard(action.cardId)
            action == MyAccount -> showMyAccount()
            action == LeaveXTB -> showLeaveXTB()
            action == AndroidVersionNotSupported -> showAndroidVersionNotSupported()
            action == VerifyCard -> showVerifyCard()
            action == RecurringPaymentsManageCards -> showRecurringPaymentsManageCards()
            action == PaymentsManageCards -> showPaymentsManageCards()
            action is PaymentsNonNativeDeposit -> showPaymentsNonNativeDeposit(action.apiClient)
            action == InternalTransfersAddAccount -> showInternalTransfersMyAccounts()
            action == PaymentsDepositMoney -> showPaymentsDepositMoney()
            action == PaymentsInternalTransfer -> showPaymentsInternalTransfers()
            action == PaymentsWithdrawal -> showPaymentsWithdrawal()
            action == PaymentsExchangeHistory -> showPaymentsExchangeHistory()
            action == PaymentsManageBankAccounts -> showPaymentsManageBankAccounts()
            action == PaymentsWithdrawalMethodBank -> showPaymentsWithdrawalMethodBank()
            action == PaymentsWithdrawalMethodAiia -> showPaymentsWithdrawalMethodAiia()
            action == PaymentsWithdrawalHistory -> showPaymentsWithdrawalHistory()
            action == HomeAddAccount -> showHomeAddAccount()
        }
        // Runs after the dispatch and synchronously, so navDirections is already updated when
        // reload returns, even though the URL lookups finish later.
        updateNavDirections(action)
    }

    private fun showActivateAccount() {
        // The two failure kinds lead to different screens. A missing per-country configuration
        // shows the country code error, and any other failure shows the service ticket error.
        getUrlUseCase.getActivateAccountUrl().subscribeOnBackground(
            onSuccess = { currentUrl -> showUrl(currentUrl) },
            onError = {
                if (it is NotFoundUrlConfigurationByCountryException) {
                    showActivationCountryCodeError()
                } else {
                    showActivationServiceTicketError()
                }
            },
        )
    }

    private fun showActivationCountryCodeError() {
        navigationEvent.postValue(ActivationCountryCodeErrorFragmentDirection)
    }

    private fun showActivationServiceTicketError() {
        navigationEvent.postValue(ActivationServiceTicketErrorFragmentDirection)
    }

    override fun openChat() {
        // postValue lets openChat be called from any thread. Before the first reload this posts
        // IntercomHome.
        navigationEvent.postValue(navDirections)
    }

    private fun showDepositMoney() {
        getUrlUseCase.getDepositMoneyUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showDynamicClientOfficeUrl(action: IdentityVerification) {
        // hastToContinue is passed straight to the repository. The returned URL is logged and then
        // loaded through showUrl.
        ixsafenRepository.getRedirectUrl(action.hastToContinue).subscribeAndObserveOnBackground(
            onSuccess = { response ->
                logger.logVerbose("showCustomUrl url=${response.url}")
                showUrl(response.url)
            },
        )
    }

    private fun showHomeAddAccount() {
        getUrlUseCase.getHomeAddAccountUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showInternalTransfersMyAccounts() {
        getUrlUseCase.getInternalTransfersMyAccountsUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    /**
     * The command and URL are logged before the web data is emitted through webData (backed by
     * leaveXtbEvent).
     */
    private fun showLeaveXTB() {
        getLeaveXTBWebData().subscribeOnBackground(
            onSuccess = { webData ->
                logWebViewCommandAndUrl.logCommandAndUrl(webData.url, action)
                this.webData.value = webData
            },
        )
    }

    private fun showUrl(url: String) {
        // postValue accepts calls from any thread and delivers the value on the main thread. The
        // helpers whose subscription is subscribeAndObserveOnBackground go through it.
        currentUrl.postValue(url)
    }

    private fun showMyAccount() {
        getUrlUseCase.getMyAccountUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsDepositMoney() {
        getUrlUseCase.getPaymentsDepositMoneyUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsExchangeHistory() {
        getUrlUseCase.getPaymentsExchangeHistoryUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsInternalTransfers() {
        getUrlUseCase.getPaymentsInternalTransfersUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsManageBankAccounts() {
        getUrlUseCase.getPaymentsManageBankAccountsUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsManageCards() {
        getUrlUseCase.getPaymentsManageCardsUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsNonNativeDeposit(apiClient: String) {
        getUrlUseCase.getPaymentsNonNativeDepositUrl(apiClient).subscribeOnBackground(
            onSuccess = { currentUrl.value = it },
        )
    }

    /**
     * The card id is appended with no separator. If the use case returns "X" and cardId is 42, the
     * loaded URL is "X42".
     */
    private fun showPaymentsVerifyCard(cardId: Long) {
        getUrlUseCase.getPaymentsVerifyCardUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it + cardId
            },
        )
    }

    private fun showPaymentsWithdrawal() {
        getUrlUseCase.getPaymentsWithdrawalUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsWithdrawalHistory() {
        getUrlUseCase.getPaymentsWithdrawalHistoryUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsWithdrawalMethodAiia() {
        getUrlUseCase.getPaymentsWithdrawalMethodAiiaUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showPaymentsWithdrawalMethodBank() {
        getUrlUseCase.getPaymentsWithdrawalMethodBankUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showRealRegistration(url: String) {
        // The registration URL comes from the command itself, so no lookup is made.
        currentUrl.value = url
    }

    private fun showRecurringPaymentsManageCards() {
        getUrlUseCase.getRecurringPaymentsManageCardsUrl().subscribeOnBackground(
            onSuccess = {
                currentUrl.value = it
            },
        )
    }

    private fun showVerifyAccount() {
        getUrlUseCase.getVerifyAccountUrl().subscribeAndObserveOnBackground(
            onSuccess = { showUrl(it) },
        )
    }

    override fun setFileChooserCallback(callback: ValueCallback<Array<Uri>>?) {
        // Replaces any earlier callback without answering it. uploadFile and clearHistory pass
        // null here once they have answered.
        this.callback = callback
    }

    override fun uploadFile(fileUri: Uri?) {
        // With no pending callback the file is ignored. A null fileUri is sent as a null array
        // rather than an empty one.
        callback?.let {
            val results = fileUri?.let { arrayOf(it) }
            it.onReceiveValue(results)
            // Clearing the callback after answering ensures the WebView's callback receives at
            // most one value.
            setFileChooserCallback(null)
        }
    }

    override fun clearHistory() {
        // This only affects a pending file chooser: it receives null, which the WebView file
        // chooser API treats as a cancel, and is then dropped.
        callback?.let {
            it.onReceiveValue(null)
            setFileChooserCallback(null)
        }
    }
}
