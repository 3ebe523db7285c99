/*
 * A bottom sheet listing asset class check boxes from its assisted view model, whose factory takes
 * the display mode read from the arguments. Rows come from assetClassRows and are diffed by class;
 * box clicks go to onCheckBoxClick, the button to confirm, and a Back navigation event dismisses
 * the sheet.
 */
package com.pelvonex.xmobile2.ui.sentiment.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.xmobile2.databinding.SentimentAssetClassFilterDialogBinding
import com.pelvonex.xmobile2.databinding.SentimentAssetClassFilterItemBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sentiment list's asset class filter: a check box per class, saved for the list's display
 * mode (the [ARG_DISPLAY_MODE] argument) when confirmed, which closes the sheet.
 */
@AndroidEntryPoint
class AssetClassSentimentFilterBottomSheet : Hilt_AssetClassSentimentFilterBottomSheet() {

    @Inject
    lateinit var viewModelFactory: AssetClassSentimentFilterViewModel.IAssetClassSentimentFilterViewModelFactory

    /**
     * Read from the arguments on every access; requireArguments throws if the sheet has none, and
     * a missing value or one of another class falls back to TRADING.
     */
    private val displayMode: SentimentDisplayMode
        get() = requireArguments().let {
            BundleCompat.getSerializable(it, ARG_DISPLAY_MODE, SentimentDisplayMode::class.java)
        } ?: SentimentDisplayMode.TRADING

    /**
     * The factory lambda runs only when the view model is first created, so the display mode is
     * fixed for the view model's life.
     */
    private val viewModel: IAssetClassSentimentFilterViewModel by assistedViewModel<AssetClassSentimentFilterViewModel> {
        viewModelFactory.create(displayMode)
    }

    private var binding: SentimentAssetClassFilterDialogBinding? = null

    private val adapter = object : ListAdapter<AssetClassRow, AssetClassViewHolder>(AssetClassRowDiff) {
        // viewModel::onCheckBoxClick is bound when a holder is made, so the view model is first
        // touched after the fragment is attached, not when the adapter field is built.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AssetClassViewHolder(
            SentimentAssetClassFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel::onCheckBoxClick,
        )

        override fun onBindViewHolder(holder: AssetClassViewHolder, position: Int) = holder.bind(getItem(position))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SentimentAssetClassFilterDialogBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.assetClassList.layoutManager = LinearLayoutManager(requireContext())
        binding.assetClassList.adapter = adapter
        binding.confirmButton.setOnClickListener { viewModel.confirm() }
        viewModel.assetClassRows.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { direction ->
            if (direction == Back) dismiss()
        }
        // Only a fresh sheet initializes the view model; after recreation the kept view model
        // still holds its rows.
        if (savedInstanceState == null) viewModel.initialize()
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a field, so it is detached first to let the
        // RecyclerView and its holders be released.
        binding?.assetClassList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private object AssetClassRowDiff : DiffUtil.ItemCallback<AssetClassRow>() {
        /**
         * Rows are matched by asset class, and data-class equality rebinds a row only when its
         * label, checked or enabled state changes.
         */
        override fun areItemsTheSame(oldItem: AssetClassRow, newItem: AssetClassRow) = oldItem.assetClass == newItem.assetClass
        override fun areContentsTheSame(oldItem: AssetClassRow, newItem: AssetClassRow) = oldItem == newItem
    }

    companion object {
        const val ARG_DISPLAY_MODE = "displayMode"
    }
}
