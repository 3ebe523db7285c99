/*
 * Maps each domain menu type to a prebuilt navigation bar item made of a direction id, a localized
 * title and an icon. All seven items are built once per instance, and their titles are resolved
 * through the injected string formatter at construction. So map only picks a cached object, and
 * repeated calls for the same type return the same instance.
 */
package com.pelvonex.navigationBar.ui.variants

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.navigationBar.R as NavigationBarR
import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import com.pelvonex.xui.R as XuiR
import javax.inject.Inject

class MapToViewData @Inject constructor(stringFormatter: IStringFormatter): IMapToViewData {
    private val tradeItem = MenuItem(
        R.id.R,
        stringFormatter.getString(LocalizationsR.string.navigation_bar_trade),
        NavigationBarR.drawable.ic_trade
    )
    private val portfolioItem = MenuItem(
        R.id.F,
        stringFormatter.getString(LocalizationsR.string.navigation_bar_portfolio),
        XuiR.drawable.ic_portfolio
    )
    private val browseViewItem = MenuItem(
        R.id.d,
        stringFormatter.getString(LocalizationsR.string.navigation_bar_browse),
        NavigationBarR.drawable.ic_browse
    )
    private val saveItem = MenuItem(
        R.id.L,
        stringFormatter.getString(LocalizationsR.string.navigation_bar_save),
        NavigationBarR.drawable.ic_save
    )
    private val newsItem = MenuItem(
        R.id.B,
        stringFormatter.getString(LocalizationsR.string.navigation_bar_news),
        XuiR.drawable.ic_news
    )
    /**
     * Unlike the other items, its direction comes from MoreDirection.actionId rather than a
     * resource id.
     */
    private val moreItem = MenuItem(
        MoreDirection.actionId,
       stringFormatter.getString(LocalizationsR.string.navigation_bar_more),
        NavigationBarR.drawable.ic_more
    )
    /**
     * Uses the same portfolio icon as portfolioItem but has its own direction and title.
     */
    private val homeItem = MenuItem(
        R.id.toHome,
        stringFormatter.getString(LocalizationsR.string.home),
        XuiR.drawable.ic_portfolio
    )

    /**
     * The when has no else, so adding a MenuItemType value fails compilation until a branch is
     * added here.
     */
    override fun map(menuType: MenuItemType): MenuItem {
        return when (menuType) {
            MenuItemType.TRADE -> tradeItem
            MenuItemType.PORTFOLIO -> portfolioItem
            MenuItemType.NEWS -> newsItem
            MenuItemType.BROWSE_VIEW -> browseViewItem
            MenuItemType.SAVE -> saveItem
            MenuItemType.MORE -> moreItem
            MenuItemType.HOME -> homeItem
        }
    }
}
