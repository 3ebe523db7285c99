/*
 * Drives the filter screen from its view model. Data binding gets the view model and the view
 * lifecycle, and LiveData observers turn navigation events, custom-date requests and badge lists
 * into screen changes. User actions go back as calls: touched spinner selections, calendar ranges,
 * badge taps and the back key. Everything wired in onViewCreated is tied to the view lifecycle and
 * is set up again with each new view.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.CashOperationsFilterBadges
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.ICashOperationsFilterViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.CashOperationsFilterFragmentBinding
import com.pelvonex.xmobile2.databinding.PortfolioBadgeItemBinding
import com.pelvonex.xmobile2.ui.wallet.filter.DatesArrayAdapter
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import ru.slybeaver.slycalendarview.SlyCalendarDialog
import com.pelvonex.designsystem.profit.R as DesignSystemR

/**
 * The wallet's cash operations filter: a date option (the last one opens the custom range picker),
 * the chosen types and instruments as badges (a tap drops one), the type and instrument searches,
 * and apply.
 */
@AndroidEntryPoint
class CashOperationsFilterFragment :
    Hilt_CashOperationsFilterFragment(R.layout.cash_operations_filter_fragment) {

    override val featureKey: FeatureKey
        get() = FeatureKey.ONE_APP

    private val binding by viewBindingDelegate(CashOperationsFilterFragmentBinding::bind)
    private val cashOperationsFilterViewModel by viewModels<CashOperationsFilterViewModel>()

    /**
     * The same instance as the one above, seen through the filter interface the screen code uses.
     */
    private val filterViewModel: ICashOperationsFilterViewModel get() = cashOperationsFilterViewModel

    override val baseViewModel: IBaseViewModel get() = cashOperationsFilterViewModel

    /**
     * A single-day pick leaves secondDate null, and the range then starts and ends on that day, so
     * a day d is sent as d to d.
     */
    private val calendarCallback: SlyCalendarDialog.Callback = object : SlyCalendarDialog.Callback {
        override fun onDataSelected(firstDate: Calendar, secondDate: Calendar?) {
            filterViewModel.setCustomDateRange(firstDate, secondDate ?: firstDate)
        }

        // Cancelling calls nothing, so the view model is not told.
        override fun onCancelled() = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment instance, not again each time the view is recreated.
        filterViewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Binding variables are set first, so layout expressions see the view model and
            // refresh with the view lifecycle.
            setViewModel(filterViewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }
        setFrameContainer(binding.frameContainer)
        with(filterViewModel) {
            navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
            customDateEvent.observe(viewLifecycleOwner) { openCalendarDialog() }
            badges.observe(viewLifecycleOwner) { renderBadges(it) }
        }
        initDateChooser()
        // What back does is left to the view model.
        addOnBackCallback {
            filterViewModel.onBackClick()
        }
    }

    private fun openCalendarDialog() {
        val context = requireContext()
        // Opens in range mode, with colours read from theme attributes so it follows the current
        // theme; the tag names it in the parent fragment manager.
        SlyCalendarDialog()
            .setSingle(false)
            .setHeaderColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorPrimary))
            .setSelectedColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorPrimary))
            .setBackgroundColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorAccent))
            .setTextColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorText))
            .setSelectedTextColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorSecondary))
            .setHeaderTextColor(context.resolveThemeAttr(DesignSystemR.attr.calendarColorSecondary))
            .setCallback(calendarCallback)
            .show(parentFragmentManager, "SLYCALENDAR_CASH_OPERATIONS_TAG")
    }

    private fun createBadgeView(container: ViewGroup, text: String, clickAction: () -> Unit): View {
        // Inflated against the container for its layout params but not attached; the caller adds
        // it.
        val badgeBinding = PortfolioBadgeItemBinding.inflate(LayoutInflater.from(context), container, false).apply {
            badgeLabel.text = text
            badgeLabel.setOnClickListener { clickAction() }
        }
        return badgeBinding.root
    }

    /**
     * Each emission rebuilds both badge rows from scratch.
     */
    private fun renderBadges(badges: CashOperationsFilterBadges) = with(binding) {
        typeBadgesContainer.removeAllViews()
        // Types show their localized names, and a tap toggles that type in the view model.
        badges.types.forEach { type ->
            typeBadgesContainer.addView(
                createBadgeView(typeBadgesContainer, getString(type.stringRes)) { filterViewModel.toggleType(type) }
            )
        }
        instrumentBadgesContainer.removeAllViews()
        // Instruments show their name, but a tap removes by value, not by the displayed name.
        badges.instruments.forEach { instrument ->
            instrumentBadgesContainer.addView(
                createBadgeView(instrumentBadgesContainer, instrument.name) { filterViewModel.removeInstrument(instrument.value) }
            )
        }
    }

    private fun initDateChooser() = with(binding) {
        val context = requireContext()
        // Options are string resources turned into text in the view model's order, so a spinner
        // position is also an index into filterDateOptions.
        val adapter = DatesArrayAdapter(context, filterViewModel.filterDateOptions.map(context::getString))
        // Selections set from code also fire onItemSelected; only those after a touch are
        // forwarded, so the view model's own index updates are not sent back to it.
        val spinnerListener = object : AdapterView.OnItemSelectedListener, View.OnTouchListener {
            // Set by any touch on the spinner and cleared after the next forwarded selection.
            var userTouched: Boolean = false

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (userTouched) {
                    filterViewModel.selectDate(position)
                    // The adapter's marked position is updated here as well as by the index
                    // observer below.
                    adapter.setSelectedPosition(position)
                    userTouched = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                userTouched = true
                // Returning false leaves the touch to the spinner, so it still opens its list.
                return false
            }
        }
        dateSpinner.adapter = adapter
        dateSpinner.setOnTouchListener(spinnerListener)
        dateSpinner.onItemSelectedListener = spinnerListener

        // Index changes from the view model move the spinner; the onItemSelected this triggers is
        // dropped unless a touch is pending.
        filterViewModel.selectedDateIndex.observe(viewLifecycleOwner) {
            dateSpinner.setSelection(it)
            adapter.setSelectedPosition(it)
        }
    }
}
