/*
 * Shows the details of one calendar entry, chosen by the calendarElementId navigation argument.
 * Each time the fragment resumes, it asks the view model to load those details and subscribe to
 * economic indicators. The view observes the view model's details from onViewCreated and copies
 * every field into the bound views. Back navigation pops the nav back stack, and the view model is
 * cleared during the binding delegate's teardown.
 */
package com.pelvonex.calendar.ui.details

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.calendar.R
import com.pelvonex.calendar.databinding.CalendarDetailsFragmentBinding
import com.pelvonex.calendar.domain.model.CalendarDetails
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.calendar.ui.ext.resolveFlagDrawable
import com.pelvonex.localizations.R.string as Dict
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CalendarDetailsFragment : Hilt_CalendarDetailsFragment(R.layout.calendar_details_fragment) {

    override val featureKey = FeatureKey.ONE_APP

    /**
     * Typed as the interface but created as CalendarDetailsViewModel by the viewModels delegate,
     * so it is scoped to this fragment.
     */
    private val viewModel: ICalendarDetailsViewModel by viewModels<CalendarDetailsViewModel>()

    /**
     * The delegate is given clearViewModel as its destroy task, so the view model's clear runs
     * through the binding's own teardown.
     */
    private val binding: CalendarDetailsFragmentBinding by viewBindingDelegate(
        viewBindingFactory = { CalendarDetailsFragmentBinding.bind(it) },
        destroyTask = { clearViewModel() },
    )

    /**
     * Read lazily because arguments are only reachable once the fragment exists with its
     * arguments; requireArguments throws if none were set. The first read happens in onResume.
     */
    private val calendarElementId by lazy {
        CalendarDetailsFragmentArgs.fromBundle(requireArguments()).calendarElementId
    }

    fun clearViewModel() {
        viewModel.clear()
    }

    /**
     * Runs on every resume, not only the first, so details are loaded again after returning from
     * the back stack or the background.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadDetails(calendarElementId)
        viewModel.subscribeToEconomicIndicators()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener(::onBackClicked)
        observeViewModel()
    }

    private fun onBackClicked(v: View) {
        backButtonAnalytics.trackBackClick()
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and is not doubled when the view is recreated.
        viewModel.details.observe(viewLifecycleOwner) { details ->
            with(binding) {
                titleText.text = details.title
                dateText.text = details.date
                timeText.text = details.time
                flagView.background = details.country.resolveFlagDrawable(requireContext(), logger)
                countryText.text = details.countryTitle
                periodText.text = details.period
                previousText.text = details.previous
                forecastText.text = details.forecast
                publishedText.text = details.published
                impactText.setText(details.impactStringRes)
                impactView.setImpact(details.impact)
            }
        }
    }

    /**
     * Maps impact to its localized label. The when has no else branch, so a new Impact value needs
     * a branch here for the expression to compile.
     */
    private val CalendarDetails.impactStringRes: Int
        @StringRes get() =
            when (impact) {
                Impact.LOW -> Dict.calendar_td_impact_l
                Impact.MEDIUM -> Dict.calendar_td_impact_m
                Impact.HIGH -> Dict.calendar_td_impact_h
            }
}
