/*
 * Bottom-sheet dialog that lists the category filter rows it was constructed with and dismisses
 * itself when its view model emits Back. The adapter gets the view model, so row interactions go
 * straight to it. The sheet is set to expanded each time it is shown. On view setup the rows are
 * submitted, the list is configured and navigation is observed.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.category

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentCategoryFilterDialogBinding
import com.pelvonex.xui.extensions.context
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class HotInstrumentCategoryFilterDialog(
    private val categoryRows: List<InstrumentCategoryFilterRow>,
) : Hilt_HotInstrumentCategoryFilterDialog() {

    /**
     * The concrete view model is created scoped to this dialog but used only through its
     * interface.
     */
    private val viewModel: IHotInstrumentCategoryFilterViewModel by viewModels<HotInstrumentCategoryFilterViewModel>()
    /**
     * Lazy, so the adapter is built on first use in setupRecyclerView, once the view model can be
     * reached.
     */
    private val categoryFilterAdapter by lazy { InstrumentCategoryFilterAdapter(viewModel) }

    /**
     * clearRecyclerView is handed to the binding delegate as its cleanup step, detaching the
     * adapter and layout manager from the list.
     */
    private val binding by viewBindingDelegate(InstrumentCategoryFilterDialogBinding::bind, ::clearRecyclerView)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.instrument_category_filter_dialog, container, false)

    /**
     * Expanding in the show listener opens the sheet at full height instead of its default
     * collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener {
            expandBottomSheet(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    private fun clearRecyclerView(binding: InstrumentCategoryFilterDialogBinding) {
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
    }

    /**
     * If the dialog is not a BottomSheetDialog, this cast throws.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops navigation events once the dialog's view is
        // destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            if (event == Back) {
                dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        categoryFilterAdapter.submitList(categoryRows)
        // With no item animator, checked-state changes redraw at once, without change animations.
        binding.recyclerView.itemAnimator = null

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(binding.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = categoryFilterAdapter
            addItemDecoration(
                CustomDividerItemDecoration(
                    viewContext = binding.context,
                    orientation = LinearLayoutManager.VERTICAL,
                    0,
                    false,
                )
            )
        }
    }
}
