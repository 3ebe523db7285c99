package com.pelvonex.navigationBar.ui

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.navigationBar.ui.selection.SelectedMenuIndex
import com.pelvonex.navigationBar.ui.variants.MenuItem

/**
 * Exposes read-only LiveData while the implementation holds the mutable ones. Menu items and the
 * selected index start producing values on first read.
 */
internal interface IBottomNavigationViewModel : IBaseViewModel {

  /**
   * Menu items which will be displayed.
   *
   * @see com.pelvonex.navigationBar.ui.variants.MenuItem
   */
  val menuItems: LiveData<List<MenuItem>>

  /**
   * Index of the selected menu item.
   */
  val selectedMenuIndex: LiveData<SelectedMenuIndex>

  /**
   * Directions to the page of the selected bottom menu item.
   */
  override val navigationEvent: SingleLiveEvent<NavDirections>

  /**
   * Navigates to the menu item at [newPosition].
   */
  fun selectItem(currentPosition: Int, newPosition: Int)
}
