/*
 * Binds each DetailsListInstrumentItem into the item_details_list_instrument layout through data
 * binding. The item goes to the item variable and the row actions to the actions variable, while
 * DetailsInstrumentsItemsDiffCallback decides which rows change.
 */
package com.pelvonex.browseview.ui.adapter.detailsinstruments

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.browseview.BR
import com.pelvonex.browseview.R

class DetailsListInstrumentsAdapter(rowActions: IDetailsInstrumentRowActions) :
    BaseAdapter<DetailsListInstrumentItem>(
        R.layout.item_details_list_instrument,
        diffCallback = DetailsInstrumentsItemsDiffCallback.diffCallback,
        itemActions = rowActions,
        dataVariableId = BR.item,
        actionsVariableId = BR.actions
    )
