/*
 * Binds DetailsItem rows to the position details layout, diffs them with DetailsDiff and passes
 * binding variable ids 4 and 1.
 */
package com.pelvonex.xmobile2.ui.detailslist

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.xmobile2.R

class DetailsListAdapter : BaseAdapter<DetailsItem>(R.layout.position_details_item, DetailsDiff, dataVariableId = 4, actionsVariableId = 1)
