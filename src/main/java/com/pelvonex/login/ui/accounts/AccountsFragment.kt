/*
 * Shows a list of accounts for the user to pick one and log in, with a button that opens help
 * chat. The account items are read from saved state or fragment arguments in onCreate and passed
 * to the injected factory when the view model is first created. onViewCreated registers observers
 * on the view model, then builds the adapter, list and buttons. View-model events update the
 * adapter, start the root activity after login, open the maintenance screen and fill the
 * empty-text label. The items are written back on save so a recreated fragment can rebuild them.
 */
package com.pelvonex.login.ui.accounts

import android.os.Bundle
import com.pelvonex.login.domain.logindata.model.AccountViewItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.intercom.IIntercomManagerView
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.login.ui.R
import com.pelvonex.login.ui.accounts.analytics.IAccountsAnalytics
import com.pelvonex.login.ui.databinding.AccountsListFragmentBinding
import com.pelvonex.xui.extensions.setOnSingleClickListener
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment(R.layout.accounts_list_fragment), IIntercomManagerView {

	@Inject
	lateinit var accountsAnalytics: IAccountsAnalytics

	@Inject
	lateinit var factory: AccountsViewModel.IAccountsViewModelFactory

	@Inject
	lateinit var singleRootActivityStarter: ISingleRootActivityStarter

	private lateinit var accountsAdapter: AccountsAdapter

	private var itemResponses: List<AccountViewItem> = listOf()

	private fun restoreItems(savedInstanceState: Bundle?) {
		// Saved state takes precedence over arguments, and a missing list in both becomes an empty
		// list.
		val itemResponses: ArrayList<AccountViewItem>? = (savedInstanceState ?: arguments)?.getParcelableArrayList(ACCOUNTS_ACTIVITY_ITEMS_KEY)
		this.itemResponses = itemResponses ?: listOf()
	}

	/**
	 * The view model is built lazily on first access from observeViewModel, so restoreItems in
	 * onCreate has already filled itemResponses; the key and handle are ignored.
	 */
	private val model: IAccountsViewModel by viewModels<AccountsViewModel> { object : AbstractSavedStateViewModelFactory(this, arguments) {
		override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
			return factory.create(itemResponses) as T
		}
	} }

	// Releases the list's references when the view binding is destroyed
	private val binding by viewBindingDelegate(AccountsListFragmentBinding::bind) { clearRecyclerView(it) }

	private fun clearRecyclerView(binding: AccountsListFragmentBinding) {
		binding.accountsList.itemAnimator = null
		binding.accountsList.adapter = null
		binding.accountsList.layoutManager = null
	}

	private fun setupButtons() {
		binding.confirmBtn.setOnSingleClickListener {
			accountsAnalytics.trackConfirm()
			// With no selected item, a tap only records analytics and does not log in.
			accountsAdapter.getSelectedItem()?.let { model.login(it) }
		}
		binding.helpChatBtn.setOnSingleClickListener {
			accountsAnalytics.trackOpenChat()
			model.openIntercomHome()
		}
	}

	private fun setupRecyclerView() {
		with(binding.accountsList) {
			layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
			addItemDecoration(CustomDividerItemDecoration(context, 1, 15))
			adapter = accountsAdapter
		}
	}

	override val baseViewModel: IBaseViewModel
		get() = model

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		restoreItems(savedInstanceState)
	}

	override fun onResume() {
		super.onResume()
		accountsAnalytics.trackAccountListScreen()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The list is copied into an ArrayList because the Bundle call takes that type; the same
		// key is read back in restoreItems.
		outState.putParcelableArrayList(ACCOUNTS_ACTIVITY_ITEMS_KEY, ArrayList(itemResponses))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// accountsAdapter is assigned just after the observers are registered, and accountsList
		// updates call into it, so it must be set before any value reaches them.
		observeViewModel()
		accountsAdapter = AccountsAdapter()
		setupRecyclerView()
		setupButtons()
		setFrameContainer(binding.root)
		super.onViewCreated(view, savedInstanceState)
	}

	private fun observeViewModel() {
		model.also {
			it.navigationEvent.observe(viewLifecycleOwner) { directions ->
				handleNavigationEvent(directions)
				handleIntercomManagerNavigationEvent(directions)
			}
			it.accountsList.observe(viewLifecycleOwner) { list ->
				accountsAdapter.updateAccounts(requireContext(), list)
			}
			it.loginSuccessEvent.observe(viewLifecycleOwner) {
				singleRootActivityStarter.startActivity(true)
			}
			it.maintenanceEvent.observe(viewLifecycleOwner) { message ->
				model.openMaintenance(message)
			}
			it.errorMessage.observe(viewLifecycleOwner) { message ->
				binding.emptyText.text = message
			}
			// The same label shows the error message, but it is visible only while loading is
			// true.
			it.loading.observe(viewLifecycleOwner) { isLoading ->
				binding.emptyText.isVisible = isLoading
			}
		}

		observeIntercomManagerViewModel()
	}

	companion object {
		private const val ACCOUNTS_ACTIVITY_ITEMS_KEY = "AccountsActivity.ItemResponses"
	}

}
