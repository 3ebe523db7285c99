/*
 * Shows the top movers period filter as a bottom sheet that opens fully expanded. Once the view
 * exists, it asks TopMoversPeriodFilterViewModel to load rows and passes them to an
 * InstrumentPeriodFilterAdapter, which sends row actions back to the same view model. The dialog
 * dismisses itself when the view model emits Back.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.period

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentPeriodFilterDialogBinding
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.InstrumentPeriodFilterAdapter
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopMoversPeriodFilterDialog : Hilt_TopMoversPeriodFilterDialog() {

    /**
     * When the binding is released, the adapter and layout manager are detached from the
     * RecyclerView, so the view holds no reference to them.
     */
    private val binding by viewBindingDelegate(InstrumentPeriodFilterDialogBinding::bind) { unbindRecyclerView(it) }

    /**
     * Lazy, so the view model that also receives row taps is resolved only on first use, which
     * happens inside onViewCreated.
     */
    private val adapter by lazy { InstrumentPeriodFilterAdapter(viewModel) }
    private val viewModel by viewModels<TopMoversPeriodFilterViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expanding on show makes the sheet open at full height instead of its default partial
        // state.
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to container, and the view returned by super is discarded.
        return inflater.inflate(R.layout.instrument_period_filter_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are requested and observed before the list is wired, and loadPeriodRows runs again
        // each time the view is recreated.
        observeViewModel()
        setupRecyclerView()
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // With no item animator, selection changes redraw the rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@TopMoversPeriodFilterDialog.adapter
            addItemDecoration(CustomDividerItemDecoration(binding.getBindingContext(), 1, 0, false))
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            loadPeriodRows()
            navigationEvent.observe(viewLifecycleOwner) {
                // Only Back closes the dialog, and other navigation events are ignored here.
                if (it == Back) {
                    dismiss()
                }
            }
            getPeriodRows().observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }

    private fun unbindRecyclerView(binding: InstrumentPeriodFilterDialogBinding) {
        binding.recyclerView.apply {
            adapter = null
            layoutManager = null
        }
    }

    companion object {

        fun newInstance(): TopMoversPeriodFilterDialog = TopMoversPeriodFilterDialog()
    }
}
