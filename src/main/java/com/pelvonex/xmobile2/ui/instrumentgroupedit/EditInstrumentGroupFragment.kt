/*
 * Edits one instrument group, chosen by the groupId navigation argument. The view model is built
 * from that id by an injected factory. onViewCreated binds the list, attaches the drag and swipe
 * helper and subscribes to the view model's live data. It calls initialize only after that, so the
 * first emissions already find observers. Dragging reorders the adapter's list at once, and the
 * final order goes to onItemMoved when the row is released. Swiping removes a row through the view
 * model and offers an undo in a snackbar. Renaming goes through a dialog that checks the name
 * rules before confirming.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.instruments.domain.instrumentgroup.IInstrumentGroupNameRulesUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.validate.Invalid
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentGroupEditFragmentBinding
import com.pelvonex.xmobile2.ui.instrumentgroupedit.analytics.IEditInstrumentGroupAnalytics
import com.pelvonex.xui.header.Header
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelvonex.localizations.R as LocalizationsR

/**
 * Edits one instrument group: its name (when the group allows renaming) and its instruments, which
 * can be reordered by dragging and removed by swiping, with an undo.
 */
@AndroidEntryPoint
class EditInstrumentGroupFragment : Hilt_EditInstrumentGroupFragment(R.layout.instrument_group_edit_fragment) {

    @Inject
    internal lateinit var viewModelFactory: EditInstrumentGroupViewModel.IEditInstrumentGroupViewModelFactory

    @Inject
    lateinit var localeProvider: ILocaleProvider

    @Inject
    lateinit var editInstrumentGroupAnalytics: IEditInstrumentGroupAnalytics

    @Inject
    lateinit var nameRulesUseCase: IInstrumentGroupNameRulesUseCase

    @Inject
    lateinit var stringFormatter: IStringFormatter

    private val args by navArgs<EditInstrumentGroupFragmentArgs>()

    /**
     * The factory ignores modelClass and always builds EditInstrumentGroupViewModel for
     * args.groupId. viewModels keeps the instance in the fragment's store, so the factory runs
     * only when no instance exists yet.
     */
    private val viewModel: IEditInstrumentGroupViewModel by viewModels<EditInstrumentGroupViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args.groupId) as T
        }
    }

    override val baseViewModel: IBaseViewModel get() = viewModel

    /**
     * Clearing the adapter when the view is destroyed detaches the fragment-lifetime adapter from
     * the dead list.
     */
    private val binding: InstrumentGroupEditFragmentBinding by viewBindingDelegate(
        viewBindingFactory = InstrumentGroupEditFragmentBinding::bind,
        destroyTask = { it.instrumentsList.adapter = null }
    )

    private var listEditable = false
    private val adapter: InstrumentRowsAdapter by lazy { InstrumentRowsAdapter(onDragRequested = { itemTouchHelper.startDrag(it) }) }
    /**
     * This is lazy because touchCallback is declared below it. An eager initializer here would run
     * before touchCallback is assigned and would pass null.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(touchCallback) }

    private val touchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END
    ) {
        // Set by onMove and cleared in clearView, so one drag triggers one save however many steps
        // it passes through.
        private var moved = false

        // A drag starts only from a row's drag handle, through the adapter's onDragRequested,
        // never from a long press.
        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = listEditable

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // When editing is off, the move is refused and ItemTouchHelper leaves the rows where
            // they are.
            if (!listEditable) return false
            moved = true
            // The adapter moves the row first and returns the new list; the view model receives it
            // at every step. For example, dragging a row down two places gives two calls.
            viewModel.onRowsChanged(adapter.moveRow(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition))
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The row is read before the view model removes it, because its id and name are still
            // needed for the snackbar text and the undo.
            val row = adapter.rows[viewHolder.bindingAdapterPosition]
            editInstrumentGroupAnalytics.trackEdit()
            viewModel.onItemRemove(row.id)
            // Undo hands the same id back to the view model; if the snackbar times out, nothing
            // more happens here.
            Snackbar.make(binding.root, row.name, Snackbar.LENGTH_LONG)
                .setAction(stringFormatter.getString(LocalizationsR.string.undo_button)) { viewModel.onUndoRemove(row.id) }
                .show()
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The new order is saved once, when the dragged row is let go.
            if (moved) {
                moved = false
                editInstrumentGroupAnalytics.trackEdit()
                viewModel.onItemMoved(adapter.rows)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrameContainer(binding.root)
        binding.instrumentsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EditInstrumentGroupFragment.adapter
        }
        itemTouchHelper.attachToRecyclerView(binding.instrumentsList)
        binding.groupName.setOnClickListener { viewModel.onChangeNameClicked() }
        observeViewModel()
        viewModel.initialize()
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.headerLiveData.observe(viewLifecycleOwner, ::bindHeader)
        viewModel.groupNameLiveData.observe(viewLifecycleOwner) { binding.groupName.text = it }
        viewModel.instrumentRowsLiveData.observe(viewLifecycleOwner) { adapter.submitRows(it) }
        viewModel.listEditableLiveData.observe(viewLifecycleOwner) { listEditable = it }
        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { empty ->
            binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
            binding.instrumentsList.visibility = if (empty) View.GONE else View.VISIBLE
        }
        viewModel.emptyViewSettingsLiveData.observe(viewLifecycleOwner) { settings ->
            binding.emptyIcon.setImageResource(settings.iconId)
            // A message string given directly takes priority over the message resource id.
            binding.emptyMessage.text = settings.message ?: stringFormatter.getString(settings.messageId)
            settings.buttonSettings?.let { button ->
                binding.emptyButton.text = stringFormatter.getString(button.textId)
                binding.emptyButton.setOnClickListener { button.action() }
            }
            binding.emptyButton.visibility = if (settings.buttonSettings != null) View.VISIBLE else View.GONE
        }
        // The event carries the current name and the other groups' names, destructured here.
        viewModel.showChangeNameDialogEvent.observe(viewLifecycleOwner) { (name, otherNames) ->
            showChangeNameDialog(name, otherNames)
        }
    }

    private fun bindHeader(header: Header) {
        binding.backButton.setImageResource(header.leftIconResId)
        binding.backButton.setOnClickListener { viewModel.handleHeaderAction(header.leftIconAction) }
        binding.addButton.setImageResource(header.actionIconResId)
        binding.addButton.visibility = if (header.actionIconVisible) View.VISIBLE else View.GONE
        binding.addButton.setOnClickListener { viewModel.handleSecondaryAction(header.actionIconAction) }
    }

    /**
     * The new name must pass the group name rules against the other groups' names; the first
     * broken rule is shown on the field and the dialog stays open.
     */
    private fun showChangeNameDialog(name: String, otherNames: List<String>) {
        // Removing the current name lets the user keep it unchanged without clashing with itself.
        // Kotlin's minus drops only the first occurrence, so ["A", "B", "A"] - "A" gives ["B",
        // "A"].
        val rules = nameRulesUseCase.getRules(otherNames - name)
        val input = EditText(requireContext()).apply { setText(name) }
        // The positive button gets a null listener, so pressing it does not close the dialog by
        // default. The real listener is attached in the show listener and dismisses the dialog
        // only when the name is valid.
        val dialog = AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(stringFormatter.getString(LocalizationsR.string.confirm_button), null)
            .setNegativeButton(stringFormatter.getString(LocalizationsR.string.cancel_button), null)
            .create()
        dialog.setOnShowListener {
            // getButton returns the button only after the dialog is shown, which is why the
            // listener is set here.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Every rule is run, and only the first Invalid result is shown. If two rules
                // fail, the message of the one earlier in the list appears.
                val error = rules.map { it.validate(input.text) }.filterIsInstance<Invalid>().firstOrNull()
                if (error != null) {
                    input.error = error.errorMessage
                } else {
                    viewModel.onChangeNameConfirmed(input.text.toString())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }
}
