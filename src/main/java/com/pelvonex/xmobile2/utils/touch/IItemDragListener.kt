/*
 * Callbacks a drag helper invokes as a list item's drag starts, moves and ends.
 */
package com.pelvonex.xmobile2.utils.touch

interface IItemDragListener {
    fun onDragStarted(position: Int)
    fun onItemMoved(newPosition: Int, oldPosition: Int)
    fun onDragEnded()
}
