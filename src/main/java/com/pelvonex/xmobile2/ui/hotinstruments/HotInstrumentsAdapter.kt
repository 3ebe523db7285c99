/*
 * Binds hot-instrument items to the hot_instrument_item layout, passing on the row actions and
 * using the id-and-period diff callback.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

internal class HotInstrumentsAdapter(rowActions: IHotInstrumentRowActions) : BaseAdapter<HotInstrumentItem>(R.layout.hot_instrument_item, HotInstrumentItemDiffCallback, rowActions, 4, 1)
