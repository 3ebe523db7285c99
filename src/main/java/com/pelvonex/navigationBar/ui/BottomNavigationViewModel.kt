/*
 * Drives the bottom navigation bar: it exposes menu items built from the current menu variant and
 * keeps them updated as the variant changes. It also maps each selection from
 * ObserveMenuItemSelection to that item's index in the variant. A tap becomes navigation
 * directions, an analytics record and a possible rating dialog. Both subscriptions start only when
 * menuItems or selectedMenuIndex is first read.
 */
package com.pelvonex.navigationBar.ui

import com.pelvonex.dialogs.legacy.DialogType
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationBar.domain.model.MenuEmpty
import com.pelvonex.navigationBar.domain.model.MenuVariant
import com.pelvonex.navigationBar.domain.usecase.IMenuVariantUseCase
import com.pelvonex.navigationBar.domain.usecase.ObserveMenuItemSelection
import com.pelvonex.navigationBar.ui.analytics.IBottomMenuAnalytics
import com.pelvonex.navigationBar.ui.selection.SelectedMenuIndex
import com.pelvonex.navigationBar.ui.variants.IMapToViewData
import com.pelvonex.navigationBar.ui.variants.MenuItem
import com.pelvonex.ratecommon.IRateUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BottomNavigationViewModel @Inject constructor(
  schedulersFacade: ISchedulersFacade,
  application: Application,
  logger: ILogger,
  private val bottomMenuAnalytics: IBottomMenuAnalytics,
  private val rateUseCase: IRateUseCase,
  private val mapToViewData: IMapToViewData,
  private val menuVariantUseCase: IMenuVariantUseCase,
  private val observeMenuItemSelection: ObserveMenuItemSelection,
  private val dialogEventBus: Store<DialogType>
) : BaseViewModel(
  application = application,
  schedulersFacade = schedulersFacade,
  logger = logger
),
  IBottomNavigationViewModel {

  // Subscribes to menu variant updates on first access.
  override val menuItems: MutableLiveData<List<MenuItem>> by lazy {
    observeMenuVariants()

    // Seeded synchronously with the current variant so the bar has items before the observed
    // stream emits anything.
    MutableLiveData(
      mapVariantToViewData(menuVariantUseCase.currentMenuVariant())
    )
  }

  override val selectedMenuIndex: SingleLiveEvent<SelectedMenuIndex> by lazy {
    observeSelectedMenuIndex()
    // Starts empty, and only observeSelectedMenuIndex ever posts to it.
    SingleLiveEvent(logger)
  }

  override val navigationEvent = SingleLiveEvent<NavDirections>(logger)

  /**
   * Yields null while menuItems holds no list; an out-of-range position makes get throw.
   */
  private fun getMenuItemId(newPosition: Int) =
    menuItems.value?.get(newPosition)?.direction

  /**
   * The tapped item's direction becomes the action id of argument-less directions.
   */
  private fun buildNavDirections(newPosition: Int) =
    ActionOnlyNavDirections(getMenuItemId(newPosition)!!)

  private fun mapVariantToViewData(variant: MenuVariant): List<MenuItem> {
    return variant.items.map { mapToViewData.map(it) }
  }

  private fun observeMenuVariants() {
    val observable = menuVariantUseCase
      .observeMenuVariant()
      .distinctUntilChanged()
      .map { mapVariantToViewData(it) }

    observable.subscribeOnIo { menuItems.postValue(it) }
  }

  private fun observeSelectedMenuIndex() {
    val observable = observeMenuItemSelection
      .observeSelection()
      .flatMapSingle { menuItemType ->
        menuVariantUseCase.observeMenuVariant()
          .firstElement()
          .defaultIfEmpty(MenuEmpty)
          .map { SelectedMenuIndex(it.items.indexOf(menuItemType)) }
      }

    // -1 means the selected item is not part of the current menu variant.
    observable.subscribeOnIo {
      if (it.index != -1) selectedMenuIndex.postValue(it)
    }
  }

  private fun showSatisfactionDialog() {
    // Whatever dialog type the rate use case emits for this click is forwarded to the dialog bus.
    rateUseCase.showOnMenuClick().subscribeOnBackground {
      dialogEventBus.accept(it)
    }
  }

  /**
   * Position 2 takes item 2's direction, tracks it, then fires it as a one-shot event. The rating
   * check runs after navigation is requested.
   */
  override fun selectItem(currentPosition: Int, newPosition: Int) {
    buildNavDirections(newPosition).apply {
      bottomMenuAnalytics.trackDirection(this)
      navigationEvent.setValue(this)
    }

    showSatisfactionDialog()
  }
}
