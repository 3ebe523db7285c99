/*
 * Shows the sentiment rows from ISentimentViewModel in a RecyclerView and turns its LiveData into
 * views: title, back button visibility, empty view, filter label and the buyers switch. The view
 * model is initialized once from the arguments; each new view re-observes it, and clicks on rows,
 * the switch and the buttons go straight back to it. Its close event opens
 * AssetClassSentimentFilterBottomSheet as a child, and add-to-group events become dialog
 * directions sent through the same navigation handler.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.SentimentFragmentBinding
import com.pelvonex.xmobile2.databinding.SentimentItemBinding
import com.pelvonex.xmobile2.ui.sentiment.filter.AssetClassSentimentFilterBottomSheet
import com.pelvonex.xui.extensions.resolveThemeAttr
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sentiment list of the trading screen (a tab, with no arguments) or of the browse view (with
 * [SentimentFragmentArgs]): buyers' or sellers' side, the asset class filter sheet, and rows that
 * open the new order or the add-to-group dialog.
 */
@AndroidEntryPoint
class SentimentFragment : Hilt_SentimentFragment(R.layout.sentiment_fragment) {

    /**
     * Without arguments, as on the trading tab, the args are read from an empty bundle, so every
     * field is whatever fromBundle gives for absent keys.
     */
    private val args by lazy { SentimentFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /**
     * Scoped to the fragment, so it outlives view recreation and keeps rows and filters across it.
     */
    private val viewModel: ISentimentViewModel by viewModels<SentimentViewModel>()

    /**
     * On view destruction the list's adapter is cleared, since rowsAdapter lives on the fragment
     * and would otherwise keep the old RecyclerView.
     */
    private val binding: SentimentFragmentBinding by viewBindingDelegate(
        viewBindingFactory = SentimentFragmentBinding::bind,
        destroyTask = { it.sentimentList.adapter = null },
    )

    private val rowsAdapter by lazy { SentimentRowsAdapter(viewModel) }

    /** True while the switch is set from the view model, so that change is not reported as the user's. */
    private var settingSide = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the view model already holds its state and is
        // not reset.
        if (savedInstanceState == null) {
            viewModel.initialize(args.sectionTitle, args.style, args.displayMode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root as ViewGroup)
        binding.sentimentList.layoutManager = LinearLayoutManager(requireContext())
        binding.sentimentList.adapter = rowsAdapter
        binding.sentimentBackButton.setOnClickListener { viewModel.onBackClicked() }
        binding.assetClassFilterButton.setOnClickListener { viewModel.onCloseClicked() }
        // The second argument tells the view model whether the user moved the switch: for example,
        // the view model posting true makes settingSide true, setting isChecked to true fires this
        // listener with (true, false), then settingSide goes back to false. Setting the value the
        // switch already has fires no call.
        binding.buyersSwitch.setOnCheckedChangeListener { _, checked -> viewModel.onSideChanged(checked, !settingSide) }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, this::handleNavigationEvent)
        viewModel.titleLiveData.observe(viewLifecycleOwner) { binding.sentimentTitle.text = it }
        viewModel.browseViewLiveData.observe(viewLifecycleOwner) {
            binding.sentimentBackButton.visibility = if (it) View.VISIBLE else View.GONE
        }
        // ListAdapter diffs the new list against the old one off the main thread and applies only
        // the changed rows.
        viewModel.sentimentRowsLiveData.observe(viewLifecycleOwner) { rowsAdapter.submitList(it) }
        viewModel.emptyViewSettingsLiveData.observe(viewLifecycleOwner) { binding.sentimentEmptyView.setup(it) }
        viewModel.isEmptyLiveData.observe(viewLifecycleOwner) {
            binding.sentimentEmptyView.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.assetClassFilterLiveData.observe(viewLifecycleOwner) { binding.assetClassFilterButton.text = it }
        viewModel.isBuyersLiveData.observe(viewLifecycleOwner) {
            settingSide = true
            binding.buyersSwitch.isChecked = it
            settingSide = false
        }
        // The filter button's event opens the asset class sheet for this list's display mode.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            AssetClassSentimentFilterBottomSheet().apply {
                // The sheet is given this list's display mode and tagged by its class name in the
                // child fragment manager.
                arguments = bundleOf(AssetClassSentimentFilterBottomSheet.ARG_DISPLAY_MODE to args.displayMode)
            }.show(childFragmentManager, AssetClassSentimentFilterBottomSheet::class.java.name)
        }
        viewModel.addToGroupEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(AddToGroupDialogDirection(it.instrumentName, it.instrumentId, it.referrerScreen))
        }
        // Any refresh event scrolls to the top; the Boolean it carries is ignored.
        viewModel.refreshEvent.observe(viewLifecycleOwner) { binding.sentimentList.scrollToPosition(0) }
    }

    private class SentimentRowsAdapter(
        private val viewModel: ISentimentViewModel,
    ) : ListAdapter<SentimentRow, SentimentRowHolder>(SentimentRowDiff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SentimentRowHolder(
            SentimentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel,
        )

        override fun onBindViewHolder(holder: SentimentRowHolder, position: Int) = holder.bind(getItem(position))
    }

    private class SentimentRowHolder(
        private val binding: SentimentItemBinding,
        private val viewModel: ISentimentViewModel,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The row's colour fields are theme attributes, resolved against the row view's context at
         * bind time.
         */
        fun bind(row: SentimentRow) = with(binding) {
            val context = root.context
            sentimentName.text = row.instrumentName
            sentimentName.setTextColor(context.resolveThemeAttr(row.nameColorAttr))
            sentimentFriendlyName.text = row.instrumentFriendlyName
            buyersPercentage.text = row.buyersPercentage
            buyersPercentage.setTextColor(context.resolveThemeAttr(row.buyersPercentageColor))
            sellersPercentage.text = row.sellersPercentage
            sellersPercentage.setTextColor(context.resolveThemeAttr(row.sellersPercentageColor))
            buyersProgress.progress = row.buyersProgress
            sellersProgress.progress = row.sellersProgress
            sentimentPriceChange.text = row.priceChange
            sentimentPriceChange.setTextColor(context.resolveThemeAttr(row.priceChangeColor))
            addToGroupButton.setImageResource(row.addToGroupIcon)
            root.alpha = row.opacity
            // Listeners are replaced on each bind and capture this row, so a recycled holder
            // reports the row it shows now.
            root.setOnClickListener { viewModel.onItemClicked(row) }
            addToGroupButton.setOnClickListener { viewModel.onAddToGroupClicked(row) }
        }
    }

    private object SentimentRowDiff : DiffUtil.ItemCallback<SentimentRow>() {
        /**
         * Rows are matched by instrument id, and full data-class equality decides whether a
         * matched row is rebound.
         */
        override fun areItemsTheSame(oldItem: SentimentRow, newItem: SentimentRow) = oldItem.instrumentId == newItem.instrumentId
        override fun areContentsTheSame(oldItem: SentimentRow, newItem: SentimentRow) = oldItem == newItem
    }
}
