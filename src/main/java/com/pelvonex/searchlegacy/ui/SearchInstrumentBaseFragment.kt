/*
 * Hosts a search screen that shows a search bar child plus one swappable list child, chosen by the
 * view model. When the view model's fragment-type LiveData emits, the matching child is built and
 * swapped in. Text typed in the search bar flows into applyFilter, which either filters the
 * instrument list or switches to it from another screen. Back presses and the search bar's back
 * and clear events go to the view model, whose navigate-up event pops this screen. The `restored`
 * flag must be set in onCreate before the view model is first read, because the factory captures
 * it when the view model is built.
 */
package com.pelvonex.searchlegacy.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.searchlegacy.R
import com.pelvonex.searchlegacy.databinding.SearchInstrumentBinding
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.searchlegacy.ui.assetclasses.SearchAssetClassesFragment
import com.pelvonex.searchlegacy.ui.categories.SearchCategoriesFragment
import com.pelvonex.searchlegacy.ui.groups.SearchInstrumentsForGroupsFragment
import com.pelvonex.searchlegacy.ui.instruments.SearchInstrumentsFragment
import com.pelvonex.searchlegacy.ui.searchbar.SearchBarFragment
import com.pelvonex.searchlegacy.ui.subassetclasses.SearchSubAssetClassFragment
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnBackground
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchInstrumentBaseFragment :
    Hilt_SearchInstrumentBaseFragment(R.layout.search_instrument) {

    @Inject
    lateinit var factory: SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory

    @Inject
    lateinit var addInstrumentAnalytics: IAddInstrumentAnalytics

    /**
     * Set in onCreate from saved state and read once by the view-model factory when the view model
     * is built. It is true only when recreating after onSaveInstanceState.
     */
    private var restored = false

    // The view model is built by the assisted factory, which needs the saved-state flag
    val viewModel: ISearchInstrumentsBaseFragmentViewModel by viewModels<SearchInstrumentsViewModel>(factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            /**
             * The SavedStateHandle is ignored. Creation depends only on the injected assisted
             * factory and on the value of `restored` at first access. The cast is unchecked
             * because the factory returns its own concrete type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(restored) as T
        }
    })

    override val baseViewModel: IBaseViewModel
        get() = viewModel

    /**
     * Tracks the child in the list container and its type. Child fragments survive recreation but
     * these fields do not, so onViewCreated recovers them by tag.
     */
    private var currentFragment: SearchInstrumentsBaseFragment? = null
    private var fragmentType: SearchInstrumentsFragmentType? = null

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val binding by viewBindingDelegate(SearchInstrumentBinding::bind)

    private fun observeViewModel() {
        with(viewModel) {
            fragmentTypeLiveData.observe(viewLifecycleOwner) {
                showFragment(it)
            }
            navigateUpLiveData.observe(viewLifecycleOwner) {
                findNavController().navigateUp()
            }
        }
    }

    private fun createFragment(fragmentType: SearchInstrumentsFragmentType): SearchInstrumentsBaseFragment =
        when (fragmentType) {
            SearchInstrumentsFragmentType.INSTRUMENT_ASSET_CLASSES -> SearchAssetClassesFragment()
            SearchInstrumentsFragmentType.INSTRUMENT_CATEGORIES_LIST -> SearchCategoriesFragment()
            SearchInstrumentsFragmentType.SUB_ASSET_CLASS_LIST -> SearchSubAssetClassFragment()
            SearchInstrumentsFragmentType.INSTRUMENT_LIST -> {
                // The navigation argument isGroupEdit picks the group-editing variant of the
                // instrument list.
                if (shouldUseGroups()) {
                    SearchInstrumentsForGroupsFragment()
                } else {
                    SearchInstrumentsFragment()
                }
            }
        }

    /**
     * Does nothing when no child is tracked or the child is not attached. On the instrument list
     * every change, including empty text, is forwarded. On other screens empty text is ignored,
     * and any non-empty text switches to the instrument list.
     */
    private fun applyFilter(filter: String) {
        if (fragmentType == null && currentFragment == null) {
            return
        }
        val fragment = currentFragment
        if (fragment != null && fragment.isAdded) {
            if (fragmentType == SearchInstrumentsFragmentType.INSTRUMENT_LIST) {
                viewModel.onFilterChanged(filter)
            } else {
                if (filter.isNotEmpty()) {
                    goInstrumentListAndFilter(filter)
                }
            }
        }
    }

    private fun goInstrumentListAndFilter(filter: String) {
        if (fragmentType == null && currentFragment == null) {
            return
        }
        val fragment = currentFragment
        if (fragment != null && fragment.isAdded) {
            // The type is set before the async switch completes. Later keystrokes then take the
            // INSTRUMENT_LIST branch in applyFilter and forward the filter, instead of starting
            // another switch.
            fragmentType = SearchInstrumentsFragmentType.INSTRUMENT_LIST
            // Takes the current child's filtered list as a snapshot, or an empty list if it has
            // none yet.
            val instruments = fragment.viewModel.filterLiveData.value ?: emptyList()
            // Takes only the first title, then hands the list over and applies the filter that
            // triggered the switch. The subscription is tied to onPauseComposite.
            fragment.viewModel.observeSearchBarTitle().firstOrError()
                .subscribeOnBackground(schedulersFacade, logger) {
                    viewModel.showInstruments(instruments, it, true)
                    viewModel.onFilterChanged(filter)
                }.addTo(onPauseComposite)
        }
    }

    private fun shouldUseGroups() = SearchInstrumentBaseFragmentArgs
        .fromBundle(requireArguments())
        .isGroupEdit

    private fun setupSearchFragment() {
        // Reuses the search bar found by tag, so recreation or repeated onResume does not add a
        // second one.
        val fragment = (childFragmentManager.findFragmentByTag("SearchBarFragment") as SearchBarFragment?)
            ?: SearchBarFragment().also {
                childFragmentManager.commit {
                    replace(binding.searchBarContainer.id, it, "SearchBarFragment")
                }
            }
        // setupSearchFragment runs on every onResume. Removing observers first keeps them from
        // stacking.
        fragment.text.removeObservers(viewLifecycleOwner)
        // The lambda parameter shadows the field, so the host's view model is reached through the
        // qualified this.
        fragment.text.observe(viewLifecycleOwner) { viewModel ->
            viewModel.backEvents.subscribeOnBackground(schedulersFacade, logger) {
                this@SearchInstrumentBaseFragment.viewModel.onClose()
            }.addTo(onPauseComposite)
            viewModel.clearEvents.subscribeOnBackground(schedulersFacade, logger) {
                this@SearchInstrumentBaseFragment.viewModel.onRefresh()
            }.addTo(onPauseComposite)
            viewModel.text.removeObservers(viewLifecycleOwner)
            viewModel.text.observe(viewLifecycleOwner) {
                applyFilter(it)
            }
        }
    }

    private fun showFragment(fragmentType: SearchInstrumentsFragmentType) {
        this.fragmentType = fragmentType
        val fragment = createFragment(fragmentType).also {
            this.currentFragment = it
        }
        childFragmentManager.commit {
            // The tag lets onViewCreated find this child again after recreation.
            replace(binding.fragmentContainer.id, fragment, EDIT_FRAGMENT_TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is touched on the next line, so the factory sees the
        // correct flag.
        restored = savedInstanceState?.getBoolean(SAVED) ?: false
        viewModel.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        setupSearchFragment()
        addInstrumentAnalytics.trackScreenOpened()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the next onCreate as a restore.
        outState.putBoolean(SAVED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        val fragment = childFragmentManager.findFragmentByTag(EDIT_FRAGMENT_TAG)
        if (fragment != null) {
            // Assumes every child under this tag is a SearchInstrumentsBaseFragment, which
            // showFragment guarantees.
            currentFragment = fragment as SearchInstrumentsBaseFragment
            fragmentType = fragment.getFragmentType()
        }

        // Bound to the view lifecycle, so the callback is removed with the view. Back is routed to
        // onClose rather than the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onClose()
        }
    }

    companion object {
        private const val EDIT_FRAGMENT_TAG = "EditInstrumentListFragment"
        private const val SAVED = "SAVED"
    }
}
