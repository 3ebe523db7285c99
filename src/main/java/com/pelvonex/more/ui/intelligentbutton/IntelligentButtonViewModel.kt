/*
 * Drives the intelligent button offered to users with no real account. On creation it publishes a
 * hidden state, then loads the session accounts in the background and replaces the state with one
 * whose visibility follows the account and feature checks. Separately, the new onboarding flag
 * feeds its own visibility LiveData, independent of the state. Tapping the button logs analytics
 * and emits OpenRealAccountDirections through the base class navigation event.
 */
package com.pelvonex.more.ui.intelligentbutton

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.more.ui.analytics.IMoreAnalytics
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntelligentButtonViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val loginDataUseCase: ILoginDataUseCase,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val analytics: IMoreAnalytics,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase
    ) : BaseViewModel(application, schedulersFacade, logger), IIntelligentButtonViewModel {

    override val state = MutableLiveData<IntelligentButtonState>()

    private val singleEvent = SingleLiveEvent<NavDirections>(logger)
    private val buttonVisible = MutableLiveData<Boolean>()

    init {
        // Set synchronously first, so observers see a hidden button before the background load
        // finishes.
        state.value = createIntelligentButtonState(false)
        subscribeIntelligentButton()
        loadIntelligentButtonState()
    }

    override fun loadIntelligentButtonState() {
        // Despite its name, this Single carries a finished IntelligentButtonState; each call
        // starts a new load, and the latest success overwrites state.
        val singleBooleanList = loginDataUseCase.getSessionData()
            .map { hasNoRealAccount(it) }
            .map { createIntelligentButtonState(it) }

        singleBooleanList.subscribeOnBackground(
            onSuccess = { state.value = it }
        )
    }

    /**
     * True only when no account is REAL and both remote feature flags are on. For example, an
     * empty list or one with only non-REAL accounts gives true when both flags are true, while any
     * REAL account gives false.
     */
    private fun hasNoRealAccount(areRealAccounts: List<Account>): Boolean {
        return areRealAccounts
            .map { it.serverType }
            .contains(ServerType.REAL).not()
                && featureAvailability.isRetirementEnabled()
                && featureAvailability.isIpaxTradingNewMarketOrderEnabled()
    }

    /**
     * The lambda captures the view model, so every state object carries the same tap behaviour:
     * track first, then navigate.
     */
    private fun createIntelligentButtonState(isVisible: Boolean): IntelligentButtonState = IntelligentButtonState(
        R.string.intelligent_button_text,
        R.string.intelligent_button_prompt,
        isVisible
    ) {
        analytics.trackAccountIntelligentButtonOpened()
        // Navigation goes through the base class navigationEvent, not through singleEvent.
        navigationEvent.value = OpenRealAccountDirections
    }

    /**
     * This flag comes only from the onboarding subscription and does not follow state.visible.
     */
    override fun getButtonVisible(): MutableLiveData<Boolean> = buttonVisible
    override fun getSingleEvent(): SingleLiveEvent<NavDirections> = singleEvent

    private fun subscribeIntelligentButton() {
        // postValue is used because results may arrive off the main thread, and errors are logged
        // under the onboarding feature key.
        newOnboardingEnabledUseCase.observeNewOnboardingEnabled().subscribeAndObserveOnBackground(
            onError = { logger.logFeatureError(it, FeatureKey.ONBOARDING) },
            onSuccess = { getButtonVisible().postValue(it) }
        )
    }
}
