/*
 * Turns RecyclerView drag gestures into IItemDragListener calls: entering the drag state reports
 * the start position, each move reports target and source adapter positions, and clearing the view
 * reports the end. Only vertical drag is enabled and swiping is off.
 */
package com.pelvonex.xmobile2.utils.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

open class ItemDragTouchHelper(
    private val itemDragListener: IItemDragListener
) : ItemTouchHelper.SimpleCallback(0, 0) {

    init {
        setDefaultSwipeDirs(0)
        setDefaultDragDirs(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    companion object {}

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        // The argument order is new then old, so the target's position comes first; returning true
        // tells ItemTouchHelper the move was accepted.
        itemDragListener.onItemMoved(target.adapterPosition, viewHolder.adapterPosition)

        return true
    }



    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            itemDragListener.onDragStarted(viewHolder.adapterPosition)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        itemDragListener.onDragEnded()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is disabled for drag-only lists
    }

}
