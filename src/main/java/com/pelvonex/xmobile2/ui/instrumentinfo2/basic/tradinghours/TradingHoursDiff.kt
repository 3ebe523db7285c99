package com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A row is the same day; its contents when the hours are equal too.
 */
object TradingHoursDiff : BaseDiffCallback<TradingHourItem>() {
    override fun areItemsTheSame(oldItem: TradingHourItem, newItem: TradingHourItem): Boolean =
        oldItem.day == newItem.day
}
