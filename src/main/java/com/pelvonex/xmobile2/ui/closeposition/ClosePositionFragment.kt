/*
 * Screen for closing an open position. It reads the position id and instrument id from the
 * navigation arguments and hands them to ClosePositionViewModel in onCreate. It then inflates a
 * data-bound layout and hosts a chart child fragment whose expand state switches the layout
 * between collapsed and expanded constraint sets. Volume editing goes through
 * ClosePositionDialogViewModel, which opens BigDecimalEditDialog2 and sends the resulting volume
 * back to ClosePositionViewModel. The constraint sets are cloned in onViewCreated, which runs
 * before onResume starts the subscription that applies them.
 */
package com.pelvonex.xmobile2.ui.closeposition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import com.pelvonex.utils.addTo
import com.pelvonex.utils.android.extensions.isLandscape
import com.pelvonex.utils.extensions.subscribeOnBackground
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.ClosePositionFragmentBinding
import com.pelvonex.xmobile2.ui.closeposition.analytics.IClosePositionAnalytics
import com.pelvonex.xmobile2.ui.closeposition.dialog.ClosePositionDialogViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xui.extensions.popBackStackTwice
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@AndroidEntryPoint
class ClosePositionFragment : Hilt_ClosePositionFragment(), IChartCommunicationProvider {
    @Inject
    lateinit var closePositionAnalytics: IClosePositionAnalytics

    private lateinit var binding: ClosePositionFragmentBinding
    /**
     * Assigned only when showVolumeDialog emits, which is why the pending-value observer checks
     * isInitialized before touching it.
     */
    private lateinit var bigDecimalEditDialog2: BigDecimalEditDialog2
    /**
     * Both sets stay empty until onViewCreated clones them. The collapsed one comes from the
     * inflated layout and the expanded one from a separate layout resource.
     */
    private val collapsedConstraintSet = ConstraintSet()
    private val expandedConstraintSet = ConstraintSet()

    /**
     * IChartCommunicationProvider is served by the same ClosePositionViewModel instance that
     * drives this screen.
     */
    override val chartCommunication
        get() = closePositionViewModel

    override val featureKey = FeatureKey.TRADING

    fun isDefaultBehaviorEnabled(): Boolean = false

    private val closePositionViewModel: ClosePositionViewModel by viewModels()
    private val closePositionDialogViewModel: ClosePositionDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, so it runs once per fragment creation rather than on every view
        // recreation.
        closePositionViewModel.init(positionIdArgument, symbolArgument)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(inflater, R.layout.close_position_fragment, getFrameContainer(), false)
        binding.vm = closePositionViewModel
        // Lets LiveData expressions bound in the layout update against the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Only forwards the symbol, position id and current value. The dialog itself opens when
        // showVolumeDialog emits.
        binding.closePositionVolumeEdit.setClickValue {
            closePositionDialogViewModel.onVolumeSectionClicked(
                symbolArgument, positionIdArgument, binding.closePositionVolumeEdit.getValue()
            )
        }

        observeDialogViewModel()

        return binding.root
    }

    private fun observeDialogViewModel() {
        with(closePositionDialogViewModel) {
            pendingOrderEnabledLiveData.observe(
                viewLifecycleOwner, Observer { enabled ->
                    if (this@ClosePositionFragment::bigDecimalEditDialog2.isInitialized) {
                        // Enabled clears the dialog's pending message with null; disabled shows
                        // the no_quote_data string resource.
                        if (enabled) {
                            bigDecimalEditDialog2.setPendingValue(null)
                        } else {
                            bigDecimalEditDialog2.setPendingValue(com.pelvonex.localizations.R.string.no_quote_data)
                        }
                    }
                }
            )
            showVolumeDialog.observe(
                viewLifecycleOwner, Observer { dialogData ->
                    bigDecimalEditDialog2 = BigDecimalEditDialog2(dialogData.precision, true)
                    bigDecimalEditDialog2.setCalculator(dialogData.volumeCalculator)
                    // Notifies the dialog view model on dismissal so it can react to the dialog
                    // closing.
                    bigDecimalEditDialog2.setDismissCallback {
                        closePositionDialogViewModel.onVolumeDialogDismissed()
                    }
                    bigDecimalEditDialog2.show(childFragmentManager, "BigDecimalEditDialog2")
                }
            )
            // Later calculations replace the calculator on the dialog already shown, and null
            // emissions are skipped.
            volumeCalculationsObservable.observe(
                viewLifecycleOwner, Observer { calculation ->
                    calculation?.let {
                        bigDecimalEditDialog2.setCalculator(it)
                    }
                }
            )
            // Closes the loop: the volume worked out in the dialog becomes the position view
            // model's volume.
            volumeObserverOutput.observe(
                viewLifecycleOwner, Observer { calculatedVolume ->
                    closePositionViewModel.setVolume(calculatedVolume)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and the expand subscription is bound to onPauseComposite. Both are
        // therefore set up again after each resume.
        showChartFragment()
        subscribeChartExpandState()
        closePositionAnalytics.trackScreen()
    }

    private fun applyExpandState(shouldExpand: Boolean) {
        // Must come before applyTo so the constraint change is animated instead of jumping.
        TransitionManager.beginDelayedTransition(binding.closePositionLayout)
        val configuration = if (shouldExpand) expandedConstraintSet else collapsedConstraintSet
        configuration.applyTo(binding.closePositionLayout)
        updateVolumeEditVisibility(shouldExpand)
        closePositionViewModel.updateHeader(shouldExpand, requireContext().isLandscape)
    }

    private fun observeViewModel() {
        with(closePositionViewModel) {
            // Two sources drive the same button, so whichever emitted last decides whether it is
            // enabled.
            closeEnabledLiveData.observe(
                viewLifecycleOwner, Observer {
                    setCloseButtonEnabled(it)
                }
            )
            closeEnabledState.observe(
                viewLifecycleOwner, Observer {
                    setCloseButtonEnabled(it)
                }
            )
            navigationEvent.observe(
                viewLifecycleOwner, Observer { direction ->
                    handleNavigationEvent(direction)
                }
            )
            positionOpenedEvent.observe(
                viewLifecycleOwner, Observer {
                    // After a position is opened, two back-stack entries are popped; a plain close
                    // event below pops only one.
                    popBackStackTwice()
                }
            )
            closeEvent.observe(
                viewLifecycleOwner, Observer {
                    findNavController().popBackStack()
                }
            )
        }
    }

    private fun updateVolumeEditVisibility(isShortFormActive: Boolean) {
        // Expanded in portrait gives GONE; expanded in landscape gives VISIBLE; collapsed gives
        // VISIBLE in either orientation.
        binding.closePositionVolumeEdit.visibility = if (isShortFormActive && !requireContext().isLandscape) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun setCloseButtonEnabled(isEnabled: Boolean) {
        binding.close.isEnabled = isEnabled
    }

    private fun showChartFragment() {
        // Reuses a chart fragment already registered under the tag, or creates one for this
        // position. Replacing by the same tag keeps a single chart in the container.
        val chartFragment =
            childFragmentManager.findFragmentByTag(CLOSE_POSITION_CHART_FRAGMENT) as? ChartFragment
                ?: ChartFragment.newInstance(positionIdArgument)

        childFragmentManager.beginTransaction()
            .replace(R.id.chartContainer, chartFragment, CLOSE_POSITION_CHART_FRAGMENT)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel2(closePositionViewModel)

        // The error text starts hidden regardless of what the layout declares.
        binding.errorTxt.visibility = View.GONE

        observeViewModel()

        with(binding.close) {
            setOnClickListener(::onCloseClicked)
        }

        // Captures the layout as inflated, which acts as the collapsed state; this must happen
        // before applyExpandState first runs in onResume.
        collapsedConstraintSet.clone(binding.closePositionLayout)
        expandedConstraintSet.clone(requireContext(), R.layout.close_position_fragment_expanded)
    }

    private fun onCloseClicked(view: View) {
        closePositionAnalytics.trackPartialClose()
        closePositionViewModel.onClosePositionClicked()
    }

    /**
     * Parses the arguments bundle on each access; requireArguments throws if the fragment has no
     * arguments.
     */
    private val symbolArgument: String
        get() = ClosePositionFragmentArgs.fromBundle(requireArguments()).instrumentId

    private val positionIdArgument: String
        get() = ClosePositionFragmentArgs.fromBundle(requireArguments()).openPositionId

    // Starts collapsed, then follows the expand state reported by the chart.
    private fun subscribeChartExpandState() {
        // The leading false forces the collapsed layout first. Mapping with == true turns a null
        // expand value into false, so the emissions null, true give false, false, true.
        Observable.fromCallable { false }
            .concatWith(closePositionViewModel.expanded.map { it == true })
            .subscribeOnBackground(
                schedulers = schedulersFacade,
                logger = logger,
                onNext = ::applyExpandState
            )
            .addTo(onPauseComposite)
    }

    companion object {
        private const val CLOSE_POSITION_CHART_FRAGMENT = "CLOSE_POSITION_CHART_FRAGMENT"
    }
}
