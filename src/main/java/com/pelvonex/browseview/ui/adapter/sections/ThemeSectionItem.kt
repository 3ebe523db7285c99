/*
 * Describes a theme section whose themes are split into a first and a second row. THEME is the
 * default view type, so the adapter builds a ThemeSectionViewHolder for it.
 */
package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.BrowseViewSectionType
import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.ui.adapter.instruments.mapper.AdapterType

data class ThemeSectionItem(
    override val title: String,
    val themesFirstLine: List<Theme>,
    val themesSecondLine: List<Theme>,
    override val adapterType: AdapterType,
    override val analyticsParameters: MutableMap<String, Any>,
    override val viewType: BrowseViewSectionType = BrowseViewSectionType.THEME,
) : ISectionItem
