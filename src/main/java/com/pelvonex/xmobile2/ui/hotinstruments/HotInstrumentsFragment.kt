/*
 * Shows a list of hot instruments and turns the view model's LiveData streams into list updates,
 * empty-state setup, filter dialogs and navigation. onViewCreated runs in a fixed order: it sets
 * the frame container, shows the loader, binds the view model as the layout's interaction and
 * retry listener, configures the RecyclerView and then attaches the observers. Every observer uses
 * viewLifecycleOwner, so it stops when the view is destroyed, not when the fragment is. The
 * adapter lives as long as the fragment, so the binding release callback clears it from the list.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupInstrumentTypeDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.OpenTradeInstrumentTypeDialogDirection
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.HotInstrumentsFragmentBinding
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.HotInstrumentCategoryFilterDialog
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.HotInstrumentPeriodFilterDialog
import com.pelvonex.xui.extensions.scrollToTop
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HotInstrumentsFragment :
    Hilt_HotInstrumentsFragment(R.layout.hot_instruments_fragment) {

    /**
     * The second lambda receives a binding that may be null and passes it to detachRecyclerView;
     * the !! makes it throw if that binding is null.
     */
    private val binding: HotInstrumentsFragmentBinding by viewBindingDelegate(HotInstrumentsFragmentBinding::bind,
        { detachRecyclerView(it!!) })

    /**
     * hotInstrumentsAdapter lives as long as the fragment, not the view. Clearing the adapter and
     * layout manager here lets a destroyed view hierarchy be released instead of staying linked to
     * that adapter.
     */
    private fun detachRecyclerView(binding: HotInstrumentsFragmentBinding) {
        binding.hotsList.apply {
            adapter = null
            layoutManager = null
        }
    }

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    /**
     * The property is typed as the interface but backed by HotInstrumentsViewModel, scoped to this
     * fragment.
     */
    private val viewModel: IHotInstrumentsViewModel by viewModels<HotInstrumentsViewModel>()

    @Inject
    lateinit var stringFormatter: IStringFormatter

    @Inject
    lateinit var analytics: IHotInstrumentsAnalytics

    /**
     * Lazy, so the adapter is built only when setupRecyclerView first reads it, once the fragment
     * is attached and the view model can be reached. The same instance is reused when the view is
     * recreated.
     */
    private val hotInstrumentsAdapter by lazy { createAdapter() }

    private fun createAdapter() = HotInstrumentsAdapter(viewModel)

    /**
     * Runs on every resume, so coming back from background or another screen records another open.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackOpenHot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.container)
        // The loader stays visible until the first list arrives from the items observer below.
        showLoader()
        // Lets LiveData used in the layout's binding expressions follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model serves as both the interaction listener and the retry listener in the
        // layout.
        binding.interactionListener = viewModel
        binding.retryListener = viewModel
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        binding.hotsList.apply {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            adapter = this@HotInstrumentsFragment.hotInstrumentsAdapter

            val manager = LinearLayoutManager(context)
            manager.setOrientation(LinearLayoutManager.VERTICAL)
            layoutManager = manager

            addItemDecoration(CustomDividerItemDecoration(context, LinearLayoutManager.VERTICAL, 0))
        }
    }

    private fun observeViewModel() {
        // Every emission replaces the adapter's list and hides the loader, including emissions
        // after the first.
        viewModel.items.observe(viewLifecycleOwner, {
            hotInstrumentsAdapter.submitList(it)
            hideLoader()
        })
        viewModel.emptyViewSettings.observe(viewLifecycleOwner, { settings ->
            binding.emptyView.setup(settings)
        })
        // Plain navigation events go straight to handleNavigationEvent; the observers below wrap
        // their values in a direction first.
        viewModel.navigationEvent.observe(viewLifecycleOwner, this::handleNavigationEvent)
        // The emitted value is ignored; each emission opens a new period filter dialog.
        viewModel.periodFilter.observe(viewLifecycleOwner, { HotInstrumentPeriodFilterDialog().show(parentFragmentManager, "javaClass") })
        // The referrer location is always the Hot market-watch location, converted to its
        // parameter value.
        viewModel.addToGroupInstrumentType.observe(viewLifecycleOwner, {
            handleNavigationEvent(
                AddToGroupInstrumentTypeDialogDirection(
                    it,
                    Param.Location.from(Location.MarketWatch.Hot).value
                )
            )
        })
        viewModel.addToGroup.observe(
            viewLifecycleOwner, {
                handleNavigationEvent(
                    AddToGroupDialogDirection(
                        it.instrumentName,
                        it.instrumentId,
                        it.referrerScreen
                    )
                )
            }
        )
        // The emitted instrument type is wrapped in a trade dialog direction, with the flag fixed
        // to true.
        viewModel.openTradeInstrumentType.observe(viewLifecycleOwner, {
            handleNavigationEvent(
                OpenTradeInstrumentTypeDialogDirection(
                    it,
                    true
                )
            )
        })
        // The emitted rows become the category dialog's content, so each emission shows a dialog
        // built from the latest rows.
        viewModel.categoryFilterRows.observe(viewLifecycleOwner, {
            HotInstrumentCategoryFilterDialog(it).show(
                parentFragmentManager,
                "javaClass"
            )
        })
        // The emitted value is ignored; each refresh request scrolls the list back to the first
        // item.
        viewModel.refreshRequest.observe(viewLifecycleOwner, {
            binding.hotsList.apply {
                scrollToTop()
            }
        })
    }
}
