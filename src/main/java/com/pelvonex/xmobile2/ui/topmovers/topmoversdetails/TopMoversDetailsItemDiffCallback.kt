/*
 * Tells a list differ that two top-movers rows are the same entry when their instrument id lists
 * hold the same elements and their periods are equal.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback
import com.pelvonex.utils.extensions.containsSameElements

object TopMoversDetailsItemDiffCallback : BaseDiffCallback<TopMoversDetailsItem>() {

    override fun areItemsTheSame(oldItem: TopMoversDetailsItem, newItem: TopMoversDetailsItem) =
        oldItem.instrumentsIds.containsSameElements(newItem.instrumentsIds) && oldItem.period == newItem.period
}
