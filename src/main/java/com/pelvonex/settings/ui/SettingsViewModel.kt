/*
 * Builds the rows of a settings screen and publishes each one through its own LiveData for the
 * screen to observe. The init block subscribes to settings, feature-flag and theme streams, and
 * each emission updates a row template (its check, visibility or spinner position) before pushing
 * it out. User toggles write the new value back through the set use case and report it to
 * analytics, while link rows post to navigationEvent. The theme row gets no value until
 * refreshSettings supplies a Context. The two-factor row is emitted again whenever
 * onTwoFactorDismissed fires the relay.
 */
package com.pelvonex.settings.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.centralLanguage.ICentralLanguageUseCase
import com.pelvonex.complainlogs.ISendComplainLogsActivityStarter
import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LeaveXTB
import com.pelvonex.navigationCenter.navigation.ui.direction.CashStocksSummaryDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.UnlockMethodDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.settings.R
import com.pelvonex.settings.domain.usecase.GetTwoFactorAuthenticationSettingsRow
import com.pelvonex.settings.domain.usecase.IAppSettingsUseCase
import com.pelvonex.settings.domain.usecase.stockssummary.IStocksSummaryUseCase
import com.pelvonex.settings.ui.analytics.IUserSettingsAnalytics
import com.pelvonex.settings.ui.view.OnUserItemSelectedListener
import com.pelvonex.settings.ui.view.TwoFactorAuthenticationSettingsRow
import com.pelvonex.settings.ui.view.UserSettingsRow
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.settingscommon.ISetUserSettingsUseCase
import com.pelvonex.settingscommon.appSettings.ApplicationThemeType
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Inject
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.R as XuiR

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val getUserSettingsUseCase: IGetUserSettingsUseCase,
    private val setUserSettingsUseCase: ISetUserSettingsUseCase,
    private val appInfoRepository: IAppInfoRepository,
    private val stringFormatter: IStringFormatter,
    private val appSettingsUseCase: IAppSettingsUseCase,
    stocksSummaryUseCase: IStocksSummaryUseCase,
    featureAvailability: IFeatureAvailabilityUseCase,
    private val userSettingsAnalytics: IUserSettingsAnalytics,
    private val featureFlagsProviderUseCase: IFeatureFlagsProviderUseCase,
    private val centralLanguageUseCase: ICentralLanguageUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val sendComplainLogsActivityStarter: ISendComplainLogsActivityStarter,
    private val appVersionRepository: IAppVersionRepository,
    getTwoFactorAuthenticationSettingsRow: GetTwoFactorAuthenticationSettingsRow,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), ISettingsViewModel {

    /**
     * Created with a default value so the two-factor switchMap emits its row at once instead of
     * waiting for a first dismissal; each later accept pushes the latest row to the LiveData
     * again.
     */
    private val relay: BehaviorRelay<Unit> = BehaviorRelay.createDefault(Unit)

    override val positionsAndOrdersState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val keepScreenOnState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val confirmTransactionsState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val notificationsState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val cashStocksSummaryState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val darkThemeState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val themeChangeEvent: MutableLiveData<ApplicationThemeType> = MutableLiveData()
    override val marketDepthState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val appVersionState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val privacyPolicyState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val unlockingMethodState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val drawingsOnSmallChartState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val rolloversOnChartState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val sendLogsState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val leaveState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val languageState: MutableLiveData<UserSettingsRow> = MutableLiveData()
    override val twoFactorAuthenticationState: MutableLiveData<TwoFactorAuthenticationSettingsRow> = MutableLiveData()

    /**
     * Holds the Context that refreshSettings passes in; the theme pipeline needs it to resolve
     * theme names and build the spinner adapter.
     */
    private val themeStore: BehaviorStore<Context> = BehaviorStore.create(schedulersFacade.getMainScheduler())

    // settings rows
    private val showPositionsAndOrdersOnChart = UserSettingsRow(
        title = stringFormatter.getString(LocalizationsR.string.settings_positions_and_orders_on_chart_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_positions_and_orders_on_chart_description),
        action = { checked, fromUser ->
            if (fromUser) {
                // Only callbacks with fromUser true are recorded and saved; a false call leaves
                // both analytics and storage untouched. The other toggle rows below follow the
                // same rule.
                userSettingsAnalytics.setShowPositionsOnChart(checked)
                setUserSettingsUseCase.setShowPositionsAndOrdersOnChart(checked).subscribeOnBackground {}
            }
        },
    )

    private val keepScreenOn = UserSettingsRow(
        title = stringFormatter.getString(LocalizationsR.string.settings_keep_screen_on_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_keep_screen_on_description),
        action = { checked, fromUser ->
            if (fromUser) {
                userSettingsAnalytics.setKeepScreenOn(checked)
                setUserSettingsUseCase.setKeepScreenOn(checked).subscribeOnBackground {}
            }
        },
    )

    private val confirmTransactions = UserSettingsRow(
        title = stringFormatter.getString(LocalizationsR.string.settings_confirm_transactions_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_confirm_transactions_description),
        action = { checked, fromUser ->
            if (fromUser) {
                userSettingsAnalytics.setConfirmOrders(checked)
                setUserSettingsUseCase.setConfirmTransactions(checked).subscribeOnBackground {}
            }
        },
    )

    /**
     * A var because the theme pipeline in init replaces it with a copy that carries a new spinner
     * adapter each time a Context arrives.
     */
    private var darkTheme = UserSettingsRow(
        title = stringFormatter.getString(LocalizationsR.string.settings_dark_theme_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_dark_theme_description),
        itemSelectedListener = object : OnUserItemSelectedListener() {
            override fun onUserItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position indexes ApplicationThemeType.entries directly, and the
                // adapter list is built in that same order, so position 1 maps to the second
                // entry; the two orders must stay aligned.
                val type = ApplicationThemeType.entries[position]
                userSettingsAnalytics.setTheme(type)
                appSettingsUseCase.setThemeType(type).subscribeOnBackground {}
            }
        },
    )

    /**
     * Visibility is decided once, when the view model is built, from the feature availability
     * check.
     */
    private val goToNotificationsSettings = UserSettingsRow(
        visible = featureAvailability.isPushNotificationsSettingEnabled(),
        isEnabled = true,
        title = stringFormatter.getString(LocalizationsR.string.settings_notifications_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_notifications_description),
        action = { _, _ ->
            userSettingsAnalytics.onNotificationsOpened()
            navigationEvent.postValue(SettingsFragmentDirections.actionToNotificationsSettings())
        },
    )

    /**
     * Starts hidden; init replaces it with a copy whose visibility comes from the zipped summary
     * checks.
     */
    private val goToCashStocksSummary = UserSettingsRow(
        visible = false,
        isEnabled = true,
        title = stringFormatter.getString(LocalizationsR.string.settings_cash_stocks_summary_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_cash_stocks_summary_description),
        action = { _, _ ->
            cashStocksSummaryEnabled().subscribeOnBackground { enabled ->
                if (enabled) {
                    // The flag is read again on each click, so enabled goes to the cash-stocks
                    // summary direction and disabled falls back to the plain stocks summary
                    // destination.
                    navigationEvent.postValue(CashStocksSummaryDirection)
                } else {
                    navigationEvent.postValue(SettingsFragmentDirections.actionToStocksSummary())
                }
            }
        },
    )

    private val unlockingMethod = UserSettingsRow(
        isEnabled = true,
        title = stringFormatter.getString(LocalizationsR.string.settings_unlocking_method_title),
        description = "",
        action = { _, _ ->
            userSettingsAnalytics.onUnlockMethodOpened()
            navigationEvent.postValue(UnlockMethodDirection)
        },
    )

    private val gotoSendLogs = UserSettingsRow(
        visible = featureAvailability.isNewsSectionNewOrderEnabled(),
        isEnabled = true,
        title = stringFormatter.getString(LocalizationsR.string.settings_send_logs_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_send_logs_description),
        action = { _, _ -> sendComplainLogsActivityStarter.start(ComplainLogsSource.SETTINGS) },
    )

    /**
     * Starts hidden; the market-depth stream copies it with the stored visibility and check state
     * on every emission.
     */
    private var showMarketDepthRow = UserSettingsRow(
        visible = false,
        title = stringFormatter.getString(LocalizationsR.string.settings_market_depth_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_market_depth_description),
        action = { checked, fromUser ->
            if (fromUser) {
                userSettingsAnalytics.setShowMarketDepth(checked)
                setUserSettingsUseCase.setShowMarketDepth(checked).subscribeOnBackground {}
            }
        },
    )

    /**
     * Clicking first fetches the policy URL and only then opens it in an external viewer.
     */
    private val privacyPolicyRow = UserSettingsRow(
        title = stringFormatter.getString(LocalizationsR.string.settings_privacy_policy_title),
        description = stringFormatter.getString(XuiR.string.empty_text),
        action = { _, _ ->
            getUserSettingsUseCase.getPrivacyPolicyUrl().subscribeOnBackground { openUrl(it) }
        },
    )

    private val showDrawingsOnSmallChart = UserSettingsRow(
        title = stringFormatter.getString(LocalizationsR.string.settings_drawings_on_small_chart_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_drawings_on_small_chart_description),
        action = { checked, fromUser ->
            if (fromUser) {
                userSettingsAnalytics.setShowIndicatorsOnChart(checked)
                setUserSettingsUseCase.setShowDrawingsOnSmallChart(checked).subscribeOnBackground {}
            }
        },
    )

    /**
     * Visible only when the availability check passed in the constructor returns true.
     */
    private val showRolloversOnChart = UserSettingsRow(
        visible = featureAvailability.isNewPortfolioEnabled(),
        title = stringFormatter.getString(LocalizationsR.string.settings_rollovers_on_chart_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_rollovers_on_chart_description),
        action = { checked, fromUser ->
            if (fromUser) {
                userSettingsAnalytics.setShowRollovers(checked)
                setUserSettingsUseCase.setShowRolloversOnChart(checked).subscribeOnBackground()
            }
        },
    )

    private val leaveRow = UserSettingsRow(
        visible = featureAvailability.isIntelligentButtonEnabled(),
        title = stringFormatter.getString(LocalizationsR.string.settings_leave_title),
        description = stringFormatter.getString(XuiR.string.empty_text),
        action = { _, _ ->
            navigationEvent.postValue(
                WebFragmentDirection(LeaveXTB),
            )
        },
    )

    /**
     * Starts hidden; a copy with a visibility is posted only if the central-language pipeline
     * emits.
     */
    private val languageRow = UserSettingsRow(
        visible = false,
        title = stringFormatter.getString(LocalizationsR.string.settings_language_title),
        description = stringFormatter.getString(LocalizationsR.string.settings_language_description),
        action = { _, _ ->
            navigationEvent.postValue(SettingsFragmentDirections.actionToLanguage())
        },
    )

    init {
        // withCheck mutates the shared row template in place, so each emission re-sets the same
        // object with only isChecked changed.
        getUserSettingsUseCase.observeShowPositionsAndOrdersOnChart()
            .subscribeOnBackground { positionsAndOrdersState.setValue(showPositionsAndOrdersOnChart.withCheck(it)) }
        getUserSettingsUseCase.observeKeepScreenOn()
            .subscribeOnBackground { keepScreenOnState.setValue(keepScreenOn.withCheck(it)) }
        getUserSettingsUseCase.observeConfirmTransactions()
            .subscribeOnBackground { confirmTransactionsState.setValue(confirmTransactions.withCheck(it)) }

        // When the feature is off, nothing subscribes and twoFactorAuthenticationState never holds
        // a value.
        if (featureAvailability.isTwoFactorAuthenticationEnabled()) {
            // Turns the use case's flow into an Observable running on the io dispatcher.
            getTwoFactorAuthenticationSettingsRow(navigationEvent)
                .asObservable(dispatcherProvider.io)
                // re-emits the latest two-factor row each time the relay fires
                .switchMap { mfaState ->
                    relay.map { mfaState }
                }
                .subscribeOnBackground { twoFactorAuthenticationState.setValue(it) }
        }

        // switchMapSingle drops the pending theme read for an older Context once a newer one
        // arrives, so only the latest adapter is published.
        themeStore
            .switchMapSingle { context ->
                val themes = ApplicationThemeType.entries.map { context.getString(it.themeName) }
                // The row is reassigned before the theme read completes, so the row emitted below
                // already carries the new adapter; its spinner position is then set to the theme's
                // ordinal.
                darkTheme = darkTheme.copy(
                    spinnerAdapter = ArrayAdapter(context, R.layout.item_settings_spinner, themes),
                )
                appSettingsUseCase.getThemeType()
            }
            .subscribeOnBackground { darkThemeState.setValue(darkTheme.withThemePosition(it.ordinal)) }

        getUserSettingsUseCase.getShowDrawingsOnSmallChart()
            .subscribeOnBackground { drawingsOnSmallChartState.setValue(showDrawingsOnSmallChart.withCheck(it)) }

        getUserSettingsUseCase.observeShowRolloversOnChart()
            .subscribeOnBackground { rolloversOnChartState.postValue(showRolloversOnChart.withCheck(it)) }

        // zipWith waits for both results and the row is shown if either is true, e.g. stocks false
        // and cash true gives a visible row.
        stocksSummaryUseCase.isStocksSummaryAvailable()
            .zipWith(cashStocksSummaryEnabled())
            .map { (stocksSummary, cashStocksSummary) -> stocksSummary || cashStocksSummary }
            .subscribeOnBackground { cashStocksSummaryState.postValue(goToCashStocksSummary.withVisibility(it)) }

        // These rows have no stored state, so each is published once as built.
        sendLogsState.setValue(gotoSendLogs)
        privacyPolicyState.setValue(privacyPolicyRow)
        unlockingMethodState.setValue(unlockingMethod)
        notificationsState.setValue(goToNotificationsSettings)
        leaveState.setValue(leaveRow)

        // A false flag is filtered out, the Maybe completes empty, and languageState gets no value
        // at all.
        isCentralLanguageEnabled().subscribeOnBackground { languageState.postValue(languageRow.withVisibility(it)) }
        // combineLatest emits only after both streams have produced a value, then again whenever
        // either one changes.
        marketDepthObservable().subscribeOnBackground { state ->
            marketDepthState.setValue(
                showMarketDepthRow.copy(visible = state.settingsRowVisible).withCheck(state.showMarketDepth),
            )
        }
        // The version row is built on subscription and published once.
        appInfoRow().subscribeOnBackground {
            appVersionState.setValue(it)
        }
        observeThemeChange()
    }

    /**
     * Makes the two-factor pipeline re-emit its latest row, so observers get it again after the
     * dialog closes.
     */
    override fun onTwoFactorDismissed() {
        relay.accept(Unit)
    }

    /**
     * A null Context is ignored, which leaves the theme row without an adapter until a real one
     * arrives.
     */
    override fun refreshSettings(context: Context?) {
        context?.let(themeStore::accept)
    }

    /**
     * Because of the skip, themeChangeEvent carries only theme types chosen after the first
     * emission, never the one in place when the view model starts.
     */
    private fun observeThemeChange() {
        appSettingsUseCase.observeThemeType()
            .skip(1) // ignore the current theme, react to changes only
            .subscribeOnBackground {
                themeChangeEvent.postValue(it)
            }
    }

    /**
     * Uses the Application context, so FLAG_ACTIVITY_NEW_TASK is required, since Android rejects
     * starting an activity from a non-Activity context without it.
     */
    private fun openUrl(url: String) {
        val context = getApplication<Application>()
        val intent = Intent(Intent.ACTION_VIEW)
        // Sets the URI and the text/html type together, because setting them separately would make
        // the second call clear the first.
        intent.setDataAndType(Uri.parse(url), "text/html")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * fromCallable defers building the row, and its string lookups, until subscription.
     */
    private fun appInfoRow(): Single<UserSettingsRow> = Single.fromCallable { buildAppInfoRow() }

    /**
     * Emits only when the flag is true, and then only the result of the language-count check.
     */
    private fun isCentralLanguageEnabled(): Maybe<Boolean> = featureFlagsProviderUseCase
        .getFeatureFlag(Feature.CENTRAL_LANGUAGE)
        .filter { it }
        .disableWhenOneLanguageSupported()

    /**
     * Mutates and returns the same instance, unlike withVisibility, which returns a copy and
     * leaves the template unchanged.
     */
    private fun UserSettingsRow.withCheck(check: Boolean): UserSettingsRow = apply { isChecked = check }

    private fun UserSettingsRow.withVisibility(show: Boolean): UserSettingsRow = copy(visible = show)

    private fun UserSettingsRow.withThemePosition(position: Int): UserSettingsRow = apply { spinnerPosition = position }

    /**
     * Loads the languages on the io dispatcher and maps their count to visibility: three languages
     * gives true, one gives false.
     */
    private fun Maybe<Boolean>.disableWhenOneLanguageSupported(): Maybe<Boolean> = this
        .flatMapSingle { rxSingle(dispatcherProvider.io) { centralLanguageUseCase.getLanguage() } }
        .map { it.size > 1 }

    /**
     * The cash-stocks summary flag is read both at init and on every click of the summary row.
     */
    private fun cashStocksSummaryEnabled(): Single<Boolean> = featureFlagsProviderUseCase.getFeatureFlag(
        Feature.CASH_STOCKS_SUMMARY,
    )

    /**
     * Pairs the two market-depth streams so one emission carries both the row's visibility and its
     * check state.
     */
    private data class MarketDepthState(
        val settingsRowVisible: Boolean,
        val showMarketDepth: Boolean,
    )

    /**
     * Row visibility comes from market depth availability, and the check comes from the user's
     * stored choice.
     */
    private fun marketDepthObservable(): Observable<MarketDepthState> = Observable.combineLatest(
        getUserSettingsUseCase.observeMarketDepthAvailable(),
        getUserSettingsUseCase.observeShowMarketDepth(),
    ) { settingsRowVisible: Boolean, showMarketDepth: Boolean ->
        MarketDepthState(settingsRowVisible, showMarketDepth)
    }

    /**
     * Fills the version, build and vendorName placeholders of the description; the numeric version
     * code is turned into a string first.
     */
    private fun buildAppInfoRow() = UserSettingsRow(
        isEnabled = true,
        title = stringFormatter.getString(LocalizationsR.string.settings_app_version_title),
        description = stringFormatter.getStringWithData(
            LocalizationsR.string.settings_app_version_description,
            mapOf(
                "version" to appVersionRepository.getVersionName(),
                "build" to appVersionRepository.getVersionCode().toString(),
                "vendorName" to appInfoRepository.getAppName(),
            ),
        ),
    )
}
