/*
 * The fragment builds its view model from the navigation argument instrumentId through an injected
 * assisted factory. It then waits for two events from it: the header fills the title, subtitle and
 * back icon, and the asset class with its category builds the pager adapter and its tabs.
 * Observers are registered before loadInstrument() is called, and the pager's adapter is cleared
 * when the view is destroyed.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The instrument info screen: a header with the instrument's name and asset class, and a pager of
 * the pages its asset class has (basic info, key facts, performance, portfolio).
 */
@AndroidEntryPoint
class InstrumentInfoFragment : Hilt_InstrumentInfoFragment(R.layout.instrument_info_fragment2) {

    /**
     * Injected on attach; it must be set before the first access of viewModel.
     */
    @Inject
    internal lateinit var viewModelFactory: InstrumentInfoViewModel.IInstrumentInfoViewModelFactory

    @Inject
    lateinit var stringFormatter: IStringFormatter

    private val args by navArgs<InstrumentInfoFragmentArgs>()

    /**
     * Lazy: the first access calls the injected factory with the instrument id and ignores
     * modelClass. Later accesses, including after the view is recreated, get the same instance
     * from the fragment's ViewModelStore.
     */
    private val viewModel: IInstrumentInfoViewModel by viewModels<InstrumentInfoViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.instrumentId) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = view.findViewById<ImageView>(R.id.instrumentInfoBack)
        val title = view.findViewById<TextView>(R.id.instrumentInfoTitle)
        val subtitle = view.findViewById<TextView>(R.id.instrumentInfoSubtitle)
        val tabs = view.findViewById<TabLayout>(R.id.instrumentInfoTabs)
        val pager = view.findViewById<ViewPager2>(R.id.instrumentInfoPager)
        // Navigation events go to the base class's handler.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.getHeaderLiveEvent().observe(viewLifecycleOwner) { header ->
            title.text = header.title
            subtitle.text = header.assetClass
            subtitle.visibility = if (header.assetClassVisible) View.VISIBLE else View.GONE
            back.setImageResource(header.leftIconResId)
            // The listener is replaced on each header event, so a click sends the leftIconAction
            // of the latest header.
            back.setOnClickListener { viewModel.onHeaderAction(header.leftIconAction) }
        }
        // Each asset-class event sets a new adapter and attaches a new TabLayoutMediator; the
        // pages come from the asset class and its category. For example, an STC whose category is
        // "ETF" gets that category's pages.
        viewModel.getAssetClassLiveEvent().observe(viewLifecycleOwner) { assetClassWithCategory ->
            val adapter = InstrumentInfoPagerAdapterFactory.create(
                args.instrumentId,
                assetClassWithCategory,
                this,
                stringFormatter,
                logger,
            )
            pager.adapter = adapter
            // Titles are read by position from the same adapter, so each tab matches its page.
            TabLayoutMediator(tabs, pager) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
        }
        // Called after every observer is registered, so the events it raises find them; it runs
        // again each time the view is created.
        viewModel.loadInstrument()
    }

    override fun onDestroyView() {
        // The adapter is removed while the view is still reachable, so the pager no longer
        // references it once the view is gone.
        view?.findViewById<ViewPager2>(R.id.instrumentInfoPager)?.adapter = null
        super.onDestroyView()
    }
}
