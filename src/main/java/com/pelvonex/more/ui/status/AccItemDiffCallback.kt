package com.pelvonex.more.ui.status

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same account when their server type and number match.
 */
object AccItemDiffCallback : BaseDiffCallback<AccItem>() {
    override fun areItemsTheSame(oldItem: AccItem, newItem: AccItem): Boolean =
        oldItem.serverType == newItem.serverType && oldItem.number == newItem.number
}
