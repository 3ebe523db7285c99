/*
 * Row callbacks extending IItemActions, adding a click handler keyed by a String instrument id.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType.adapter

import com.pelvonex.xui.list.IItemActions

interface IInstrumentTypeRowActions : IItemActions {
    fun onInstrumentClicked(instrumentId: String)
}
