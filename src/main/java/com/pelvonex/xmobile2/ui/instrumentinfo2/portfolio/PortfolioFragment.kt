/*
 * Shows a fund's portfolio chart as five weighted bars with labels, switched between sectors and
 * holdings by two tab labels. The view model comes from the injected assisted factory keyed by the
 * instrumentId argument. onViewCreated binds the tabs, chart, empty state and loader to the view
 * model's LiveData, then calls load(). Tab clicks write straight into the view model's selection,
 * which drives both the tab highlight and, through chartData, the bars.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xui.empty.EmptyView
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The portfolio page of the instrument info pager: the sectors and holdings charts of a fund, one
 * at a time, or the empty view when the fund has neither (or loading failed).
 */
@AndroidEntryPoint
class PortfolioFragment : Hilt_PortfolioFragment(R.layout.portfolio_fragment) {

    @Inject
    internal lateinit var viewModelFactory: PortfolioViewModel.IPortfolioViewModelFactory

    private val args by navArgs<PortfolioFragmentArgs>()

    /**
     * Typed as the interface but created as PortfolioViewModel; the factory ignores modelClass and
     * casts whatever create returns to T.
     */
    private val viewModel: IPortfolioViewModel by viewModels<PortfolioViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.instrumentId) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<View>(R.id.portfolioContent)
        val emptyView = view.findViewById<EmptyView>(R.id.portfolioEmptyView)
        val sectorsTab = view.findViewById<TextView>(R.id.portfolioSectorsTab)
        val holdingsTab = view.findViewById<TextView>(R.id.portfolioHoldingsTab)
        // Configured once per view with the icon and the no-data text; afterwards only its
        // visibility changes.
        emptyView.setup(
            EmptyViewSettings(
                com.pelvonex.xui.R.drawable.ic_empty_state,
                com.pelvonex.localizations.R.string.key_facts_no_data
            )
        )
        // The cast lets the fragment write the selection itself; it succeeds because
        // PortfolioViewModel.selectedChart returns its own MutableLiveData.
        @Suppress("UNCHECKED_CAST")
        val selectedChart = viewModel.selectedChart() as androidx.lifecycle.MutableLiveData<Int>
        // Setting the selection is all a tab click does; the observer below and chartData react to
        // the new value.
        sectorsTab.setOnClickListener { selectedChart.value = PortfolioViewModel.SECTORS_CHART }
        holdingsTab.setOnClickListener { selectedChart.value = PortfolioViewModel.HOLDINGS_CHART }
        // The selected tab is opaque and the other dimmed: selected = HOLDINGS_CHART (1) gives
        // sectors 0.5 and holdings 1.
        selectedChart.observe(viewLifecycleOwner) { selected ->
            sectorsTab.alpha = if (selected == PortfolioViewModel.SECTORS_CHART) 1f else UNSELECTED_ALPHA
            holdingsTab.alpha = if (selected == PortfolioViewModel.HOLDINGS_CHART) 1f else UNSELECTED_ALPHA
        }
        // chartData already follows the selection, so a tab switch rebinds the bars without the
        // fragment choosing a series.
        viewModel.chartData().observe(viewLifecycleOwner) { data -> bindChart(view, data as ChartBarSectionData) }
        // Reads the current value of both flags, not just the one that fired, so either observer
        // decides with full state; an empty page or a failed load shows the empty view, and null
        // counts as false.
        val showEmpty = {
            val isEmpty = viewModel.isEmpty().value == true || viewModel.error().value == true
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            content.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        viewModel.isEmpty().observe(viewLifecycleOwner) { showEmpty() }
        viewModel.error().observe(viewLifecycleOwner) { showEmpty() }
        // A null loading value counts as not loading.
        viewModel.isLoading().observe(viewLifecycleOwner) { loading ->
            if (loading == true) showLoader() else hideLoader()
        }
        viewModel.load()
    }

    /**
     * Binds the five label and weight pairs to the five fixed bars and labels by position: section
     * N goes to BAR_IDS[N-1] and LABEL_IDS[N-1].
     */
    private fun bindChart(view: View, data: ChartBarSectionData) {
        val sections = listOf(
            data.section1Label to data.section1Weight,
            data.section2Label to data.section2Weight,
            data.section3Label to data.section3Weight,
            data.section4Label to data.section4Weight,
            data.section5Label to data.section5Weight
        )
        sections.forEachIndexed { index, (label, weight) ->
            val bar = view.findViewById<View>(BAR_IDS[index])
            // The bar must sit in a LinearLayout, or this cast throws; assigning layoutParams
            // again requests a new layout, so the changed weight is applied.
            bar.layoutParams = (bar.layoutParams as LinearLayout.LayoutParams).apply { this.weight = weight.toFloat() }
            // A weight of zero or less hides the bar, and a GONE bar takes no part in the row's
            // weight sharing, so for weights 3, 1, 0, 0, 0 only two bars show.
            bar.visibility = if (weight > 0.0) View.VISIBLE else View.GONE
            val labelView = view.findViewById<TextView>(LABEL_IDS[index])
            labelView.text = label
            // An empty label collapses its text view instead of leaving a blank slot.
            labelView.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        /**
         * Alpha of the tab that is not selected; the selected tab uses 1f.
         */
        const val UNSELECTED_ALPHA = 0.5f
        /**
         * Index i of BAR_IDS and LABEL_IDS serves section i+1, so each array needs the five
         * entries bindChart indexes.
         */
        val BAR_IDS = intArrayOf(R.id.portfolioBar1, R.id.portfolioBar2, R.id.portfolioBar3, R.id.portfolioBar4, R.id.portfolioBar5)
        val LABEL_IDS = intArrayOf(R.id.portfolioLabel1, R.id.portfolioLabel2, R.id.portfolioLabel3, R.id.portfolioLabel4, R.id.portfolioLabel5)
    }
}
