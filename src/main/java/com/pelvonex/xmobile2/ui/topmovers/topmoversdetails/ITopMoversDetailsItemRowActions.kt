/*
 * Callbacks a top movers details row raises for a click on the item or its info control.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import com.pelvonex.xui.list.IItemActions

interface ITopMoversDetailsItemRowActions : IItemActions {
    fun onItemClick(instrumentItem: TopMoversDetailsItem)
    fun onItemInfoClick(instrumentItem: TopMoversDetailsItem)
}
