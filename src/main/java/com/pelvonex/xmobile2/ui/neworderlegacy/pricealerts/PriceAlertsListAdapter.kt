/*
 * Recycler adapter that inflates price_alert_item for each row and diffs submitted lists by
 * subscription id.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class PriceAlertsListAdapter :
    BaseAdapter<PriceAlertRow>(R.layout.price_alert_item, PriceAlertDiffCallback, dataVariableId = 4, actionsVariableId = 1)
