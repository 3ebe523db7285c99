package com.pelvonex.instrumentGroups.ui.instrumentType.adapter

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.instrumentGroups.BR
import com.pelvonex.instrumentGroups.R

/**
 * Rows inflate instrument_type_item, and rowActions is bound to each row's actions variable.
 */
class InstrumentTypeAdapter(
    rowActions: IInstrumentTypeRowActions
) : BaseAdapter<InstrumentTypeItem>(
    R.layout.instrument_type_item,
    InstrumentTypeItemDiffCallback,
    rowActions,
    BR.data,
    BR.actions
)
