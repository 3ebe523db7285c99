/*
 * Bottom sheet listing instrument category rows for the top movers, opened through createInstance
 * with the source screen stored in its arguments. On first access the view model is built by the
 * injected factory from that source, and the row adapter passes row actions to the same view
 * model. When the view is created, the sheet requests the rows, feeds each emitted list to the
 * adapter and closes itself on a Back navigation event. Each time it is shown, the sheet is forced
 * fully expanded.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.category

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentCategoryFilterDialogBinding
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterAdapter
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The top movers' category sheet, opened from the browse view or the top movers details; the
 * source goes to the view model, which reports it with the chosen category.
 */
@AndroidEntryPoint
class TopMoversCategoryFilterDialog : Hilt_TopMoversCategoryFilterDialog() {

    enum class Source {
        BROWSE_VIEW,
        TOP_MOVERS_DETAILS,
    }

    @Inject
    lateinit var viewModelFactory: TopMoversCategoryFilterViewModel.ITopMoversCategoryFilterViewModelFactory

    /**
     * Bypasses the default factory because the injected factory needs the Source read back from
     * the arguments, which requireArguments and the cast only find when the dialog came from
     * createInstance.
     */
    private val viewModel by viewModels<TopMoversCategoryFilterViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments().getSerializable(SOURCE_KEY) as Source) as T
        }
    }

    private val binding by viewBindingDelegate(InstrumentCategoryFilterDialogBinding::bind) { unbindRecyclerView(it) }

    /**
     * One adapter per dialog instance, kept across view recreations; unbindRecyclerView, given to
     * the binding delegate, clears the list's hold on it.
     */
    private val adapter by lazy { InstrumentCategoryFilterAdapter(viewModel) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Each time the dialog is shown, its sheet is moved to the expanded state instead of its
        // default one.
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
        // attachToRoot is false, so the fragment places the returned view itself.
        return inflater.inflate(R.layout.instrument_category_filter_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRecyclerView()
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // No item animator, so resubmitted rows change without animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@TopMoversCategoryFilterDialog.adapter
            addItemDecoration(CustomDividerItemDecoration(binding.getBindingContext(), 1, 0, false))
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Rows are requested on every view creation; they arrive through categoryRows below,
            // which is observed only while this view lives.
            loadCategoryRows()
            navigationEvent.observe(viewLifecycleOwner) {
                // Only Back closes the sheet; other navigation events are ignored here.
                if (it == Back) {
                    dismiss()
                }
            }
            categoryRows.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }

    private fun unbindRecyclerView(binding: InstrumentCategoryFilterDialogBinding) {
        binding.recyclerView.apply {
            adapter = null
            layoutManager = null
        }
    }

    companion object {
        /**
         * Shared by createInstance and the view model factory; the enum is stored in the bundle as
         * a Serializable.
         */
        private const val SOURCE_KEY = "source"

        fun createInstance(source: Source): TopMoversCategoryFilterDialog =
            TopMoversCategoryFilterDialog().apply {
                arguments = bundleOf(SOURCE_KEY to source)
            }
    }
}
