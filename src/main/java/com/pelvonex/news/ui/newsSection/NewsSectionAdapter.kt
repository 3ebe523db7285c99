/*
 * Adapter that binds `NewsListItemRow` items to the news section item layout, diffing lists with
 * `NewsSectionItemDiff` and exposing each row as the `headerNavigator` binding variable.
 */
package com.pelvonex.news.ui.newsSection

import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.news.BR
import com.pelvonex.news.R

internal class NewsSectionAdapter :
    BaseAdapter<NewsListItemRow>(
        layout = R.layout.newsSectionItemLayout,
        diffCallback = NewsSectionItemDiff,
        dataVariableId = BR.headerNavigator,
        actionsVariableId = BR.actions
    )
