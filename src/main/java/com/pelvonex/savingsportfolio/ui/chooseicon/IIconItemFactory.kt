/*
 * Supplies icon grid items, either the full list with one id marked checked or a single item
 * looked up by id.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon

import com.pelvonex.savingsportfolio.domain.model.IconItem
import kotlinx.collections.immutable.PersistentList

interface IIconItemFactory {
    fun listIconItems(selectedIconId: Int): PersistentList<IconItem>
    fun findIconItem(iconId: Int): IconItem?
}
