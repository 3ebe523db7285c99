/*
 * Base for fragments in a single-activity setup that adjusts the host activity's root containers,
 * account-status dialog and orientation each time the fragment starts. It also routes events from
 * a shared navigation bus into the navigation handler inherited from SuperFragment. Subclasses
 * change the behaviour by overriding the open hooks, which are read on every onStart.
 */
package com.pelvonex.architecture.ui.fragment.xml

import android.content.pm.ActivityInfo
import androidx.annotation.LayoutRes
import androidx.navigation.NavDirections
import com.pelvonex.architecture.ui.activity.root.IAccountStatusDialogAvailability
import com.pelvonex.architecture.ui.activity.root.IRootContainers
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnBackground
import com.pelvonex.utils.store.Store
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class SingleActivityFragment : Hilt_SingleActivityFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var navigationEventBus: Store<Any>

    @Inject
    lateinit var backButtonAnalytics: IBackButtonAnalytics

    /**
     * Passed to the activity's account-status dialog switch on each start; true by default, so the
     * dialog stays allowed unless overridden.
     */
    protected open fun shouldShowAccountStatusDialog(): Boolean = true

    protected open fun shouldHideRootContainers(): Boolean = false

    protected open fun isPortraitLocked(): Boolean = true

    protected open fun shouldHideToolbar(): Boolean = false

    /**
     * Defaults to true, so the host's containers are cleared only by fragments that override this
     * to return false.
     */
    protected open fun shouldKeepRootContainers(): Boolean = true

    override fun onResume() {
        super.onResume()
        // The subscription goes into onPauseComposite, which SuperFragment clears in onPause, so
        // bus events reach this fragment only between resume and pause.
        navigationEventBus.observe(schedulersFacade).subscribeOnBackground(
            schedulers = schedulersFacade,
            logger = logger,
            onNext = { handleNavigationEvent(it as NavDirections) }
        ).addTo(onPauseComposite)
    }

    override fun onStart() {
        super.onStart()

        (activity as? IRootContainers)?.apply {
            setBottomBarVisible(shouldHideToolbar())
            if (!shouldKeepRootContainers()) {
                clearContainers()
            }
            setToolbarVisible(shouldHideRootContainers())
        }

        (activity as? IAccountStatusDialogAvailability)?.setAvailable(shouldShowAccountStatusDialog())

        // Portrait is the default; returning false gives the system free choice of orientation.
        requireActivity().requestedOrientation = if (isPortraitLocked()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
