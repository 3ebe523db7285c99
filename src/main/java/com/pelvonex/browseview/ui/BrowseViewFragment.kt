/*
 * Drives the browse screen from its view model. onCreate asks for the first refresh once per
 * fragment instance, and onResume reports each return to the screen. onViewCreated builds the
 * section list and subscribes to the view model's streams for the life of that view. Section lists
 * go to the adapter, navigation and instrument-choice events become directions, each loaded event
 * is tracked in analytics, and a section click opens a dialog through the injected navigation.
 */
package com.pelvonex.browseview.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.browseview.R
import com.pelvonex.browseview.ui.adapter.sections.SectionsAdapter
import com.pelvonex.browseview.ui.analytics.IBrowseViewAnalytics
import com.pelvonex.browseview.ui.navigation.IBrowseViewNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.OpenTradeInstrumentTypeDialogDirection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The browse screen: the sections the view model loads, in one list.
 */
@AndroidEntryPoint
class BrowseViewFragment : Hilt_BrowseViewFragment(R.layout.browse_view_fragment) {

    @Inject
    lateinit var analytics: IBrowseViewAnalytics

    @Inject
    lateinit var navigation: IBrowseViewNavigation

    private val viewModel: IBrowseViewViewModel by viewModels<BrowseViewViewModel>()

    override val baseViewModel get() = viewModel

    // A bottom bar tab, as the market watch, portfolio and More: it keeps the bar shown.
    override fun shouldHideToolbar(): Boolean = true

    /**
     * Refreshing here rather than in onViewCreated keeps a view rebuilt from the back stack from
     * loading again; it reuses the loaded sections of the same view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sections stream waits for the first refresh.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, the first one included, after the refresh that onCreate started.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(view.findViewById(R.id.frameContainer))

        // A new adapter is built each time the view is created, so it holds no rows until the
        // sections observer below delivers them.
        val sectionsAdapter = SectionsAdapter(viewModel, loaderProvider)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = sectionsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewModel.run {
            // Observing with viewLifecycleOwner ends these subscriptions when the view is
            // destroyed, so a rebuilt view gets no duplicate observers; LiveData replays the
            // current sections to it.
            browseViewSections.observe(viewLifecycleOwner) { sections ->
                sectionsAdapter.submitList(sections)
            }
            navigationEvent.observe(viewLifecycleOwner) { direction ->
                handleNavigationEvent(direction)
            }
            // Fires each time the view model posts the event; the value itself is ignored.
            sectionsLoaded.observe(viewLifecycleOwner) {
                analytics.trackBrowseOpened()
            }
            // An instrument with several ids: the user picks which one to trade.
            instrumentSelected.observe(viewLifecycleOwner) { instrumentCode ->
                handleNavigationEvent(OpenTradeInstrumentTypeDialogDirection(instrumentCode))
            }
            // The dialog is shown in childFragmentManager, so it belongs to this fragment.
            sectionClickEvent.observe(viewLifecycleOwner) {
                navigation.showDialog(childFragmentManager)
            }
        }
    }
}
