package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A row is the same dividend when its ex-date is the same; its contents when the items are equal.
 */
object DividendDiff : BaseDiffCallback<DividendItem>() {
    override fun areItemsTheSame(oldItem: DividendItem, newItem: DividendItem): Boolean =
        oldItem.expirationDate == newItem.expirationDate
}
