/*
 * Drives the login screen: it validates entered credentials, runs the credential login as an Rx
 * stream and turns each outcome into LiveData state or one-shot events for the UI. A submit goes
 * through attemptLogin, which brackets the request with loading and loginRequestFinished signals
 * and then passes the result to handleLoginResult or the failure to handleLoginFailure. Failures
 * are either routed to the maintenance event or mapped by LoginErrorType to a localized message in
 * errorMessageLiveData. handleLoginError covers errors reported from outside the form, and it also
 * restores the last login and the version text.
 */
package com.pelvonex.login.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.alertPresenter.domain.model.AlertDuration
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.IAccountViewItemMapper
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.error.LoginErrorType
import com.pelvonex.login.domain.login.model.AccountsResponse
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.domain.model.AuthenticationModel
import com.pelvonex.login.ui.error.ErrorMessageFactory
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.navigationCenter.navigation.ui.direction.HelpDialog
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.getEmailRegex
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.buildConfig.domain.model.Publisher
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable

@HiltViewModel
internal class LoginViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    featureAvailability: IFeatureAvailabilityUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val loginUseCase: ILoginUseCase,
    private val stringFormatter: IStringFormatter,
    private val loginAnalytics: ILoginAnalytics,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val accountViewItemMapper: IAccountViewItemMapper,
    private val errorMessageFactory: ErrorMessageFactory,
    private val appVersionRepository: IAppVersionRepository
) : BaseViewModel(
    application = application,
    schedulersFacade = schedulersFacade,
    logger = logger
),
    ILoginViewModel {

    /**
     * Plain MutableLiveData holds state that a re-subscribing observer should see again, while
     * each SingleLiveEvent below carries a one-shot signal such as navigation or a dialog trigger.
     */
    private val errorMessageLiveData = MutableLiveData<ErrorMessage>()
    private val loginInputLiveData = MutableLiveData<String>()
    private val versionLiveData = MutableLiveData<String>()
    private val maintenanceErrorEvent = SingleLiveEvent<Throwable>(logger)
    private val loginResultEvent = SingleLiveEvent<AccountsResponse>(logger)
    private val credentialsFlowFinished = SingleLiveEvent<Boolean>(logger)
    private val loginSuccessEvent = SingleLiveEvent<Unit>(logger)
    private val twoFactorEvent = SingleLiveEvent<AuthenticationModel.TwoFactorModel>(logger)
    private val loginCancelledEvent = SingleLiveEvent<Unit>(logger)
    private val passwordResetEmailEvent = SingleLiveEvent<String>(logger)
    private val dialogEvent = SingleLiveEvent<Unit>(logger)

    /**
     * The three visibility flags are read once, at construction, so this instance never sees a
     * later change in feature availability.
     */
    private val isForgotPasswordVisibleInternal: Boolean = featureAvailability.isCentralLanguageEnabled()

    private val isCreateAccountVisibleInternal: Boolean = featureAvailability.isHomeEnabled()
    /**
     * The help chat is shown when either the contact feature is enabled or Publisher.PASHA is
     * active.
     */
    private val isHelpChatVisibleInternal: Boolean =
        featureAvailability.isContactEnabled() || Publisher.PASHA.isActive

    /**
     * Public names differ from their holders. For example, loginSucceeded emits loginSuccessEvent,
     * and twoFactorRequired emits twoFactorEvent.
     */
    override val maintenanceInfo: SingleLiveEvent<Throwable> = maintenanceErrorEvent
    override val loginResult: SingleLiveEvent<AccountsResponse> = loginResultEvent
    override val loginRequestFinished: SingleLiveEvent<Boolean> = credentialsFlowFinished
    override val loginSucceeded: SingleLiveEvent<Unit> = loginSuccessEvent
    override val twoFactorRequired: SingleLiveEvent<AuthenticationModel.TwoFactorModel> = twoFactorEvent
    override val passwordResetEmail: SingleLiveEvent<String> = passwordResetEmailEvent
    override val lastLogin: LiveData<String> = loginInputLiveData

    override val version: MutableLiveData<String> = versionLiveData
    override val loginCancelled : SingleLiveEvent<Unit> = loginCancelledEvent
    override val isCreateAccountVisible: Boolean
        get() = isCreateAccountVisibleInternal

    override val isForgotPasswordVisible: Boolean
        get() = isForgotPasswordVisibleInternal
    override val errorMessage: LiveData<ErrorMessage>
        get() = errorMessageLiveData

    override fun openHelp() {
        // navigationEvent comes from BaseViewModel, and LOGIN tags the help dialog's complaint
        // logs with this screen as their source.
        navigationEvent.postValue(HelpDialog(source = ComplainLogsSource.LOGIN))
    }

    override fun onLoginError(throwable: Throwable) {
        // The suspend call is wrapped as a Completable on the io dispatcher and subscribed with an
        // empty completion handler, so the caller neither waits for it nor receives its result.
        rxCompletable(dispatcherProvider.io) {
            enterMaintenanceModeUseCase.enterMaintenanceMode(throwable)
        }.subscribeOnBackground(onComplete = {})
    }

    override fun handleLoginError(
        errorCode: String?,
        lastLoginUsedForSignIn: String?
    ) {
        // The two known codes show fixed messages, and TOO_MANY_PASSCODE_ATTEMPTS_ERROR stays up
        // with INFINITY duration. Only the else branch reloads the last used login; for example,
        // "SWITCH_ACC_ERROR" shows its message without that reload.
        when (errorCode) {
            "SWITCH_ACC_ERROR" -> errorMessageLiveData.postValue(
                ErrorMessage(
                    stringFormatter.getString(R.string.login_error_switch_account)
                )
            )
            "TOO_MANY_PASSCODE_ATTEMPTS_ERROR" -> errorMessageLiveData.postValue(
                ErrorMessage(
                    stringFormatter.getString(R.string.login_error_too_many_passcode_attempts),
                    duration = AlertDuration.INFINITY
                )
            )
            else -> {
                // A null or empty code shows no message but still reloads the last login, while
                // any other unknown code gets its text from errorMessageFactory.
                if (!errorCode.isNullOrEmpty()) {
                    errorMessageLiveData.postValue(ErrorMessage(errorMessageFactory.getMessageForCode(errorCode)))
                    checkForLastUsedLoginData()
                } else {
                    checkForLastUsedLoginData()
                }
            }
        }

        if (lastLoginUsedForSignIn != null) {
            // This setValue applies at once, whereas checkForLastUsedLoginData posts its result
            // from a background stream later, so a non-blank stored login can replace this value
            // afterwards.
            loginInputLiveData.setValue(lastLoginUsedForSignIn)
        }

        loadVersionInfo()
    }

    override fun requestPasswordReset(login: String) {
        loginAnalytics.trackForgotPassword()
        // matches requires the whole string to fit the email regex. Trimming is applied only after the
        // check, and a login that fails the check is replaced by an empty string.
        val validatedLogin = if (login.matches(Regex(getEmailRegex().toString()))) login else ""
        passwordResetEmail.setValue(validatedLogin.trim())
    }

    override fun attemptLogin(login: String, password: String) {
        loginAnalytics.trackFormSubmit()
        // isNotBlank rejects whitespace, so a login of "   " with any password takes the
        // empty-credentials branch and sends no request.
        if (login.isNotBlank() && password.isNotBlank()) {
            loginUseCase.loginWithCredentials(
                    login = login,
                    password = password,
                    server = ServerType.REAL
                )
                    .doOnSubscribe {
                        // doOnSubscribe and doFinally bracket the request, so observers get false
                        // when it starts and true after success, error or disposal, and loading is
                        // hidden on every path.
                        loginRequestFinished.postValue(false)
                        showLoading()
                    }
                    .doFinally {
                        onCredentialsFlowFinished()
                    }
                .subscribeOnBackground(
                onSuccess = {
                    clearErrorMessage()
                    handleLoginResult(it)
                },
                onError = ::handleLoginFailure
            )
        } else {
            // showErrorMessage also hides loading, although no loading was shown on this path.
            showErrorMessage(stringFormatter.getString(R.string.login_error_empty_credentials))
        }
    }

    override val isHelpChatVisible: Boolean
        get() = isHelpChatVisibleInternal

    override fun openWelcome() {
        loginAnalytics.trackWelcomeOpened()
        // Cancelling does not navigate from here; it only fires loginCancelled for an observer to
        // act on.
        loginCancelledEvent.setValue(Unit)
    }

    private fun checkForLastUsedLoginData() {
        // The login from the stored permissions is published only when it is non-blank, and
        // onErrorComplete turns a read failure into completion, so an error leaves the field
        // unchanged.
        loginDataUseCase.getPermissions()
            .map { it.login }
            .filter { it.isNotBlank() }
            .doOnSuccess { loginInputLiveData.postValue(it) }
            .onErrorComplete()
            .subscribeAndObserveOnBackground(onComplete = {})
    }

    private fun loadVersionInfo() {
        // The format string receives named values rather than positional ones; for example,
        // version name "3.2.1" with code 45 supplies version=3.2.1 and build=45.
        version.postValue(
            stringFormatter.getStringWithData(
                R.string.login_version_format,
                mapOf(
                    "version" to appVersionRepository.getVersionName(),
                    "build" to appVersionRepository.getVersionCode().toString()
                )
            )
        )
    }

    private fun onCredentialsFlowFinished() {
        hideLoading()
        // Posting true after hideLoading marks the end of the request that doOnSubscribe opened
        // with false.
        loginRequestFinished.postValue(true)
    }

    private fun handleLoginFailure(exception: Throwable) {
        // A maintenance error goes only to maintenanceInfo, so it skips the analytics and logging
        // in showLoginErrorMessage and shows no inline message.
        if (isErrorMaintenanceModeUseCase.isMaintenanceError(exception)) {
            maintenanceInfo.setValue(exception)
        } else {
            showLoginErrorMessage(exception)
        }
    }

    private fun handleLoginResult(loginResult: LoginResult) {
        // Each LoginResult subtype drives exactly one output. ChooseAccount sends the mapped
        // account items together with the accounts' tgt, and NoAccounts is shown as an application
        // error rather than as an event.
        when (loginResult) {
            is LoginResult.ChooseAccount -> this.loginResult.setValue(
                AccountsResponse(
                    accountViewItemMapper.mapAccounts(loginResult.accounts), loginResult.accounts.tgt
                )
            )
            is LoginResult.NoAccounts -> {
                errorMessageLiveData.setValue(
                    ErrorMessage(stringFormatter.getString(R.string.login_error_application))
                )
            }
            is LoginResult.Success -> {
                loginSucceeded.setValue(Unit)
            }
            is LoginResult.TwoFactorAuthenticationRequired -> twoFactorRequired.setValue(loginResult.authenticationData)
        }
    }

    private fun clearErrorMessage() {
        // An ErrorMessage with empty text is how a previous error is cleared, which is why a
        // successful login calls this before handling its result.
        errorMessageLiveData.setValue(ErrorMessage(""))
    }

    private fun showErrorMessage(errorMessage: String) {
        errorMessageLiveData.postValue(ErrorMessage(errorMessage))
        hideLoading()
    }

    private fun showLoginErrorMessage(error: Throwable) {
        // The error is classified once, and that type is used for both tracking and picking the
        // message.
        val errorType = LoginErrorType.fromException(error)
        // Logging happens before the when, so unmapped types that reach else are still tracked and
        // logged even though no message is shown.
        logLoginError(error, errorType)

        when (errorType) {
            LoginErrorType.NETWORK_ERROR ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_network))

            // CAS_AUTHORIZATION_ERROR and BAD_CREDENTIALS share the bad-credentials text, just as
            // SERVER_ERROR and INTERNAL_CONNECTION_ERROR share the server text below.
            LoginErrorType.CAS_AUTHORIZATION_ERROR -> {
                showErrorMessage(stringFormatter.getString(R.string.login_error_bad_credentials))
            }

            // Server-side lockout and request throttling both show the same too-many-attempts
            // text.
            LoginErrorType.CAS_LOGIN_ATTEMPTS_EXCEEDED,
            LoginErrorType.REQUEST_THROTTLED ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_too_many_attempts))

            LoginErrorType.SERVER_ERROR ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_server))

            LoginErrorType.DATABASE_ERROR ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_database))

            LoginErrorType.INTERNAL_CONNECTION_ERROR ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_server))

            LoginErrorType.INTERNAL_APPLICATION_ERROR ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_application))

            LoginErrorType.ACCOUNT_NOT_FOUND ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_account_not_found))

            LoginErrorType.NO_ACCOUNTS_AVAILABLE ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_no_accounts_available))

            LoginErrorType.OTP_ACCESS_BLOCKED ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_otp_access_blocked))

            LoginErrorType.BAD_CREDENTIALS ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_bad_credentials))

            LoginErrorType.TOO_MANY_OTP_ATTEMPTS ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_too_many_otp_attempts))

            LoginErrorType.OTP_LIMIT_REACHED ->
                showErrorMessage(stringFormatter.getString(R.string.login_error_otp_limit_reached))

            else -> Unit
        }
    }

    private fun logLoginError(error: Throwable, errorType: LoginErrorType) {
        // Analytics receives the enum constant's name, for example "NETWORK_ERROR", and the logger
        // receives the full throwable.
        loginAnalytics.trackLoginError(errorType.name)
        logger.logInfoException(error)
    }
}
