/*
 * Shows a Compose modal bottom sheet inside a dialog fragment and routes navigation events that
 * come from it. onCreateDialog builds the dialog whose back dispatcher onCreateView later uses.
 * onCreateView measures the subclass's BottomSheetView before composing ScreenView, which animates
 * the sheet in and dismisses the fragment once the sheet settles back at Hidden after being shown.
 * requestHide sets Compose state that ScreenView reacts to, and sheetValue mirrors the sheet's
 * state for subclasses. Navigation LiveData is handled against the destination that was current
 * when observation began.
 */
package com.pelvonex.architecture.ui.fragment.compose.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.ui.R
import com.pelvonex.architecture.ui.fragment.xml.composeView.setComposeView
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.architecture.ui.utils.navigation.IAppNavigation
import com.pelvonex.architecture.ui.utils.navigation.isNavGraphInBackStack
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.AppStore
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.ExternalModuleDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlanOverviewDirection
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BottomSheetComposeFragment : AppCompatDialogFragment() {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var backButtonAnalytics: IBackButtonAnalytics

    @Inject
    lateinit var appNavigation: IAppNavigation

    /**
     * Assigned in onCreateDialog and read in onCreateView, so it relies on DialogFragment creating
     * the dialog before the view, which it does when shown as a dialog.
     */
    private lateinit var bottomSheetDialog: AppCompatDialog

    /**
     * Starts as Hidden and then follows sheetState.currentValue through ScreenView's collector;
     * subclasses can read it but not write it.
     */
    @get:Synchronized
    protected var sheetValue = ModalBottomSheetValue.Hidden
        private set

    @Composable
    abstract fun BottomSheetView()

    /**
     * Passed as the last argument to BottomSheetModalComposable on every recomposition of
     * ScreenView, so subclasses change what it receives by setting this value.
     */
    protected val contentVisible = mutableStateOf(false)

    /**
     * Never reset to false, so once set, ScreenView starts its hide effect, and the resulting
     * Hidden state ends in dismiss().
     */
    private val hideRequested = mutableStateOf(false)

    override fun getTheme(): Int {
        return R.style.defaultStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = AppCompatDialog(requireContext(), theme)
        return bottomSheetDialog
    }

    /**
     * Does not dismiss directly: the sheet animates down first, and the Hidden state it reaches
     * triggers dismiss() in ScreenView's collector.
     */
    protected open fun requestHide() {
        hideRequested.value = true
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ScreenView(skipHalfExpanded: Boolean) {
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = skipHalfExpanded
        )

        // Guards dismissal: the sheet state starts at Hidden, so without this flag the collector's
        // first emission would dismiss the fragment before the sheet ever appears.
        val sheetShown = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            snapshotFlow { sheetState.currentValue }
                .collect {
                    sheetValue = it
                    if (sheetShown.value && it == ModalBottomSheetValue.Hidden) {
                        dismiss()
                    }
                }
        }

        LaunchedEffect(Unit) {
            launch { sheetState.show() }.invokeOnCompletion {
                // A show cancelled by the fragment's own removal (its composition disposed) leaves
                // nothing to dismiss: dismiss() throws for a fragment without a manager.
                if (it != null && isAdded) {
                    // Runs when show() ended with an exception while the fragment is still added,
                    // so a failed or interrupted show closes the fragment rather than leaving an
                    // empty dialog.
                    dismiss()
                } else {
                    sheetShown.value = true
                }
            }
        }

        if (hideRequested.value) {
            LaunchedEffect(Unit) {
                // Marks the sheet as shown even if show() has not finished, so the Hidden value
                // reached after hide() still leads to dismiss().
                sheetShown.value = true
                sheetState.hide()
            }
        }

        BottomSheetModalComposable(
            sheetContent = {
                BottomSheetView()
            },
            sheetState = sheetState,
            modifier = Modifier.fillMaxSize(),
            contentVisible.value
        )
    }

    /**
     * Handles navigation basing on provided navigation graph
     */
    fun handleNavigationEvent(
        directions: NavDirections,
        navOptions: NavOptions? = null,
        sourceId: Int? = null
    ) {
        if (directions == Back) {
            findNavController().popBackStack()
        } else if (directions == AppStore) {
            activity?.run { appNavigation.openLoginScreen(this) }
        } else if (directions is ExternalModuleDirection) {
            findNavController().navigate(directions.deepLinkRequest, navOptions)
        } else if (directions is InvestmentPlanOverviewDirection) {
            // When the nav graph is already in the back stack, the entry at index 2 is kept and
            // everything above it is popped; otherwise the entry at index 1 is popped as well.
            val isInBackStack = isNavGraphInBackStack()
            navigateWithPopUp(
                directions = directions,
                navOptions = navOptions,
                navigationIndex = if (isInBackStack) 2 else 1,
                inclusive = !isInBackStack
            )
        } else {
            try {
                // A sourceId that no longer matches the current destination means the event was
                // raised on a screen that has since been left, so it is dropped; an actionId of 0
                // also skips navigation.
                if ((sourceId == null || sourceId == findNavController().currentDestination?.id)
                    && directions.actionId != 0
                ) {
                    findNavController().navigate(directions, navOptions)
                }
            } catch (exception: Exception) {
                logger.logErrorMessage(
                    t = exception,
                    message = "Navigation error ${exception.localizedMessage}"
                )
            }
        }
    }

    /**
     * Observe navigation used in compose
     */
    fun observeNavigation(
        liveData: LiveData<out NavDirections>
    ) {
        // Captured once, so every later emission is checked against the destination that was
        // current at subscription time. viewLifecycleOwner requires the view to exist, so this
        // must be called after onCreateView.
        val currentId = findNavController().currentDestination?.id
        liveData.observe(viewLifecycleOwner) { action ->
            handleNavigationEvent(action, sourceId = currentId)
        }
    }

    private fun navigateWithPopUp(
        directions: NavDirections,
        navOptions: NavOptions?,
        navigationIndex: Int,
        inclusive: Boolean
    ) {
        val navController = findNavController()
        // Index counts from the bottom of the stack. With [graph, A, B, C], index 2 non-inclusive
        // pops back to B and yields [graph, A, B, new]; index 1 inclusive yields [graph, new]. If
        // the stack has no entry at that index, nothing happens.
        val lastTradeIteration = navController.currentBackStack.value.getOrNull(navigationIndex)
        lastTradeIteration?.destination?.run {
            navController.popBackStack(id, inclusive)
            navController.navigate(directions, navOptions)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        // Added with enabled set to false. Whenever it is enabled and runs, it records a
        // back-button impression and asks the sheet to hide instead of closing the dialog at once.
        bottomSheetDialog.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    bottomSheetDialog.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            backButtonAnalytics.trackImpression()
            requestHide()
        }
        return ComposeView(requireContext()).apply {
            setComposeView(stringFormatter, viewLifecycleOwner) {
                // The sheet content is measured first; the half-expanded state is skipped when it fits the screen
                SubcomposeLayout(Modifier.fillMaxSize()) { constraints ->
                    val innerPlaceables = subcompose("bs") {
                        BottomSheetView()
                    }.map { it.measure(Constraints.fixedWidth(constraints.maxWidth)) }
                    // BottomSheetView is measured with a fixed width and no height limit, so the
                    // sum is the content's natural height.
                    val contentHeight = innerPlaceables.sumOf { it.height }
                    // While the content has zero height, ScreenView is not composed at all, so the
                    // sheet is not shown until the content has something to measure.
                    if (contentHeight > 0) {
                        // For example, with a 2000 px maximum height, 1200 px of content skips the
                        // half-expanded state, while 2400 px of content keeps it.
                        val skipHalfExpanded = contentHeight <= constraints.maxHeight
                        val placeables = subcompose("screen") {
                            ScreenView(
                                skipHalfExpanded = skipHalfExpanded
                            )
                        }.map { it.measure(constraints) }
                        // The fragment's view always fills the available space; the sheet itself
                        // is positioned within ScreenView.
                        layout(constraints.maxWidth, constraints.maxHeight) {
                            placeables.forEach {
                                it.place(
                                    0,
                                    0
                                )
                            }
                        }
                    } else {
                        layout(constraints.maxWidth, constraints.maxHeight) {}
                    }

                }
            }
        }
    }
}
