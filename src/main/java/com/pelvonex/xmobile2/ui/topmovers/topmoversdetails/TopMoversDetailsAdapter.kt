/*
 * List adapter that binds TopMoversDetailsItem values to the top_movers_details_item layout, diffs
 * updates with TopMoversDetailsItemDiffCallback and forwards row clicks to rowActions.
 */
package com.pelvonex.xmobile2.ui.topmovers.topmoversdetails

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class TopMoversDetailsAdapter(
    rowActions: ITopMoversDetailsItemRowActions,
) : BaseAdapter<TopMoversDetailsItem>(
    R.layout.top_movers_details_item,
    TopMoversDetailsItemDiffCallback,
    rowActions,
    4,
    1,
)
