/*
 * Builds the wallet pager anew for each view: a WalletPagerAdapter, a TabLayoutMediator that names
 * tabs from the adapter's page titles, a page callback, and a tab listener for analytics. The page
 * callback maps the selected position to a ScreenState for the view model. The binding's destroy
 * task undoes what onViewCreated attaches, while the callback and the analytics object outlive the
 * view and are reused.
 */
package com.pelvonex.xmobile2.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.WalletFragmentBinding
import com.pelvonex.xmobile2.ui.wallet.analytics.IPortfolioAnalytics
import com.pelvonex.xmobile2.ui.wallet.analytics.PortfolioAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The wallet: its four pages (open positions, pending orders, closed positions, cash operations)
 * in a pager under their tabs. The shown page is told to the status bar and to analytics.
 */
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment(R.layout.wallet_fragment) {

    /**
     * Set during attach, before onViewCreated first reads them through analytics and the pages
     * creator.
     */
    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var analyticsTrackerFacade: IAnalyticsTrackerFacade

    private val viewModel: WalletViewModel by viewModels()

    override val baseViewModel: IBaseViewModel get() = viewModel

    // Released in the delegate's destroy task: by onDestroyView the view's lifecycle has ended and the binding is gone.
    private val binding: WalletFragmentBinding by viewBindingDelegate(WalletFragmentBinding::bind) {
        it.walletPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator?.detach()
        // Cleared so the detached mediator is not kept; the next onViewCreated creates a new one.
        tabLayoutMediator = null
        it.walletPager.adapter = null
    }

    /**
     * Built on first access in onViewCreated, after injection has set both fields, and kept for
     * the fragment's life.
     */
    private val analytics: IPortfolioAnalytics by lazy {
        PortfolioAnalytics(stringFormatter, analyticsTrackerFacade)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // position runs from 0 to 3 for the four pages; for example, 2 selects
            // ScreenState.Wallet.ClosedPositions. A pager with more pages would index past the
            // list.
            viewModel.updateScreenState(SCREEN_STATES[position])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        observeLiveData(viewModel.navigationEvent)
        // Reported each time a view is created, not once per fragment.
        analytics.trackScreen()

        val adapter = WalletPagerAdapter(this, WalletPagesCreator(stringFormatter))
        binding.walletPager.adapter = adapter
        // The same callback object is registered on each new pager and unregistered in the destroy
        // task, so a pager holds at most one copy.
        binding.walletPager.registerOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator = TabLayoutMediator(binding.walletTabs, binding.walletPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.also { it.attach() }
        // Added to the new tab layout each time, so the listener goes away with that view.
        binding.walletTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = analytics.onTabSelected(tab)

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private companion object {
        /**
         * In the pages' order (WalletPagesCreator).
         */
        val SCREEN_STATES = listOf(
            ScreenState.Wallet.OpenPositions,
            ScreenState.Wallet.PendingOrders,
            ScreenState.Wallet.ClosedPositions,
            ScreenState.Wallet.CashOperations,
        )
    }
}
