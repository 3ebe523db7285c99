/*
 * Shows a paged news list whose toolbar, root containers and analytics location depend on the
 * display mode read from the navigation arguments. The view model is built by an injected factory
 * from that mode. Its paging data flows into the adapter, and its consent events add a consent
 * dialog as a child fragment. Item taps are logged to analytics before they reach the view model,
 * and navigation events are collected only while the fragment is started.
 */
package com.pelvonex.news.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import com.pelvonex.news.R
import com.pelvonex.news.databinding.NewsListFragmentBinding
import com.pelvonex.news.ui.analytics.INewsAnalytics
import com.pelvonex.news.ui.consent.NewsConsentDialogInFragment
import com.pelvonex.news.ui.paging.PagingNewsListAdapter
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.resetRecyclerView
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class NewsListFragment : Hilt_NewsListFragment(R.layout.newsListFragmentLayout) {

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * When the delegate tears the binding down, the destroy task resets the news RecyclerView.
     */
    private val binding: NewsListFragmentBinding by viewBindingDelegate(
        viewBindingFactory = NewsListFragmentBinding::bind,
        destroyTask = { binding ->
            binding.newsList.resetRecyclerView()
        }
    )

    /**
     * This is assigned in setupNewsListView from onViewCreated and read by observeViewModel from
     * onActivityCreated, which the framework calls after onViewCreated. Moving either call would
     * hit an uninitialized lateinit.
     */
    private lateinit var newsAdapter: PagingNewsListAdapter

    @Inject
    lateinit var factory: NewsListViewModel.Factory

    @Inject
    lateinit var newsAnalytics: INewsAnalytics

    /**
     * Read lazily on first use, normally when the view model is first created in onCreate.
     * requireArguments throws if the fragment was added without arguments.
     */
    private val displayMode: NewsDisplayMode by lazy {
        NewsListFragmentArgs.fromBundle(requireArguments()).displayMode
    }

    /**
     * The saved-state factory ignores the key, class and handle it receives. It builds the view
     * model from the injected factory and the display mode, then casts the result to T unchecked.
     */
    private val viewModel: NewsListViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T =
                    factory.create(displayMode = displayMode) as T
            }
        }
    )

    /**
     * Because the when has no else branch, any new NewsDisplayMode entry must be handled here and
     * in shouldHideToolbar before the code compiles.
     */
    override fun shouldHideRootContainers(): Boolean =
        when (displayMode) {
            NewsDisplayMode.TRADING_TAB -> true
            NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS -> true
            NewsDisplayMode.INDEPENDENT_FRAGMENT -> false
        }

    override fun shouldHideToolbar(): Boolean =
        when (displayMode) {
            NewsDisplayMode.TRADING_TAB -> true
            NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS -> true
            NewsDisplayMode.INDEPENDENT_FRAGMENT -> false
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so they are registered only after the view exists.
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation events from the view model, collected while the fragment is at least started.
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts the upstream
            // flow when it is started again.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    /**
     * Both calls run on every resume, not just the first one, so the view model is initialized and
     * the screen-open event is logged each time the fragment returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.initialize()
        newsAnalytics.openNewsScreen(displayMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.newsFrame)
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData bound in the layout update for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner

        setupNewsListView()
    }

    private fun setupNewsListView() {
        val context = binding.getBindingContext()

        val layoutManager = LinearLayoutManager(context).also {
            it.orientation = RecyclerView.VERTICAL
        }

        newsAdapter = PagingNewsListAdapter(
            stringFormatter = stringFormatter,
            onItemClicked = { newsItem ->
                newsAnalytics.trackNewsOpen(newsItem.title, newsItem.key, resolveAnalyticsLocation())
                viewModel.onNewsItemClicked(newsItem)
            }
        )

        binding.newsList.apply {
            this.layoutManager = layoutManager
            // The divider decoration skips the line after the final item because showLastDivider
            // is false.
            addItemDecoration(
                CustomDividerItemDecoration(this.context, RecyclerView.VERTICAL, showLastDivider = false)
            )
            adapter = newsAdapter
        }
    }

    /**
     * Shows [NewsConsentDialogInFragment] in this fragment's own container.
     */
    private fun addConsentDialog() {
        // Each resume offers pending consents again; one dialog is enough.
        if (childFragmentManager.findFragmentByTag("NewsConsentDialogInsideFragment") != null) return
        // This tag must match the one in the lookup above, or the duplicate guard stops working.
        childFragmentManager.commit {
            add(
                R.id.news_consent_dialog_view,
                NewsConsentDialogInFragment(),
                "NewsConsentDialogInsideFragment"
            )
            setReorderingAllowed(true)
        }
    }

    private fun observeViewModel() {
        // Passing the view lifecycle ties the adapter's paging work to the current view rather
        // than to the fragment.
        viewModel.newsPagingData.observe(
            viewLifecycleOwner,
            { pagingData -> newsAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData) }
        )

        // Every emission calls addConsentDialog, which adds nothing while a tagged dialog is
        // already present.
        viewModel.consentsAcceptedEvent.observe(
            viewLifecycleOwner,
            { addConsentDialog() }
        )
    }

    /**
     * For example, TRADING_TAB maps to Location.MarketWatch.News, while
     * BOTTOM_NAVIGATION_WITH_STATUS and INDEPENDENT_FRAGMENT fall to Location.News.Main. The
     * chosen location is then converted through Param.Location.from into its value.
     */
    private fun resolveAnalyticsLocation() =
        when (displayMode) {
            NewsDisplayMode.TRADING_TAB -> Location.MarketWatch.News
            else -> Location.News.Main
        }.let { Param.Location.from(it).value }

    companion object
}
