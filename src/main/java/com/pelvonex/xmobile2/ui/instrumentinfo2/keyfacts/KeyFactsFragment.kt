/*
 * The fragment creates its view model from the instrumentId navigation argument through an
 * injected assisted factory. It binds the facts list, the empty view's settings and an empty flag
 * that switches which of the two is shown, then calls refresh() once those observers are
 * registered. The adapter is held by the fragment and detached from the list in onDestroyView.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.R
import com.pelvonex.xui.empty.EmptyView
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The key facts page of the instrument info pager: the facts list, or the empty view when the
 * view model raises its empty flag.
 */
@AndroidEntryPoint
class KeyFactsFragment : Hilt_KeyFactsFragment(R.layout.key_facts_fragment) {

    @Inject
    internal lateinit var viewModelFactory: KeyFactsViewModel.IKeyFactsViewModelFactory

    private val args by navArgs<KeyFactsFragmentArgs>()

    private val viewModel: IKeyFactsViewModel by viewModels<KeyFactsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.instrumentId) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * Lives with the fragment, so it is reattached to each new list in onViewCreated.
     */
    private val keyFactsAdapter = KeyFactsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.keyFactsList)
        val emptyView = view.findViewById<EmptyView>(R.id.keyFactsEmptyView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = keyFactsAdapter
        // The cast is unchecked; the element type is not verified here.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            @Suppress("UNCHECKED_CAST")
            keyFactsAdapter.submitList(items as List<KeyFactsItem>)
        }
        viewModel.emptySettings.observe(viewLifecycleOwner) { settings ->
            emptyView.setup(settings as EmptyViewSettings)
        }
        // The list and the empty view always get opposite visibility: true shows only the empty
        // view, false only the list.
        viewModel.isEmpty.observe(viewLifecycleOwner) { empty ->
            val isEmpty = empty as Boolean
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            list.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
        // Called on every view creation, after all three observers are registered.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        // Detaches the fragment-held adapter from the list before the view is destroyed.
        view?.findViewById<RecyclerView>(R.id.keyFactsList)?.adapter = null
        super.onDestroyView()
    }
}
