/*
 * Shows a pending order's details and lets the user apply a change to it, with a price chart that
 * can be expanded over the page. Two view models are built from injected factories: the order view
 * model, fed the instrumentId and pendingOrderId arguments plus a ChartScrollCalculator, and an
 * expiration-date view model whose callback pushes dates back through setExpiryDate. LiveData from
 * the order view model drives navigation, chart expand and collapse, and the action button, and in
 * portrait also the details list, market bar, open price, expiration field and calculator dialog.
 * The chart preview's size is a ConstraintLayout guideline that moves with scrolling while
 * Contracted and is anchored to the bottom edge when expanded.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResultKeys
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import com.pelvonex.utils.android.extensions.isLandscape
import com.pelvonex.utils.android.extensions.isPortrait
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.OrderDetailsFragmentBinding
import com.pelvonex.xmobile2.ui.detailslist.DetailsListAdapter
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.IExpirationDateViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.pendingdetails2.analytics.IOrderDetailsAnalytics
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton
import com.pelvonex.xui.R as XuiR
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.resetRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements IChartCommunicationProvider by handing out the order view model's chartCommunication.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(R.layout.order_details_fragment),
    IChartCommunicationProvider {

    @Inject
    internal lateinit var factory: OrderDetailsViewModel.IOrderDetailsViewModelFactory

    @Inject
    lateinit var expirationDateFactory: ExpirationDateViewModel.IExpirationDateViewModelFactory

    @Inject
    lateinit var orderDetailsAnalytics: IOrderDetailsAnalytics

    @Inject
    lateinit var stringFormatter: IStringFormatter

    override val featureKey: FeatureKey = FeatureKey.TRADING

    private val binding by viewBindingDelegate(
        OrderDetailsFragmentBinding::bind,
        { scrollRecyclerToTop() }
    )
    /**
     * Runs the delayed chart attach posted in onResume; onPause removes every pending callback, so
     * an attach still waiting when the fragment pauses never runs.
     */
    private val handler = Handler()
    /**
     * Created lazily on first access, reading both ids from the navigation arguments; the three
     * chart dimensions are converted from float pixels to Int by truncation before being given to
     * ChartScrollCalculator.
     */
    private val orderDetailsViewModel: IOrderDetailsViewModel by viewModels<OrderDetailsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(
                    getOrderId(),
                    getArgumentInt(),
                    ChartScrollCalculator(
                        resources.getDimension(XuiR.dimen.chart_default_margin).toInt(),
                        resources.getDimension(XuiR.dimen.chart_precomputed_text_height).toInt(),
                        resources.getDimension(XuiR.dimen.chart_precomputed_text_offset).toInt()
                    )
                ) as T
            }
        }
    }

    /**
     * The factory's callback forwards each date it receives into the order view model, which links
     * the two view models one way.
     */
    private val expirationDateViewModel: IExpirationDateViewModel by viewModels<ExpirationDateViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return expirationDateFactory.create(getOrderId()) { date ->
                    orderDetailsViewModel.setExpiryDate(date)
                } as T
            }
        }
    }

    private val adapter = DetailsListAdapter()

    /**
     * Assigned in onViewCreated, before onResume adds it and onPause removes it.
     */
    private lateinit var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener

    /**
     * Registered in onCreate and cleared in onDestroy, so results only arrive while the fragment
     * exists. On API 33+ the typed getParcelable is used, and the deprecated form is used below
     * that. A null result, whether missing or not a ModifyPending, is ignored; any other result
     * reloads the order through refresh().
     */
    private fun setModifyOrderResultListener() {
        val requestKey = ConfirmationResultKeys.ModifyPending.requestKey
        val resultKey = ConfirmationResultKeys.ModifyPending.resultKey

        setFragmentResultListener(requestKey) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(resultKey, ConfirmationResult.ModifyPending::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ConfirmationResult.ModifyPending>(resultKey)
            }
            if (result != null) {
                orderDetailsViewModel.refresh()
            }
        }
    }


    override val chartCommunication: IChartCommunication
        get() = orderDetailsViewModel.chartCommunication
    /**
     * Always false, whatever the orientation.
     */
    val isPortraitLocked: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is the first use of orderDetailsViewModel, so the lazy factory runs here and needs
        // the arguments bundle already set.
        orderDetailsViewModel.close()
        super.onCreate(savedInstanceState)
        setModifyOrderResultListener()
    }

    override fun onDestroy() {
        clearFragmentResultListener(ConfirmationResultKeys.ModifyPending.requestKey)
        super.onDestroy()
    }

    /**
     * Several binding views are nullable, so the layout varies by orientation. The portrait-only
     * observers use !! on views they expect the portrait layout to contain. The scroll listener is
     * created here, before onResume needs it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = orderDetailsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        scrollChangeListener = createScrollListener()
        observeViewModel()
        if (requireContext().isPortrait) {
            observeDetails()
        }
    }

    override fun onPause() {
        // Also drops the delayed chart attach, since handler only holds that callback.
        binding.scrollView?.apply { viewTreeObserver?.removeOnScrollChangedListener(scrollChangeListener) }
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        // The chart fragment is scheduled in both orientations; restoring chart state and
        // reporting orientation happen only in portrait.
        super.onResume()
        scheduleChartAnimation()
        if (requireContext().isLandscape) return
        restoreChartState()
        orderDetailsAnalytics.onOrientationChanged(requireActivity().isPortrait)
    }

    /**
     * Nested scrolling is turned off and item animations are removed. The list sits inside a
     * scroll view and its height can change with the data.
     */
    private fun setupRecyclerView() {
        binding.recyclerView?.apply {
            ViewCompat.setNestedScrollingEnabled(this, false)
            val layoutManager = LinearLayoutManager(binding.getBindingContext())
            layoutManager.orientation = RecyclerView.VERTICAL
            this.layoutManager = layoutManager
            this.adapter = this@OrderDetailsFragment.adapter
            setItemAnimator(null)
            setHasFixedSize(false)
        }
    }

    /**
     * Reapplies the state kept in the view model. For example, Contracted with height 300 puts the
     * guideline 300 px from the top. For Expanded, the chart view is first shown and then hidden
     * again inside the scroll block, while expandChart re-anchors the guideline.
     */
    private fun restoreChartState() {
        val chartState = orderDetailsViewModel.chartState
        when (chartState) {
            is Contracted -> binding.previewGuideline!!.setGuidelineBegin(chartState.height)
            is Expanded -> binding.animatedChartView!!.isVisible = true
            NotInitialized -> Unit
        }

        binding.scrollView?.apply {
            if (chartState is Expanded) {
                binding.animatedChartView!!.isVisible = false
                expandChart()
            }
            // Restores the saved scroll position before adding the listener that maps scrolling to
            // guideline moves.
            scrollTo(0, chartState.scrollY)
            view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangeListener)
        }
    }

    /**
     * After 100 ms, replaces the content of chartLoadingContainer with the ChartFragment found by
     * tag. If no ChartFragment is found, it creates a new one for the instrument id.
     */
    private fun scheduleChartAnimation() {
        handler.postDelayed({
            val fragment =
                childFragmentManager.findFragmentByTag(CHART_FRAGMENT_TAG) as? ChartFragment
                    ?: ChartFragment.newInstance(getOrderId())
            childFragmentManager.commit {
                replace(R.id.chartLoadingContainer, fragment, CHART_FRAGMENT_TAG)
            }
        }, 100L)
    }

    private fun observeViewModel() {
        orderDetailsViewModel.navigationEvent.observe(viewLifecycleOwner) { direction ->
            handleNavigationEvent(direction)
        }

        orderDetailsViewModel.isChartExpanded.observe(viewLifecycleOwner) { expanded ->
            TransitionManager.beginDelayedTransition(binding.body)
            if (expanded) expandChart() else collapseChart()
        }

        orderDetailsViewModel.detailsButton.observe(viewLifecycleOwner) { button ->
            bindActionButton(button)
        }

        // Builds an add-to-group dialog direction from the event's instrument name, id and
        // referrer screen, and sends it down the same path as other navigation events.
        orderDetailsViewModel.addToGroupEvent.observe(viewLifecycleOwner) { data ->
            handleNavigationEvent(
                data.run { AddToGroupDialogDirection(instrumentName, instrumentId, referrerScreen) }
            )
        }
    }

    /**
     * Returns the bound button. Every click calls apply() on the view model, whatever the label or
     * modified state.
     */
    private fun bindActionButton(button: DetailsButton): AppCompatTextView =
        binding.actionButton.apply {
            isEnabled = button.isEnabled
            // The button's word where its label is empty: applying unchanged deletes the order, changed modifies it.
            text = getString(button.text).ifEmpty {
                getString(if (button.isModified) R.string.details_button_modified else R.string.indicator_delete)
            }
            setOnClickListener { orderDetailsViewModel.apply() }
        }

    /**
     * Returns the instrumentId argument, which both factories and ChartFragment receive as their
     * id.
     */
    private fun getOrderId(): String {
        return OrderDetailsFragmentArgs.fromBundle(requireArguments()).instrumentId
    }

    /**
     * The pendingOrderId argument, passed as the second value to the order view model factory.
     */
    private fun getArgumentInt(): Int {
        return OrderDetailsFragmentArgs.fromBundle(requireArguments()).pendingOrderId
    }

    private fun observeDetails() {
        // The expiration view is bound to its view model before the observers below start sending
        // state into it.
        setupExpirationDateView()

        binding.advancedTextView!!.setOnClickListener {
            orderDetailsViewModel.clearError()
        }

        setupRecyclerView()

        orderDetailsViewModel.details.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The list and its toggle share one visibility flag. The title is resolved through
        // stringFormatter rather than getString.
        orderDetailsViewModel.detailsButtonData.observe(viewLifecycleOwner) {
            binding.recyclerView!!.isVisible = it.expanded
            binding.detailToggle!!.isVisible = it.expanded
            binding.advancedTextView!!.text = stringFormatter.getString(it.title)
        }

        orderDetailsViewModel.marketBar.observe(viewLifecycleOwner) { marketBar ->
            binding.closedMarketBarView?.bindMarketBar(marketBar)
            updateMarketBarPadding(marketBar)
        }

        orderDetailsViewModel.basicDetails.observe(viewLifecycleOwner) {
            binding.openPriceView!!.bind(it)
        }

        // A present date is confirmed into the expiration view model. A null date marks the field
        // inactive instead, and visibility and enabled state are applied on every emission.
        orderDetailsViewModel.expiration
            .observe(viewLifecycleOwner) { state ->
                binding.expirationDate?.isVisible = state.isVisible
                expirationDateViewModel.setEnabled(state.isEnabled)
                if (state.expirationDate != null) {
                    expirationDateViewModel.onDateConfirmed(state.expirationDate!!)
                } else {
                    expirationDateViewModel.onActiveChanged(false)
                }
            }

        // Each emission opens a new calculator dialog on the child fragment manager, under a fixed
        // tag.
        orderDetailsViewModel.valueCalculatorDialog
            .observe(viewLifecycleOwner) { calculator ->
                BigDecimalEditDialog2().apply {
                    setCalculator(calculator)
                }.show(childFragmentManager, "BigDecimalEditDialog2")
            }
    }

    /**
     * Changes only the top padding, picking the visible or hidden market-bar dimension. The other
     * three sides keep their current values.
     */
    private fun updateMarketBarPadding(it: MarketBar) {
        binding.innerBody?.apply {
            val paddingTop = if (it.isVisible) {
                resources.getDimension(XuiR.dimen.market_bar_visible_padding_top)
            } else {
                resources.getDimension(XuiR.dimen.market_bar_hidden_padding_top)
            }.toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    private fun setupExpirationDateView() {
        binding.expirationDate!!.bind(expirationDateViewModel, viewLifecycleOwner)
    }

    /**
     * Resets the view model, anchors the guideline to the bottom and logs the full-screen chart
     * event.
     */
    private fun expandChart() {
        orderDetailsViewModel.reset()
        setChartExpanded(true)
        orderDetailsAnalytics.showFullScreenChart()
    }

    /**
     * Dismisses in the view model, returns the guideline to the contracted height and reports the
     * current orientation.
     */
    private fun collapseChart() {
        orderDetailsViewModel.dismiss()
        setChartExpanded(false)
        orderDetailsAnalytics.onOrientationChanged(requireActivity().isPortrait)
    }

    /**
     * Works on a copy of body's current constraints and applies it back, so only the guideline
     * changes. When expanded, the guideline sits chart_expanded_offset pixels from the bottom.
     * Otherwise it sits chartState.height pixels from the top, for example 400 px.
     */
    private fun setChartExpanded(expand: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.body)
        // the guideline is recreated so that it is anchored either to the end or to the beginning
        constraintSet.clear(R.id.previewGuideline)
        constraintSet.create(R.id.previewGuideline, ConstraintSet.HORIZONTAL_GUIDELINE)
        if (expand) {
            constraintSet.setGuidelineEnd(R.id.previewGuideline, getExpandedHeight())
        } else {
            constraintSet.setGuidelineBegin(
                R.id.previewGuideline,
                orderDetailsViewModel.chartState.height
            )
        }
        constraintSet.applyTo(binding.body)
    }

    private fun getExpandedHeight() = resources.getDimension(XuiR.dimen.chart_expanded_offset).toInt()

    /**
     * Acts only while the chart is Contracted. The view model turns the scroll view's current
     * scrollY into the guideline's top offset, so the preview shrinks or grows as the page
     * scrolls.
     */
    private fun createScrollListener(): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener {
            if (orderDetailsViewModel.chartState is Contracted) {
                binding.scrollView?.apply {
                    val topOffset = orderDetailsViewModel.scrollBy(scrollY)
                    binding.previewGuideline?.setGuidelineBegin(topOffset)
                }
            }
        }
    }

    /**
     * Passed as the second callback to the binding delegate above.
     */
    private fun scrollRecyclerToTop() {
        binding.recyclerView?.resetRecyclerView()
    }

    companion object {
        /**
         * Lets scheduleChartAnimation find and reuse the chart fragment already attached, instead
         * of creating one on every resume.
         */
        private const val CHART_FRAGMENT_TAG = "ORDER_DETAILS_CHART_FRAGMENT"
    }
}
