/*
 * Builds the rows of a "more" menu and hands them to the view through the IMoreViewModel getters.
 * Rows whose content is fixed at construction are plain MenuRow values. Rows that depend on
 * feature checks, account data or remote lookups are MutableLiveData, and they stay empty until an
 * asynchronous flow started in the init block posts a row. Each row carries an action lambda that
 * the view invokes; it records analytics, posts a destination to navigationEvent, pushes a dialog
 * onto dialogEventBus, or starts logout. The newOnboardingAvailable flag is state shared by the
 * my-account action and the manage-funds flow.
 */
package com.pelvonex.more.ui.list

import com.pelvonex.dialogs.legacy.DialogType
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusActivateDialog
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusVerifiedDialog
import com.pelvonex.accountDialogs.ui.accountStatus.OnboardingActivateAccountDialog
import com.pelvonex.accountDialogs.ui.accountStatus.OpenRealMenuMoreDialog
import com.pelvonex.accountconfiguration.ISocialVisibilityUseCase
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.educationCommon.IEducationMovieActivityStarter
import com.pelvonex.featuresenabled.IGiveShareAvailabilityUseCase
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import com.pelvonex.featuresenabled.IIsReferFriendAvailableUseCase
import com.pelvonex.featuresenabled.IIsSaveEnabledUseCase
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.more.domain.usecase.GetMoreAccountInfo
import com.pelvonex.more.ui.analytics.IMoreAnalytics
import com.pelvonex.navigationCenter.IDeveloperNavigation
import com.pelvonex.navigationCenter.IFeatureFlagsNavigation
import com.pelvonex.navigationCenter.ISettingsNavigation
import com.pelvonex.navigationCenter.ISocialMyProfileDirectionUseCase
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.AnalyticsVideoData
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.MyAccount
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.IntercomHome
import com.pelvonex.navigationCenter.navigation.ui.direction.education.EducationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.news.NewsListDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.ManageFundsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendLandingDeeplink
import com.pelvonex.navigationCenter.navigation.ui.direction.sendGift.SendGiftLandingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.referFriendCommon.badge.IReferFriendMenuMoreBadgeUseCase
import com.pelvonex.referFriendCommon.badge.MenuMoreBadge
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.welcomevideo.IWelcomeVideoAnalytics
import com.pelvonex.welcomevideo.IWelcomeVideoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle

/**
 * isRelease is called only while the developer and feature-flags rows are built. The Application,
 * logger and schedulersFacade are also passed to BaseViewModel.
 */
@HiltViewModel
internal class MoreViewModel @Inject constructor(
    application: Application,
    logger: ILogger,
    isRelease: IIsRelease,
    private val getMoreAccountInfo: GetMoreAccountInfo,
    private val dialogEventBus: Store<DialogType>,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val isSaveEnabledUseCase: IIsSaveEnabledUseCase,
    private val isEWalletEnabledUseCase: IIsEWalletEnabledUseCase,
    private val analytics: IMoreAnalytics,
    private val welcomeVideoAnalytics: IWelcomeVideoAnalytics,
    private val schedulersFacade: ISchedulersFacade,
    private val loginUseCase: ILoginUseCase,
    private val stringFormatter: IStringFormatter,
    private val welcomeVideoUseCase: IWelcomeVideoUseCase,
    private val appCoordinator: IAppCoordinator,
    private val singleRootActivityStarter: ISingleRootActivityStarter,
    private val glide: Glide,
    private val newOnboardingEnabledUseCase: INewOnboardingEnabledUseCase,
    private val socialVisibilityUseCase: ISocialVisibilityUseCase,
    private val socialMyProfileDirectionUseCase: ISocialMyProfileDirectionUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val isReferFriendAvailableUseCase: IIsReferFriendAvailableUseCase,
    private val referFriendMenuMoreBadgeUseCase: IReferFriendMenuMoreBadgeUseCase,
    private val selfTradeFeaturesEnabledUseCase: ISelfTradeFeaturesEnabledUseCase,
    private val giveShareAvailabilityUseCase: IGiveShareAvailabilityUseCase,
    private val educationMovieActivityStarter: IEducationMovieActivityStarter,
    private val settingsNavigation: ISettingsNavigation,
    private val developerNavigation: IDeveloperNavigation,
    private val featureFlagsNavigation: IFeatureFlagsNavigation
) : BaseViewModel(application, schedulersFacade, logger), IMoreViewModel {

    // Holds the welcome-video row once getWelcomeVideoUrl succeeds; until then observers receive
    // nothing.
    private val welcomeVideoRowData = MutableLiveData<MenuRow>()
    // Posted only when the e-wallet check returns true, so a disabled e-wallet leaves this holder
    // with no value rather than a hidden row.
    private val eWalletRowData = MutableLiveData<MenuRow>()
    // Receives a new row for every pair of save and home availability values.
    private val newsRowData = MutableLiveData<MenuRow>()
    private val socialProfileRowData = MutableLiveData<MenuRow>()
    // Starts at false, so any read of .value made before the asynchronous check finishes takes the
    // non-onboarding branch.
    private val newOnboardingAvailable = MutableLiveData(false)
    private val referFriendRowData = MutableLiveData<MenuRow>()
    // Each Unit pushed here from outside starts a fresh availability and badge check in
    // initReferFriend.
    private val referFriendRelay = PublishRelay.create<Unit>()
    // Carries one-shot error text for the view; only the social-profile row action posts to it.
    private val errorMessageEvent = SingleLiveEvent<String>(logger)
    // Stays empty unless the account status is Open; see initManageFunds.
    private val manageFundsRowData = MutableLiveData<MenuRow>()
    private val giveShareRowData = MutableLiveData<MenuRow>()

    // Kotlin runs property initializers and init blocks in source order, so the LiveData fields
    // above must stay declared before this block, because callbacks started here post into them.
    // The fixed rows declared below are not yet built while this block runs.
    init {
        initSocialProfileRow()
        initWelcomeVideo()
        initEWallet()
        initIsNewsMenuRowVisible()
        // Called before initManageFunds, but both are asynchronous, so the manage-funds flow can
        // still read the initial false.
        postIsNewOnboardingAvailable()
        initReferFriend()
        initManageFunds()
        initGiveShare()
    }

    // Fixed rows such as this one are built once, so their titles and visible flags are computed
    // at construction and do not change afterwards.
    private val calendar = MenuRow(
        icon = com.pelvonex.xui.R.drawable.Y,
        title = stringFormatter.getString(com.pelvonex.localizations.R.string.kp),
        action = {
            analytics.trackCalendarOpened()
            navigationEvent.postValue(CalendarDirection)
        }
    )

    // Visible only if CMS alerts were enabled when the view model was constructed.
    private val education = MenuRow(
        visible = featureAvailability.isCmsAlertsEnabled(),
        icon = com.pelvonex.xui.R.drawable.a0,
        title = stringFormatter.getString(com.pelvonex.localizations.R.string.lp),
        action = {
            analytics.trackEducationOpened()
            navigationEvent.postValue(EducationDirection)
        }
    )

    // The action branches on the onboarding flag's value at click time, not on its value at
    // construction.
    private val myAcc = MenuRow(
        visible = featureAvailability.isInternalTransfersEnabled(),
        icon = com.pelvonex.xui.R.drawable.X,
        title = stringFormatter.getString(com.pelvonex.localizations.R.string.sp),
        action = {
            if (newOnboardingAvailable.value == true) {
                // When the new onboarding is enabled, the user gets the activation dialog instead
                // of the web account page.
                dialogEventBus.accept(OnboardingActivateAccountDialog())
            } else {
                analytics.trackMyProfileOpened()
                navigationEvent.postValue(
                    WebFragmentDirection(
                        MyAccount
                    )
                )
            }
        },
    )

    // The destination is requested from settingsNavigation on every click.
    private val settings = MenuRow(
        icon = com.pelvonex.xui.R.drawable.c0,
        title = stringFormatter.getString(com.pelvonex.localizations.R.string.zp),
        action = {
            analytics.trackSettingsOpened()
            navigationEvent.postValue(settingsNavigation.getSettingsDirections())
        }
    )

    private val helpCenter = MenuRow(
        visible = featureAvailability.isContactEnabled(),
        icon = com.pelvonex.xui.R.drawable.b0,
        title = stringFormatter.getString(com.pelvonex.localizations.R.string.op),
        action = {
            analytics.trackHelpCenterOpened()
            navigationEvent.postValue(IntercomHome)
        }
    )

    // The developer and feature-flags rows are visible only in non-release builds, as decided once
    // here.
    private val developer = MenuRow(
        visible = !isRelease(),
        icon = com.pelvonex.xui.R.drawable.c0,
        title = "DEVELOPER INFO",
        action = {
            navigationEvent.postValue(developerNavigation.getDeveloperDirections())
        }
    )

    private val featureFlags = MenuRow(
        visible = !isRelease(),
        icon = com.pelvonex.xui.R.drawable.c0,
        title = "FEATURE FLAGS",
        action = {
            navigationEvent.postValue(featureFlagsNavigation.getFeatureFlagsDirections())
        }
    )

    // The action discards the Disposable that logout returns.
    private val logout = MenuRow(
        visible = true,
        icon = com.pelvonex.xui.R.drawable.V,
        title = stringFormatter.getString(com.pelvonex.localizations.R.string.qp),
        action = {
            logout()
        }
    )

    // Clears Glide's memory cache on the subscribing thread, because Glide requires that call on
    // the main thread. It then moves to the IO scheduler for the disk cache, which Glide requires
    // off the main thread, and returns to main. onErrorComplete turns any failure into completion,
    // so logout goes on even if cache clearing fails.
    private fun clearGlideCaches(): Completable {
        return Completable.fromAction { clearGlideMemory() }
            .observeOn(schedulersFacade.getIoScheduler())
            .andThen(Completable.fromAction { clearGlideDiskCache() })
            .observeOn(schedulersFacade.getMainScheduler())
            .onErrorComplete()
    }

    private fun clearGlideMemory() {
        glide.clearMemory()
    }

    private fun clearGlideDiskCache() {
        glide.clearDiskCache()
    }

    // Runs the suspending self-trade check on the default dispatcher as a Single. It is then
    // converted to an Observable that emits one Boolean and completes, so it can be paired with
    // the save-enabled stream.
    private fun getHomeAvailability(): Observable<Boolean> {
        return rxSingle(dispatcherProvider.default) {
            selfTradeFeaturesEnabledUseCase.isSelfTradeSettingsEnabled()
        }.toObservable()
    }

    // Joins two localized strings with a newline to form the error shown when the profile
    // direction cannot be loaded.
    private fun buildSocialProfileMessage(): String {
        return stringFormatter.getString(com.pelvonex.localizations.R.string.EQ) +
            "\n" +
            stringFormatter.getString(com.pelvonex.localizations.R.string.DQ)
    }

    // The check runs on the IO dispatcher. A false result posts nothing, so no row, visible or
    // hidden, is ever emitted.
    private fun initEWallet() {
        rxSingle(dispatcherProvider.io) {
                isEWalletEnabledUseCase.isEWalletEnabled()
            }.subscribeOnIo(
            onSuccess = { visible ->
                if (visible) {
                    eWalletRowData.postValue(
                        MenuRow(
                            icon = com.pelvonex.xui.R.drawable.c,
                            title = stringFormatter.getString(com.pelvonex.localizations.R.string.mp),
                            action = { navigationEvent.postValue(EWalletDirection(EWalletEntryPoint.ENTRY)) }
                        )
                    )
                }
            }
        )
    }

    // Unlike e-wallet, a row is always posted here, and availability is carried in its visible
    // flag.
    private fun initGiveShare(): Disposable {
        return giveShareAvailabilityUseCase.getGiveShareAvailability().subscribeOnIo(
            onSuccess = { visible ->
                giveShareRowData.postValue(
                    MenuRow(
                        visible = visible,
                        icon = com.pelvonex.designsystem.profit.R.drawable.j4,
                        title = stringFormatter.getString(com.pelvonex.localizations.R.string.np),
                        action = {
                            navigationEvent.postValue(SendGiftLandingDirection.createDirections())
                        }
                    )
                )
            }
        )
    }

    // The row is visible if either source is true. Example: save false and home true posts a
    // visible row; both false posts a hidden one. Each pair builds a new MenuRow instance.
    private fun initIsNewsMenuRowVisible(): Disposable {
        return isSaveEnabledUseCase.observeSaveEnabled().combineLatestPair(
                getHomeAvailability()
            ).subscribeOnIo(
            onNext = { (isSaveEnabled, isHomeEnabled) ->
                newsRowData.postValue(
                    MenuRow(
                        visible = isSaveEnabled || isHomeEnabled,
                        icon = com.pelvonex.xui.R.drawable.b,
                        title = stringFormatter.getString(com.pelvonex.localizations.R.string.tp),
                        action = {
                            analytics.trackNewsOpened()
                            navigationEvent.postValue(NewsListDirection(NewsDisplayMode.INDEPENDENT_FRAGMENT))
                        }
                    )
                )
            }
        )
    }

    // The checks run in order and the first match wins. Only an Open real account posts the
    // manage-funds row. Every other case pushes a dialog onto dialogEventBus and leaves
    // manageFundsRowData empty.
    private fun initManageFunds() {
        getMoreAccountInfo().subscribeAndObserveOnBackground(
            onSuccess = { accountInfo ->
                when {
                    // The flag is read when account info arrives, so an onboarding result still
                    // pending at that moment counts as false.
                    newOnboardingAvailable.value == true -> {
                        dialogEventBus.accept(OnboardingActivateAccountDialog())
                    }
                    // Checked before account status, so a demo account whose status is Open gets
                    // the open-real dialog, not the row.
                    accountInfo.accountServer == ServerType.DEMO -> {
                        dialogEventBus.accept(OpenRealMenuMoreDialog())
                    }
                    accountInfo.accountStatus == AccountStatus.Open -> {
                        navigateToManageFunds()
                    }
                    accountInfo.accountStatus == AccountStatus.Verified -> {
                        dialogEventBus.accept(AccountStatusVerifiedDialog())
                    }
                    else -> {
                        // Covers every status other than Open and Verified.
                        dialogEventBus.accept(AccountStatusActivateDialog())
                    }
                }
            }
        )
    }

    // Posts nothing until the relay is pushed. If the promo check returns false, filter drops the
    // value, so no badge check runs and the row is not posted.
    private fun initReferFriend() {
        // An error in either check is logged and replaced by a single BLANK badge. The stream then
        // completes, so later relay pushes no longer update the row.
        val referFriendBadge = referFriendRelay
            .switchMapSingle {
                // switchMapSingle disposes a check still in flight when a new trigger arrives, so
                // only the latest push produces a result.
                rxSingle(dispatcherProvider.default) {
                    isReferFriendAvailableUseCase.isReferFriendPromoAvailable()
                }
            }
            .filter { it }
            .switchMapSingle {
                // Runs only after the availability check returned true.
                rxSingle(dispatcherProvider.default) {
                    referFriendMenuMoreBadgeUseCase.shouldShowBadge()
                }
            }
            .doOnError { logger.logFeatureError(it, FeatureKey.POST_ONBOARDING) }
            .onErrorReturn { MenuMoreBadge.BLANK }

        // Every emitted badge rebuilds the row as visible and carrying that badge.
        referFriendBadge.subscribeOnIo(
            onNext = {
                referFriendRowData.postValue(
                    MenuRow(
                        visible = true,
                        icon = com.pelvonex.designsystem.profit.R.drawable.j4,
                        title = stringFormatter.getString(com.pelvonex.localizations.R.string.yp),
                        action = {
                            analytics.trackReferFriendOpened()
                            analytics.trackMenuMoreOpenWithValue("InviteFriends")
                            navigationEvent.postValue(ReferFriendLandingDeeplink)
                        },
                        badge = it
                    )
                )
            }
        )
    }

    // Visibility is fetched once, and a failure there is only logged, so the row stays unposted.
    // The profile direction is fetched again on each click. If that fetch fails, the error is
    // logged and the joined message is posted to errorMessageEvent instead of navigating.
    private fun initSocialProfileRow() {
        socialVisibilityUseCase.isSocialVisible()
                .withLoadingSingle().subscribeOnIo(
            onError = { logger.logFeatureError(it, FeatureKey.SOCIAL) },
            onSuccess = { visible ->
                socialProfileRowData.postValue(
                    MenuRow(
                        visible = visible,
                        icon = com.pelvonex.more.R.drawable.a,
                        title = stringFormatter.getString(com.pelvonex.localizations.R.string.Ap),
                        action = {
                            socialMyProfileDirectionUseCase.getMyProfileDirection()
                                    .withLoadingSingle().subscribeOnBackground(
                                onError = {
                                    logger.logFeatureError(it, FeatureKey.SOCIAL)
                                    errorMessageEvent.postValue(buildSocialProfileMessage())
                                },
                                onSuccess = {
                                    navigationEvent.postValue(it)
                                }
                            )
                        }
                    )
                )
            }
        )
    }

    // The URL is captured in the row's action. A click starts closeWelcomeVideo without waiting
    // for it, tracks the play, and starts the movie with KEY_PLAYBACK_ORIGIN as the origin.
    private fun initWelcomeVideo(): Disposable =
        welcomeVideoUseCase.getWelcomeVideoUrl()
                .map { welcomeVideoUrl ->
                    MenuRow(
                        visible = featureAvailability.isOnboardingEnabled(),
                        icon = com.pelvonex.xui.R.drawable.k0,
                        title = stringFormatter.getString(com.pelvonex.localizations.R.string.Bp),
                        action = {
                            welcomeVideoUseCase.closeWelcomeVideo().subscribeOnIo(
                                onSuccess = {}
                            )
                            welcomeVideoAnalytics.trackPlayMore()
                            educationMovieActivityStarter.startMovie(
                                welcomeVideoUrl,
                                AnalyticsVideoData(KEY_PLAYBACK_ORIGIN)
                            )
                        }
                    )
                }.subscribeOnIo(
            onSuccess = {
                welcomeVideoRowData.postValue(it)
            }
        )

    // The steps run one after another: clear the caches, then appCoordinator.onLoggedIn,
    // clearSession and onLoggedOut. Those three methods are called when logout() builds the chain,
    // but each returned Completable is subscribed only after the previous one completes. A failure
    // in any of the later steps is logged as fatal and restarts the single root activity. Cache
    // errors never reach this handler because clearGlideCaches swallows them.
    private fun logout(): Disposable =
        clearGlideCaches()
                .andThen(appCoordinator.onLoggedIn())
                .andThen(loginUseCase.clearSession())
                .andThen(appCoordinator.onLoggedOut())
                .withLoadingCompletable().subscribeOnIo(
            onError = {
                logger.logFatalException(it)
                singleRootActivityStarter.startActivity()
            }
        )

    // Fixed rows are returned directly; asynchronous rows are returned as their LiveData holders.
    override fun getSettingsRow() =
        settings

    // Declared without override, so it is not an IMoreViewModel member and callers need the
    // concrete type. It hands out the mutable holder itself.
    fun isNewOnboardingAvailable(): MutableLiveData<Boolean> =
        newOnboardingAvailable

    override fun getCalendarRow() = calendar
    override fun getEWalletRow() = eWalletRowData
    override fun getNewsRow() = newsRowData
    override fun getSocialProfileRow() = socialProfileRowData
    override fun getDeveloperRow() = developer
    override fun getErrorMessageEvent() = errorMessageEvent
    override fun getEducationRow() = education
    override fun getReferFriendRow() = referFriendRowData
    override fun getLogoutRow() = logout
    // Whoever holds this relay triggers a refer-friend refresh by pushing into it.
    override fun getReferFriendRelay() = referFriendRelay
    override fun getWelcomeVideoRow() = welcomeVideoRowData
    override fun getFeatureFlagsRow() = featureFlags
    override fun getHelpCenterRow() = helpCenter
    override fun getGiveShareRow() = giveShareRowData

    // Only posts the manage-funds row. Navigation happens when that row's action runs and passes
    // true to ManageFundsDirection.
    private fun navigateToManageFunds() {
        manageFundsRowData.postValue(
            MenuRow(
                icon = com.pelvonex.xui.R.drawable.Z,
                title = stringFormatter.getString(com.pelvonex.localizations.R.string.rp),
                action = {
                    analytics.trackDepositMoneyOpened()
                    navigationEvent.postValue(ManageFundsDirection(true))
                }
            )
        )
    }

    override fun getManageFundsRow(): MutableLiveData<MenuRow> =
        manageFundsRowData

    override fun getMyAccountRow(): MenuRow =
        myAcc

    // Posts each result of observeNewOnboardingEnabled. Until the first result arrives, the flag
    // keeps its initial false.
    private fun postIsNewOnboardingAvailable() {
        newOnboardingEnabledUseCase.observeNewOnboardingEnabled().subscribeOnIo(
            onSuccess = {
                newOnboardingAvailable.postValue(it)
            }
        )
    }

    companion object {

        /**
         * Passed in AnalyticsVideoData as the origin of playback started from this menu.
         */
        private const val KEY_PLAYBACK_ORIGIN = "Welcome video"
    }
}
