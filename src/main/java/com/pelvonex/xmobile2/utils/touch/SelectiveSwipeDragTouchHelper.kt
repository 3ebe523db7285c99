/*
 * Lets each row decide whether it can be swiped or dragged: a SelectiveSwipeDragViewHolder
 * supplies its own flags and drop eligibility, while any other holder logs a warning and falls
 * back to the parent's defaults of vertical drag and horizontal swipe.
 */
package com.pelvonex.xmobile2.utils.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.monitoring.logger.ILogger

class SelectiveSwipeDragTouchHelper(itemSwipeDragListener: ItemSwipeDragListener, private val logger: ILogger) : ItemSwipeDragTouchHelper(itemSwipeDragListener, true) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is SelectiveSwipeDragViewHolder) {
            val swipeFlags = if (viewHolder.isSwipeable()) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
            val dragFlags = if (viewHolder.isDraggable()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            // For example, a holder that is swipeable but not draggable gets drag flags 0 and
            // swipe flags left or right.
            ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
        } else {
            logger.logWarningException(IllegalArgumentException("ViewHolder type is not SelectiveSwipeDragViewHolder"))
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    /**
     * A dragged row may only be dropped over a draggable target, so other rows cannot swap places
     * with a non-draggable one.
     */
    override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return if (target is SelectiveSwipeDragViewHolder) {
            target.isDraggable()
        } else {
            logger.logWarningException(RuntimeException("Target ViewHolder type is not SelectiveSwipeDragViewHolder"))
            super.canDropOver(recyclerView, current, target)
        }
    }
}
