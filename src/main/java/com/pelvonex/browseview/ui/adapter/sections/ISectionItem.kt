package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType

/**
 * A section row of the browse screen. The analytics map is filled in place by the view model
 * (positions, style, title) before it is tracked.
 */
interface ISectionItem {
    val title: String
    val analyticsParameters: MutableMap<String, Any>
    val viewType: BrowseViewSectionType
    val adapterType: AdapterType
}
