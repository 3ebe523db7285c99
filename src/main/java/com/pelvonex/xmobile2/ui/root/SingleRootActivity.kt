/*
 * Hosts the app's single navigation root, an activity whose layout holds a status bar, a top
 * banner, a nav host and a bottom container, and routes the NavDirections its view models emit
 * through navigateTo. onCreate keeps the splash up until the startup view model reports startup
 * done, runs the blocking startup operations once, passes the launch intent to the intent view
 * model, and subscribes to the root, intent and light-synchronization flows while the activity is
 * at least STARTED. Once the activity is started, onHardSynchronizationFinish waits for a live
 * back stack entry to be resumed, switches the start destination graph, then wires the status bar,
 * banners and alerts. Dialogs from the event bus are shown one at a time, each waiting for the
 * previous one to be cancelled or dismissed. The top-level extension functions collect a flow only
 * while an owner is in a given state and forward it to navigateTo, the alert presenter or the
 * light sync view model.
 */
package com.pelvonex.xmobile2.ui.root

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import androidx.navigation.NavDirections
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.pelvonex.accountDialogs.ui.accountStatus.AccountStatusDemoExpiredSwitchToRealDialog
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.alertPresenter.IAlertPresenterFactory
import com.pelvonex.appupdate.IAppUpdateDelegateFactory
import com.pelvonex.architecture.ui.activity.root.IAccountStatusDialogAvailability
import com.pelvonex.architecture.ui.activity.root.IRootContainers
import com.pelvonex.dialogs.IDialogFactory
import com.pelvonex.dialogs.legacy.AccountStatusDialogType
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.navigationBar.ui.updateStartDestinationGraph
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.CustomUrl
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.navigationCenter.navigation.ui.direction.AppStore
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.hardSynchronizationDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.navigationCenter.navigation.ui.ext.clearBackStack as clearWholeBackStack
import com.pelvonex.onboardingCommon.components.IStartVerificationUseCase
import com.pelvonex.statusBar.ui.bottomSheet.direction.MyTradesLearnMoreBottomSheetDirection
import com.pelvonex.statusBar.ui.bottomSheet.direction.SummaryLearnMoreDirection
import com.pelvonex.statusBar.ui.status.IStatusBarViewModel
import com.pelvonex.statusBar.ui.status.activityStatusBarViewModel
import com.pelvonex.synchronization.light.ui.ILightSynchronizationViewModel
import com.pelvonex.synchronization.light.ui.LightSynchronizationEffect
import com.pelvonex.synchronization.light.ui.LightSynchronizationEvent
import com.pelvonex.synchronization.light.ui.lightSynchronizationViewModels
import com.pelvonex.topBanner.ITopBannerManagerActivity
import com.pelvonex.topBanner.ITopBannerViewModel
import com.pelvonex.topBanner.databinding.TopBannerLayoutBinding
import com.pelvonex.topBanner.domain.model.AlertBanner
import com.pelvonex.topBanner.domain.model.NoConnectionBanner
import com.pelvonex.topBanner.domain.model.TopBanner
import com.pelvonex.topBanner.topBannerViewModel
import com.pelvonex.utils.addTo
import com.pelvonex.utils.android.extensions.observeFlowWithLifecycle
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.common.app.NotificationsConfigurator
import com.pelvonex.xmobile2.databinding.ThreeContenersNavigationBinding
import com.pelvonex.xmobile2.ui.entrypoint.EmptyFragmentDirections
import com.pelvonex.xmobile2.ui.root.intent.SingleRootIntentViewModel
import com.pelvonex.xmobile2.ui.root.maintenance.RootMaintenanceViewModel
import com.pelvonex.xmobile2.ui.root.splash.ISplashDelegate
import com.pelvonex.xmobile2.ui.root.splash.SplashDelegate
import com.pelvonex.xmobile2.ui.root.startup.IStartupViewModel
import com.pelvonex.xmobile2.ui.root.startup.StartupViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SingleRootActivity :
    Hilt_SingleRootActivity(),
    IRootContainers,
    IAccountStatusDialogAvailability,
    ISplashDelegate,
    ITopBannerManagerActivity {
    /**
     * Queue of dialogs to show; observeAlertsAndDialogs drains it one dialog at a time through
     * showDialogComplete.
     */
    @Inject
    lateinit var dialogEventBus: Store<DialogType>

    @Inject
    lateinit var appUpdateDelegateFactory: IAppUpdateDelegateFactory

    @Inject
    lateinit var startVerificationUseCase: IStartVerificationUseCase

    @Inject
    lateinit var singleRootActivityStarter: ISingleRootActivityStarter

    @Inject
    lateinit var alertPresenterFactory: IAlertPresenterFactory

    @Inject
    lateinit var dialogFactory: IDialogFactory

    private var resumedFlag: Boolean? = null
    private var resumedFlagOnNewIntent: Boolean? = null
    private val splashDelegate = SplashDelegate()
    /**
     * Lazy because alertPresenterFactory is only injected during onCreate, not when the activity
     * is constructed.
     */
    internal val alertPresenter: IAlertPresenter by lazy { alertPresenterFactory.create(this) }
    override val viewModel: ITopBannerViewModel by topBannerViewModel()
    private val singleRootViewModel: SingleRootViewModel by viewModels()
    private val statusBarViewModel: IStatusBarViewModel by activityStatusBarViewModel()
    /**
     * startupDone lives in this view model, which survives configuration changes, so a recreated
     * activity neither reruns the blocking startup nor keeps the splash up again.
     */
    internal val startupViewModel: IStartupViewModel by viewModels<StartupViewModel>()
    private val rootMaintenanceViewModel: RootMaintenanceViewModel by viewModels()
    private val switchToRealViewModel: SwitchToRealViewModel by viewModels()
    private val singleRootIntentViewModel: SingleRootIntentViewModel by viewModels()
    internal val lightSynchronizationViewModel: ILightSynchronizationViewModel by lightSynchronizationViewModels()
    /**
     * When false, dialogs of AccountStatusDialogType are dropped from the dialog queue rather than
     * delayed; other dialog types still pass. Changed only through setAvailable.
     */
    private var isAvailable = true
    /**
     * Built on first access without locking, which holds only while every use stays on the main
     * thread; setContentView in onCreate attaches its root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ThreeContenersNavigationBinding.inflate(layoutInflater)
    }
    override fun getBinding(): TopBannerLayoutBinding = binding.topBanner

    /**
     * Pushes content below whatever header parts are visible. For example, with the status bar
     * visible and the top banner hidden, the guideline begins at statusBarHeight + 0; with both
     * hidden it begins at 0. It must be called after either visibility changes.
     */
    private fun updateGuidelineForBanners() {
        val statusBarHeight =
            if (binding.statusBar.isVisible) {
                resources.getDimensionPixelSize(com.pelvonex.xui.R.dimen.statusBarHeight)
            } else {
                0
            }
        val topBannerHeight =
            if (binding.topBanner.root.isVisible) {
                resources.getDimensionPixelSize(com.pelvonex.xui.R.dimen.topBannerHeight)
            } else {
                0
            }
        binding.guideline.setGuidelineBegin(statusBarHeight + topBannerHeight)
    }

    private fun setupStatus() {
        // The callbacks are positional, so their order must match the parameter order of
        // setCallbacks; the two learn-more callbacks navigate to their bottom sheets instead of
        // calling the view model.
        binding.statusBar.setCallbacks(
            statusBarViewModel::onStatusButtonClick,
            { navigateTo(MyTradesLearnMoreBottomSheetDirection) },
            { navigateTo(SummaryLearnMoreDirection) },
            statusBarViewModel::onStatusFullyExpanded,
            statusBarViewModel::collapseStatus,
            statusBarViewModel::onIntelligentButtonClick,
            statusBarViewModel::refreshBalanceSummary,
        )
    }

    /**
     * The Completable completes only when the dialog is cancelled or dismissed, which is what lets
     * concatMapCompletable hold back the next dialog until this one is gone.
     */
    private fun showDialogComplete(dialogType: DialogType): Completable {
        return Completable.create { emitter ->
            showDialog(dialogType, this, emitter)
        }
    }

    private fun showDialog(
        dialogType: DialogType,
        activity: SingleRootActivity,
        emitter: CompletableEmitter,
    ) {
        // The demo-expired dialog gets its OK action attached before it is built, so pressing OK
        // switches to the first real account.
        if (dialogType is AccountStatusDemoExpiredSwitchToRealDialog) {
            dialogType.setOkClickedAction { activity.switchToRealViewModel.switchToFirstReal() }
        }

        // Both listeners complete the emitter because a dialog can close either way; completing
        // twice is a no-op for a Completable emitter.
        activity.dialogFactory.createDialog(dialogType, activity).apply {
            setOnCancelListener { emitter.onComplete() }
            setOnDismissListener { emitter.onComplete() }
        }.show()
    }

    private fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request entirely. The request code is 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1,
                )
            }
        }
    }

    private fun extractIntentExtras(intent: Intent?): Map<String, Any> {
        // Every extra is copied, and a null value becomes an empty string, so {a=1, b=null} yields
        // {a=1, b=""}; a null intent or an intent without extras yields an empty map.
        return intent?.extras?.keySet()?.associateWith { key -> intent.extras?.get(key) ?: "" }
            .orEmpty()
    }

    // Applies the keep-screen-on window flag through the given window operation
    internal fun keepScreenOn(keepScreenOnFunction: (Int) -> Unit) {
        keepScreenOnFunction(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun observeAlertsAndDialogs() {
        // Each DialogType is filtered by isAvailable at the moment it arrives, moved to the main
        // thread for UI work, and shown strictly in sequence.
        dialogEventBus
            .observe(schedulersFacade)
            .map { it as DialogType }
            .filter { it !is AccountStatusDialogType || isAvailable }
            .observeOn(schedulersFacade.getMainScheduler())
            .concatMapCompletable(::showDialogComplete)
            .subscribeOnIo(schedulersFacade, logger)
            .addTo(onDestroyDisposable)
        singleRootViewModel.observeAlerts()

        // An error in the alert flow is logged and ends that flow, so later alerts are no longer
        // shown.
        val alerts = singleRootViewModel.observeAlertActions().catch { logger.e(it) }
        // Collection runs in lifecycleScope and pauses below STARTED through the flowWithLifecycle
        // extension at the end of this file.
        lifecycleScope.launch {
            observeAlertsAndDialogs(alerts, this@SingleRootActivity, Lifecycle.State.STARTED)
        }
    }

    private fun observeLightSynchronization() {
        with(lightSynchronizationViewModel) {
            // Light sync directions go through the same navigateTo as every other flow, and its
            // effects are handed back to the view model while the activity is started.
            flow.observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) { navigateTo(it) }
            effectFlow.observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) { dispatchEffect(it) }
        }
    }

    private fun observeRootViewModels() {
        with(singleRootViewModel) {
            flow.observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) { navigateTo(it) }
            // catch logs the error and then completes the flow, so keep-screen-on stops following
            // the user setting after a failure. true adds FLAG_KEEP_SCREEN_ON, false clears it.
            observeUserSettings().catch { BooleanFlowErrorHandler(this@with)(this, it) }
                .observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) { enabled ->
                    if (enabled) keepScreenOn(window::addFlags) else keepScreenOn(window::clearFlags)
                }
            // Each sync request starts a light synchronization; as with the settings flow, an
            // error is logged and ends the requests.
            observeSyncRequests().catch { UnitFlowErrorHandler(this@with)(this, it) }
                .observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) {
                    lightSynchronizationViewModel.onNewEvent(LightSynchronizationEvent.RunLightSynchronization)
                }
        }

        with(singleRootIntentViewModel) {
            flow.observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) { navigateTo(it) }
            // Signals arriving before startup completes are dropped, not queued.
            events.observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) {
                if (startupViewModel.startupDone) requestDeeplinkNotificationRedirect()
            }
        }

        // A failed account switch sends the user to login with the SWITCH_ACC_ERROR start data; a
        // successful one goes through singleRootActivityStarter instead.
        switchToRealViewModel.errorEvent.observe(this) { navigateToSwitchAccountError() }
        switchToRealViewModel.successEvent.observe(this) { singleRootActivityStarter.startActivity() }
        // Starts the maintenance check once per call of observeRootViewModels, that is once per
        // onCreate.
        rootMaintenanceViewModel.checkMaintenance()
    }

    private fun observeBanners() {
        statusBarViewModel.verifyAccountEvent.observe(this) {
            startVerificationUseCase.start(this@SingleRootActivity)
        }
        statusBarViewModel.navigationEvent
            .observe(this) { navigateTo(it) }
        statusBarViewModel.accountSummaryState.observe(this) { summaryState ->
            binding.statusBar.setAccountSummaryState(summaryState)
        }
        statusBarViewModel.switchToRealEvent.observe(this) { switchToRealViewModel.switchToFirstReal() }
    }

    /**
     * Runs from onCreate once the activity reaches STARTED. It first takes the first back stack
     * entry whose lifecycle is not DESTROYED, suspending until one is available.
     */
    internal fun onHardSynchronizationFinish() {
        lifecycleScope.launch {
            val entry = findNavController(com.pelvonex.xmobile2.R.id.navHostFragment)
                .currentBackStackEntryFlow
                .filter { it.lifecycle.currentState != Lifecycle.State.DESTROYED }
                .first()
            // The start destination graph is replaced only once that entry is resumed, so the
            // fragment transaction does not run while the entry is stopped or being torn down.
            entry.lifecycle.withResumed {
                supportFragmentManager.updateStartDestinationGraph(com.pelvonex.xmobile2.R.id.mainNavGraph)
                WithResumedAction(this@SingleRootActivity)()
            }
            // Status bar, banner and dialog wiring only happens after the start graph has been
            // switched.
            setupStatus()
            observeBanners()
            observeAlertsAndDialogs()

            // The paused flag lives in the view model, so notification channels, the permission
            // request, push token registration and the recurring token refresh run only while it
            // is still false, and setPaused(true) keeps them from running again after recreation.
            if (!singleRootViewModel.isPaused()) {
                NotificationsConfigurator.createNotificationChannels(this@SingleRootActivity, logger)
                requestNotificationPermissionIfNeeded()
                with(singleRootViewModel) {
                    registerPushTokenForNotifications()
                    runRecurringAccessTokenRefresh()
                    setPaused(true)
                }
            }
        }
    }

    private fun navigateToSwitchAccountError() {
        navigateTo(EmptyFragmentDirections.loginDirections(LoginActivityStartData("SWITCH_ACC_ERROR")))
    }

    private fun processBlockingStartupOperationsAndNavigateToStartDestination() {
        lifecycleScope.launch {
            // The extras are read from the launching intent before startup runs;
            // processStartupOperations suspends until it finishes, and only then is startupDone
            // set, which releases the splash and allows deep link redirects.
            val intentExtras = extractIntentExtras(intent)
            startupViewModel.processStartupOperations(intentExtras)
            startupViewModel.startupDone = true
            // Start destination directions are collected only after startup is done, so no
            // navigation happens from this flow while the splash is still showing.
            startupViewModel.flow.observeFlowWithLifecycle(this@SingleRootActivity, Lifecycle.State.STARTED) { navigateTo(it) }
        }
    }

    /**
     * The splash stays visible for as long as the condition returns true.
     */
    override fun setStatusBarKeepOnScreen(condition: SplashScreen.KeepOnScreenCondition) {
        splashDelegate.setKeepOnScreenCondition(condition)
    }

    override fun setBottomBarVisible(isVisible: Boolean) {
        // The divider follows the bottom view so it never shows alone.
        binding.bottomView.isVisible = isVisible
        binding.bottomViewDivider.isVisible = isVisible
    }

    /**
     * Recalculates the guideline after every change, since the status bar height only counts while
     * it is visible.
     */
    override fun setToolbarVisible(isVisible: Boolean) {
        binding.statusBar.isVisible = isVisible
        if (isVisible) {
            binding.statusBar.notifyVisible()
        }
        updateGuidelineForBanners()
    }

    override fun setAvailable(isAvailable: Boolean) {
        this.isAvailable = isAvailable
    }

    /**
     * Removes the fragment shown in the bottom container (the bottom navigation).
     */
    override fun clearContainers() {
        supportFragmentManager.findFragmentById(com.pelvonex.xmobile2.R.id.bottomView)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun afterBannerUpdate() {
        updateGuidelineForBanners()
    }

    /**
     * An alert banner opens its URL in the in-app web view, titled with the banner text.
     */
    override fun handleAlertBanner(topBanner: AlertBanner) {
        navigateTo(WebFragmentDirection(CustomUrl(title = topBanner.text, url = topBanner.url)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (this as Activity).inject()
        super.onCreate(savedInstanceState)
        // The lambda is read again on each check, so the splash hides as soon as startupDone turns
        // true.
        setStatusBarKeepOnScreen { !startupViewModel.startupDone }
        setContentView(binding.root)
        if (!startupViewModel.startupDone) processBlockingStartupOperationsAndNavigateToStartDestination()
        setupEdgeToEdge(binding.activityRoot)
        appUpdateDelegateFactory.createDelegate(this)
        // The launch intent is routed through onNewIntent so it follows the same path as intents
        // that arrive later.
        onNewIntent(intent)
        observeRootViewModels()
        observeLightSynchronization()
        (this as AppCompatActivity).observeBanners()

        lifecycleScope.launch {
            // withStarted suspends until the activity is at least STARTED, so the work in
            // onHardSynchronizationFinish never starts earlier than that.
            lifecycle.withStarted { onHardSynchronizationFinish() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        resumedFlagOnNewIntent = resumedFlag
        super.onNewIntent(intent)
        singleRootIntentViewModel.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition when this activity is paused.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        resumedFlag = true
    }

    override fun onStop() {
        resumedFlag = false
        super.onStop()
    }

    fun hideTopBanner() {
        // Hides the banner directly and then recomputes the guideline so the content moves up.
        binding.topBanner.root.isVisible = false
        updateGuidelineForBanners()
    }

    override fun Activity.inject() {
        splashDelegate.install(this)
    }

    /**
     * A no-connection banner is suppressed while a hard synchronization is buffered; every other
     * banner, or that one without a buffered sync, is shown.
     */
    override fun shouldShowBanner(topBanner: TopBanner) =
        !(topBanner is NoConnectionBanner && singleRootViewModel.isHardSynchronizationBuffered())

    /**
     * Back, AppStore and hardSynchronizationDirection are matched by equality, the others by type.
     * Hard sync and unlock clear the whole back stack before navigating, so the new screen has
     * nothing below it. Trading does the same and also calls appNavigation.openHome. External
     * modules navigate by their deep link request.
     */
    fun navigateTo(directions: NavDirections, navOptions: NavOptions? = null) {
        val navController = findNavController(com.pelvonex.xmobile2.R.id.navHostFragment)
        when (directions) {
            Back -> {
                navController.popBackStack()
            }

            AppStore -> {
                appNavigation.openLoginScreen(this)
            }

            hardSynchronizationDirection, is UnlockDirection -> {
                navController.clearWholeBackStack()
                navController.navigate(directions, navOptions)
            }

            is TradingDirection -> {
                navController.clearWholeBackStack()
                navController.navigate(directions, navOptions)
                appNavigation.openHome()
            }

            is ExternalModuleDirection -> {
                navController.navigate(directions.deepLinkRequest, navOptions)
            }

            else -> {
                // Any other direction that fails, such as one the current destination cannot
                // reach, is logged rather than crashing the activity.
                runCatching {
                    navController.navigate(directions, navOptions)
                }.onFailure { logger.logErrorMessage(it, "Navigation error ${it.localizedMessage}") }
            }
        }
    }
}

/**
 * Collects only while owner is at least activeState, is cancelled below it and restarts when that
 * state is reached again. A negative alert (isPositive false) shows an error alert, otherwise an
 * info alert; the button action may be null.
 */
internal suspend fun SingleRootActivity.observeAlertsAndDialogs(
    alertsAndDialogsFlow: Flow<Pair<AlertData, (() -> Unit)?>>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State
) = alertsAndDialogsFlow
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect {
        val data = it.first
        val onButtonClick = it.second
        val title = data.message

        if (!data.isPositive) {
            alertPresenter.showErrorAlert(
                errorMessage = title,
                action = onButtonClick
            )
        } else {
            alertPresenter.showInfoAlert(
                infoMessage = title,
                action = onButtonClick
            )
        }
    }

/**
 * Forwards each direction to navigateTo, but only while owner is at least activeState.
 */
internal suspend fun SingleRootActivity.observeLightSynchronizationNavigation(
    navigationFlow: Flow<NavDirections>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State
) = navigationFlow
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect(::navigateTo)

/**
 * Hands each effect back to the given view model's dispatchEffect while owner is at least
 * activeState.
 */
internal suspend fun observeLightSynchronizationEffects(
    lightSyncEffects: Flow<LightSynchronizationEffect>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State,
    lightSyncViewModel: ILightSynchronizationViewModel
) = lightSyncEffects
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect(lightSyncViewModel::dispatchEffect)

/**
 * Same gating as the light sync variant: directions reach navigateTo only while owner is at least
 * activeState.
 */
internal suspend fun SingleRootActivity.observeRootNavigation(
    navigationFlow: Flow<NavDirections>,
    owner: LifecycleOwner,
    activeState: Lifecycle.State
) = navigationFlow
    .flowWithLifecycle(owner.lifecycle, activeState)
    .collect(::navigateTo)
