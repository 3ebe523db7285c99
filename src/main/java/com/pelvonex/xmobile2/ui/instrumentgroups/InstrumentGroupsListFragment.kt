/*
 * Shows the user's instrument groups in a list they can reorder by dragging, dismiss by swiping,
 * and open for editing. User actions go from the adapter's callbacks to the view model. Group
 * rows, delete requests, create requests and navigation events come back through view model
 * streams that are observed on the view lifecycle. The list is set up again on every resume and
 * whenever the number of rows changes, and it is reset when the binding delegate runs its release
 * block. A swipe dismissal shows a snackbar whose undo action asks the view model to restore that
 * group by id.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.FirebasePerformance
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.ui.fragment.xml.viewBinding.viewBindingDelegate
import com.pelvonex.dialogs.builder.DialogBasicData
import com.pelvonex.dialogs.builder.DialogBuilder
import com.pelvonex.dialogs.builder.NegativeButtonData
import com.pelvonex.dialogs.builder.PositiveButtonData
import com.pelvonex.instruments.analytics.IInstrumentGroupsAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentGroupsListFragmentBinding
import com.pelvonex.xmobile2.utils.touch.SelectiveSwipeDragTouchHelper
import com.pelvonex.xui.extensions.resetRecyclerView
import com.pelvonex.xui.extensions.resolveThemeAttr
import com.pelvonex.xui.list.decorations.CustomDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.pelvonex.designsystem.profit.R as DesignSystemR
import com.pelvonex.localizations.R as LocalizationsR

@AndroidEntryPoint
class InstrumentGroupsListFragment : Hilt_InstrumentGroupsListFragment(R.layout.instrument_groups_list_fragment) {

    @Inject
    lateinit var stringFormatter: IStringFormatter
    @Inject
    lateinit var analytics: IInstrumentGroupsAnalytics

    /**
     * The view model is created as the concrete class but used only through its interface, and
     * baseViewModel returns that same instance to the base fragment.
     */
    private val viewModel: IInstrumentGroupsListViewModel by viewModels<InstrumentGroupsListViewModel>()
    override val baseViewModel: IBaseViewModel get() = viewModel
    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val binding: InstrumentGroupsListFragmentBinding by viewBindingDelegate(
        InstrumentGroupsListFragmentBinding::bind
    ) {
        resetList()
    }

    // Size of the last submitted list; a change triggers a new list setup.
    private var lastSize: Int? = null
    /**
     * Because this is lazy on the fragment, one helper and one adapter are reused across view
     * recreations, so the helper must be attached again to each new list in onViewCreated.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(SelectiveSwipeDragTouchHelper(adapter, logger))
    }

    private val dividerDecoration by lazy {
        // This is built from the context of whichever list first reads it, and later views reuse
        // that same decoration.
        CustomDividerItemDecoration(binding.groupsList.context, RecyclerView.VERTICAL, 0)
    }

    /**
     * Removal, moves, clicks and delete requests go straight to the view model, while drag start
     * and the undo snackbar stay in the fragment because they need the touch helper and the view.
     */
    private val adapter: InstrumentGroupsListAdapter by lazy {
        InstrumentGroupsListAdapter(
            onItemRemove = viewModel::dismissGroup,
            onItemMoving = viewModel::refreshGroups,
            onItemMoved = viewModel::saveGroupsOrder,
            onItemClicked = viewModel::editGroup,
            onDeleteGroupClicked = viewModel::requestDeleteGroup,
            requestDrag = ::requestDrag,
            showItemDismissedSnackBar = ::showItemDismissedSnackBar
        )
    }

    /**
     * Each lifecycle override starts a Firebase Performance trace, runs the body with the trace as
     * receiver, and ends with stop() to close the trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) =
        FirebasePerformance.startTrace("InstrumentGroupsListFragment_onCreate").run {
            super.onCreate(savedInstanceState)
            stop()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        FirebasePerformance.startTrace("InstrumentGroupsListFragment_onViewCreated").run {
            super.onViewCreated(view, savedInstanceState)
            setFrameContainer(binding.refreshLayout)
            binding.apply {
                // This lets the binding's expressions on vm observe LiveData only while the view
                // lifecycle is active.
                setLifecycleOwner(viewLifecycleOwner)
                vm = viewModel
            }
            itemTouchHelper.attachToRecyclerView(binding.groupsList)
            observeViewModel()
            val activity = requireActivity()
            // This callback is tied to the view lifecycle and is enabled, so while the view exists
            // back presses go through the view model's navigateBack instead of falling through to the
            // default back handling.
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.navigateBack()
            }
            stop()
        }

    override fun onResume() =
        FirebasePerformance.startTrace("InstrumentGroupsListFragment_onResume").run {
            super.onResume()
            setupRecyclerView()
            // Setup runs before loading, so rows that arrive later land in an adapter that is
            // already attached.
            viewModel.loadGroups()
            analytics.trackOpenEditGroups()
            stop()
        }

    /**
     * Passing null detaches the touch helper so that it no longer holds the released RecyclerView.
     */
    private fun resetList() {
        binding.groupsList.apply {
            resetRecyclerView()
        }
        itemTouchHelper.attachToRecyclerView(null)
    }

    private fun setupRecyclerView() {
        binding.groupsList.apply {
            resetRecyclerView()
            // Setup runs on every resume and on every size change, so the shared decoration is
            // removed before it is added to keep exactly one divider.
            removeItemDecoration(dividerDecoration)

            adapter = this@InstrumentGroupsListFragment.adapter
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(dividerDecoration)
            setHasFixedSize(true)
        }
    }

    private fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * The dialog can't be cancelled from outside, so only the two buttons close it. Only the
     * confirm button deletes, and the cancel button has no action.
     */
    private fun showConfirmDeleteGroupDialog(groupName: String, groupId: Int) {
        val activity = requireActivity()
        DialogBuilder(
            DialogBasicData(
                activity = activity,
                title = stringFormatter.getStringWithData(LocalizationsR.string.delete_group_dialog_title, mapOf("name" to groupName)),
                message = stringFormatter.getString(LocalizationsR.string.delete_group_dialog_body),
                cancelable = false
            )
        ).setPositiveButton(
            positiveButtonData = PositiveButtonData(
                topText = getString(LocalizationsR.string.confirm_button),
                action = {
                    viewModel.deleteGroup(groupId)
                }
            )
        ).setNegativeButton(
            negativeButtonData = NegativeButtonData(
                text = getString(LocalizationsR.string.cancel_button)
            )
        ).build()
            .show()
    }

    /**
     * The undo button stays available for Snackbar.LENGTH_LONG.
     */
    private fun showItemDismissedSnackBar(groupToRemove: InstrumentGroupRow) {
        val message = stringFormatter.getFormattedString(LocalizationsR.string.delete_group_snackbar_body, groupToRemove.name)
        val buttonText = stringFormatter.getString(LocalizationsR.string.undo_button)
        Snackbar.make(
            /* view = */ binding.refreshLayout,
            /* text = */ message,
            /* duration = */ Snackbar.LENGTH_LONG
        ).setBackgroundTint(requireContext().resolveThemeAttr(DesignSystemR.attr.snackbarBackgroundColor))
            .setAction(buttonText) {
                undoDismiss(groupToRemove, it)
            }
            .show()
    }

    /**
     * The group is restored by its id alone.
     */
    private fun undoDismiss(
        groupToRemove: InstrumentGroupRow,
        snackBarView: View
    ) {
        viewModel.undoDismissGroup(groupToRemove.id)
    }

    private fun updateGroups(sizeChanged: Boolean, groups: List<InstrumentGroupRow>?) {
        if (sizeChanged) {
            setupRecyclerView()
        }
        // A null list is submitted as an empty list, which clears the rows.
        adapter.submitGroups(groups ?: emptyList())
    }

    private fun observeViewModel() {
        viewModel.observeGroupRows().observe(viewLifecycleOwner) { groups ->
            val size = groups.size
            // For the first emission lastSize is null, so let gives null, and null != false makes
            // this true. With lastSize 3 and size 3 the result is false, so there is no new setup.
            // With lastSize 3 and size 4 the result is true.
            val sizeChanged = lastSize?.let { it != size } != false
            updateGroups(sizeChanged, groups)
            // This is updated only after updateGroups, so the next emission compares against this
            // list's size.
            lastSize = size
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        // The emitted pair is destructured into the group's name, used for the dialog title, and
        // its id, used for deletion.
        viewModel.observeDeleteRequest().observe(viewLifecycleOwner) { (groupName, groupId) ->
            showConfirmDeleteGroupDialog(groupName, groupId)
        }

        // The emitted value is ignored, and every emission navigates to group creation.
        viewModel.observeCreateGroup().observe(viewLifecycleOwner) {
            handleNavigationEvent(InstrumentGroupsListFragmentDirections.actionToGroupCreate())
        }
    }
}
