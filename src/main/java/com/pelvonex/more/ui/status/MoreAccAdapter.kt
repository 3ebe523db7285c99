package com.pelvonex.more.ui.status

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.more.BR
import com.pelvonex.more.R

/**
 * Adapter for the account rows of the status header, diffed with AccItemDiffCallback. Each row
 * carries its own click action, so no row actions are passed.
 */
class MoreAccAdapter : BaseAdapter<AccItem>(
    R.layout.moreStatusAccItem,
    AccItemDiffCallback,
    null,
    BR.item,
    BR.actions,
)
