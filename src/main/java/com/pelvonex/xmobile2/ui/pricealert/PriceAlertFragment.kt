/*
 * Shows a price alert screen where a chart child fragment sits in a scroll view, and the chart's
 * space follows a chart state held by the view model. onViewCreated binds the view model and
 * builds a scroll listener. onResume schedules the chart load 100 ms later in every orientation;
 * in portrait only, it also applies the saved chart state and restores the scroll after layout.
 * While the state is Contracted, each scroll asks the view model for a guideline offset.
 * sideLiveData switches between expand and collapse by rebuilding constraints, and onPause removes
 * the listener and any pending callbacks.
 */
package com.pelvonex.xmobile2.ui.pricealert

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.transition.TransitionManager
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import com.pelvonex.utils.android.extensions.isLandscape
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.PriceAlertFragmentBinding
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.ChartState
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.pricealert.analytics.IPriceAlertAnalytics
import com.pelvonex.xui.SoftInputMode
import com.pelvonex.xui.extensions.handleImeInsets
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelvonex.xui.R as XuiR

@AndroidEntryPoint
class PriceAlertFragment :
    Hilt_PriceAlertFragment(R.layout.price_alert_fragment),
    IChartCommunicationProvider {

    companion object {
        /**
         * Lets loadChartFragment find an existing chart child by tag and reuse it instead of
         * creating a second one.
         */
        private const val CHART_FRAGMENT_TAG = "PRICE_ALERT_CHART_FRAGMENT"
    }

    @Inject
    internal lateinit var factory: PriceAlertViewModel.IPriceAlertViewModelFactory

    @Inject
    lateinit var priceAlertAnalytics: IPriceAlertAnalytics

    /**
     * The owner is the fragment itself, so the view model is scoped to this fragment's
     * ViewModelStore.
     */
    private val viewModelOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val viewModel: IPriceAlertViewModel by createViewModelLazy(
        PriceAlertViewModel::class,
        storeProducer = { viewModelOwner.viewModelStore },
        extrasProducer = {
            if (viewModelOwner is HasDefaultViewModelProviderFactory) {
                (viewModelOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(
                this@PriceAlertFragment,
                arguments
            ) {
                /**
                 * Ignores key, modelClass and handle. It builds a ChartScrollCalculator from three
                 * dimens, each truncated to whole pixels by toInt, then passes the instrument id
                 * and subscription from the arguments. The cast to T is unchecked.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = factory.create(
                    ChartScrollCalculator(
                        resources.getDimension(XuiR.dimen.chart_expanded_height).toInt(),
                        resources.getDimension(XuiR.dimen.chart_scroll_position).toInt(),
                        resources.getDimension(XuiR.dimen.chart_collapsed_height).toInt()
                    ),
                    argument,
                    PriceAlertFragmentArgs.fromBundle(requireArguments()).priceAlertSubscription
                ) as T
            }
        }
    )

    private val binding: PriceAlertFragmentBinding by viewBindingDelegate(PriceAlertFragmentBinding::bind)

    /**
     * Handler() with no looper binds to the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    /**
     * Passed to constrainWidth; 0 is ConstraintSet's MATCH_CONSTRAINT, so the expanded chart spans
     * whatever its constraints allow.
     */
    private val expandedPosition: Int
        get() = 0

    private lateinit var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener

    fun useDefaultSoftInputMode(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // Pairs with the registration in restoreScroll and the post in scheduleChartLoad, so no
        // scroll update or delayed chart load runs while paused. scrollChangeListener is set in
        // onViewCreated, which precedes onPause.
        binding.chartScrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangeListener)
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        priceAlertAnalytics.trackPriceAlertScreen(!requireActivity().isLandscape)
        // The chart loads in both orientations; only the state and scroll restore below are
        // skipped in landscape.
        scheduleChartLoad()
        if (requireContext().isLandscape) return
        applyChartState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        scrollChangeListener = createScrollListener()
        observeViewModel()

        binding.priceAlertRoot.handleImeInsets()
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    /**
     * A Contracted state with height 300 puts the guideline at 300 px. Posting restoreScroll to
     * the scroll view makes the scroll happen after the pending layout pass, not before the views
     * are measured.
     */
    private fun applyChartState() {
        val state = viewModel.chartState
        when (state) {
            NotInitialized -> {
                // do nothing
            }
            is Expanded -> {
                binding.chartOverlay?.visibility = View.VISIBLE
            }
            is Contracted -> {
                binding.guideline?.setGuidelineBegin(state.height)
            }
        }
        binding.chartScrollView?.post {
            restoreScroll(state)
        }
    }

    private fun createScrollListener(): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener { updateGuideline() }
    }

    private fun updateGuideline() {
        // Only a Contracted chart follows the scroll; in NotInitialized or Expanded the guideline
        // stays where it is.
        if (viewModel.chartState !is Contracted) return
        binding.chartScrollView?.let { scrollView ->
            val offset = viewModel.onScrolled(scrollView.scrollY)
            binding.guideline?.setGuidelineBegin(offset)
        }
    }

    private fun scheduleChartLoad() {
        // The 100 ms delay is dropped by removeCallbacksAndMessages in onPause, so a quick pause
        // cancels the load.
        handler.postDelayed({ loadChartFragment() }, 100)
    }

    private fun loadChartFragment() {
        // Replacing with the same tag keeps at most one chart child in chart_container, even when
        // onResume runs several times.
        val fragment =
            childFragmentManager.findFragmentByTag(CHART_FRAGMENT_TAG) as? ChartFragment
                ?: ChartFragment.newInstance(argument)
        childFragmentManager.beginTransaction()
            .replace(R.id.chart_container, fragment, CHART_FRAGMENT_TAG)
            .commit()
    }

    /**
     * An Expanded state hides the overlay shown by applyChartState and runs expand before
     * scrolling. The listener is then added again on every resume, balancing its removal in
     * onPause.
     */
    private fun restoreScroll(state: ChartState) {
        binding.chartScrollView?.let { view ->
            if (state is Expanded) {
                binding.chartOverlay?.visibility = View.GONE
                expand()
            }
            view.scrollTo(0, state.scrollY)
            this@PriceAlertFragment.view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangeListener)
        }
    }

    private fun applyConstraints(expand: Boolean) {
        // Clones the root's current constraints, then clear drops every constraint on
        // chart_layout, including its size. Only the width (expanded) or the state height
        // (collapsed) is set again before applyTo commits the change.
        ConstraintSet().apply {
            clone(binding.priceAlertRoot)
            clear(R.id.chart_layout)
            setVisibility(R.id.chart_layout, View.VISIBLE)
            if (expand) {
                constrainWidth(R.id.chart_layout, expandedPosition)
            } else {
                constrainHeight(R.id.chart_layout, viewModel.chartState.height)
            }
        }.applyTo(binding.priceAlertRoot)
    }

    private fun expand() {
        // Expanding tells the view model onRefresh, while collapse calls onPause, so the view
        // model can react to the chart's size.
        viewModel.onRefresh()
        applyConstraints(true)
        priceAlertAnalytics.trackFullScreenChart()
    }

    private fun collapse() {
        viewModel.onPause()
        applyConstraints(false)
        priceAlertAnalytics.trackPriceAlertScreen(!requireActivity().isLandscape)
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.sideLiveData.observe(viewLifecycleOwner) {
            // Starting the delayed transition before the constraint change animates the switch
            // between expanded and collapsed.
            TransitionManager.beginDelayedTransition(binding.priceAlertRoot)
            if (it == true) expand() else collapse()
        }
        viewModel.priceLiveData.observe(viewLifecycleOwner) {
            // Each emission opens a new dialog; a value that is not an IValueCalculator throws
            // ClassCastException.
            BigDecimalEditDialog2().apply {
                setCalculator(it as IValueCalculator)
            }.show(childFragmentManager, "BigDecimalEditDialog2")
        }
    }

    /**
     * Read from the arguments on every access, so it needs arguments to be attached.
     */
    private val argument: String
        get() = PriceAlertFragmentArgs.fromBundle(requireArguments()).instrumentId

    /**
     * Answers the provider interface from the view model, so the chart child talks to it without
     * holding a reference to this fragment.
     */
    override val chartCommunication: IChartCommunication
        get() = viewModel.chartCommunication
}
