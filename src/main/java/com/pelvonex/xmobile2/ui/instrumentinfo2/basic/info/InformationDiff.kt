package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A row is the same when its label is the same; its contents when the items are equal.
 */
object InformationDiff : BaseDiffCallback<InformationItem>() {
    override fun areItemsTheSame(oldItem: InformationItem, newItem: InformationItem): Boolean =
        oldItem.title == newItem.title
}
