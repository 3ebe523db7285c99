/*
 * Shows a bottom-sheet dialog that lists groups for one instrument and lets the user confirm
 * adding it, close the sheet, or go on to create a new group. The navigation arguments give the
 * instrument id, ticker and location. The id builds the view model through the injected factory.
 * The ticker sets the title. The id and location are sent with the confirmation. onCreateDialog
 * starts the refresh and expands the sheet, and onViewCreated fills the title, sets up the list
 * and buttons, and subscribes to the view model. A confirmation or a Back navigation event closes
 * the dialog.
 */
package com.pelvonex.instrumentGroups.ui.addToGroup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.instrumentGroups.R
import com.pelvonex.instrumentGroups.databinding.InstrumentAddToGroupDialogBinding
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.GroupAdapter
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.xui.extensions.getBindingContext
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddToGroupDialog : Hilt_AddToGroupDialog() {
    @Inject
    lateinit var factory: AddToGroupViewModel.IAddToGroupViewModelFactory

    @Inject
    lateinit var stringFormatter: IStringFormatter

    /**
     * The injected factory builds the view model from the instrument id, and the SavedStateHandle
     * is not used; the unchecked cast assumes factory.create returns the requested
     * AddToGroupViewModel class.
     */
    private val viewModel: IAddToGroupViewModel by viewModels<AddToGroupViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = factory.create(args.instrumentIdKey) as T
        }
    }

    private val args: AddToGroupDialogArgs by navArgs()
    /**
     * This is lazy so the view model is not touched while the fragment is being constructed.
     */
    private val adapter: GroupAdapter by lazy { GroupAdapter(viewModel) }
    /**
     * When the binding is torn down, destroyTask detaches the adapter and layout manager so the
     * RecyclerView stops referencing them.
     */
    private val binding by viewBindingDelegate(
        InstrumentAddToGroupDialogBinding::bind,
        destroyTask = { it.recyclerView.adapter = null; it.recyclerView.layoutManager = null }
    )

    /**
     * The sheet opens at full height, and skipCollapsed makes a downward drag hide it instead of
     * stopping at the collapsed height.
     */
    private fun BottomSheetDialog.expandBottomSheet() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    /**
     * This takes a View only so it can be passed by reference to setOnClickListener.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun dismissOnClick(view: View) = dismiss()

    /**
     * The dialog is not closed here; it closes when the confirmed LiveData emits.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onAddClicked(view: View) =
        viewModel.confirmClicked(args.instrumentIdKey, args.locationKey)

    @Suppress("UNUSED_PARAMETER")
    private fun onNavigateClicked(view: View) {
        // Leaving for the create-group dialog is tracked as a dismissal before navigating.
        viewModel.trackDismiss()
        findNavController().navigate(
            AddToGroupDialogDirections.toCreateGroupDialog(
                args.instrumentTickerKey,
                args.instrumentIdKey,
                args.locationKey
            )
        )
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        // With no item animator, list updates from submitList appear without change animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(binding.getBindingContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = this@AddToGroupDialog.adapter
        addItemDecoration(CustomDividerItemDecoration(binding.getBindingContext(), RecyclerView.VERTICAL, 0))
    }

    private fun observeViewModel() {
        // Each observer uses viewLifecycleOwner, so its subscription ends when the dialog's view
        // is destroyed.
        viewModel.getGroups().observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Any emission closes the dialog, whatever its value.
        viewModel.getConfirmedLiveData().observe(viewLifecycleOwner) { dismiss() }
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                // Only Back is handled; other navigation events are ignored.
                Back -> dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The refresh is requested before any view exists, and the group list later reaches the
        // adapter through the getGroups observer.
        viewModel.refresh()
        // The expansion is applied each time the dialog is shown; the cast assumes the parent
        // returns a BottomSheetDialog.
        dialog.setOnShowListener { (it as BottomSheetDialog).expandBottomSheet() }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated by hand, and the binding delegate later binds to it.
        return inflater.inflate(R.layout.instrument_add_to_group_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text =
            stringFormatter.getFormattedString(LocalizationsR.string.add_to_group_title, args.instrumentTickerKey)
        setupRecyclerView()
        observeViewModel()
        binding.closeButton.setOnClickListener(::dismissOnClick)
        binding.addButton.setOnClickListener(::onAddClicked)
        binding.navigateButton.setOnClickListener(::onNavigateClicked)
    }
}
