/*
 * Screen for narrowing a closed-position history by date and by instrument: every choice goes to
 * the view model, and the screen redraws from its LiveData. The view model is initialized in
 * onCreate, before any view exists. onViewCreated then binds the layout, registers observers for
 * navigation, custom-range requests and the instrument list, and builds the date spinner. A
 * custom-range request opens a two-date calendar dialog whose callback passes the range back to
 * the view model. Each emitted instrument list is drawn as tappable badges that report the tapped
 * symbol's lookup key.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.domain.closedPositions.model.ClosedPositionItems
import com.pelvonex.portfolio.domain.filter.model.toLookupKey
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.HistoryFilterFragmentBinding
import com.pelvonex.xmobile2.databinding.PortfolioBadgeItemBinding
import com.pelvonex.xmobile2.ui.wallet.filter.DatesArrayAdapter
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import ru.slybeaver.slycalendarview.SlyCalendarDialog
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.localizations.R as LocalizationsR

@AndroidEntryPoint
class HistoryFilterFragment : Hilt_HistoryFilterFragment(R.layout.history_filter_fragment) {

    override val featureKey: FeatureKey
        get() = FeatureKey.ONE_APP

    private val binding by viewBindingDelegate(HistoryFilterFragmentBinding::bind)
    private val historyFilterViewModel by viewModels<HistoryFilterViewModel>()

    private val viewModel: IHistoryFilterViewModel get() = historyFilterViewModel

    override val baseViewModel: IBaseViewModel get() = historyFilterViewModel

    /**
     * When only one day is picked, secondDate is null and firstDate is used for both ends, so
     * picking just the 5th gives the range 5th to 5th.
     */
    private val calendarCallback: SlyCalendarDialog.Callback = object : SlyCalendarDialog.Callback {
        override fun onDataSelected(firstDate: Calendar, secondDate: Calendar?) {
            viewModel.onDateRangeSelected(firstDate, secondDate ?: firstDate)
        }

        // Dismissing the dialog sends nothing to the view model, so the current filter stays as it
        // was.
        override fun onCancelled() = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here rather than in onViewCreated, so it is not repeated when only the view is
        // rebuilt, for example on return from the back stack.
        viewModel.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        setFrameContainer(binding.frameContainer)
        setupLiveData()
        initDateChooser()
    }

    private fun setupBinding() = with(binding) {
        setFilterViewModel(viewModel)
        // Lets LiveData expressions in the layout update the views and stop when the view
        // lifecycle ends.
        setLifecycleOwner(viewLifecycleOwner)
    }

    private fun setupLiveData() = with(viewModel) {
        // Tied to viewLifecycleOwner so these observers are dropped with the view and do not pile
        // up when it is recreated.
        navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        customDateRangeEvent.observe(viewLifecycleOwner) { openCalendarDialog() }
        symbolsFilterLiveData.observe(viewLifecycleOwner) { renderItems(it) }
    }

    private fun openCalendarDialog() {
        val context = requireContext()
        // setSingle(false) asks for a start and an end date; the chosen pair reaches the view
        // model through calendarCallback.
        SlyCalendarDialog()
            .setSingle(false)
            .setHeaderColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorPrimary))
            .setSelectedColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorPrimary))
            .setBackgroundColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorAccent))
            .setTextColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorText))
            .setSelectedTextColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorSecondary))
            .setHeaderTextColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorSecondary))
            .setCallback(calendarCallback)
            .show(parentFragmentManager, "SLYCALENDAR_HISTORY_TAG")
    }

    private fun createBadgeView(text: String, clickAction: () -> Unit): View {
        val inflater = LayoutInflater.from(context)
        val badgeBinding = PortfolioBadgeItemBinding.inflate(inflater).apply {
            badgeLabel.text = text
            badgeLabel.setOnClickListener { clickAction() }
        }
        return badgeBinding.root
    }

    private fun renderItems(realizedPositions: ClosedPositionItems) = with(binding) {
        // Clearing first makes each emission replace the badges rather than append to them; an
        // empty list leaves no badges and shows the empty message.
        badgesContainer.removeAllViews()
        if (realizedPositions.items.isEmpty())
            badgesLabel.text = getString(LocalizationsR.string.history_filter_empty)
        else {
            badgesLabel.text = getString(LocalizationsR.string.history_filter_selected)
            addBadges(realizedPositions)
        }
    }

    private fun addBadges(realizedPositions: ClosedPositionItems) {
        realizedPositions.items
            .map { badge ->
                val text = badge.friendlyName
                    ?: badge.symbol.name
                createBadgeView(text) {
                    // The view model receives the symbol's lookup key, not the displayed label.
                    viewModel.onInstrumentSelected(badge.symbol.toLookupKey())
                }
            }.forEach(binding.badgesContainer::addView)
        binding.badgesContainer.invalidate()
    }

    private fun initDateChooser() = with(binding) {
        val context = requireContext()
        val options = viewModel.dateOptions
        // dateOptions holds string resource ids, so the spinner position equals the index into
        // dateOptions that onDateOptionSelected receives.
        val optionNames = options.map(context::getString)
        val adapter = DatesArrayAdapter(context, optionNames)
        // A Spinner also calls onItemSelected when the adapter is set and on setSelection, so a
        // single object acts as both touch and selection listener to share the flag.
        val spinnerListener = object : AdapterView.OnItemSelectedListener, View.OnTouchListener {
            // Set on touch so that only selections made by the user are forwarded
            var userTouched: Boolean = false

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userTouched) {
                    viewModel.onDateOptionSelected(position)
                    adapter.setSelectedPosition(position)
                    // Resetting the flag keeps the later setSelection from positionLiveData from
                    // being sent back to the view model as a user choice.
                    userTouched = false
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                userTouched = true
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // dropdown.
                return false
            }
        }
        dateSpinner.adapter = adapter
        dateSpinner.setOnTouchListener(spinnerListener)
        dateSpinner.onItemSelectedListener = spinnerListener

        // Selection driven by the view model, for example restoring index 2. userTouched is false
        // here, so the change is not echoed back.
        viewModel.positionLiveData.observe(viewLifecycleOwner) {
            dateSpinner.setSelection(it)
            adapter.setSelectedPosition(it)
        }
    }

    companion object
}
