/*
 * Click callbacks for a hot-instrument row, one for the row itself and one for its action.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import com.pelvonex.xui.list.IItemActions

interface IHotInstrumentRowActions : IItemActions {
    fun onItemClick(instrumentItem: HotInstrumentItem)
    fun onItemAction(instrumentItem: HotInstrumentItem)
}
