/*
 * Base fragment that owns a loader container, two disposable groups cleared at pause and at view
 * destruction, and a central navigation router. onCreateView creates the frame container that
 * showLoader needs, and onDestroyView hands it to the loader provider and drops it. onViewCreated
 * binds the view model's loading flag to showing and hiding the loader. Navigation from LiveData,
 * navigateWithData or subclasses goes through handleNavigationEvent. It either pops the back stack
 * to a fixed entry before navigating, or uses navigateSafely, which skips stale or empty actions
 * and logs failures.
 */
package com.pelvonex.architecture.ui.fragment.xml.superFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.NavigationData
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation
import com.pelvonex.architecture.ui.utils.navigation.isNavGraphInBackStack
import com.pelvonex.architecture.ui.utils.navigation.isOnNestedDestination
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.AppStore
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.HelpDialog
import com.pelvonex.navigationCenter.navigation.ui.direction.ISaveChildDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.RateApp
import com.pelvonex.navigationCenter.navigation.ui.direction.SaveDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.action
import com.pelvonex.navigationCenter.navigation.ui.direction.home.HomeDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlanOverviewDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.navigationCenter.navigation.ui.ext.popUpToSecondEntry
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

@AndroidEntryPoint
abstract class SuperFragment : Hilt_SuperFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var loaderProvider: ILoaderProvider

    @Inject
    lateinit var schedulersFacade: ISchedulersFacade

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var appNavigation: IAppNavigation

    @Inject
    lateinit var loginNavigation: ILoginNavigation

    /**
     * Set in onCreateView and cleared in onDestroyView, so showLoader throws from checkNotNull
     * outside that window.
     */
    private var frameContainer: ViewGroup? = null

    @get:MainThread
    protected open val baseViewModel: IBaseViewModel? = null

    protected open val featureKey: FeatureKey = FeatureKey.OTHER

    /**
     * Lazy because logger is lateinit and is not yet injected when the fragment is constructed;
     * creating this eagerly would throw.
     */
    protected val onPauseComposite: CompositeDisposableWithLeakDetector by lazy {
        CompositeDisposableWithLeakDetector(
            "SuperFragment.${::onPauseComposite.name}",
            logger = logger
        )
    }

    protected val onDestroyComposite: CompositeDisposableWithLeakDetector by lazy {
        CompositeDisposableWithLeakDetector(
            "SuperFragment.${::onDestroyComposite.name}",
            logger = logger
        )
    }

    /**
     * Must be set before super.onViewCreated runs, since that call decides once whether to observe
     * loading.
     */
    private var observeLoading = true

    protected fun setFrameContainer(container: ViewGroup?) {
        this.frameContainer = container
    }

    protected fun getFrameContainer(): ViewGroup? {
        return this.frameContainer
    }

    protected fun setObserveLoading(observe: Boolean) {
        this.observeLoading = observe
    }

    fun showLoader() {
        loaderProvider.showLoader(checkNotNull(frameContainer), layoutInflater)
    }

    fun hideLoader() {
        loaderProvider.hideLoader()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh container is made on each view creation, because onDestroyView nulls it.
        frameContainer = FrameLayout(requireActivity())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Hands the container to the loader provider before dropping the reference.
        loaderProvider.attachLoader(checkNotNull(frameContainer))
        frameContainer = null
        onDestroyComposite.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        onPauseComposite.clear()
        logger.logEmpty()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Intercom.client().setLauncherVisibility(Intercom.GONE)
        logger.logKey(key = featureKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses that do not override baseViewModel get no loading observation here.
        baseViewModel?.let { observeViewModel2(it) }
    }

    fun observeLiveData(liveData: LiveData<NavDirections>) {

        // The destination is captured when observation starts, so events that arrive after the
        // user has left this screen fail the same-destination check in navigateSafely and are
        // dropped.
        val currentDestination = findNavController().currentDestination
        val sourceId = currentDestination?.id

        liveData.observe(viewLifecycleOwner) { directions ->
            handleNavigationEvent(directions, sourceId = sourceId)
        }
    }

    protected fun observeViewModel2(viewModel: IBaseViewModel) {
        if (observeLoading) {
            // distinctUntilChanged stops repeated equal values from calling show or hide again;
            // for example, true, true, false calls showLoader once and then hideLoader once.
            viewModel.liveState.distinctUntilChanged().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoader()
                } else {
                    hideLoader()
                }
            }
        }
    }

    protected val baseActivity: BaseActivity?
        get() = activity as BaseActivity?

    fun navigateWithData(navigationData: NavigationData) {
        handleNavigationEvent(navigationData.navDirections, navigationData.navOptions)
    }

    fun handleNavigationEvent(
        directions: NavDirections,
        navOptions: NavOptions? = null,
        sourceId: Int? = null
    ) {
        // Object directions are matched by equality and the rest by type, in order. An
        // ISaveChildDirection that also matches a later branch is therefore handled by the
        // ISaveChildDirection branch.
        when (directions) {
            Back -> {
                findNavController().popBackStack()
            }
            RateApp -> {
                activity?.let { appNavigation.openSettings(it) }
            }
            AppStore -> {
                activity?.let { appNavigation.openLoginScreen(it) }
            }
            action -> {
                findNavController().apply {
                    // The back stack is first trimmed with popUpToSecondEntry, and only then is
                    // the action pushed.
                    popUpToSecondEntry()
                    navigate(directions, navOptions)
                }
            }
            is TradingDirection -> {
                popBackStackAndNavigate(directions, navOptions)
                appNavigation.openHome()
            }
            is HelpDialog -> {
                loginNavigation.openComplainLogs(directions.source)
            }
            is InvestmentPlanOverviewDirection -> {
                // If the nav graph is in the back stack, this pops to index 2 and keeps that
                // entry. Otherwise it pops to index 1, removing that entry only when not on a
                // nested destination; on a nested destination it keeps it.
                val withinGrow = isNavGraphInBackStack()
                popBackStackAndNavigate(
                    directions = directions,
                    navOptions = navOptions,
                    navigationIndex = if (withinGrow) 2 else 1,
                    inclusive = !isOnNestedDestination() && !withinGrow
                )
            }
            is ISaveChildDirection -> {
                // A direction that is not a save child is routed like an ordinary one, including
                // the source check; only save children clear the stack and open orders.
                if (!directions.isSaveChild()) {
                    navigateSafely(directions, navOptions, sourceId)
                    return
                }
                popBackStackAndNavigate(directions, navOptions)
                appNavigation.openOrders()
            }
            is SaveDirection -> {
                popBackStackAndNavigate(directions, navOptions)
                appNavigation.openOrders()
            }
            is HomeDirection -> {
                popBackStackAndNavigate(directions, navOptions)
                appNavigation.navigateBack()
            }
            is PortfolioDirection -> {
                popBackStackAndNavigate(directions, navOptions)
                appNavigation.openProfile()
            }
            is ExternalModuleDirection -> {
                // External modules are reached through a deep-link request instead of an action
                // id.
                findNavController().navigate(directions.deepLinkRequest, navOptions)
            }
            is MoreDirection -> {
                popBackStackAndNavigate(directions, navOptions)
                appNavigation.openHelp()
            }

            else -> navigateSafely(directions, navOptions, sourceId)
        }
    }

    private fun navigateSafely(
        directions: NavDirections,
        navOptions: NavOptions?,
        sourceId: Int?
    ) {
        try {
            // A null source means the call did not come from observeLiveData, so it is not tied to
            // a screen. With source 5, navigation runs only while the current destination is still
            // 5.
            val isBaseNavigation = sourceId == null
            val isSameDestination = !isBaseNavigation &&
                    sourceId == findNavController().currentDestination?.id

            // An actionId of 0 carries no action, so the call does nothing.
            if (directions.actionId != 0 && (isBaseNavigation || isSameDestination)) {
                findNavController().navigate(directions, navOptions)
            }
        } catch (exception: Exception) {
            logger.logErrorMessage(
                t = exception,
                message = "Navigation error ${exception.localizedMessage}"
            )
        }
    }

    protected fun popBackStackAndNavigate(
        directions: NavDirections,
        navOptions: NavOptions? = null,
        navigationIndex: Int = 1,
        inclusive: Boolean = true
    ) {
        findNavController().apply {
            // Indexes into the controller's current back stack. With the default index 1 and
            // inclusive true, the entry at position 1 and everything above it are popped, and then
            // the new direction is pushed.
            popBackStack(
                currentBackStack.value[navigationIndex].destination.id,
                inclusive
            )
            navigate(directions, navOptions)
        }
    }
}
