/*
 * Extends the drag callbacks with one for a swiped item's position and view.
 */
package com.pelvonex.xmobile2.utils.touch

import android.view.View

interface ItemSwipeDragListener: IItemDragListener {
    fun onItemSwiped(position: Int, itemView: View)
}
