/*
 * Shows the hot-instrument period filter as a dialog with a vertical list of period rows.
 * onCreateView inflates the layout by hand. onViewCreated then attaches a lazily created adapter,
 * whose row actions go to the view model, to the RecyclerView and starts observing the view model.
 * Rows from viewModel.rows are submitted to the adapter, and a Back navigation event dismisses the
 * dialog. When the view binding is destroyed, the adapter and layout manager are detached from the
 * RecyclerView, so the dropped view keeps no reference to them.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentPeriodFilterDialogBinding
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotInstrumentPeriodFilterDialog : Hilt_HotInstrumentPeriodFilterDialog() {

    private val viewModel: IHotInstrumentPeriodFilterViewModel by viewModels<HotInstrumentPeriodFilterViewModel>()

    /**
     * Built on first use and kept for the life of the dialog instance, so a recreated view reuses
     * the same adapter.
     */
    private val hotInstrumentPeriodFilterAdapter by lazy { InstrumentPeriodFilterAdapter(viewModel) }

    private val binding by viewBindingDelegate(
        viewBindingFactory = InstrumentPeriodFilterDialogBinding::bind,
        destroyTask = { releaseRecyclerView(it) }
    )

    private fun releaseRecyclerView(binding: InstrumentPeriodFilterDialogBinding) = with(binding) {
        recyclerView.adapter = null
        recyclerView.layoutManager = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from super is discarded; the layout inflated here is the one the binding
        // delegate binds to.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instrument_period_filter_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView is set up first, so the adapter is attached before the rows observer
        // submits the first list.
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() = with(binding) {
        // With no item animator, each submitted list redraws without animated row changes.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.adapter = hotInstrumentPeriodFilterAdapter
        recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                getBindingContext(),
                DividerItemDecoration.VERTICAL,
                0,
                false
            )
        )
    }

    private fun observeViewModel() {
        // Only Back is handled; any other navigation direction is ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navDirections ->
            if (navDirections == Back) {
                dismiss()
            }
        }

        viewModel.rows.observe(viewLifecycleOwner) { instruments ->
            hotInstrumentPeriodFilterAdapter.submitList(instruments)
        }
    }
}
