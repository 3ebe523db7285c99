/*
 * Top movers details screen that binds the layout's list, empty view, header and three filter
 * controls to the details view model. Clicks on the category, period and direction controls go to
 * the view model. Each observed stream writes back into one view, or turns into a navigation
 * direction or a filter sheet. The view model is asked for the section from the navigation
 * arguments only when it has no empty state yet, and the list's adapter lives as long as the
 * fragment and is detached when the view goes.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupInstrumentTypeDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.OpenTradeInstrumentTypeDialogDirection
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.topmovers.filters.category.TopMoversCategoryFilterDialog
import com.pelvonex.xmobile2.ui.topmovers.filters.period.TopMoversPeriodFilterDialog
import com.pelvonex.xui.empty.EmptyView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The top movers of a browse view section: the category, period and winners/losers filters over
 * the movers' list, or the empty view. A row opens add-to-group; its info opens the new order.
 */
@AndroidEntryPoint
class TopMoversDetailsFragment : Hilt_TopMoversDetailsFragment(R.layout.top_movers_details) {

    private val args by navArgs<TopMoversDetailsFragmentArgs>()

    /**
     * Built by viewModels with this fragment's default factory and used only through its
     * interface.
     */
    private val viewModel: ITopMoversDetailsViewModel by viewModels<TopMoversDetailsViewModel>()

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * Made lazily once per fragment, so the same adapter is reattached when the view is recreated.
     */
    private val adapter by lazy { TopMoversDetailsAdapter(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.topMoversList)
        val emptyView = view.findViewById<EmptyView>(R.id.topMoversEmptyView)
        val back = view.findViewById<ImageView>(R.id.topMoversBack)
        val title = view.findViewById<TextView>(R.id.topMoversTitle)
        val category = view.findViewById<TextView>(R.id.topMoversCategory)
        val period = view.findViewById<TextView>(R.id.topMoversPeriod)
        val direction = view.findViewById<CompoundButton>(R.id.topMoversDirection)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        category.setOnClickListener { viewModel.onCategoryClicked() }
        period.setOnClickListener { viewModel.onPeriodClicked() }
        // isPressed separates a user toggle from the programmatic isChecked set by
        // observeDirection below, which also fires this listener but with isPressed false.
        direction.setOnCheckedChangeListener { button, isChecked -> viewModel.onDirectionChanged(isChecked, button.isPressed) }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.getHeaderData().observe(viewLifecycleOwner) { header ->
            title.text = header.title
            back.setImageResource(header.leftIconResId)
            // The listener is replaced on each header emission, so the back icon runs the newest
            // header's action.
            back.setOnClickListener { viewModel.handleHeaderAction(header.leftIconAction) }
        }
        viewModel.getEmptyViewSettingsData().observe(viewLifecycleOwner) { emptyView.setup(it) }
        // Exactly one of the empty view and the list is visible: true shows the empty view, false
        // shows the list.
        viewModel.getEmptyStateData().observe(viewLifecycleOwner) { isEmpty ->
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            list.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        viewModel.getItemsData().observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.observeCategories().observe(viewLifecycleOwner) { category.text = it }
        viewModel.observePeriod().observe(viewLifecycleOwner) { period.text = it }
        viewModel.observeDirection().observe(viewLifecycleOwner) { direction.isChecked = it }
        viewModel.getAddToGroupEvent().observe(viewLifecycleOwner) {
            handleNavigationEvent(AddToGroupDialogDirection(it.instrumentName, it.instrumentId, it.referrerScreen))
        }
        viewModel.getAddToGroupInstrumentTypeEvent().observe(viewLifecycleOwner) {
            // The location sent with the instrument type is the value derived from the Discover
            // main location.
            handleNavigationEvent(AddToGroupInstrumentTypeDialogDirection(it, Param.Location.from(Location.Discover.Main).value))
        }
        viewModel.getOpenTradeInstrumentTypeEvent().observe(viewLifecycleOwner) {
            handleNavigationEvent(OpenTradeInstrumentTypeDialogDirection(it, true))
        }
        viewModel.getCategoryFilterEvent().observe(viewLifecycleOwner) {
            // The TOP_MOVERS_DETAILS source goes to the category sheet's view model; the sheet is
            // shown on the parent fragment manager, like the period sheet.
            TopMoversCategoryFilterDialog.createInstance(TopMoversCategoryFilterDialog.Source.TOP_MOVERS_DETAILS)
                .show(parentFragmentManager, "javaClass")
        }
        viewModel.getPeriodFilterEvent().observe(viewLifecycleOwner) {
            TopMoversPeriodFilterDialog().show(parentFragmentManager, "javaClass")
        }
        // The section is set up once per view model: showSection sets the empty flag at once.
        if (viewModel.getEmptyStateData().value == null) {
            viewModel.showSection(args.sectionTitle, args.style, args.showDescription)
        }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while the view is still set, because the adapter
        // outlives this view.
        view?.findViewById<RecyclerView>(R.id.topMoversList)?.adapter = null
        super.onDestroyView()
    }
}
