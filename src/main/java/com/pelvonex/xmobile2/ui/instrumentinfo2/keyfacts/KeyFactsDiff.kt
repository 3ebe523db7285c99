package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A row is the same fact when its label is the same; its contents when the items are equal.
 */
object KeyFactsDiff : BaseDiffCallback<KeyFactsItem>() {
    override fun areItemsTheSame(oldItem: KeyFactsItem, newItem: KeyFactsItem): Boolean =
        oldItem.title == newItem.title
}
