/*
 * This view model runs a demo account sign-up form. Text inputs, consent toggles and the selected
 * country and branch go into BehaviorStore instances. Picking a country or branch reads the phone
 * requirement from remote config and loads the branch map and consents, then publishes them
 * through LiveData. The branch code pushed into countryCodeStore also feeds agreementsChecked,
 * which merges the consents with checkbox toggles. On submit, the latest value of each store is
 * zipped into a RegisterDemoRequest and the demo is registered. The returned credentials are then
 * used to log in to the demo server.
 */
package com.pelvonex.onboarding.legacy.registration.ui.demo

import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rx3.replayingShare
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.login.model.LoginResponse
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.ICampaignDataRepository
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.onboarding.legacy.registration.data.service.request.RegisterDemoRequest
import com.pelvonex.onboarding.legacy.registration.domain.models.countries.Country
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.Branch
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoConsent
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.DemoCountry
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoResult
import com.pelvonex.onboarding.legacy.registration.domain.models.demo.RegisterDemoSuccess
import com.pelvonex.onboarding.legacy.registration.domain.models.exception.RegistrationException
import com.pelvonex.onboarding.legacy.registration.domain.usecase.countries.ICountriesUseCase
import com.pelvonex.onboarding.legacy.registration.domain.usecase.demo.IDemoRegistrationUseCase
import com.pelvonex.onboarding.legacy.registration.ui.demo.analytics.IDemoRegistrationAnalytics
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xui.agreementline.Agreement
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Each contract accessor at the end of the class returns one of the private fields below, but
 * accessor and field names often differ, so check the getter to see which value a contract
 * property carries.
 */
@HiltViewModel
class DemoRegistrationViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    localeProvider: ILocaleProvider,
    logger: ILogger,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val campaignDataRepository: ICampaignDataRepository,
    private val demoRegistrationUseCase: IDemoRegistrationUseCase,
    private val stringFormatter: IStringFormatter,
    private val demoRegistrationAnalytics: IDemoRegistrationAnalytics,
    private val chooseCountryUseCase: ICountriesUseCase,
    private val loginUseCase: ILoginUseCase,
    private val appInfoRepository: IAppInfoRepository,
    private val appVersionRepository: IAppVersionRepository
) : BaseViewModel(application, schedulersFacade, logger), IDemoRegistrationViewModel {

    // ========================================
    // LiveData / Event Setters (used by contract)
    // ========================================

    private val agreementsLiveData = MutableLiveData<List<Agreement>>()
    /**
     * Exposed through the contract as country; it holds the validation result of the password
     * text.
     */
    private val passwordStatusLiveData = MutableLiveData<PasswordValid>()
    private val currentCountryLiveData = MutableLiveData<DemoCountry>()
    /**
     * Exposed through the contract as branches; it holds the phone requirement computed for the
     * selected country.
     */
    private val phoneRequiredLiveData = MutableLiveData<Boolean>()
    private val agreementChecksLiveData = MutableLiveData<Map<String, Boolean>>()
    private val progressVisibleLiveData = MutableLiveData<Boolean>()
    private val infoMessageLiveData = MutableLiveData<String>()
    private val passwordResetMessageLiveData = MutableLiveData<String>()
    private val connectionErrorMessageLiveData = MutableLiveData<String>()
    private val failureStatusLiveData = MutableLiveData<DemoIssueStatus>()
    private val selectedBranchIdLiveData = MutableLiveData<String>()
    /**
     * Exposed through the contract as countries; it is true when the selected country has more
     * than one branch.
     */
    private val multipleBranchesLiveData = MutableLiveData<Boolean>()
    /**
     * Only written when the country has more than one branch, so for a single-branch country it
     * keeps whatever pair was set before.
     */
    private val countryAndBranchLiveData = MutableLiveData<Pair<DemoCountry, Map<String, Branch>>>()
    /**
     * Fired with Unit once per registration whose login step completes.
     */
    private val demoAccountOpenedEvent = SingleLiveEvent<Any>(logger)

    // ========================================
    // Reactive Input State
    // ========================================

    private val emailStore = BehaviorStore.createDefault(EMPTY, schedulersFacade.getMainScheduler())
    /**
     * Text stores start as EMPTY, so a field the user never touched reaches the request as an
     * empty string.
     */
    private val phoneStore = BehaviorStore.createDefault(EMPTY, schedulersFacade.getMainScheduler())
    /**
     * Has no default value; it gets one from isPhoneRequired during a country or branch selection,
     * and submit reads it from here.
     */
    private val phoneRequiredStore: BehaviorStore<Boolean> =
        BehaviorStore.create(schedulersFacade.getMainScheduler())
    private val passwordStore = BehaviorStore.createDefault(EMPTY, schedulersFacade.getMainScheduler())
    /**
     * Holds only the most recent checkbox toggle; agreementsChecked applies each toggle onto its
     * current consent list.
     */
    private val agreementStore: BehaviorStore<AgreementData> =
        BehaviorStore.createDefault(AgreementData(), schedulersFacade.getMainScheduler())

    /**
     * countryStore and countryCodeStore have no default value and are filled only by a country or
     * branch selection. countryCodeStore holds the selected branch code, not a country code.
     */
    private val countryStore: BehaviorStore<DemoCountry> = BehaviorStore.create(schedulersFacade.getMainScheduler())
    private val countryCodeStore: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getMainScheduler())

    // ========================================
    // External Dependencies
    // ========================================

    private val languageCode: String = localeProvider.getIsoCountryCode()
    /**
     * Read once when the view model is built; the request sends it as countryCode, and
     * languageCode as isoCountryCode.
     */
    private val countryCode: String = localeProvider.getIsoCountryCode()

    // ========================================
    // Derived State
    // ========================================

    // Consents of the selected branch, with every checkbox change applied onto them.
    private val agreementsChecked: Observable<List<Agreement>> =
        countryCodeStore
            .switchMapSingle(demoRegistrationUseCase::getConsents)
            .map(::toAgreements)
            .switchMap { agreements ->
                agreementStore.map {
                    // The matching Agreement is changed in place and the same list is returned, so
                    // earlier toggles stay applied. For example, with consents A and B, ticking A
                    // and then B gives A checked and B checked. A toggle whose key matches no
                    // consent leaves the list unchanged.
                    agreements.firstOrNull { agreement -> agreement.id == it.consentKey }
                        ?.checked = it.checked
                    // The list is re-emitted on every toggle. replayingShare shares one upstream
                    // fetch and replays the last list, which lets submit read the current state
                    // with firstOrError.
                    agreements
                }
            }
            .replayingShare()

    // ========================================
    // Init
    // ========================================

    init {
        // The status for an empty password is published first, so the form shows it before any
        // typing.
        initPasswordStatus()
        downloadRegisterDemoData()
        subscribeAgreementsCheck()
    }

    // ========================================
    // Public API (Contract)
    // ========================================

    override fun onBackClicked() {
        // The back action opens the chat home destination and records a chat-open event.
        navigationEvent.value = IntercomHome
        demoRegistrationAnalytics.trackOpenChat()
    }

    override fun onEmailInputChanged(editable: Editable) {
        emailStore.accept(editable.toString())
    }

    override fun onPasswordInputChanged(editable: Editable) {
        passwordStore.accept(editable.toString())
        // Validation only updates the displayed status; submit sends passwordStore's raw text
        // without checking this result.
        passwordStatusLiveData.value = NewPasswordValidator.validate(editable.toString())
    }

    override fun onPhoneInputChanged(editable: Editable) {
        phoneStore.accept(editable.toString())
    }

    override fun onConsentChanged(consentKey: String, checked: Boolean) {
        // Only the last change is stored; the list in agreementsChecked carries the full checked
        // state.
        agreementStore.accept(AgreementData(consentKey, checked))
    }

    /**
     * No branch is passed, so createDemoRegistrationData falls back to the country's first branch.
     * Any failure in the chain is shown through failureStatus.
     */
    override fun onCountrySelected(countryCode: String) {
        demoRegistrationUseCase
            .getCountry(countryCode)
            .doOnSuccess(::updateCountry)
            .flatMap { createDemoRegistrationData(it) }
            .subscribeOnIo(
                onError = ::showError,
                onSuccess = ::applyRegistrationData
            )
    }

    /**
     * The country is fetched again by its code, and the chosen branch is matched against the
     * freshly loaded branch map.
     */
    override fun onBranchSelected(country: Country, branch: Branch) {
        demoRegistrationUseCase
            .getCountry(country.code)
            .doOnSuccess(::updateCountry)
            .flatMap { demoCountry -> createDemoRegistrationData(demoCountry, branch) }
            .subscribeOnIo(
                onError = ::showError,
                onSuccess = ::applyRegistrationData
            )
    }

    /**
     * Submit posts loading state through progressVisible, error text through infoMessage
     * and completion through the demoAccountOpened single event.
     */
    override fun onRegisterClicked() {
        // Tracked before inputs are combined or validated, so invalid submissions are counted too.
        demoRegistrationAnalytics.trackFormSubmit()
        // The steps are combine inputs, register, unwrap the success or throw, then log in to the
        // demo server. On ChooseAccount, the account whose number equals the registered account is
        // logged in. Any login result other than ChooseAccount or Success fails with the localized
        // login error. Every failure ends in infoMessage, with the generic error text when the
        // throwable has no message.
        combineRegistrationInputs()
            .flatMap(demoRegistrationUseCase::registerDemo)
            .map(::getSuccessOrThrow)
            .flatMapCompletable { result ->
                loginUseCase
                    .loginWithCredentials(result.login, result.password, ServerType.DEMO)
                    .flatMapCompletable { loginResult ->
                        when (loginResult) {
                            is LoginResult.ChooseAccount ->
                                loginUseCase.loginAccount(
                                    resolveAccount(loginResult.accounts, result.account)
                                )

                            is LoginResult.Success ->
                                Completable.complete()

                            else ->
                                Completable.error(
                                    Throwable(stringFormatter.getString(R.string.error_login))
                                )
                        }
                    }
            }
            .doOnComplete(::trackAccountOpening)
            // Subscribed on the io thread: the progress flag is posted to the main thread.
            .doOnSubscribe { progressVisible.postValue(true) }
            .doFinally(::hideProgress)
            .subscribeOnBackground(
                onError = {
                    infoMessage.value = it.message ?: stringFormatter.getString(R.string.error)
                },
                onComplete = {
                    demoAccountOpened.value = Unit
                }
            )
    }

    // ========================================
    // Private Helpers
    // ========================================

    private fun downloadRegisterDemoData() {
        // Clears stored demo data through the use case; a failure is shown through failureStatus.
        demoRegistrationUseCase.clearDemoData()
            .subscribeOnIo(onError = ::showError)
    }

    private fun initPasswordStatus() {
        // The password status for EMPTY is published through the accessor named country.
        country.value = NewPasswordValidator.validate(EMPTY)
    }

    private fun subscribeAgreementsCheck() {
        // Builds a map from consent id to checked state; a null id becomes EMPTY, so several
        // consents without ids collapse into one map entry.
        agreementsChecked
            .map { agreements -> agreements.associate { it.id.orEmpty() to it.checked } }
            .subscribeOnIo(onNext = { agreementChecks.value = it })
    }

    /**
     * A phone number is required when the country code appears in the remote list, ignoring case,
     * so "de" matches "DE". The result is also stored for submit.
     */
    private fun isPhoneRequired(country: DemoCountry): Single<Boolean> =
        remoteConfigurationUseCase.fetchDepositLimitsConfig()
            .map { countryList ->
                countryList.any { it.equals(country.code, ignoreCase = true) }
            }
            .doOnSuccess(phoneRequiredStore::accept)

    private fun updateCountry(country: DemoCountry) {
        countryStore.accept(country)
    }

    private fun fetchConsents(branchCode: String): Single<List<DemoConsent>> =
        demoRegistrationUseCase.getConsents(branchCode)

    /**
     * Only the text, id and required flag are copied from each consent; required consents become
     * alwaysChecked, which buildRequest later enforces.
     */
    private fun toAgreements(consents: List<DemoConsent>): List<Agreement> =
        consents.map { consent ->
            Agreement(
                text = consent.collapsed,
                id = consent.key,
                url = null,
                alwaysChecked = consent.required,
            )
        }

    /**
     * Returns the country's branch map, keyed by branch code and loaded by the country code.
     */
    fun loadConsents(country: DemoCountry): Single<Map<String, Branch>> =
        demoRegistrationUseCase.getBranches(country.code)

    private fun createDemoRegistrationData(
        country: DemoCountry,
        branch: Branch? = null
    ): Single<DemoRegistrationData> =
        isPhoneRequired(country)
            .flatMap { phoneRequired ->
                loadConsents(country).flatMap { branches ->
                    val selectedBranch = branch?.let {
                        // Picks the key whose value equals the chosen branch; first() throws if
                        // the branch is not in the map, and without a branch the country's first
                        // branch code is used. Either case failing the Single ends in ErrorStatus.
                        branches.filterValues { it == branch }.keys.first()
                    } ?: country.branches.first()

                    // Selecting the branch reloads the consents observed by agreementsChecked.
                    countryCodeStore.accept(selectedBranch)

                    // Consents are fetched here for the agreements LiveData, separately from the
                    // fetch triggered through countryCodeStore.
                    fetchConsents(selectedBranch).map { consents ->
                        DemoRegistrationData(
                            country = country,
                            branches = branches,
                            selectedBranch = selectedBranch,
                            phoneRequired = phoneRequired,
                            consents = consents
                        )
                    }
                }
            }

    /**
     * Publishes one selection result to the screen's LiveData.
     */
    private fun applyRegistrationData(data: DemoRegistrationData) {
        currentCountry.value = data.country
        // The accessor named branches receives the phone requirement.
        branches.value = data.phoneRequired

        // The accessor named countries receives the multiple-branch flag.
        countries.value = hasMultipleBranches(data.country)
        if (hasMultipleBranches(data.country)) {
            countryBranches.value = data.country to data.branches
        }
        selectedBranchId.value = data.selectedBranch
        // Shows a fresh consent list from the fetched consents; the checked map comes separately
        // from agreementsChecked.
        agreements.value = toAgreements(data.consents)
    }

    /**
     * Takes the current value of each store once. If any source fails, the zipped Single fails and
     * nothing is registered.
     */
    private fun combineRegistrationInputs(): Single<RegisterDemoRequest> =
        Single.zip(
            emailStore.firstOrError(),
            phoneStore.firstOrError(),
            passwordStore.firstOrError(),
            agreementsChecked.firstOrError(),
            phoneRequiredStore.firstOrError(),
            countryStore.firstOrError(),
            countryCodeStore.firstOrError(),
            campaignDataRepository.getCampaignDataFromDeeplink(),
            { email: String, phone: String, password: String, agreements: List<Agreement>, phoneRequired: Boolean,
              demoCountry: DemoCountry, branch: String, campaignData: String ->
                buildRequest(agreements, phoneRequired, phone, email, password, demoCountry, branch, campaignData)
            }
        )

    private fun buildRequest(
        agreements: List<Agreement>,
        phoneRequired: Boolean,
        phone: String,
        email: String,
        password: String,
        demoCountry: DemoCountry,
        branch: String,
        campaignData: String
    ): RegisterDemoRequest {
        val appVersion = appInfoRepository.getAppVersion()
        // Checked consent ids go to confirmedConsents and the rest to notConfirmedConsents. For
        // example, A checked and B unchecked gives confirmed [A] and not confirmed [B].
        val agreementList = agreements.filter { it.checked }.map { it.id.orEmpty() }

        val agreementsOptional = agreements.filter { !it.checked }
            .map { it.id.orEmpty() }

        // Thrown inside the zip combiner, so the Single fails and openDemoAccount posts this
        // message to infoMessage.
        if (phoneRequired && phone.isBlank()) {
            throw IllegalArgumentException(stringFormatter.getString(R.string.error_phone))
        }

        // Fails when any required consent is unchecked. For example, required A unchecked with
        // optional B checked raises the register error.
        if (agreements.isNotEmpty() && agreements.filter { it.alwaysChecked }.any { !it.checked }) {
            throw IllegalArgumentException(stringFormatter.getString(R.string.error_register))
        }
        // Only the email is trimmed; the phone and password are sent as typed, and accountNumber
        // is always EMPTY.
        return RegisterDemoRequest(
            accountNumber = EMPTY,
            emailAddress = email.trim(),
            password = password,
            mobileNumber = phone,
            campaign = campaignData,
            jurisdiction = demoCountry.code,
            branch = branch,
            confirmedConsents = agreementList,
            notConfirmedConsents = agreementsOptional,
            build = appInfoRepository.getBuildNumber(),
            versionNumber = appVersionRepository.getVersionNumber(),
            countryCode = countryCode,
            isoCountryCode = languageCode,
            androidAppVersion = appVersion
        )
    }

    /**
     * A result without success data fails with the server message, or the generic error text when
     * there is none.
     */
    private fun getSuccessOrThrow(registerDemoResult: RegisterDemoResult): RegisterDemoSuccess =
        registerDemoResult.success ?: throw IllegalArgumentException(
            registerDemoResult.message ?: stringFormatter.getString(R.string.error)
        )

    /**
     * first() throws when no account number matches, which fails the login step and ends in
     * infoMessage.
     */
    private fun resolveAccount(loginResponse: LoginResponse, accountId: String): Account =
        loginResponse.accounts.first { it.number == accountId }

    private fun hideProgress() {
        // Uses postValue because doFinally can run off the main thread.
        progressVisible.postValue(false)
    }

    private fun hasMultipleBranches(demoCountry: DemoCountry): Boolean =
        demoCountry.branches.size > 1

    private fun trackAccountOpening() {
        demoRegistrationAnalytics.trackRegisterDemoSuccess()
    }

    private fun showError(error: Throwable) {
        // Only the Maintenance error keeps its message, as a MaintenanceStatus; every other error
        // maps to ErrorStatus and its message is dropped.
        if (error is RegistrationException.Maintenance) {
            failureStatus.value = MaintenanceStatus(error.message)
        } else {
            failureStatus.value = ErrorStatus
        }
    }

    /**
     * The use case reloads countries before the base class runs its own cleanup.
     */
    override fun onCleared() {
        chooseCountryUseCase.loadCountries()
        super.onCleared()
    }

    // ========================================
    // Contract Accessors
    // ========================================
    override val agreements: MutableLiveData<List<Agreement>> get() = agreementsLiveData
    /**
     * Returns the password status field, not a country value.
     */
    override val country: MutableLiveData<PasswordValid> get() = passwordStatusLiveData
    override val currentCountry: MutableLiveData<DemoCountry> get() = currentCountryLiveData
    /**
     * Returns the phone-required field.
     */
    override val branches: MutableLiveData<Boolean> get() = phoneRequiredLiveData
    override val agreementChecks: MutableLiveData<Map<String, Boolean>> get() = agreementChecksLiveData
    override val progressVisible: MutableLiveData<Boolean> get() = progressVisibleLiveData
    override val infoMessage: MutableLiveData<String> get() = infoMessageLiveData
    override val passwordResetMessage: MutableLiveData<String> get() = passwordResetMessageLiveData
    override val connectionErrorMessage: MutableLiveData<String> get() = connectionErrorMessageLiveData
    override val failureStatus: MutableLiveData<DemoIssueStatus> get() = failureStatusLiveData
    override val selectedBranchId: MutableLiveData<String> get() = selectedBranchIdLiveData
    /**
     * Returns the multiple-branches flag.
     */
    override val countries: MutableLiveData<Boolean> get() = multipleBranchesLiveData
    override val countryBranches: MutableLiveData<Pair<DemoCountry, Map<String, Branch>>> get() = countryAndBranchLiveData
    override val demoAccountOpened: SingleLiveEvent<Any> get() = demoAccountOpenedEvent

    companion object {
        /**
         * Used as the default for the text stores and the account number, and as the password
         * validated at start.
         */
        private const val EMPTY = ""
    }
}
