/*
 * Row handlers bound as each row's actions, each receiving the tapped item on a click or a long
 * click.
 */
package com.pelvonex.browseview.ui.adapter.detailsinstruments

import com.pelvonex.xui.list.IItemActions

interface IDetailsInstrumentRowActions : IItemActions {
    fun onInstrumentClick(item: DetailsListInstrumentItem)
    fun onInstrumentLongClick(item: DetailsListInstrumentItem)
}
