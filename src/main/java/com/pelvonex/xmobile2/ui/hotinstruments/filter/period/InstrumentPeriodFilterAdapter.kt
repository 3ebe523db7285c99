/*
 * Binds InstrumentPeriodFilterRow items to the instrument_period_filter_item layout, compares
 * items with HotInstrumentPeriodFilterDiffCallback and passes rowActions to the base adapter
 * together with the values 4 and 1.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class InstrumentPeriodFilterAdapter(rowActions: IInstrumentPeriodFilterRowActions) :
    BaseAdapter<InstrumentPeriodFilterRow>(
        R.layout.instrument_period_filter_item,
        HotInstrumentPeriodFilterDiffCallback,
        rowActions,
        4,
        1
    )
