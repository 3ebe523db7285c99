/*
 * Carries a news section's title, adapter type, analytics parameters and news items. The view type
 * defaults to NEWS, which routes the section to NewsSectionViewHolder.
 */
package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.ui.adapter.news.NewsItem
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType

data class NewsSectionItem(
    override val title: String,
    override val adapterType: AdapterType,
    override val analyticsParameters: MutableMap<String, Any>,
    override val viewType: BrowseViewSectionType = BrowseViewSectionType.NEWS,
    val news: List<NewsItem>,
) : ISectionItem
