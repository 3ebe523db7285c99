/*
 * Adds swiping to the drag helper: when swipeEnabled is true, left and right swipes are allowed,
 * and each finished swipe passes the item's adapter position and view to the listener.
 */
package com.pelvonex.xmobile2.utils.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

open class ItemSwipeDragTouchHelper(
    private val itemSwipeDragListener: ItemSwipeDragListener,
    swipeEnabled: Boolean
) : ItemDragTouchHelper(itemSwipeDragListener) {

    init {
        setDefaultSwipeDirs(if (swipeEnabled) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0)
        setDefaultDragDirs(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        itemSwipeDragListener.onItemSwiped(viewHolder.adapterPosition, viewHolder.itemView)
    }
}
