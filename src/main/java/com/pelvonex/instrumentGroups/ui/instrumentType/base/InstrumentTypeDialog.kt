/*
 * Abstract dialog fragment that lists instrument types for one ticker, read from its arguments
 * under INSTRUMENT_TICKER_KEY. An injected assisted factory builds the view model, which also
 * serves as the row actions for the adapter. On view creation it sets up the list, calls refresh,
 * then observes item lists, add-to-group events and navigation events. Subclasses decide what
 * confirming does, while cancel only dismisses.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.instrumentGroups.R
import com.pelvonex.instrumentGroups.databinding.InstrumentTypeDialogBinding
import com.pelvonex.instrumentGroups.ui.instrumentType.IInstrumentTypeViewModel
import com.pelvonex.instrumentGroups.ui.instrumentType.InstrumentTypeViewModel
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.InstrumentTypeAdapter
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class InstrumentTypeDialog : Hilt_InstrumentTypeDialog() {

    /**
     * Must be set before viewModel is first read, since the viewModels factory lambda uses it and
     * an unset lateinit throws.
     */
    @Inject
    lateinit var factory: InstrumentTypeViewModel.IInstrumentTypeViewModelFactory

    // The view model is built by the assisted factory with the ticker taken from the arguments
    protected val viewModel: IInstrumentTypeViewModel by viewModels<InstrumentTypeViewModel> {
        // The SavedStateHandle passed in is not used; the view model receives only the ticker.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = factory.create(instrumentTicker) as T
        }
    }

    /**
     * Read from the arguments on every access; throws if the arguments or the key are missing, so
     * the dialog must be created with a String under INSTRUMENT_TICKER_KEY.
     */
    private val instrumentTicker: String
        get() {
            return arguments?.getString(INSTRUMENT_TICKER_KEY) ?: throw NullPointerException("instrumentTicker is null")
        }

    /**
     * Kept for the fragment's lifetime and given the view model as its row actions, so row clicks
     * reach the view model.
     */
    private val adapter: InstrumentTypeAdapter by lazy {
        InstrumentTypeAdapter(viewModel)
    }

    /**
     * When the binding is destroyed, the adapter and layout manager are detached, so the discarded
     * RecyclerView no longer holds the fragment-scoped adapter.
     */
    private val binding: InstrumentTypeDialogBinding by viewBindingDelegate(
        InstrumentTypeDialogBinding::bind,
        destroyTask = {
            it.recyclerView.adapter = null
            it.recyclerView.layoutManager = null
        }
    )

    /**
     * Inflated without attaching to the container, because the fragment manager adds the view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.instrument_type_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before observation starts, so the first submitted list is shown
        // by the recycler view.
        setupRecyclerView()

        // Runs on every view creation, including after the view is recreated.
        viewModel.refresh()

        observeViewModel()

        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.cancelButton.setOnClickListener(::onCancelClick)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // With no item animator, list updates change rows without animation.
            itemAnimator = null

            layoutManager = LinearLayoutManager(binding.getBindingContext()).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }

            adapter = this@InstrumentTypeDialog.adapter

            addItemDecoration(
                CustomDividerItemDecoration(binding.getBindingContext(), 1, 0, false)
            )
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Each emitted list replaces the adapter contents through submitList.
            instrumentItems.observe(viewLifecycleOwner) {
                this@InstrumentTypeDialog.adapter.submitList(it)
            }

            // This dialog is popped first, then the add-to-group dialog opens with the event's
            // name, id and referrer screen, so the two dialogs are not stacked.
            getAddToGroupEvent().observe(viewLifecycleOwner) {
                findNavController().popBackStack()
                findNavController().navigate(
                    AddToGroupDialogDirection(
                        it.instrumentName,
                        it.instrumentId,
                        it.referrerScreen
                    )
                )
            }

            // Unlike the add-to-group event, this path navigates first and dismisses afterwards.
            navigationEvent.observe(viewLifecycleOwner) { navDirections ->
                findNavController().navigate(navDirections)
                dismiss()
            }
        }
    }

    /**
     * Called from the confirm button.
     */
    abstract fun onConfirm()

    /**
     * Closes the dialog without telling the view model.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirm()
    }

    companion object {
        const val INSTRUMENT_TICKER_KEY = "instrument_ticker_key"
    }
}
