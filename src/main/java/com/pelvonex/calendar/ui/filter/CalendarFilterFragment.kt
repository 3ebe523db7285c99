/*
 * Runs the calendar filter screen, where the user picks impact levels (three toggle rows) and
 * countries (a flag grid that scrolls sideways). Stored filters and the country list come from
 * CalendarFilterViewModel through LiveData. bindFilters draws the impact rows and copies their
 * state into three AtomicBoolean fields, and the stored countries are selected in the FlagAdapter.
 * Clicks flip those fields. Apply reads the fields and the adapter's selection into a
 * CalendarFilters, saves it through the view model and leaves the screen. The impact toggles
 * refuse to leave all three levels off, and Apply is disabled while no country is selected.
 */
package com.pelvonex.calendar.ui.filter

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.calendar.R
import com.pelvonex.calendar.databinding.CalendarFilterFragmentBinding
import com.pelvonex.calendar.databinding.CalendarFilterImpactBinding
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.calendar.ui.view.HorizontalGridDividerItemDecoration
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.utils.android.extensions.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class CalendarFilterFragment : Hilt_CalendarFilterFragment(R.layout.c) {

    @Inject
    lateinit var calendarAnalytics: ICalendarAnalytics

    override val featureKey = FeatureKey.ONE_APP
    private val binding by viewBindingDelegate(CalendarFilterFragmentBinding::bind) { onBindingDestroyed(it) }

    private val viewModel: CalendarFilterViewModel by viewModels()

    /**
     * The three impact flags start false and hold the screen's working state. bindFilters
     * overwrites them with the stored filters, onImpactClicked flips them, and buildFilters and
     * isNoImpactSelected read them.
     */
    private var impactLowChecked = AtomicBoolean(false)
    private var impactMediumChecked = AtomicBoolean(false)
    private var impactHighChecked = AtomicBoolean(false)

    /**
     * Each resume calls loadConfiguration again, so the country list is pushed to the adapter
     * through setCountries every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadConfiguration()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            closeButton.setOnClickListener(::onCloseClicked)

            // In a horizontal GridLayoutManager the spans are rows, so GRID_SPAN_COUNT gives three
            // rows that fill column by column. For example, seven countries take three columns
            // holding 3, 3 and 1 flags.
            val layoutManager = GridLayoutManager(
                context,
                GRID_SPAN_COUNT,
                RecyclerView.HORIZONTAL,
                false
            )

            val adapter = createFlagAdapter()

            with(countriesList) {
                // The 10dp gap is converted to whole pixels for the divider decoration, which
                // spaces the grid with the same span count as the layout manager.
                val verticalSpaceWidth = 10.dpToPx(context).toInt()
                addItemDecoration(
                    HorizontalGridDividerItemDecoration(
                        GRID_SPAN_COUNT,
                        verticalSpaceWidth
                    )
                )

                this.layoutManager = layoutManager
                this.adapter = adapter
            }

            observeViewModel(adapter)
            setClickListeners(adapter)
        }
    }

    /**
     * Runs when the view binding is torn down. It detaches the adapter so the RecyclerView no
     * longer references it once the view is gone.
     */
    private fun onBindingDestroyed(binding: CalendarFilterFragmentBinding) {
        binding.countriesList.adapter = null
    }

    /**
     * The listener switches the select-all button's label between one string when every flag is
     * selected and another when none is.
     */
    private fun createFlagAdapter() = FlagAdapter(baseActivity!!, object :
        FlagAdapter.OnFlagSelectChangeListener {
        override fun onAllSelected() {
            binding.selectAllButton.text = getString(com.pelvonex.localizations.R.string.m2)
        }

        override fun onNoneSelected() {
            binding.selectAllButton.text = getString(com.pelvonex.localizations.R.string.n2)
        }
    }, calendarAnalytics)

    private fun observeViewModel(adapter: FlagAdapter) {
        // Each emission redraws the impact rows and resets the impact fields from the stored
        // filters. It then selects every stored country in the adapter, one call per country.
        viewModel.filtersLiveData.observe(viewLifecycleOwner) { filters ->
            bindFilters(filters)
            filters.countries.forEach { country -> adapter.selectCountry(country) }
        }
        viewModel.countriesLiveData.observe(
            viewLifecycleOwner,
            { countries -> adapter.setCountries(countries) }
        )
        // Apply is enabled only while at least one country is selected, so filters with an empty
        // country list cannot be saved from here.
        adapter.selectedCount.observe(
            viewLifecycleOwner
        ) { count -> binding.applyButton.isEnabled = count != 0 }
    }

    private fun onCloseClicked(view: View) {
        backButtonAnalytics.trackBackClick()
        findNavController().popBackStack()
    }

    private fun setClickListeners(adapter: FlagAdapter) = with(binding) {
        applyButton.setOnClickListener { onApplyClicked(adapter, it) }
        selectAllButton.setOnClickListener { onResetClicked(adapter, it) }

        setupImpactClick(
            binding = impactLow,
            checked = impactLowChecked,
            analyticsAction = calendarAnalytics::filterImpactLow
        )
        setupImpactClick(
            binding = impactMedium,
            checked = impactMediumChecked,
            analyticsAction = calendarAnalytics::filterImpactMedium
        )
        setupImpactClick(
            binding = impactHigh,
            checked = impactHighChecked,
            analyticsAction = calendarAnalytics::filterImpactHigh
        )
    }

    /**
     * Logs the apply event, snapshots the current state, starts the save and pops the screen
     * without waiting for the save to finish.
     */
    private fun onApplyClicked(adapter: FlagAdapter, view: View) {
        calendarAnalytics.applyCalendarFilters()
        adapter.selectedCountries
        val newFilters = buildFilters(adapter)
        viewModel.saveFilters(newFilters)
        findNavController().popBackStack()
    }

    private fun onResetClicked(adapter: FlagAdapter, view: View) {
        // Must run before toggleAll. The analytics flag compares all countries with the current
        // selection, so isSelectAll is true only when some country is still unselected.
        updateSelectAllState(adapter)

        adapter.toggleAll()
    }

    private fun setupImpactClick(
        binding: CalendarFilterImpactBinding,
        checked: AtomicBoolean,
        analyticsAction: (Boolean) -> Unit
    ) {
        binding.root.setOnClickListener {
            onImpactClicked(checked, analyticsAction, binding, it)
        }
    }

    private fun onImpactClicked(
        checked: AtomicBoolean,
        analyticsAction: (Boolean) -> Unit,
        binding: CalendarFilterImpactBinding,
        view: View
    ) {
        // The flag is flipped first and then checked. For example, with only Low on, tapping Low
        // turns it off. All three are then off, so it is flipped back, and no analytics,
        // background, check mark or alpha change happens.
        checked.set(!checked.get())

        // At least one impact level has to stay selected, so the toggle is reverted
        @Suppress("kotlin:S1066")
        if (isNoImpactSelected()) {
            checked.set(!checked.get())
        } else {
            // The visuals set here match what bindImpactRow draws: the background, the check mark,
            // and alpha 1 when on or 0.3 when off.
            val isChecked = checked.get()
            analyticsAction(isChecked)
            setItemBackground(view, isChecked)
            binding.calendarFilterImpactCheckMark.visibility = if (isChecked) View.VISIBLE else View.GONE
            view.alpha = if (isChecked) CHECKED_ALPHA else UNCHECKED_ALPHA
        }
    }

    /**
     * isSelectAll compares the total number of countries with the number selected. For example, 4
     * of 10 selected gives true and 10 of 10 gives false.
     */
    private fun updateSelectAllState(flagAdapter: FlagAdapter) {
        calendarAnalytics.filterAllCountries(
            isSelectAll = flagAdapter.countries.size != flagAdapter.selectedCountries.size
        )
    }

    private fun setItemBackground(view: View, protected: Boolean) {
        view.setBackgroundResource(
            when (protected) {
                true -> com.pelvonex.xui.R.drawable.h
                false -> com.pelvonex.xui.R.drawable.i
            }
        )
    }

    /**
     * Builds a snapshot of the three impact flags at click time, together with the adapter's
     * current country selection.
     */
    private fun buildFilters(flagAdapter: FlagAdapter) = CalendarFilters(
        medium = impactMediumChecked.get(),
        high = impactHighChecked.get(),
        low = impactLowChecked.get(),
        countries = flagAdapter.selectedCountries
    )

    /**
     * True only when all three impact flags are false.
     */
    private fun isNoImpactSelected(): Boolean {
        return with(impactLowChecked.get()) {
            !this
        } && with(impactMediumChecked.get()) {
            !this
        } && with(impactHighChecked.get()) {
            !this
        }
    }

    /**
     * The rows are drawn from the stored filters and the fields are then set to match, so later
     * clicks flip from the stored state rather than from the initial false.
     */
    private fun bindFilters(calendarFilter: CalendarFilters) {
        bindImpactRow(Impact.LOW, binding.impactLow, calendarFilter.low, com.pelvonex.localizations.R.string.f2)
        bindImpactRow(Impact.MEDIUM, binding.impactMedium, calendarFilter.medium, com.pelvonex.localizations.R.string.g2)
        bindImpactRow(Impact.HIGH, binding.impactHigh, calendarFilter.high, com.pelvonex.localizations.R.string.e2)

        impactLowChecked.set(calendarFilter.low)
        impactMediumChecked.set(calendarFilter.medium)
        impactHighChecked.set(calendarFilter.high)
    }

    private fun bindImpactRow(
        impact: Impact,
        impactBinding: CalendarFilterImpactBinding,
        checked: Boolean,
        @StringRes text: Int
    ) = impactBinding.apply {
        calendarFilterImpactIndicator.setImpact(impact)
        calendarFilterImpactLabel.setText(text)

        calendarFilterImpactCheckMark.isVisible = checked

        setItemBackground(
            view = root,
            protected = checked
        )
        root.alpha = if (checked) CHECKED_ALPHA else UNCHECKED_ALPHA
    }

    companion object {
        /**
         * The number of grid rows, shared by the layout manager and the divider decoration.
         */
        private const val GRID_SPAN_COUNT = 3

        /**
         * The row alpha for a selected impact level; an unselected row is dimmed to 0.3.
         */
        private const val CHECKED_ALPHA = 1f
        private const val UNCHECKED_ALPHA = 0.3f
    }
}
