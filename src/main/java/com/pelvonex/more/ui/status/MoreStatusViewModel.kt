/*
 * Builds the account status area of the More screen. On creation it loads the session accounts,
 * the account chosen in settings and the new-onboarding flag, and turns them into a sorted AccItem
 * list, a selected item and a raw Account list. Tapping an unselected item, or calling
 * reselectAccount, logs in to another account through loginUseCase: loading is shown and the list
 * collapsed, then accountSwitched fires on success or the login screen opens on failure.
 * Separately, a smart-assistant banner state is derived from the onboarding feature flag, the
 * new-onboarding setting and trial accounts; once closed, it is not shown again for this
 * ViewModel's lifetime.
 */
package com.pelvonex.more.ui.status

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.error.LoginErrorType
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.more.domain.model.SmartAssistantState
import com.pelvonex.more.ui.analytics.IMoreAnalytics
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@HiltViewModel
internal class MoreStatusViewModel @Inject constructor(
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade,
    private val loginDataUseCase: ILoginDataUseCase,
    private val loginUseCase: ILoginUseCase,
    private val moreAnalytics: IMoreAnalytics,
    private val loginAnalytics: ILoginAnalytics,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
    private val stringFormatter: IStringFormatter,
    private val featureFlagProviderUseCase: IFeatureFlagsProviderUseCase,
    private val loginActivityStarter: ILoginActivityStarter,
    @Trace(PerformanceTraces.MORE_SELECT_ACCOUNT_TO_USE) private val moreSelectAccountToUseTrace: PerformanceTrace,
) : BaseViewModel(application, schedulersFacade, logger), IMoreStatusViewModel {

    override val expanded = MutableLiveData<Boolean>()
    override val selectedItem = MutableLiveData<AccItem>()
    override val accountItems = MutableLiveData<List<AccItem>>()
    override val accountSwitched = SingleLiveEvent<Unit>(logger)
    val accounts = MutableLiveData<List<Account>>()
    override val onboardingAvailable = MutableLiveData<Boolean>()
    override val assistantState = MutableLiveData<SmartAssistantState>()

    /**
     * A value not yet loaded (null) counts as unavailable.
     */
    override fun isOnboardingAvailable() = onboardingAvailable.value == true

    init {
        expanded.value = false
        // loadData calls showSmartAssistantIfNotClosed, which reads assistantClosed before its
        // initializer has run; it sees the JVM default false, which matches that initializer.
        loadData()
    }

    /**
     * Getter-only, so each read calls the use case again and returns a fresh Single; it has no
     * backing field, so being declared after init does no harm.
     */
    private val newOnboardingEnabled: Single<Boolean>
        get() = newOnboardingEnabledUseCase.observeNewOnboardingEnabled()
    private var assistantClosed = false

    private fun postAccountList() {
        Single
                .zip(
                    loginDataUseCase.getSessionData(),
                    loginDataUseCase.getSettings(),
                    newOnboardingEnabled
                ) { accountList, selectedAccount, isNewOnboardingAvailable ->
                    onboardingAvailable.postValue(isNewOnboardingAvailable)
                    // An item counts as selected when its number equals the settings account
                    // number, and at most one match is expected.
                    accountList.map { it.toAccItem(it.number == selectedAccount.number, isNewOnboardingAvailable) }
                }
                .map { it.sortAccounts() }.subscribeOnBackground(
            onSuccess = { accountItems.value = it }
        )
    }

    private fun postAccounts() {
        loginDataUseCase.getSessionData().subscribeOnBackground(
            onSuccess = { accounts.postValue(it) }
        )
    }

    /**
     * With new onboarding on, REAL and DEMO get a different pair of labels; any other server type
     * shows its raw value.
     */
    private fun getServerTypeLabel(serverType: ServerType, isNewOnboardingAvailable: Boolean): String {
        return when {
            isNewOnboardingAvailable && serverType == ServerType.REAL -> stringFormatter.getString(R.string.Fv)
            isNewOnboardingAvailable && serverType == ServerType.DEMO -> stringFormatter.getString(R.string.Gv)
            serverType == ServerType.REAL -> stringFormatter.getString(R.string.Oo)
            serverType == ServerType.DEMO -> stringFormatter.getString(R.string.ko)
            else -> serverType.value
        }
    }

    private fun postSelectedAccount() {
        Single
                .zip(
                    loginDataUseCase.getSessionData(),
                    loginDataUseCase.getSettings(),
                    newOnboardingEnabled
                ) { accountList, selectedAccount, isNewOnboardingAvailable ->
                    onboardingAvailable.postValue(isNewOnboardingAvailable)
                    // first throws when no session account matches the settings number; the Single
                    // then fails, so selectedItem keeps its old value and no account type is
                    // tracked.
                    accountList.first { it.number == selectedAccount.number }
                        .toAccItem(true, isNewOnboardingAvailable)
                }.subscribeOnBackground(
            onSuccess = {
                selectedItem.value = it
                moreAnalytics.trackAccountType(it.serverType)
            }
        )
    }

    /**
     * Tapping the already selected item only collapses the list; any other item records analytics
     * and starts a switch to its Account. isTrial takes the new-onboarding flag, so it is the same
     * for every item built in one load.
     */
    private fun Account.toAccItem(isSelected: Boolean, isNewOnboardingAvailable: Boolean) = AccItem(
        serverType = serverType,
        number = number,
        currency = currency,
        selected = isSelected,
        action = {
            if (isSelected) expanded.postValue(false)
            else {
                moreAnalytics.trackAccountSelected()
                switchAccount(this)
            }
        },
        serverTypeName = getServerTypeLabel(serverType, isNewOnboardingAvailable),
        isTrial = isNewOnboardingAvailable
    )

    /**
     * Both sorts are stable, so the result is ordered by serverType.value descending, and ties
     * keep number-descending order. Numbers compare as strings, so "9" comes before "10".
     */
    private fun List<AccItem>.sortAccounts() =
        sortedByDescending { it.number }.sortedByDescending { it.serverType.value }

    /**
     * These four loads run as independent subscriptions, and session data is fetched three times;
     * their results may arrive in any order.
     */
    private fun loadData() {
        postAccountList()
        postSelectedAccount()
        postAccounts()
        showSmartAssistantIfNotClosed()
    }

    // Switches to the first known account whose number differs from the selected one.
    override fun reselectAccount() {
        // Does nothing until both selectedItem and accounts are loaded, or when no other account
        // exists. Inside the lambda, number is the selected item's number.
        selectedItem.value?.run {
            accounts.value?.firstOrNull { it.number != number }?.run { switchAccount(this) }
        }
    }

    override fun toggleExpanded() {
        // A null value is treated as collapsed, so the first toggle expands the list; analytics
        // fire only when it expands.
        expanded.value = expanded.value?.let { !it } ?: true
        if (expanded.value == true) moreAnalytics.trackAccountsListExpanded()
    }

    /**
     * The performance trace starts here; doFinally hides the loading indicator whether the login
     * completes or fails. On failure the error is reported and the login screen is opened with
     * "SWITCH_ACC_ERROR" start data; on success accountSwitched is posted once.
     */
    fun switchAccount(account: Account) {
        moreSelectAccountToUseTrace.start()
        showLoading()
        expanded.postValue(false)
        loginUseCase.loginAccount(account)
                .doFinally { hideLoading() }.subscribeAndObserveOnBackground(
            onError = {
                forwardSwitchError(it)
                loginActivityStarter.startLoginActivity(LoginActivityStartData("SWITCH_ACC_ERROR"))
            },
            onComplete = { accountSwitched.postValue(Unit) }
        )
    }

    /**
     * Maps the throwable to a LoginErrorType for analytics and also logs it as a fatal exception.
     */
    private fun forwardSwitchError(throwable: Throwable) {
        val loginErrorType = LoginErrorType.fromException(throwable)
        loginAnalytics.trackLoginError(loginErrorType.name)
        logger.logFatalException(throwable)
    }

    /**
     * The flag lives only in memory, so it resets when a new ViewModel is created.
     */
    fun setAssistantClosed(closed: Boolean) {
        assistantClosed = closed
    }

    fun getAssistantClosed(): Boolean {
        return assistantClosed
    }

    override fun showSmartAssistantIfNotClosed() {
        if (!getAssistantClosed()) {
            // When both onboarding flags are on, one banner text set is posted. With only the
            // feature flag on, a second set is posted once per trial account (the same value again
            // for each), and without a trial account nothing is posted. With the feature flag off,
            // nothing is posted, so any earlier state stays.
            Single.zip(
                    featureFlagProviderUseCase.getFeatureFlag(Feature.ONBOARDING),
                    newOnboardingEnabledUseCase.isNewOnboardingEnabled(),
                    loginDataUseCase.getSessionData(),
                ) { isOnboardingFeatureFlagEnabled, isNewOnboardingEnabled, accounts ->
                    when {
                        isOnboardingFeatureFlagEnabled && isNewOnboardingEnabled -> assistantState.postValue(
                            SmartAssistantState(
                                visible = true,
                                titleText = stringFormatter.getString(R.string.ew),
                                descriptionText = stringFormatter.getString(R.string.cw),
                                switchAccountCTAText = stringFormatter.getString(R.string.aw),
                            )
                        )
                        isOnboardingFeatureFlagEnabled -> {
                            accounts.forEach {
                                if (it.isTrial) assistantState.postValue(
                                    SmartAssistantState(
                                        visible = true,
                                        titleText = stringFormatter.getString(R.string.fw),
                                        descriptionText = stringFormatter.getString(R.string.dw),
                                        switchAccountCTAText = stringFormatter.getString(R.string.bw),
                                    )
                                )
                            }
                        }
                    }
                }.subscribeOnBackground(
                onError = { logger.logWarningWithMessage(it, "${FeatureKey.ONBOARDING} smart assistant error") }
            )
        }
    }

    /**
     * The hidden state is posted asynchronously, but the flag is set right away, so calls to
     * showSmartAssistantIfNotClosed after this one post nothing.
     */
    override fun closeSmartAssistant() {
        assistantState.postValue(
            SmartAssistantState(
                visible = false,
                titleText = "",
                descriptionText = "",
                switchAccountCTAText = "",
            )
        )
        setAssistantClosed(true)
    }

}
