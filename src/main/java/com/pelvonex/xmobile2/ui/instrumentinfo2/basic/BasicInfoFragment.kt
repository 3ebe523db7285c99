/*
 * The fragment builds its view model from the instrumentId navigation argument through an injected
 * assisted factory. It binds one observer per section: name, description, information items,
 * rollover dates and trading hours. Two adapters live as long as the fragment and are attached to
 * the lists on each view creation and detached in onDestroyView. loadInstrumentData() runs after
 * every observer is registered, so the values it posts reach the views.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationAdapter
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours.TradingHoursAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The basic info page of the instrument info pager: the instrument's name and description, its
 * information items, rollover dates and trading hours with their time zone.
 */
@AndroidEntryPoint
class BasicInfoFragment : Hilt_BasicInfoFragment(R.layout.basic_info_fragment) {

    /**
     * Injected on attach; the lazy viewModel needs it set before its first access.
     */
    @Inject
    internal lateinit var viewModelFactory: BasicInfoViewModel.IBasicInfoViewModelFactory

    private val args by navArgs<BasicInfoFragmentArgs>()

    /**
     * The first access creates the view model for args.instrumentId and ignores modelClass; later
     * accesses reuse the stored instance, even across view recreation.
     */
    private val viewModel: IBasicInfoViewModel by viewModels<BasicInfoViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.instrumentId) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * Fields of the fragment, not of the view, so their submitted lists outlive a destroyed view;
     * onDestroyView only detaches them.
     */
    private val informationAdapter = InformationAdapter()
    private val tradingHoursAdapter = TradingHoursAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<TextView>(R.id.basicInfoInstrumentName)
        val description = view.findViewById<TextView>(R.id.basicInfoDescription)
        val informationList = view.findViewById<RecyclerView>(R.id.basicInfoInformationList)
        val rolloverSection = view.findViewById<View>(R.id.basicInfoRolloverSection)
        val lastRollover = view.findViewById<TextView>(R.id.basicInfoLastRollover)
        val nextRollover = view.findViewById<TextView>(R.id.basicInfoNextRollover)
        val timeZone = view.findViewById<TextView>(R.id.basicInfoTimeZone)
        val tradingHoursList = view.findViewById<RecyclerView>(R.id.basicInfoTradingHoursList)

        // Layout managers are new for each view, since a RecyclerView's layout manager belongs to
        // that view alone.
        informationList.layoutManager = LinearLayoutManager(requireContext())
        informationList.adapter = informationAdapter
        tradingHoursList.layoutManager = LinearLayoutManager(requireContext())
        tradingHoursList.adapter = tradingHoursAdapter
        // The tap only forwards to the view model.
        view.findViewById<View>(R.id.basicInfoRolloverInfo).setOnClickListener { viewModel.showRolloverInfo() }

        viewModel.instrumentNameLiveData.observe(viewLifecycleOwner) { name.text = it }
        viewModel.descriptionLiveData.observe(viewLifecycleOwner) {
            // When hidden, the text is still written, so a later visible value shows at once.
            description.visibility = if (it.visible) View.VISIBLE else View.GONE
            description.text = it.description
        }
        viewModel.informationItemsLiveData.observe(viewLifecycleOwner) { informationAdapter.submitList(it) }
        viewModel.rolloverLiveData.observe(viewLifecycleOwner) {
            // The dates are set even while the section is hidden.
            rolloverSection.visibility = if (it.isVisible) View.VISIBLE else View.GONE
            lastRollover.text = it.lastRollover
            nextRollover.text = it.nextRollover
        }
        viewModel.tradingHoursLiveData.observe(viewLifecycleOwner) {
            tradingHoursAdapter.submitList(it)
            // timeZone is a plain property read each time the hours arrive, so the label shows its
            // value at that moment and does not update on its own.
            timeZone.text = viewModel.timeZone
        }
        // Runs on every view creation, after the observers are in place.
        viewModel.loadInstrumentData()
    }

    override fun onDestroyView() {
        // Both lists drop the fragment-held adapters, so the adapters stop referencing the
        // destroyed RecyclerViews.
        view?.findViewById<RecyclerView>(R.id.basicInfoInformationList)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.basicInfoTradingHoursList)?.adapter = null
        super.onDestroyView()
    }
}
