/*
 * Drives the disclaimer prompt, where the user must type the consent phrase passed in through the
 * assisted factory. loadDisclaimer publishes the formatted description, prepares the wrong-consent
 * alert text and sets SHOW_PROMPT. submitConsent checks the typed text locally, then asks the use
 * case to accept it. Acceptance or a match navigates Back, while a mismatch sets
 * SHOW_WRONG_DISCLAIMER and shows the alert. Dismissing or retrying logs the user out instead.
 */
package com.pelvonex.spanishDisclaimer.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.spanishDisclaimer.domain.model.SpanishDisclaimerAccepted
import com.pelvonex.spanishDisclaimer.domain.usecase.ISpanishDisclaimerUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = SpanishDisclaimerViewModel.Factory::class)
internal class SpanishDisclaimerViewModel @AssistedInject constructor(
    logger: ILogger,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val disclaimerUseCase: ISpanishDisclaimerUseCase,
    private val loginUseCase: ILoginUseCase,
    private val stringFormatter: IStringFormatter,
    private val appCoordinator: IAppCoordinator,
    private val singleRootActivityStarter: ISingleRootActivityStarter,
    @Assisted private val consent: String,
    @Assisted private val alertsPresenter: IAlertPresenter,
) : BaseViewModel(application, schedulersFacade, logger), ISpanishDisclaimerViewModel {

    /**
     * Callers supply the consent phrase and alert presenter for each screen, and injection
     * provides the other constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(consent: String, alertsPresenter: IAlertPresenter): SpanishDisclaimerViewModel
    }

    private val stateLiveData: MutableLiveData<State> = MutableLiveData()
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Only loadDisclaimer sets this, so that method must run before a wrong consent is reported if
     * the alert is to show the formatted message.
     */
    private var alertMessage: String = ""

    override fun getDisclaimerText(): MutableLiveData<String> = messageLiveData

    override fun getPromptState(): MutableLiveData<State> = stateLiveData

    /**
     * A phrase that fails the local check is rejected without a request. A valid one still goes to
     * the use case, and if that fails the error is logged and the prompt closes by navigating
     * Back.
     */
    override fun submitConsent(userConsent: String) {
        // For example, "Acepto" typed with its quotes and a trailing newline is trimmed and
        // unquoted to Acepto, which matches acepto when case is ignored. Spaces inside the phrase
        // are kept.
        if (isConsentValid(userConsent)) {
            disclaimerUseCase.acceptDisclaimer(userConsent).subscribeOnBackground(
                onError = {
                    logger.logFatalException(it)
                    navigationEvent.setValue(Back)
                },
                onSuccess = { handleAcceptance(it) }
            )
        } else {
            showWrongDisclaimer()
        }
    }

    override fun loadDisclaimer() {
        getDisclaimerText().setValue(
            stringFormatter.getFormattedString(
                R.string.spanish_disclaimer_description,
                consent
            )
        )
        alertMessage = stringFormatter.getFormattedString(
            R.string.spanish_disclaimer_wrong_consent,
            consent
        )

        getPromptState().setValue(State.SHOW_PROMPT)
    }

    private fun handleAcceptance(response: SpanishDisclaimerAccepted) {
        // Either flag counts as success. For example, accepted false with matches true still
        // navigates Back, and only when both are false does the wrong-consent state and alert
        // appear.
        if (response.accepted) {
            navigationEvent.setValue(Back)
        } else if (response.matches) {
            navigationEvent.setValue(Back)
        } else {
            showWrongDisclaimer()
        }
    }

    override fun dismissDisclaimer() {
        logout()
    }

    override fun retryLoad() {
        logout()
    }

    /**
     * Runs onLoggedIn, then clears the session, then onLoggedOut, and each step starts only after
     * the previous one completes. Any failure is logged and the single root activity is started.
     */
    private fun logout() {
        appCoordinator.onLoggedIn()
            .andThen(loginUseCase.clearSession())
            .andThen(appCoordinator.onLoggedOut())
            .withLoadingCompletable()
            .subscribeAndObserveOnBackground(
            onError = {
                logger.logFatalException(it)
                singleRootActivityStarter.startActivity()
            }
        )
    }

    // Typed consent must match the expected one ignoring case, line breaks, quotes, tabs and surrounding whitespace
    private fun isConsentValid(userConsent: String): Boolean =
        consent.equals(userConsent.trim { it <= ' ' }
            .replace("\n", "").replace("\"", "").replace("\t", "")
            .trim { it <= ' ' }, ignoreCase = true)

    private fun showWrongDisclaimer() {
        getPromptState().setValue(State.SHOW_WRONG_DISCLAIMER)
        alertsPresenter.showInfoAlert(alertMessage)
    }
}
