/*
 * Row callbacks for the instrument search list: select an instrument by id, or click a row with
 * its whole item.
 */
package com.pelvonex.searchlegacy.ui.instruments.adapter

import com.pelvonex.xui.list.IItemActions

interface ISearchInstrumentRowActions : IItemActions {
    fun onInstrumentSelected(instrumentId: String)
    fun onItemClicked(item: SearchInstrumentItem)
}
