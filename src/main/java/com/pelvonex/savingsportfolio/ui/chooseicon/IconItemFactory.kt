/*
 * Builds the icon grid once from the repository's icons, resolving each name through the formatter
 * and storing every item unchecked. Each listIconItems call returns a new persistent list in which
 * only the item with a matching id is checked, and findIconItem searches the same cached list.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsPortfolioCommon.data.ISavingsPortfolioIconRepository
import com.pelvonex.savingsPortfolioCommon.data.model.SavingsPortfolioIcon
import com.pelvonex.savingsportfolio.domain.model.IconItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import javax.inject.Inject

class IconItemFactory @Inject constructor(
    private val stringFormatter: IStringFormatter,
    savingsPortfolioIconRepository: ISavingsPortfolioIconRepository
) : com.pelvonex.savingsportfolio.ui.chooseicon.IIconItemFactory {

    /**
     * Read once per instance, so icons or name strings that change after construction are not
     * reflected.
     */
    private val icons = savingsPortfolioIconRepository.getIcons().map { it.toIconItem() }

    private fun SavingsPortfolioIcon.toIconItem() = IconItem(
        id = id,
        name = stringFormatter.getString(nameResId),
        icon = iconResId,
        isChecked = false
    )

    /**
     * An id that matches no icon yields a list with nothing checked.
     */
    override fun listIconItems(selectedIconId: Int): PersistentList<IconItem> = icons
        .map { it.copy(isChecked = it.id == selectedIconId) }.toPersistentList()

    override fun findIconItem(iconId: Int): IconItem? = icons.firstOrNull { it.id == iconId }
}
