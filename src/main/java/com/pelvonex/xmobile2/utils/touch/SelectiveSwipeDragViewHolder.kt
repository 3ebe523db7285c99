package com.pelvonex.xmobile2.utils.touch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Can be used in [ItemTouchHelper] callback
 * to allow marking of ViewHolders as non-draggable.
 *
 * Extend this class in specific ViewHolder.
 */
abstract class SelectiveSwipeDragViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Return whether item at this position is draggable.
     *
     * @return true if item is eligible for drag, false otherwise.
     */
    abstract fun isDraggable(): Boolean

    /**
     * Return whether item at this position is swipeable.
     *
     * @return true if item is eligible for swipe, false otherwise.
     */
    abstract fun isSwipeable(): Boolean
}
