/*
 * Contract every section holder meets: bind with item and saved list state, supply a layout
 * manager, expose an id.
 */
package com.pelvonex.browseview.ui.adapter.sections.viewholder

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem

internal interface ISectionsViewHolder {
    fun bind(rowData: ISectionItem, state: Parcelable?)

    fun createLayoutManager(): RecyclerView.LayoutManager?

    val id: String
}
