/*
 * Builds the cash operations page once its view exists. It wires the paged adapter and shows the
 * empty view whenever loading leaves no rows. It binds the summary and empty-view content from the
 * view model, and only then asks for data. The adapter lives as long as the view, and paging data
 * is submitted against the view lifecycle, so a recreated view gets a new adapter and fresh
 * submissions.
 */
package com.pelvonex.xmobile2.ui.wallet.cashoperation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.CashOperationsListFragmentBinding
import com.pelvonex.xmobile2.utils.extensions.applySummary
import com.pelvonex.xui.extensions.bindings.setupEmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The wallet's cash operations page: the summary of the filtered range above the paged list. A tap
 * on the summary opens the filters.
 */
@AndroidEntryPoint
class CashOperationsListFragment :
	Hilt_CashOperationsListFragment(R.layout.cash_operations_list_fragment) {

	@Inject
	lateinit var stringFormatter: IStringFormatter

	private val viewModel: ICashOperationViewModel by viewModels<CashOperationsViewModel>()

	override val baseViewModel: IBaseViewModel get() = viewModel

	private val binding: CashOperationsListFragmentBinding by viewBindingDelegate(
		CashOperationsListFragmentBinding::bind
	)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setFrameContainer(binding.root)
		observeLiveData(viewModel.navigationEvent)

		val adapter = CashOperationsListAdapter(stringFormatter)
		binding.cashOperationsList.layoutManager = LinearLayoutManager(requireContext())
		binding.cashOperationsList.adapter = adapter
		// Runs on every load state change, so the empty view follows the row count after each page
		// or refresh. Rows of any type count, including ones the adapter leaves unbound.
		adapter.addLoadStateListener {
			binding.cashOperationsEmptyView.isVisible = adapter.itemCount == 0
		}

		binding.cashOperationsSummary.setOnClickListener { viewModel.openFilters() }
		viewModel.summaryLiveData.observe(viewLifecycleOwner) { binding.cashOperationsSummary.applySummary(it) }
		viewModel.emptyViewLiveData.observe(viewLifecycleOwner) {
			binding.cashOperationsEmptyView.setupEmptyView(it)
		}
		viewModel.pagingData.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
		// Loading is requested only after the adapter and every observer are set up on this view.
		viewModel.loadCashOperations()
	}
}
