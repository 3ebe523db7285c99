/*
 * Shows the details screen for one position: a chart hosted as a child fragment, a scroll view
 * whose offset sets the chart's height while it is contracted, a details list, a modify button and
 * a value-entry dialog. The view model is built for this fragment from the two navigation
 * arguments and a ChartScrollCalculator made from dimension resources. It keeps the chart state,
 * which the fragment reads back on every portrait resume. Its LiveData streams drive expand and
 * collapse, navigation and list content, while the fragment passes clicks, scroll offsets and
 * modify-positions confirmation results back to it.
 */
package com.pelvonex.xmobile2.ui.positiondetails

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.pelvonex.architecture.ui.fragment.ext.removeResultListener
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResultKeys
import com.pelvonex.savingsportfolio.ui.allocation.changeallocation.dialog.BigDecimalEditDialog2
import com.pelvonex.utils.android.extensions.isLandscape
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.PositionDetailsFragmentBinding
import com.pelvonex.xmobile2.ui.detailslist.DetailsListAdapter
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartFragment
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Contracted
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.Expanded
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.state.NotInitialized
import com.pelvonex.xmobile2.ui.neworderlegacy.marketbar.MarketBar
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics
import com.pelvonex.xmobile2.ui.positiondetails.button.DetailsButton
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.resetRecyclerView
import com.pelvonex.xui.R as XuiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PositionDetailsFragment : Hilt_PositionDetailsFragment(R.layout.position_details_fragment), IChartCommunicationProvider {

    /**
     * The factory ignores the SavedStateHandle and builds the view model from the navigation
     * arguments plus a scroll calculator, so the view model is created lazily on first access and
     * must not be touched before the fragment has arguments and resources.
     */
    private val viewModel: IPositionDetailsViewModel by viewModels<PositionDetailsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // getDimension returns pixels as a float, and toInt truncates them, so a value of
                // 48.6 becomes 48.
                val calculator = ChartScrollCalculator(
                    resources.getDimension(XuiR.dimen.b).toInt(),
                    resources.getDimension(XuiR.dimen.c).toInt(),
                    resources.getDimension(XuiR.dimen.g).toInt(),
                )
                // The unchecked cast holds because viewModels<PositionDetailsViewModel> only ever
                // requests that class from this factory.
                return factory.create(primaryArgument, secondaryArgument, calculator) as T
            }
        }
    }

    @Inject lateinit var stringFormatter: IStringFormatter
    @Inject lateinit var positionDetailsAnalytics: IPositionDetailsAnalytics
    @Inject internal lateinit var factory: PositionDetailsViewModel.IPositionDetailsViewModelFactory

    /**
     * Assigned in onViewCreated, because it reads the binding, and then added in applyChartState
     * and removed in onPause.
     */
    private lateinit var scrollChangeListener: OnScrollChangedListener
    /**
     * The callback given to the delegate hands the binding to refreshList, which resets the
     * details RecyclerView.
     */
    private val binding by viewBindingDelegate(PositionDetailsFragmentBinding::bind) { it.refreshList() }
    private val detailsListAdapter = DetailsListAdapter()
    /**
     * Holds the single open value dialog, so a later dialogEvent updates it instead of stacking a
     * second one. It is set back to null when that dialog is dismissed.
     */
    private var editDialog: BigDecimalEditDialog2? = null
    /**
     * Used only for the delayed chart attach. onPause clears everything pending on it.
     */
    private val handler = Handler()
    override val featureKey get() = FeatureKey.TRADING
    override fun isPortraitLocked(): Boolean = false

    /**
     * Both arguments are parsed again from the bundle on each read, and requireArguments throws if
     * the fragment has no arguments.
     */
    private val primaryArgument get() = PositionDetailsFragmentArgs.fromBundle(requireArguments()).primaryArg
    private val secondaryArgument get() = PositionDetailsFragmentArgs.fromBundle(requireArguments()).secondaryArg
    private val expandedOffset get() = resources.getDimension(XuiR.dimen.a).toInt()

    /**
     * Exposes the view model's chart channel through IChartCommunicationProvider.
     */
    override val chartCommunication: IChartCommunication get() = viewModel.chartCommunication

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is the first access to viewModel, so the lazy factory above runs here, before
        // super.onCreate.
        viewModel.provideCalculator()
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so confirmation results are received
        // for the fragment's whole life, not just while its view exists.
        setModifyOrderResultListener()
    }

    override fun onDestroy() {
        removeResultListener(ConfirmationResultKeys.ModifyPositions.requestKey)
        super.onDestroy()
    }

    private fun setModifyOrderResultListener() =
        setFragmentResultListener(ConfirmationResultKeys.ModifyPositions.requestKey) { _, intentBundle ->
            intentBundle.getParcelableCompat(
                ConfirmationResultKeys.ModifyPositions.resultKey,
                ConfirmationResult.ModifyPositions::class.java
            )
                ?.run {
                    // Any non-null ModifyPositions parcel triggers a resubmit whatever its
                    // content. A missing key leaves the result ignored.
                    viewModel.submitChanges()
                }
        }

    override fun onPause() {
        // scrollView is nullable because only some layouts contain it. Detaching the listener here
        // stops scroll events from changing chart state while the fragment is paused.
        binding.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangeListener)
        // A null token removes every pending callback, which cancels a chart attach that has not
        // yet run within its 100 ms delay.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The chart is attached on every resume. The saved chart state is restored and analytics
        // tracked only in portrait.
        scheduleChartAttach()
        if (!requireContext().isLandscape) {
            applyChartState()
            positionDetailsAnalytics.trackPositionScreen(!requireActivity().isLandscape)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setup(viewModel)

        // Created here rather than at field initialisation because its body reads the binding,
        // which exists only once there is a view.
        scrollChangeListener = createScrollListener()

        observeViewModel()
        // The details views are nullable binding fields, so the list, toggle and market bar are
        // wired only in portrait.
        if (!requireContext().isLandscape) {
            observeDetails()
        }
    }

    /**
     * On API 33 and above the typed overload is used, and older versions fall back to the untyped
     * call with the reified T.
     */
    private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            val value = getParcelable<T>(key)
            value
        }

    private fun PositionDetailsFragmentBinding.setup(viewModel: IPositionDetailsViewModel) {
        // Gives the data-binding layout the view model and the view lifecycle owner, so its
        // LiveData expressions update only while the view is alive.
        this.viewModel = viewModel
        lifecycleOwner = viewLifecycleOwner
    }

    private fun applyChartState() {
        val chartState = viewModel.chartState
        // Contracted restores the guideline at the saved height. Expanded first shows the overlay,
        // which is hidden again below if a scroll view exists.
        when (chartState) {
            NotInitialized -> Unit
            is Contracted -> binding.chartGuideline?.setGuidelineBegin(chartState.height)
            is Expanded -> binding.chartOverlay?.isVisible = true
        }
        binding.scrollView?.also { scrollView ->
            if (chartState is Expanded) {
                binding.chartOverlay!!.isVisible = false
                expand()
            }
            // The saved scroll offset is restored before the scroll listener is added.
            scrollView.scrollTo(0, chartState.scrollY)
            view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangeListener)
        }
    }

    // Rebuilds the chart container's constraints for the expanded or contracted size.
    private fun updateConstraints(expand: Boolean) = ConstraintSet().apply {
        // Clones the current layout so only A0 changes. clear removes every constraint on A0, and
        // a width of 0 means match-constraint.
        clone(binding.rootLayout)
        clear(R.id.A0)
        constrainWidth(R.id.A0, 0)
        if (expand) {
            constrainHeight(R.id.A0, expandedOffset)
        } else {
            // The contracted height is read from chartState, so contractChart must already have
            // run, as collapse() ensures.
            constrainHeight(R.id.A0, viewModel.chartState.height)
        }
    }.applyTo(binding.rootLayout)

    private fun createScrollListener(): OnScrollChangedListener = OnScrollChangedListener {
        // Only a contracted chart follows scrolling: onScroll maps scrollY to the guideline's
        // begin offset in pixels. Expanded and uninitialised states ignore it.
        if (viewModel.chartState is Contracted) {
            binding.scrollView?.also { container ->
                binding.chartGuideline?.setGuidelineBegin(
                    viewModel.onScroll(container.scrollY)
                )
            }
        }
    }

    private fun PositionDetailsFragmentBinding.refreshList() {
        detailsRecyclerView?.resetRecyclerView()
    }

    private fun expand() {
        viewModel.expandChart()
        updateConstraints(true)
        positionDetailsAnalytics.showFullScreenChart()
    }

    private fun collapse() {
        // contractChart runs before updateConstraints(false) because the constraint height is read
        // from the state it sets.
        viewModel.contractChart()
        updateConstraints(false)
        positionDetailsAnalytics.trackPositionScreen(!requireActivity().isLandscape)
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.chartExpandedState.observe(viewLifecycleOwner) { isExpanded ->
            TransitionManager.beginDelayedTransition(binding.rootLayout)
            if (isExpanded) expand() else collapse()
        }
        viewModel.detailsButton.observe(viewLifecycleOwner) { button ->
            binding.modifyButton.bind(button)
        }
        // Add-to-group events are turned into a dialog direction and sent through the same
        // navigation handler.
        viewModel.addToGroupEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(
                AddToGroupDialogDirection(
                    it.instrumentName,
                    it.instrumentId,
                    it.referrerScreen
                )
            )
        }
    }

    private fun observeDetails() {
        binding.detailsToggle?.setOnClickListener { viewModel.onDetailsButtonClick() }
        setupRecyclerView()
        viewModel.basicDetails.observe(viewLifecycleOwner) {
            binding.basicDetailsView?.bind(it)
        }
        viewModel.dialogEvent.observe(viewLifecycleOwner) {
            showValueCalculator(it)
        }
        viewModel.detailsList.observe(viewLifecycleOwner) {
            detailsListAdapter.submitList(it)
        }
        viewModel.detailsButtonState.observe(viewLifecycleOwner) {
            // The list and its divider are shown or hidden together. The toggle text is resolved
            // from the state's title through the string formatter.
            binding.detailsRecyclerView?.isVisible = it.expanded
            binding.detailsDivider?.isVisible = it.expanded
            binding.detailsToggle?.text = stringFormatter.getString(it.title)
        }
        viewModel.marketBar.observe(viewLifecycleOwner) {
            binding.closedMarketBar?.bindMarketBar(it)
            // The content's top padding switches between two dimensions depending on whether the
            // market bar is visible.
            binding.contentContainer?.updateMarketBarPadding(it)

        }
    }

    private fun View.updateMarketBarPadding(marketBar: MarketBar) {
        val value = when (marketBar.isVisible) {
            true -> resources.getDimension(XuiR.dimen.e).toInt()
            false -> resources.getDimension(XuiR.dimen.f).toInt()
        }
        // Only the top padding is replaced, and the left, right and bottom padding stay as they
        // are.
        setPadding(paddingLeft, value, paddingRight, paddingBottom)
    }

    private fun AppCompatTextView.bind(button: DetailsButton) = apply {
        isEnabled = button.isEnabled
        setText(button.text)
        // The click listener is set again on each emission and always routes to viewModel.modify.
        setOnClickListener { viewModel.modify() }
    }

    private fun showValueCalculator(calculator: IValueCalculator) {
        // If a dialog is already held, only its calculator is swapped. When editDialog is null,
        // the safe call yields null and a new dialog is built and shown.
        editDialog
            ?.setCalculator(calculator)
            ?: BigDecimalEditDialog2().apply {
                setCalculator(calculator)
                show(childFragmentManager, "BigDecimalEditDialog2")
                // On dismiss the reference is cleared so the next event opens a fresh dialog, and
                // the view model is told to reset its dialog state.
                setDismissCallback {
                    editDialog = null
                    viewModel.dismissDialogs()
                }
            }.also {
                editDialog = it
            }
    }

    private fun setupRecyclerView() {
        binding.detailsRecyclerView?.apply {
            // Nested scrolling is off so the list moves with the enclosing scroll view. A null
            // item animator applies list updates without animation.
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = detailsListAdapter
            itemAnimator = null
            setHasFixedSize(false)
        }
    }

    private fun scheduleChartAttach() {
        // The attach is posted 100 ms later, so a pause within that window cancels it through
        // removeCallbacksAndMessages.
        handler.postDelayed({ attachChartFragment() }, 100L)
    }

    private fun attachChartFragment() {
        // Reuses a chart child found by its tag, for example after recreation, and otherwise
        // creates one for primaryArgument. It is then placed into o7 under the same tag, and the
        // commit itself is asynchronous.
        val chartFragment = childFragmentManager.findFragmentByTag("POSITION_DETAILS_CHART_FRAGMENT") as? ChartFragment
            ?: ChartFragment.newInstance(primaryArgument)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.o7, chartFragment, "POSITION_DETAILS_CHART_FRAGMENT")
            commit()
        }
    }
}
