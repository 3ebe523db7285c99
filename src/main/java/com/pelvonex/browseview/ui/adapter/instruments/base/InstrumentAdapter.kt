/*
 * Fixes the shared base adapter's item type to InstrumentItem and passes through the layout, diff
 * callback and optional item actions, plus the BR.c and BR.b binding ids.
 */
package com.pelvonex.browseview.ui.adapter.instruments.base

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.browseview.BR
import com.pelvonex.xui.list.IItemActions

abstract class InstrumentAdapter(
    @LayoutRes layout: Int,
    diffCallback: DiffUtil.ItemCallback<InstrumentItem>,
    itemActions: IItemActions?
) : BaseAdapter<InstrumentItem>(
    layout,
    diffCallback,
    itemActions,
    BR.c,
    BR.b
)
