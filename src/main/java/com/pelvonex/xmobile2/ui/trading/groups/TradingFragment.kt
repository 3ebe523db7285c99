/*
 * Shows instrument groups as a tab strip over a pager, with a welcome-video panel, and opens
 * dialogs that come from DialogsViewModel. onCreate builds the adapter, starts the flow collectors
 * and asks for dialog checks once per fragment instance. onViewCreated connects the adapter, the
 * page callback and a TabLayoutMediator. Each TradingViewModel pager state then drives the adapter
 * contents, the selected item, the tab scroll and the tab custom views. clearViews, given to the
 * binding delegate as its cleanup, detaches the mediator, adapter, callback and tabs.
 */
package com.pelvonex.xmobile2.ui.trading.groups

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.perf.FirebasePerformance
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.dialogs.IDialogFactory
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentGroupTabSelectedBinding
import com.pelvonex.xmobile2.databinding.InstrumentGroupTabUnselectedBinding
import com.pelvonex.xmobile2.databinding.InstrumentListGroupsFragmentBinding
import com.pelvonex.xmobile2.ui.trading.analytics.ITradingAnalytics
import com.pelvonex.xui.extensions.configurePager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TradingFragment : Hilt_TradingFragment(R.layout.instrument_list_groups_fragment) {

    @Inject
    lateinit var dialogFactory: IDialogFactory

    @Inject
    lateinit var tradingAnalytics: ITradingAnalytics

    override fun shouldHideRootContainers(): Boolean = true
    override fun shouldHideToolbar(): Boolean = true
    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val navArgs by navArgs<TradingFragmentArgs>()
    private val viewModel by viewModels<TradingViewModel>()
    private val dialogsViewModel by viewModels<DialogsViewModel>()
    private lateinit var adapter: InstrumentGroupAdapter
    /**
     * Kept so clearViews can detach the mediator that onViewCreated attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val binding by viewBindingDelegate(InstrumentListGroupsFragmentBinding::bind) { clearViews() }
    /**
     * Holds the CRM dialog currently shown, so a newer one or onDestroy can dismiss it.
     */
    private var dialog: Dialog? = null

    /**
     * Reports a page the user swipes to as its adapter item id; observeViewModel unregisters it
     * while it moves the pager itself.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onTabChosen(adapter.getItemId(position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace covers only the body of onCreate, from here to stop().
        val trace = FirebasePerformance.startTrace("TradingFragment_onCreate")
        setObserveLoading(false)
        // One adapter serves the whole fragment instance, and onViewCreated hands it to each newly
        // created pager.
        adapter = InstrumentGroupAdapter(this)
        super.onCreate(savedInstanceState)
        observeViewModel()
        // Once per screen, not per view: each call of checkPendingDialogs adds a foreground collector to
        // the view model, so a view made again (back from a screen above) showed the dialog twice.
        with(dialogsViewModel) {
            checkCrmDialogs()
            checkPendingDialogs()
            checkStartupDialogs()
        }
        // Passes the page from the navigation arguments so the view model picks the starting
        // group.
        viewModel.initializeWithPage(navArgs.page)
        trace.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the setFrameContainer(binding.root) call from onViewCreated, so the destroyed
        // root is no longer registered.
        setFrameContainer(null)
    }

    override fun onDestroy() {
        // Dismissed here rather than in onDestroyView, so a shown dialog stays open while the view
        // is recreated.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onResume() {
        val trace = FirebasePerformance.startTrace("TradingFragment_onResume")
        super.onResume()
        tradingAnalytics.trackTradingScreen()
        trace.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("TradingFragment_onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        with(binding.instrumentListGroupsPager) {
            configurePager()
            // The pager keeps no saved position of its own, because viewPagerStateFlow always
            // supplies the current position.
            isSaveEnabled = false
            adapter = this@TradingFragment.adapter
            registerOnPageChangeCallback(pageChangeCallback)
            binding.addGroupsButton.setOnClickListener(::onAddClick)
            // Tab titles come from the adapter by position, so the tabs follow the adapter's group
            // list.
            val mediator = TabLayoutMediator(binding.instrumentListGroupsTabs, this) { tab, position ->
                tab.text = this@TradingFragment.adapter.getGroupTitle(position)
            }
            mediator.attach()
            tabLayoutMediator = mediator
        }
        with(binding.welcomeVideo) {
            playButton.setOnClickListener(::onFilterClick)
            closeButton.setOnClickListener(::onRetryClick)
        }
        trace.stop()
    }

    private fun setGroupIcon(icon: AppCompatImageView, iconRes: Int?) {
        iconRes?.let { icon.setImageResource(it) }
        // A null iconRes keeps the old image but hides the view, so nothing stale shows.
        icon.isVisible = iconRes != null
    }

    private fun onAddClick(view: View) {
        viewModel.navigateToDefaultGroups()
    }

    private fun onFilterClick(view: View) {
        viewModel.playWelcomeVideo()
    }

    private fun onRetryClick(view: View) {
        viewModel.closeWelcomeVideo()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // The collectors run only while the fragment is STARTED, which is when binding holds a
            // view.
            viewModel.viewPagerStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { pagerState ->
                with(binding.instrumentListGroupsPager) {
                    /* When removing groups we set selected position before it is
                       actually changed */
                    this.unregisterOnPageChangeCallback(pageChangeCallback)
                    // Example: three pages with item 2 shown, and one group removed. The new state
                    // has two pages, so the pager moves to currentPosition before the adapter
                    // shrinks under it.
                    if (currentItem >= pagerState.pages.size) {
                        setCurrentItem(pagerState.currentPosition, false)
                    }
                    this@TradingFragment.adapter.updateGroups(pagerState.pages)
                    // This is set again after updateGroups because the contents behind each
                    // position may have changed.
                    setCurrentItem(pagerState.currentPosition, false)
                    val group = this@TradingFragment.adapter.getGroup(pagerState.currentPosition)
                    // No page callback fires for these moves, so the view model is told about the
                    // shown group directly.
                    viewModel.onGroupChanged(group)
                    // Posted so the strip scrolls after the tab update. view?.run skips the scroll
                    // if the view has been destroyed by the time the runnable runs.
                    binding.instrumentListGroupsTabs.post {
                        view?.run {
                            binding.instrumentListGroupsTabs.setScrollPosition(pagerState.currentPosition, 0f, false)
                        }
                    }
                    updateTabs(pagerState)
                    // Re-registered only after all the moves driven by the state are done.
                    registerOnPageChangeCallback(pageChangeCallback)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.welcomeVideoVisibleFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { isVisible ->
                with(binding.welcomeVideo) {
                    root.isVisible = isVisible
                }
            }
        }
        lifecycleScope.launch {
            // Navigation events from both view models go through the same handleNavigationEvent.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { navDirections ->
                handleNavigationEvent(navDirections)
            }
        }
        lifecycleScope.launch {
            dialogsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { navDirections ->
                handleNavigationEvent(navDirections)
            }
        }
        lifecycleScope.launch {
            dialogsViewModel.crmDialogFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { crmDialog ->
                dialog?.dismiss()
                dialog = dialogFactory.createDialog(crmDialog, requireActivity()).apply {
                    show()
                }
            }
        }
    }

    private fun updateTabs(pagerState: TradingViewPagerState) {
        for (index in 0 until binding.instrumentListGroupsTabs.tabCount) {
            val tab = binding.instrumentListGroupsTabs.getTabAt(index)
            // A tab with no matching page gets null here, so its icon is hidden.
            tab?.updateTab(pagerState.pages.getOrNull(index))
        }
    }

    // Reuses the binding stored in the tab's custom view tag when it matches the
    // selection state, otherwise inflates a new one.
    private fun TabLayout.Tab.updateTab(
        group: TradingViewPagerState.TradingViewPage?
    ) {
        // The safe cast fails when the tab last had the other selection state. For example, a tab
        // that turns selected gets a newly inflated selected layout.
        val binding: ViewBinding = when {
            isSelected -> (customView?.tag as? InstrumentGroupTabSelectedBinding ?: inflateSelectedTab()).apply {
                setGroupIcon(groupIcon, group?.iconRes)
            }
            else -> (customView?.tag as? InstrumentGroupTabUnselectedBinding ?: inflateUnselectedTab()).apply {
                setGroupIcon(groupIcon, group?.iconRes)
            }
        }
        with(binding) {
            // The root's tag keeps its own binding, so the next update can reuse it through
            // customView?.tag.
            root.tag = binding
            // Setting null first means the tab takes the root as a newly set custom view, even
            // when the reused root is the one it already holds.
            customView = null
            customView = binding.root
        }
    }

    private fun clearViews() {
        // The mediator is detached before the adapter is removed and the tabs are cleared.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        with(binding) {
            instrumentListGroupsPager.adapter = null
            instrumentListGroupsPager.unregisterOnPageChangeCallback(pageChangeCallback)
            instrumentListGroupsTabs.removeAllTabs()
        }
    }

    /**
     * layoutInflater here is the fragment's, since the tab receiver has none.
     */
    private fun TabLayout.Tab.inflateSelectedTab() = InstrumentGroupTabSelectedBinding.inflate(layoutInflater)

    private fun TabLayout.Tab.inflateUnselectedTab() = InstrumentGroupTabUnselectedBinding.inflate(layoutInflater)
}
