/*
 * Shows a titled list of instruments and turns its user actions into navigation. The view model is
 * built from the screen's navigation arguments and refreshed once per fragment instance. Its
 * instrument list feeds a lazily built adapter, while its navigation and dialog events become
 * directions passed to handleNavigationEvent. The RecyclerView is set up in every onViewCreated
 * and emptied through the binding's destroy task, so the adapter and divider, which last as long
 * as the fragment, can be attached to each new view.
 */
package com.pelvonex.browseview.ui.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.browseview.R
import com.pelvonex.browseview.databinding.DetailedListViewFragmentBinding
import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentsAdapter
import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupInstrumentTypeDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.OpenTradeInstrumentTypeDialogDirection
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailedListViewFragment : Hilt_DetailedListViewFragment(R.layout.detailed_list_view_fragment) {

    @Inject
    lateinit var detailsAnalytics: IBrowseViewDetailsAnalytics

    @Inject
    lateinit var navigation: IBrowseViewNavigation

    @Inject
    lateinit var factory: DetailsInstrumentsViewModel.IDetailsInstrumentsViewModelFactory

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * The destroy task empties the RecyclerView when the delegate releases the binding, so the old
     * view stops referencing the adapter, which outlives it.
     */
    private val binding: DetailedListViewFragmentBinding by viewBindingDelegate(
        viewBindingFactory = DetailedListViewFragmentBinding::bind,
        destroyTask = { it.clearRecyclerView() }
    )

    private val dividerItemDecoration: RecyclerView.ItemDecoration by lazy {
        // Built on first use inside setupRecyclerView, after the fragment is attached and context
        // is available; the same instance is then reused for every new view.
        CustomDividerItemDecoration(context, RecyclerView.VERTICAL, 0)
    }
    /**
     * Created once per fragment and wired to the view model, so it keeps its list across view
     * recreation and is reattached to each new RecyclerView.
     */
    private val detailsListInstrumentsAdapter by lazy { newAdapter() }

    private val args by navArgs<DetailedListViewFragmentArgs>()

    // The view model is built by the assisted factory from the navigation arguments.
    override val baseViewModel get() = viewModel

    /**
     * create ignores key, modelClass and the SavedStateHandle and returns the factory's model
     * through an unchecked cast; params is converted from an array to a list, so a bundle holding
     * two DetailsParams reaches the factory as a two-element list.
     */
    private val viewModel: IDetailsInstrumentsViewModel by viewModels<DetailsInstrumentsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return factory.create(
                    args.title,
                    args.params.toList()
                ) as T
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate, which runs once per fragment instance, so coming back from the back
        // stack with a new view does not reload the data.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this screen records the section view again.
        detailsAnalytics.trackSectionView(
            args.sectionValue,
            isTrending = args.isTrending
        )
    }

    private fun newAdapter() = DetailsListInstrumentsAdapter(viewModel)

    private fun DetailedListViewFragmentBinding.clearRecyclerView() {
        recyclerView.apply {
            itemAnimator = null
            adapter = null
            layoutManager = null
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {

            itemAnimator = null
            adapter = null
            layoutManager = null
            // Removing the shared decoration before adding it keeps it from being applied twice if
            // the same RecyclerView is configured again.
            removeItemDecoration(dividerItemDecoration)

            adapter = detailsListInstrumentsAdapter

            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(dividerItemDecoration)
            setHasFixedSize(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFrameContainer(binding.frameContainer)

        binding.setViewModel(viewModel)
        // With a lifecycle owner set, the layout's bindings to the view model update only while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()

        // Every observer uses viewLifecycleOwner, so observers are dropped with the view and
        // registered afresh on each onViewCreated instead of piling up.
        viewModel.run {
            navigationEvent.observe(viewLifecycleOwner) { navDir ->
                handleNavigationEvent(navDir)
            }
            instruments.observe(viewLifecycleOwner) { instruments ->
                detailsListInstrumentsAdapter.submitList(instruments)
            }
            addToGroupDialogEvent.observe(viewLifecycleOwner) { data ->
                handleNavigationEvent(
                    AddToGroupDialogDirection(
                        instrumentName = data.instrumentName,
                        instrumentId = data.instrumentId,
                        location = data.referrerScreen
                    )
                )
            }

            // The close fragment name is fixed to this screen's location here, while the add-to-group
            // path takes it from the event data.
            addToGroupTypeDialogEvent.observe(viewLifecycleOwner) { id ->
                handleNavigationEvent(
                    AddToGroupInstrumentTypeDialogDirection(
                        instrumentName = id,
                        location = Param.Location.from(Location.Discover.Main).value
                    )
                )
            }
            openTradeTypeDialogEvent.observe(viewLifecycleOwner) { instrumentId ->
                handleNavigationEvent(OpenTradeInstrumentTypeDialogDirection(instrumentId))
            }
        }
    }
}
