/*
 * A Hilt-injected base activity that adds shared behaviour to every screen. Back presses are
 * logged as analytics impressions and then passed on to the normal back handling. Each onResume
 * subscribes to kid-consent changes and shows a consent dialog, and those subscriptions are
 * cancelled in onPause. The activity also shows or hides a loader from the optional view model's
 * loading LiveData. It offers helpers for replacing fragments and for edge-to-edge insets.
 */
package com.pelvonex.architecture.ui.activity

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.architecture.ui.utils.loader.ILoaderProvider
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation
import com.pelvonex.kidConsent.IKidConsentUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.store.datastore.IAppPrefsDataStore
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.android.extensions.debounce
import com.pelvonex.utils.extensions.subscribeAndObserveOnBackground
import com.pelvonex.utils.extensions.subscribeOnIoObserveOnUi
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity {

    /**
     * This is null by default, which means no loader observation; subclasses override it to
     * connect their view model's liveState to the loader.
     */
    protected open val baseViewModel: IBaseViewModel? = null

    //To be injected
    @Inject lateinit var consentStore: Store<Any>

    @Inject lateinit var kidConsentUseCase: IKidConsentUseCase

    @Inject lateinit var schedulersFacade: ISchedulersFacade

    @Inject lateinit var featureAvailabilityUseCase: IFeatureAvailabilityUseCase

    @Inject lateinit var backButtonAnalytics: IBackButtonAnalytics

    @Inject lateinit var appPrefsDataStore: IAppPrefsDataStore

    @Inject lateinit var loaderProvider: ILoaderProvider

    @Inject lateinit var logger: ILogger

    @Inject lateinit var appNavigation: IAppNavigation

    /**
     * This holds the subscriptions made in onResume and is cleared in onPause, so none outlive the
     * foreground phase. It is lazy because the logger is injected only after construction.
     */
    protected val onPauseComposite by lazy {
        CompositeDisposableWithLeakDetector("BaseActivity#onPauseComposite", logger = logger)
    }

    /**
     * This is cleared at the start of onDestroy.
     */
    protected val onDestroyDisposable by lazy {
        CompositeDisposableWithLeakDetector("BaseActivity#onDestroyDisposable", logger = logger)
    }

    private val xMobileApplication: Application by lazy {
        this.application
    }

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After tracking the impression, the callback disables itself and dispatches the back
        // press again, so the next enabled callback or the default handling runs. Without that,
        // onBackPressed would call this callback again, endlessly. It is then enabled again for
        // later presses.
        this.onBackPressedDispatcher.addCallback(this) {
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    this@BaseActivity.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }
                .also { backButtonAnalytics.trackImpression() }
                .callBack()
        }
    }

    override fun onDestroy() {
        onDestroyDisposable.clear()
        // If the loader container is still in the layout, it is passed to attachLoader before the
        // activity is destroyed.
        findViewById<ViewGroup?>(loaderProvider.getLoaderId())?.also {
            loaderProvider.attachLoader(it)
        }
        super.onDestroy()
    }

    @CallSuper
    override fun onPause() {
        onPauseComposite.clear()
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Every consent-store emission triggers a fresh fetch of consents, and switchMapSingle
        // drops any fetch still pending. When a user accepts in the dialog, acceptConsents is
        // subscribed on a background scheduler and tied to onPauseComposite, so it is cancelled if
        // the activity pauses.
        consentStore.observe(schedulersFacade)
            .switchMapSingle { kidConsentUseCase.consents }
            .subscribeOnIoObserveOnUi(schedulersFacade, logger = logger) { consents ->
                appNavigation.openKidConsentDialog(this, consents) {
                    kidConsentUseCase.acceptConsents()
                        .subscribeAndObserveOnBackground(schedulersFacade, logger = logger)
                        .addTo(onPauseComposite)
                }
            }
            .addTo(onPauseComposite)

        observeLoading(baseViewModel)
    }

    private fun observeLoading(viewModel: IBaseViewModel?) {
        // The loader is shown only when the debounced value is true; both null and false hide it.
        viewModel?.liveState?.debounce(100)?.observe(this) { toggleLoader(it == true) }
    }

    private fun toggleLoader(isVisible: Boolean) {
        if (isVisible) showLoader() else hideLoader()
    }

    open fun showLoader() {
        // If the container is missing, a fatal exception is logged instead of the call failing,
        // and no loader is shown.
        if (findViewById<ViewGroup?>(loaderProvider.getLoaderId()) == null) {
            logger.logFatalException(
                RuntimeException("Cannot show loader in activity, activityRoot resId: ${loaderProvider.getLoaderId()} is null")
            )
            return
        }
        loaderProvider.showLoader(findViewById(loaderProvider.getLoaderId()), this.layoutInflater)
    }

    open fun hideLoader() {
        loaderProvider.hideLoader()
    }

    fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containersId: Int,
        tag: String
    ): Int {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containersId, fragment, tag)
        // No addToBackStack is called, so commit returns a negative number rather than a back
        // stack entry id.
        return transaction.commit()
    }

    protected fun setupEdgeToEdge(rootView: View) {
        // Turning off decor fitting lets content draw behind the system bars. The listener then
        // pads the root view by exactly the bar insets and returns them unconsumed, so child views
        // still receive them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = insets.bottom
            )
            windowInsets
        }
    }
}
