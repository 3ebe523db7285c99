/*
 * Keeps the ordered list of instrument group rows behind a RecyclerView and lets the drag and
 * swipe touch helper reorder or remove them. Starting a drag marks one row as selected by id, and
 * submitGroups then rebuilds every row with that selection's flags, diffs it against the current
 * list and posts the update. Each move reorders the list in place and reports the current order,
 * and ending the drag clears the selection before reporting the final order. A swipe removes the
 * row, reports its id and shows a snackbar. View holders allow drag and swipe per row and start a
 * drag when the handle is touched.
 */
package com.pelvonex.xmobile2.ui.instrumentgroups

import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentGroupItemBinding
import com.pelvonex.xmobile2.utils.touch.ItemSwipeDragListener
import com.pelvonex.xmobile2.utils.touch.SelectiveSwipeDragViewHolder

class InstrumentGroupsListAdapter(
    private val onItemRemove: (id: Int) -> Unit = {},
    private val onItemMoving: (groups: List<InstrumentGroupRow>) -> Unit = {},
    private val onItemMoved: (groups: List<InstrumentGroupRow>) -> Unit = {},
    val onItemClicked: (id: Int) -> Unit = {},
    val onDeleteGroupClicked: (id: Int) -> Unit = {},
    val requestDrag: (holder: RecyclerView.ViewHolder) -> Unit = {},
    private val showItemDismissedSnackBar: (row: InstrumentGroupRow) -> Unit = {}
) :
    RecyclerView.Adapter<InstrumentGroupsListAdapter.InstrumentGroupViewHolder>(),
    ItemSwipeDragListener {

    init {
        // Ids come from row ids through getItemId, so each row id must be unique in the list.
        setHasStableIds(true)
    }

    private var groups: MutableList<InstrumentGroupRow> = mutableListOf()
    // The selection is held by id, not position, so it stays on the same row while that row moves.
    private var selectedGroupId: Int? = null

    private fun clearSelection() {
        selectedGroupId = null
        submitGroups(groups)
    }

    // The listener gives the new position first, and moveItem takes the old one first, so the
    // arguments are swapped here.
    override fun onItemMoved(newPosition: Int, oldPosition: Int) {
        moveItem(oldPosition, newPosition)
        onItemMoving(groups)
    }

    override fun onDragStarted(position: Int) {
        // Positions outside the list, such as -1, are ignored and report nothing.
        if (position >= 0 && position < groups.size) {
            selectPosition(position)
            onItemMoving(groups)
        }
    }

    override fun onItemSwiped(position: Int, view: View) {
        // The row is removed from the list before notifyItemRemoved so the RecyclerView sees the
        // smaller count.
        val currentGroup = groups.removeAt(position)
        onItemRemove(currentGroup.id)
        notifyItemRemoved(position)
        //Show Dismiss Snackbar
        showItemDismissedSnackBar(currentGroup)
    }

    override fun onDragEnded() {
        // clearSelection replaces the list right away, so onItemMoved receives rows whose flags
        // are already cleared.
        clearSelection()
        onItemMoved(groups)
    }

    // For example, a row with id 7 gets the stable id 7L.
    override fun getItemId(position: Int): Long = groups[position].id.toLong()

    fun submitGroups(newGroups: List<InstrumentGroupRow>) {
        val selectedGroups = applySelection(newGroups)
        // If the sizes differ, dispatchUpdates refreshes everything instead of applying the diff.
        val groupSizesDiffer = groups.size != selectedGroups.size
        val diffUtil = DiffUtil.calculateDiff(InstrumentGroupsDiffCallback(groups, selectedGroups))
        // The list is replaced now, but views are notified only later, so bindings read the new
        // rows.
        groups = selectedGroups.toMutableList()

        // The update runs on the calling thread's looper after the current call returns, not
        // during the touch callback.
        Handler().post {
            dispatchUpdates(groupSizesDiffer, this, diffUtil)
        }
    }

    // For example, with selected id 5 and rows 4, 5 and 6, rows 4 and 6 go to the background and
    // row 5 is indicated. With no selection, both flags are cleared on every row.
    private fun applySelection(rows: List<InstrumentGroupRow>) = if (selectedGroupId != null) {
        rows.map {
            it.copy(
                isInBackground = it.id != selectedGroupId,
                isIndicated = it.id == selectedGroupId
            )
        }
    } else {
        rows.map {
            it.copy(
                isInBackground = false,
                isIndicated = false
            )
        }
    }


    private fun selectPosition(position: Int) {
        val selection = groups[position].id
        selectedGroupId = selection
        submitGroups(groups)
    }

    // For example, moving from 0 to 2 turns [A, B, C] into [B, C, A].
    private fun moveItem(oldPosition: Int, newPosition: Int) {
        val group = groups.removeAt(oldPosition)
        groups.add(newPosition, group)
        notifyItemMoved(oldPosition, newPosition)
    }

    //region DiffUtilCallback

    inner class InstrumentGroupsDiffCallback(
        private val oldList: List<InstrumentGroupRow>,
        private val newList: List<InstrumentGroupRow>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items match by id. getOrNull gives null for positions out of range.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList.getOrNull(oldItemPosition)?.id == newList.getOrNull(newItemPosition)?.id

        /**
         * This compares whole rows, so changes to the selection flags count as content changes and
         * cause a rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)

    }

    private fun dispatchUpdates(
        groupSizesDiffer: Boolean,
        adapter: InstrumentGroupsListAdapter,
        diffUtil: DiffUtil.DiffResult
    ) {
        if (groupSizesDiffer) {
            adapter.notifyDataSetChanged()
        } else {
            diffUtil.dispatchUpdatesTo(adapter)
        }
    }

    //endregion

    //region ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstrumentGroupViewHolder =
        InstrumentGroupViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.instrument_group_item,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: InstrumentGroupViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    inner class InstrumentGroupViewHolder(private val binding: InstrumentGroupItemBinding) :
        SelectiveSwipeDragViewHolder(binding.root) {

        private var dragEnabled = false
        private var swipeEnabled = false

        override fun isDraggable(): Boolean = dragEnabled

        override fun isSwipeable(): Boolean = swipeEnabled

        fun bind(item: InstrumentGroupRow) {
            // isDraggable and isSwipeable return these flags, so drag and swipe follow each row's
            // isMovable and isRemovable.
            setDragEnabled(item.isMovable)
            setSwipeEnabled(item.isRemovable)
            with(binding) {
                // Listeners are set again on every bind because recycled holders show different
                // rows.
                root.setOnClickListener { onRowClick(this@InstrumentGroupsListAdapter, item, it) }
                deleteButton.setOnClickListener { onDeleteClick(this@InstrumentGroupsListAdapter, item, it) }
                // 13 is the binding variable id of the group row
                setVariable(13, item)
                // Bindings run at once so a recycled view does not keep showing the previous row's
                // data.
                executePendingBindings()
                dragHandle.setOnTouchListener { view, event ->
                    onDragTouch(
                        this@InstrumentGroupsListAdapter,
                        this@InstrumentGroupViewHolder,
                        view,
                        event
                    )
                }
            }
        }


        private fun onDragTouch(
            adapter: InstrumentGroupsListAdapter,
            holder: InstrumentGroupsListAdapter.InstrumentGroupViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            // Only the touch-down on the handle starts a drag, and it consumes that event. All
            // other events pass through.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                adapter.requestDrag(holder)
                return true
            }
            return false
        }

        private fun onRowClick(
            adapter: InstrumentGroupsListAdapter,
            row: InstrumentGroupRow,
            it: View
        ) {
            adapter.onItemClicked(row.id)
        }

        private fun onDeleteClick(
            adapter: InstrumentGroupsListAdapter,
            row: InstrumentGroupRow,
            it: View
        ) {
            adapter.onDeleteGroupClicked(row.id)
        }

        fun setDragEnabled(enabled: Boolean) {
            dragEnabled = enabled
        }

        fun setSwipeEnabled(enabled: Boolean) {
            swipeEnabled = enabled
        }

    }

    //endregion

}
