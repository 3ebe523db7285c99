/*
 * Splits the general settings stream into one stream per setting, and takes the theme, the privacy
 * policy url and market depth availability from their own sources. Each single-field stream goes
 * through observe. The confirmation stream also reads the last login once and checks it against
 * the disabled set.
 */
package com.pelvonex.settings.domain.usecase

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.settings.domain.model.general.GeneralSettings
import com.pelvonex.settings.domain.usecase.general.IGeneralSettingsUseCase
import com.pelvonex.settings.domain.usecase.privacy.GetPrivacyPolicyUrl
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

/**
 * The logged-in person's settings, each as its own stream of changes. Confirmation of
 * transactions is kept per account: it is on unless the current account is in the person's
 * confirmation-disabled set.
 */
class GetUserSettingsUseCase @Inject constructor(
    private val repository: IInstrumentRepository,
    private val featureAvailabilityUseCase: IFeatureAvailabilityUseCase,
    private val privacyPolicyUrl: GetPrivacyPolicyUrl,
    private val generalSettingsUseCase: IGeneralSettingsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val appSettingsUseCase: IAppSettingsUseCase,
) : IGetUserSettingsUseCase {

    /**
     * Emitting only when the picked field changes keeps the keepScreenOn stream silent when just
     * showMarketDepth is toggled, even though the settings stream emits a new value.
     */
    private fun <T : Any> observe(value: GeneralSettings.() -> T): Observable<T> =
        generalSettingsUseCase.observeSettings().map { it.value() }.distinctUntilChanged()

    override fun observeKeepScreenOn(): Observable<Boolean> = observe { keepScreenOn }

    override fun observeShowPositionsAndOrdersOnChart(): Observable<Boolean> = observe { showPositionsAndOrdersOnChart }

    /**
     * A one-shot read: firstOrError takes the current value and fails with NoSuchElementException
     * if the settings stream completes without one.
     */
    override fun getShowDrawingsOnSmallChart(): Single<Boolean> = observe { showDrawingsOnSmallChart }.firstOrError()

    override fun observeShowRolloversOnChart(): Observable<Boolean> = observe { showRolloversOnChart }

    override fun observeShowMarketDepth(): Observable<Boolean> = observe { showMarketDepth }

    /**
     * The login Single emits once, so after that the result changes only with the settings.
     * Nothing is emitted until both sources have emitted. Example: with A in the disabled set,
     * account A gives false and account B gives true.
     */
    override fun observeConfirmTransactions(): Observable<Boolean> =
        Observables.combineLatest(
            generalSettingsUseCase.observeSettings(),
            loginDataUseCase.getLastLogin().toObservable(),
        ) { settings, account -> account !in settings.confirmationDisabledAccounts }
            .distinctUntilChanged()

    override fun observeApplicationThemeType(): Observable<ApplicationThemeType> = appSettingsUseCase.observeThemeType()

    /**
     * The same stream as observeConfirmTransactions.
     */
    override fun observeUserSettings(): Observable<Boolean> = observeConfirmTransactions()

    override fun observeMarketDepthAvailable(): Observable<Boolean> = repository.getAllInstruments().toObservable()

    override fun getPrivacyPolicyUrl(): Single<String> = privacyPolicyUrl.getPrivacyPolicyUrl()
}
