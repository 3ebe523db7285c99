/*
 * Shows the legacy order ticket for one instrument: a data-bound layout with a chart, trade
 * buttons, detail sections and portfolio lists, each section driven by its own view model built
 * for the same instrument. The lifecycle sets things up in order. onCreate forces the main view
 * model into being. onCreateView inflates the binding. onViewCreated binds the sections and
 * observers, but only when the layout has a chart guideline. onStart registers confirmation-result
 * listeners, and onResume refreshes the data, re-adds the chart child fragment and restores the
 * chart state. The saved chart state and scroll position come from the main view model; restoring
 * them attaches a scroll listener that moves the chart and details guidelines, and onPause
 * detaches it again.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavDirections
import androidx.transition.TransitionManager
import com.google.firebase.perf.FirebasePerformance
import com.pelvonex.architecture.ui.fragment.ext.clearResults
import com.pelvonex.architecture.ui.fragment.ext.setFragmentResultListenerForParcelable
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.legacychart.ICalculator
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics
import com.pelvonex.news.INewsSectionViewModel
import com.pelvonex.news.newsSectionViewModels
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResultKeys
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import com.pelvonex.utils.android.extensions.isPortrait
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.FractionalsInfoFragmentBinding
import com.pelvonex.xmobile2.databinding.NewOrderLegacyFragmentBinding
import com.pelvonex.xmobile2.ui.fractionals.amountinvestment.AmountInvestmentEditDialog
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.NewOrderLegacyScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.IPriceLevelsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels.PriceLevelsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.IExpirationDateViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.neworderlegacy.minmax.IMinMaxViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.minmax.MinMaxViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.IOpenPositionsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.OpenPositionsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.IPendingOrdersViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.PendingOrdersViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.IPriceAlertsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.PriceAlertsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.IStatisticsViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.StatisticViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.trade.TradingBtn
import com.pelvonex.xui.extensions.hideKeyboard
import com.pelvonex.xui.R as XuiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated("Legacy new order screen")
class NewOrderLegacyFragment : Hilt_NewOrderLegacyFragment(),
    IChartCommunicationProvider {

    /**
     * Hilt fills these factories before onCreate; each one builds an assisted view model for this
     * instrument's id.
     */
    @Inject
    internal lateinit var newOrderLegacyFactory: NewOrderLegacyViewModel.INewOrderLegacyViewModelFactory

    @Inject
    lateinit var statisticsFactory: StatisticViewModel.IStatisticViewModelFactory

    @Inject
    lateinit var openPositionsFactory: OpenPositionsViewModel.IOpenPositionsViewModelFactory

    @Inject
    internal lateinit var pendingOrdersFactory: PendingOrdersViewModel.IPendingOrdersViewModelFactory

    @Inject
    lateinit var priceAlertsFactory: PriceAlertsViewModel.IPriceAlertsViewModelFactory

    @Inject
    lateinit var expirationDateFactory: ExpirationDateViewModel.IExpirationDateViewModelFactory

    @Inject
    lateinit var minMaxFactory: MinMaxViewModel.IMinMaxViewModelFactory

    @Inject
    lateinit var priceLevelsFactory: PriceLevelsViewModel.IPriceLevelsViewModelFactory

    @Inject
    lateinit var instrumentOpenPositionsFactory: InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory

    @Inject
    internal lateinit var instrumentPendingOrdersFactory: InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory

    @Inject
    lateinit var analytics: INewOrderLegacyAnalytics

    override val featureKey = FeatureKey.TRADING

    /**
     * Nothing in this class posts to this handler; onPause clears all its pending messages.
     */
    private val handler = Handler()

    /**
     * Lazy, so the navigation arguments are read on first use; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val instrumentId by lazy { readInstrumentId() }

    /**
     * The scroll calculator takes five dimension resources, converted to whole pixels by
     * truncation, so a value of 12.75px becomes 12.
     */
    private val newOrderLegacyViewModel: INewOrderLegacyViewModel by assistedViewModel<NewOrderLegacyViewModel> {
        newOrderLegacyFactory.create(
            instrumentId,
            NewOrderLegacyScrollCalculator(
                resources.getDimension(XuiR.dimen.b).toInt(),
                resources.getDimension(XuiR.dimen.c).toInt(),
                resources.getDimension(XuiR.dimen.g).toInt(),
                resources.getDimension(XuiR.dimen.h).toInt(),
                resources.getDimension(XuiR.dimen.fractionals_info_height).toInt(),
            )
        )
    }
    /**
     * The callback passes dates back into the main ticket: a non-null date sets the expiration and
     * a null date removes it.
     */
    private val expirationDateViewModel: IExpirationDateViewModel by assistedViewModel<ExpirationDateViewModel> {
        expirationDateFactory.create(instrumentId) { date ->
            if (date != null) newOrderLegacyViewModel.setExpiration(date) else newOrderLegacyViewModel.removeExpiration()
        }
    }
    private val statisticViewModel: IStatisticsViewModel by assistedViewModel<StatisticViewModel> { statisticsFactory.create(instrumentId) }

    private val openPositionsViewModel: IOpenPositionsViewModel by assistedViewModel<OpenPositionsViewModel> { openPositionsFactory.create(instrumentId) }
    private val pendingOrdersViewModel: IPendingOrdersViewModel by assistedViewModel<PendingOrdersViewModel> { pendingOrdersFactory.create(instrumentId) }
    private val priceAlertsViewModel: IPriceAlertsViewModel by assistedViewModel<PriceAlertsViewModel> { priceAlertsFactory.create(instrumentId) }
    private val minMaxViewModel: IMinMaxViewModel by assistedViewModel<MinMaxViewModel> { minMaxFactory.create(instrumentId) }
    private val priceLevelsViewModel: IPriceLevelsViewModel by assistedViewModel<PriceLevelsViewModel> { priceLevelsFactory.create(instrumentId) }
    /**
     * The instrument id is wrapped in lazy so it is only read when the news view model is first
     * created.
     */
    private val newsSectionViewModel: INewsSectionViewModel by newsSectionViewModels(lazy { instrumentId })
    /**
     * These two view models take the Int "newInstrumentId" argument rather than the String
     * instrumentId; Bundle.getInt returns 0 when the key is absent.
     */
    private val instrumentOpenPositionsViewModel: InstrumentOpenPositionsViewModel by assistedViewModel<InstrumentOpenPositionsViewModel> { instrumentOpenPositionsFactory.create(requireArguments().getInt("newInstrumentId")) }
    private val instrumentPendingOrdersViewModel: InstrumentPendingOrdersViewModel by assistedViewModel<InstrumentPendingOrdersViewModel> { instrumentPendingOrdersFactory.create(requireArguments().getInt("newInstrumentId")) }

    /**
     * The chart child fragment reaches the ticket through this provider property, which forwards
     * to the main view model's channel.
     */
    override val chartCommunication: IChartCommunication
        get() = newOrderLegacyViewModel.chartCommunication

    override fun shouldHideToolbar(): Boolean = false

    /**
     * Set in onCreateView; onPause, onResume and the observers all assume it has already been
     * assigned.
     */
    private lateinit var binding: NewOrderLegacyFragmentBinding

    /**
     * Created in onViewCreated before the guideline check, so it always exists by the time onPause
     * removes it.
     */
    private lateinit var scrollChangeListener: ViewTreeObserver.OnScrollChangedListener

    private var calculator: ICalculator? = null

    /**
     * Reading the calculator touches the lazy main view model, which creates it before
     * super.onCreate runs; the performance trace spans this whole step.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("NewOrderFragment_onCreate")
        calculator = newOrderLegacyViewModel.calculator
        super.onCreate(savedInstanceState)
        trace.stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val trace = FirebasePerformance.startTrace("NewOrderFragment_onCreateView")
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent and without attaching; the fragment framework adds the returned
        // root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.new_order_legacy_fragment, null, false)
        binding.setViewModel(newOrderLegacyViewModel)
        // Using the view lifecycle stops the layout's bindings from updating once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        trace.stop()
        return binding.root
    }

    /**
     * Drops any undelivered results for the three confirmation keys so they are not delivered
     * after this fragment is destroyed.
     */
    override fun onDestroy() {
        clearFragmentResults()
        super.onDestroy()
    }

    /**
     * Cancels a pending scroll restore and detaches the scroll listener, so guideline updates stop
     * until onResume restores them again.
     */
    override fun onPause() {
        binding.scrollView?.removeCallbacks(restoreScrollRunnable)
        binding.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangeListener)
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * Order matters: data is refreshed first, then the chart fragment is placed, and the chart
     * state is restored last, only for layouts that have the guideline.
     */
    override fun onResume() {
        val trace = FirebasePerformance.startTrace("NewOrderFragment_onResume")
        super.onResume()
        analytics.trackOrientationChanged(requireActivity().isPortrait, instrumentId)
        reloadViewModels()
        addChartFragment()
        if (isGuidelineMissing) {
            trace.stop()
        } else {
            updateChartState()
            trace.stop()
        }
    }

    /**
     * The three parcelable result listeners are registered again on every start.
     */
    override fun onStart() {
        super.onStart()
        registerListeners()
    }

    /**
     * The scroll listener is created on every path, but the sections, observers and dialog
     * listeners are only set up when the layout has a chart guideline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("NewOrderFragment_onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        scrollChangeListener = createScrollListener()
        if (isGuidelineMissing) {
            trace.stop()
        } else {
            // A landscape configuration is only logged as an error; setup continues anyway.
            if (!requireContext().isPortrait) {
                logger.e(RuntimeException("Wrong orientation for New Order: ${resources.configuration.orientation}"))
            }
            bindSubViews()
            observeViewModel()
            registerChildFragmentListeners()
            trace.stop()
        }
    }

    /**
     * Many of the binding's views are nullable, and the many !! calls below depend on this check
     * having passed first.
     */
    private val isGuidelineMissing
        get() = binding.chartGuideline == null

    /**
     * Reuses the chart fragment found by the tag when it is still in the child manager, otherwise
     * creates one for this instrument; replace then puts it in the container on every resume, and
     * commit applies it asynchronously.
     */
    private fun addChartFragment() {
        val fragmentTag = "NEW_ORDER_LEGACY_CHART_FRAGMENT"
        val existingFragment = childFragmentManager.findFragmentByTag(fragmentTag) as? ChartFragment
        val fragment = (existingFragment ?: ChartFragment.newInstance(instrumentId, false))
        childFragmentManager.beginTransaction().apply {
            replace(R.id.chart_fragment_container, fragment, fragmentTag)
        }.commit()
    }


    /**
     * A single runnable instance is kept so that onPause can remove exactly the one that
     * updateChartState posted.
     */
    private val restoreScrollRunnable = Runnable { restoreScrollPosition() }

    /**
     * These results come from dialogs in the child fragment manager; because the listeners are
     * tied to the view lifecycle, they go away with the view.
     */
    private fun registerChildFragmentListeners() {
        childFragmentManager.setFragmentResultListener(
            "CONFIRM_DIALOG_REQ_KEY",
            viewLifecycleOwner,
            FragmentResultListener(::onConfirmDialogResult)
        )
        childFragmentManager.setFragmentResultListener(
            "CANCEL_DIALOG_REQ_KEY",
            viewLifecycleOwner,
            FragmentResultListener(::onCancelDialogResult)
        )
    }

    /**
     * A close-positions confirmation passes its parcelable result to closeOrderPanel.
     */
    private fun registerClosePositionsResultListener() {
        val closePositionsOrder = ConfirmationResultKeys.ClosePositionsOrder
        setFragmentResultListenerForParcelable(
            closePositionsOrder.requestKey,
            closePositionsOrder.resultKey,
            newOrderLegacyViewModel::closeOrderPanel
        )
    }

    /**
     * An open-new-order confirmation passes its result to swapInvestmentMode.
     */
    private fun registerOpenNewOrderResultListener() {
        val newOrder = ConfirmationResultKeys.OpenNewOrder
        setFragmentResultListenerForParcelable(
            newOrder.requestKey,
            newOrder.resultKey,
            newOrderLegacyViewModel::swapInvestmentMode
        )
    }

    /**
     * A switch-to-volume confirmation passes its result to refreshOrderUseCase.
     */
    private fun registerSwitchToVolumeResultListener() {
        val switchResult = ConfirmationResultKeys.SwitchToVolume
        setFragmentResultListenerForParcelable(
            switchResult.requestKey,
            switchResult.resultKey,
            newOrderLegacyViewModel::refreshOrderUseCase
        )
    }

    /**
     * A contracted chart gets its saved height back through the guideline. An expanded chart first
     * shows the overlay, which restoreScrollPosition hides again. Posting to the scroll view
     * defers the restore until after the pending layout pass.
     */
    private fun updateChartState() {
        val chartState = newOrderLegacyViewModel.chartState
        if (chartState is Contracted) {
            binding.chartGuideline!!.setGuidelineBegin(chartState.height)
        } else if (chartState is Expanded) {
            binding.chartOverlay!!.visibility = View.VISIBLE
        } else if (chartState == NotInitialized) {
            // Nothing to restore before the chart is initialized
        }
        binding.scrollView!!.post(restoreScrollRunnable)
    }

    /**
     * When the chart was expanded, the overlay is hidden and the expanded constraints are
     * reapplied before scrolling. The listener is attached only after the programmatic scroll.
     */
    private fun restoreScrollPosition() {
        val viewModel = newOrderLegacyViewModel
        val state = viewModel.chartState
        val scrollView = binding.scrollView!!
        if (state is Expanded) {
            binding.chartOverlay!!.isVisible = false
            expandChart()
        }
        scrollView.scrollTo(0, state.scrollY)
        // The one-pixel step back makes the scroll position change even when the saved value
        // matches the current one. For example, a saved scrollY of 300 ends at 299 when that is
        // within range.
        scrollView.scrollBy(0, -1)
        view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangeListener)
    }

    /**
     * Cloning and then clearing the chart_layout constraints leaves only the size set below;
     * visibility 0 is View.VISIBLE.
     */
    private fun setChartExpanded(expand: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        constraintSet.clear(R.id.chart_layout)
        constraintSet.setVisibility(R.id.chart_layout, 0)
        if (expand) {
            // A width of 0 in a ConstraintSet means match-constraint; when collapsing, the height
            // comes from the chart state saved in the view model.
            constraintSet.constrainWidth(R.id.chart_layout, 0)
        } else {
            constraintSet.constrainHeight(R.id.chart_layout, newOrderLegacyViewModel.chartState.height)
        }
        constraintSet.applyTo(binding.constraintLayout)
    }

    private fun createScrollListener(): ViewTreeObserver.OnScrollChangedListener {
        return ViewTreeObserver.OnScrollChangedListener { onScrollChanged() }
    }


    /**
     * Every section is tied to the view lifecycle; each view must exist in the layout, which the
     * guideline check is assumed to imply.
     */
    private fun bindSubViews() {
        binding.expirationDateView!!.bind(expirationDateViewModel, viewLifecycleOwner)
        binding.statisticsView!!.bind(statisticViewModel, viewLifecycleOwner)
        binding.priceAlertsView!!.bind(priceAlertsViewModel, viewLifecycleOwner)
        binding.minMaxView!!.setViewModel(minMaxViewModel, viewLifecycleOwner)
        binding.ticketDetails!!.priceLevelsSection.priceLevelsView.bindViewModel(priceLevelsViewModel, viewLifecycleOwner)
        binding.newsSectionView!!.setViewModel(newsSectionViewModel, viewLifecycleOwner)
    }

    private fun observeViewModel() {
        // Navigation events are asserted non-null and sent to the shared navigation handler.
        newOrderLegacyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it!!)
        }
        newOrderLegacyViewModel.amountInvestmentDialogLive.observe(viewLifecycleOwner) {
            // Each emission builds a new amount dialog, configured from the emitted state plus
            // this fragment's instrument id.
            val dialog = AmountInvestmentEditDialog().apply {
                startPrimaryValue = it.primaryValue
                scale = it.volumePrecision
                instrumentId = this@NewOrderLegacyFragment.instrumentId
                limitPrice = it.openPrice
                execution = it.execution
            }
            dialog.show(childFragmentManager, dialog.tag)
        }
        newOrderLegacyViewModel.valueChooserDialogLive.observe(viewLifecycleOwner) {
            // Scale and zero-stripping come from the event, and the event's calculator drives the
            // dialog's value.
            BigDecimalEditDialog2(
                scale = it.scale,
                stripZeros = it.stripZeros
            ).apply {
                setCalculator(it.valueCalculator)
            }
                .show(childFragmentManager, "BigDecimalEditDialog2")
        }
        newOrderLegacyViewModel.addToGroupLive.observe(viewLifecycleOwner) {
            handleNavigationEvent(
                AddToGroupDialogDirection(
                    instrumentName = it.instrumentName,
                    instrumentId = it.instrumentId,
                    location = it.referrerScreen
                )
            )
        }
        // True expands and false collapses; the delayed transition animates the constraint change
        // made by setChartExpanded.
        newOrderLegacyViewModel.chartLive.observe(viewLifecycleOwner) {
            TransitionManager.beginDelayedTransition(binding.constraintLayout)
            if (it) {
                expandChart()
            } else {
                collapseChart()
            }
        }
        // The bar's content is bound, and then the content's top padding is changed to make room
        // for the bar or not.
        newOrderLegacyViewModel.marketBarLive.observe(viewLifecycleOwner) {
            binding.closedMarketBar!!.bindMarketBar(it)
            setMarketBarVisible(it)
        }
        // The boolean picks the newer instrument lists or the older sections for both open
        // positions and pending orders.
        newOrderLegacyViewModel.portfolioVariantLive.observe(viewLifecycleOwner) {
            updateOpenPositionsView(it)
            updatePendingOrdersView(it)
        }
        priceAlertsViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it!!)
        }
        newsSectionViewModel.getNavigationEvent().observe(viewLifecycleOwner) {
            // The news event is cast to NavDirections; an event of another type would throw
            // ClassCastException.
            handleNavigationEvent(it as NavDirections)
        }
        // The details margin, the header's visibility and the header's message text all follow the
        // same emission; the header view is bound as a FractionalsInfoFragmentBinding to reach its
        // message field.
        newOrderLegacyViewModel.fractionalsInfoSectionLive.observe(viewLifecycleOwner) {
            setFractionalsInfoMargin(it.visible)
            binding.headerView!!.isVisible = it.visible
            DataBindingUtil.bind<FractionalsInfoFragmentBinding>(binding.headerView!!)!!.message.text = it.infoText
        }
        observeTradeButtons()
        instrumentOpenPositionsViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it!!)
        }
        instrumentPendingOrdersViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it!!)
        }
    }

    /**
     * The trade row: each button shows its side's word and price and trades on that side; the volume
     * field shows the ticket's volume (the amount while investing an amount) and opens its edit dialog.
     */
    private fun observeTradeButtons() {
        val root = binding.root
        // The trade row is looked up by view tag, not by binding id, so these views must carry
        // exactly these tags.
        val buy = root.findViewWithTag<android.widget.Button>("buyButton")
        val sell = root.findViewWithTag<android.widget.Button>("sellButton")
        val volume = root.findViewWithTag<android.widget.EditText>("volumeInput")
        buy.setOnClickListener { newOrderLegacyViewModel.buy() }
        sell.setOnClickListener { newOrderLegacyViewModel.sell() }
        volume.setOnClickListener { newOrderLegacyViewModel.showVolumeDialog() }
        // The label is the button's own string resource, or the side's default word when that
        // resolves to empty. With price shown it becomes, for example, "Buy 1.2345", and
        // toPlainString keeps a price like 1E+3 printed as 1000.
        fun android.widget.Button.bind(button: TradingBtn, word: Int) {
            isEnabled = button.enabled
            val text = getString(button.btnText).ifEmpty { getString(word) }
            setText(if (button.priceVisibility) "$text ${button.price.toPlainString()}" else text)
        }
        newOrderLegacyViewModel.tradingButtonsLive.observe(viewLifecycleOwner) {
            buy.bind(it.buy, R.string.buy)
            sell.bind(it.sell, R.string.sell)
        }
        newOrderLegacyViewModel.amountInvestmentStateLive.observe(viewLifecycleOwner) {
            // A null value clears the field instead of showing "null".
            val value = if (it.amountInvestmentSelected) it.price else it.volume
            volume.setText(value?.toPlainString().orEmpty())
        }
        // The details' margin row: the margin the calculator gives for the ticket's volume, in the account's currency.
        val margin = root.findViewWithTag<android.widget.TextView>("marginValue")
        newOrderLegacyViewModel.instrumentLive.observe(viewLifecycleOwner) {
            // A null margin shows "-". Otherwise the value is followed by the currency, for
            // example "12.50 USD"; a null currency leaves a trailing space.
            margin.text = it.margin?.let { value -> "${value.toPlainString()} ${it.accountCurrency.orEmpty()}" } ?: "-"
        }
    }

    /**
     * The top margin sums the float dimensions before truncating, so 48.5 plus 16.0 gives 64. When
     * the details layout is missing or lacks margin params, nothing changes.
     */
    private fun setFractionalsInfoMargin(fractionalsInfoVisible: Boolean) {
        val params = binding.detailsLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = (if (fractionalsInfoVisible) {
            resources.getDimension(com.pelvonex.xui.R.dimen.fractionals_info_height) +
                resources.getDimension(com.pelvonex.xui.R.dimen.section_top_margin)
        } else {
            resources.getDimension(com.pelvonex.xui.R.dimen.section_top_margin)
        }).toInt()
    }

    /**
     * Only a contracted chart follows the scroll. The view model turns scrollY and the header's
     * visibility into the two guideline offsets, and a focused open-positions view loses focus and
     * its keyboard while the page scrolls.
     */
    private fun onScrollChanged() {
        val chartState = newOrderLegacyViewModel.chartState
        if (chartState is Contracted) {
            val guidelineState =
                newOrderLegacyViewModel.getGuidelineState(binding.scrollView!!.scrollY,
                    binding.headerView!!.isVisible)
            binding.chartGuideline!!.setGuidelineBegin(guidelineState.chartOffset)
            binding.detailsGuideline!!.setGuidelineBegin(guidelineState.guidelineOffset)
            if (binding.instrumentOpenPositionsView?.hasFocus() == true) {
                binding.instrumentOpenPositionsView!!.hideKeyboard(0)
                binding.instrumentOpenPositionsView!!.clearFocus()
            }
        }
    }

    /**
     * Each listener forwards a parcelable confirmation result to a view-model method.
     */
    private fun registerListeners() {
        registerSwitchToVolumeResultListener()
        registerOpenNewOrderResultListener()
        registerClosePositionsResultListener()
    }

    private fun clearFragmentResults() {
        clearResults(
            ConfirmationResultKeys.SwitchToVolume.requestKey,
            ConfirmationResultKeys.OpenNewOrder.requestKey,
            ConfirmationResultKeys.ClosePositionsOrder.requestKey
        )
    }

    /**
     * Each dimension is truncated to whole pixels before summing. With margin 16, padding 8,
     * legacy_chart_ratio 200 and extra 4, the top padding is 228 with the bar and 212 without it;
     * the other three sides keep their padding.
     */
    private fun setMarketBarVisible(bar: MarketBar) {
        val contentLayout = binding.contentLayout!!
        val defaultMargin = contentLayout.resources.getDimension(com.pelvonex.xui.R.dimen.default_margin).toInt()
        val defaultPadding = contentLayout.resources.getDimension(com.pelvonex.xui.R.dimen.default_padding).toInt()
        val legacyChartRatio = contentLayout.resources.getDimension(com.pelvonex.xui.R.dimen.legacy_chart_ratio).toInt()
        val extraPadding = contentLayout.resources.getDimension(com.pelvonex.xui.R.dimen.extra_padding).toInt()
        contentLayout.setPadding(
            contentLayout.paddingLeft,
            (if (bar.isVisible) {
                defaultMargin + defaultPadding + legacyChartRatio + extraPadding
            } else {
                defaultPadding + legacyChartRatio + extraPadding
            }),
            contentLayout.paddingRight,
            contentLayout.paddingBottom
        )
    }

    /**
     * The newer view gets its view model set on each emission; the older one is rebound with the
     * view lifecycle and shown.
     */
    private fun updateOpenPositionsView(isNewPortfolioEnabled: Boolean) {
        if (isNewPortfolioEnabled) {
            binding.openPositionsView!!.visibility = View.GONE
            binding.instrumentOpenPositionsView!!.visibility = View.VISIBLE
            binding.instrumentOpenPositionsView!!.setViewModel(instrumentOpenPositionsViewModel)
        } else {
            binding.instrumentOpenPositionsView!!.visibility = View.GONE
            binding.openPositionsView!!.apply {
                visibility = View.VISIBLE
                bindViewModel(openPositionsViewModel, viewLifecycleOwner)
            }
        }
    }

    /**
     * This mirrors updateOpenPositionsView for pending orders, swapping the same pair of old and
     * new views.
     */
    private fun updatePendingOrdersView(isNewPortfolioEnabled: Boolean) {
        if (isNewPortfolioEnabled) {
            binding.pendingOrdersView!!.visibility = View.GONE
            binding.instrumentPendingOrdersView!!.visibility = View.VISIBLE
            binding.instrumentPendingOrdersView!!.setViewModel(instrumentPendingOrdersViewModel)
        } else {
            binding.instrumentPendingOrdersView!!.visibility = View.GONE
            binding.pendingOrdersView!!.apply {
                visibility = View.VISIBLE
                bind(pendingOrdersViewModel, viewLifecycleOwner)
            }
        }
    }

    /**
     * The dialog's string under CONFIRM_DIALOG_BUNDLE_KEY is parsed with parseDecimalOrZero and
     * becomes the ticket's primary value.
     */
    private fun onConfirmDialogResult(requestKey: String, bundle: Bundle) {
        val amount = bundle.getString("CONFIRM_DIALOG_BUNDLE_KEY").parseDecimalOrZero()
        newOrderLegacyViewModel.setPrimaryValue(amount)
    }

    /**
     * Cancelling the value dialog resets the ticket's volume instead of keeping a partial edit.
     */
    private fun onCancelDialogResult(requestKey: String, bundle: Bundle) {
        newOrderLegacyViewModel.resetVolume()
    }

    /**
     * Runs on every resume, so each section reloads its data for the instrument whenever the
     * screen returns to the foreground.
     */
    private fun reloadViewModels() {
        statisticViewModel.refresh()
        openPositionsViewModel.refresh()
        pendingOrdersViewModel.onRefresh()
        priceAlertsViewModel.onDismiss()
        minMaxViewModel.submitInstrumentId()
        priceLevelsViewModel.refresh()
        newsSectionViewModel.loadNews()
    }

    /**
     * The view model state changes first, so setChartExpanded reads the collapsed chart height
     * from it.
     */
    private fun collapseChart() {
        newOrderLegacyViewModel.collapseChart()
        setChartExpanded(false)
        analytics.trackOrientationChanged(requireActivity().isPortrait, instrumentId)
    }

    /**
     * Calls dismiss on the view model before applying the full-width constraints.
     */
    private fun expandChart() {
        newOrderLegacyViewModel.dismiss()
        setChartExpanded(true)
        analytics.trackScreenOpened()
    }

    /**
     * The String instrument id comes from the generated navigation arguments class.
     */
    private fun readInstrumentId(): String {
        val args = requireArguments()
        return NewOrderLegacyFragmentArgs.fromBundle(args).instrumentId
    }

    companion object
}
