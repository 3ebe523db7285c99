package com.pelvonex.browseview.ui.adapter.sections

import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.news.NewsItem
import com.pelvonex.xui.list.IItemActions

/**
 * What the browse screen's section rows report: a tapped instrument row, theme chip or news row, or a
 * section's "see all".
 */
interface ISectionItemActions : IItemActions {
    fun instrumentClicked(instrument: InstrumentItem)

    fun onThemeClick(theme: Theme)

    fun onNewsClick(news: NewsItem)

    fun openSectionDetails(section: ISectionItem)
}
