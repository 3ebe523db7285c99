/*
 * Base fragment for the instrument search screens: it binds a list layout, sets up its
 * RecyclerView and turns view-model LiveData into the empty view, the finish-button container and
 * navigation. Subclasses supply the view model and call one of the two adapter setup methods once
 * the view exists, because both go through the binding. onViewCreated hands the view model a
 * keyboard-closing lambda on each add-button tap, starts the observers and sets up keyboard
 * insets. When the binding is released, the list is reset through scrollToTop.
 */
package com.pelvonex.searchlegacy.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.searchlegacy.R
import com.pelvonex.searchlegacy.databinding.FavoritesListAddFragmentBinding
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.xui.SoftInputMode
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.extensions.handleImeInsets
import com.pelvonex.xui.extensions.resetRecyclerView
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import javax.inject.Inject

abstract class SearchInstrumentsBaseFragment :
    SuperFragment(R.layout.favoritesListAddFragment) {

    override val featureKey = FeatureKey.ONE_APP

    /**
     * Read in onViewCreated to start the observers, so subclasses must be able to return it by
     * then.
     */
    abstract val viewModel: ISearchInstrumentsFragmentViewModel

    abstract fun getFragmentType(): SearchInstrumentsFragmentType

    @Inject
    lateinit var addInstrumentAnalytics: IAddInstrumentAnalytics

    // The callback resets the list when the binding is released
    private val binding by viewBindingDelegate(FavoritesListAddFragmentBinding::bind) {
        scrollToTop()
    }

    /**
     * Turns off change animations, sets a vertical linear layout, adds a divider with third
     * argument 0 and attaches the adapter; each call adds another divider decoration on top of any
     * already present.
     */
    fun setupBaseAdapter(
        baseAdapter: BaseAdapter<*>
    ) {
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            // With change animations off, a changed item is redrawn in place instead of
            // cross-faded.
            supportsChangeAnimations = false
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.getBindingContext()).apply { orientation = RecyclerView.VERTICAL }
        binding.recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                0,
            )
        )
        binding.recyclerView.adapter = baseAdapter
    }

    /**
     * Same steps as setupBaseAdapter for any RecyclerView.Adapter; only the divider's third
     * argument differs (12 instead of 0).
     */
    fun setupRecyclerAdapter(
        adapter: RecyclerView.Adapter<*>
    ) {
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.getBindingContext()).apply { orientation = RecyclerView.VERTICAL }
        binding.recyclerView.addItemDecoration(
            CustomDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                12,
            )
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Reached from the binding's release callback, so it must not be called when no view exists.
     */
    private fun scrollToTop() {
        binding.recyclerView.resetRecyclerView()
    }

    private fun observeViewModel() {
        viewModel.emptyViewSettingsLiveData.observe(viewLifecycleOwner) { emptyViewSettings ->
            binding.emptyView.setup(emptyViewSettings)
        }
        // true shows the empty view and hides the list; false does the opposite.
        viewModel.emptyVisibilityLiveData.observe(viewLifecycleOwner, ::updateEmptyView)
        // Hidden with GONE, so the container takes no space when the button is not shown.
        viewModel.finishButtonLiveData.observe(viewLifecycleOwner) { isFinishButtonShown ->
            binding.containerLayout.visibility = if (isFinishButtonShown) View.VISIBLE else View.GONE
        }
        // Each event navigates with options built from the same directions, see buildNavOptions.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navDirections ->
            handleNavigationEvent(navDirections, buildNavOptions(navDirections))
        }
    }

    /**
     * The two views are always set to opposite visibilities, so exactly one of them is shown.
     */
    private fun updateEmptyView(shouldShow: Boolean) {
        binding.emptyView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap does not hide the keyboard itself: it passes the lambda to the view model, which
        // decides whether and when to run it.
        binding.addButton.setOnClickListener {
            viewModel.setCloseKeyboardAction(closeKeyboard = {
                // Hides the keyboard shown for the fragment's root view
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    // Flag 0 hides the keyboard without extra conditions, using the window of the
                    // fragment's root view.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            })
        }

        // Observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        observeViewModel()

        // With ADJUST_RESIZE the window shrinks when the keyboard opens, and the inset handling
        // keeps the finish container clear of it.
        binding.containerLayout.handleImeInsets()
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    /**
     * Pops the back stack up to and including the entry whose id equals the action id, then
     * navigates.
     */
    private fun buildNavOptions(
        navDirections: NavDirections
    ) = NavOptions.Builder()
        .setPopUpTo(navDirections.actionId, true)
        .build()
}
