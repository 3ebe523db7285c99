/*
 * Holds the state of the password reset form for an email given at creation. start copies that
 * email into the form, and each onEmailChanged works out again whether reset is allowed.
 * onResetClicked sends the current email through the repository and turns the returned status into
 * an error message or a success event. Back and help-chat taps record analytics first, then post a
 * close or navigation event.
 */
package com.pelvonex.login.ui.passwordreset

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.login.ui.passwordreset.analytics.IResetPasswordAnalytics
import com.pelvonex.login.ui.passwordreset.data.repository.IPasswordResetRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.getEmailRegex
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PasswordResetViewModel @AssistedInject constructor(
    @Assisted private val email: String,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val passwordResetRepository: IPasswordResetRepository,
    featureAvailability: IFeatureAvailabilityUseCase,
    private val resetPasswordAnalytics: IResetPasswordAnalytics,
    private val backButtonAnalytics: IBackButtonAnalytics,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IPasswordResetViewModel {

    override val emailLiveData = MutableLiveData<String>()
    override val resetEnabled = MutableLiveData<Boolean>()
    override val errorMessage = MutableLiveData<String>()
    override val successEvent = SingleLiveEvent<Unit>(logger)
    override val closeEvent = SingleLiveEvent<Unit>(logger)
    override val loading = MutableLiveData<Boolean>()

    init {
        // Loading is true if contact is enabled at the beginning
        loading.postValue(featureAvailability.isContactEnabled())
    }

    override fun onBackClicked() {
        backButtonAnalytics.trackBackClick()
        closeEvent.postValue(Unit)
    }

    override fun onEmailChanged(email: String) {
        // Regex.matches needs the whole string to match, so a valid address with extra text around
        // it still leaves reset disabled.
        resetEnabled.value = getEmailRegex().matches(email)
        emailLiveData.value = email
    }

    override fun start() {
        // Seeds the form with the assisted email, so the enabled flag and email value are set
        // before the user types anything.
        onEmailChanged(email)
    }

    override fun onHelpChatClicked() {
        resetPasswordAnalytics.trackHelpCenterOpened()
        navigationEvent.postValue(IntercomHome)
    }

    override fun onResetClicked() {
        // Clears any earlier error before the new request starts, so an old message is not shown
        // while the request runs.
        errorMessage.value = ""
        resetPasswordAnalytics.trackFormSubmit()
        // The !! throws if emailLiveData was never set, so start or onEmailChanged must run before
        // a reset click.
        passwordResetRepository.resetPassword(emailLiveData.value!!).subscribeOnBackground {
            if (it.error) {
                errorMessage.value = it.message
            } else {
                successEvent.postValue(Unit)
            }
        }
    }

    /**
     * Lets the injector build the view model with the email known only at runtime, while the other
     * constructor arguments come from the dependency graph.
     */
    @AssistedFactory
    interface IPasswordResetViewModelFactory {
        fun create(email: String): PasswordResetViewModel
    }
}
