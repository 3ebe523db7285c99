/*
 * Tests the bottom navigation's rules with fakes built from Java proxies. It covers the menu
 * variant chosen from home, save and the browse view feature. It also covers how the view model
 * responds to a picked tab and to a selection made through the shared repository. The fakes answer
 * every interface call with one value, so each can stand in for whatever the constructor needs.
 * Trampoline schedulers and an unconfined dispatcher keep the work on the test thread, and the
 * main looper is idled before values are read.
 */
package com.pelvonex.navigationBar

import android.os.Looper
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.navigationBar.data.repository.MenuSelectionRepository
import com.pelvonex.navigationBar.domain.model.MenuItemType
import com.pelvonex.navigationBar.domain.model.MenuStandard
import com.pelvonex.navigationBar.domain.model.MenuWithBrowseView
import com.pelvonex.navigationBar.domain.model.MenuWithHome
import com.pelvonex.navigationBar.domain.model.MenuWithHomeAndBrowseView
import com.pelvonex.navigationBar.domain.model.MenuWithSave
import com.pelvonex.navigationBar.domain.model.MenuWithSaveAndBrowseView
import com.pelvonex.navigationBar.domain.usecase.GetMenuVariant
import com.pelvonex.navigationBar.domain.usecase.MenuVariantUseCase
import com.pelvonex.navigationBar.domain.usecase.ObserveMenuItemSelection
import com.pelvonex.navigationBar.domain.usecase.SelectMenuItemUseCase
import com.pelvonex.navigationBar.ui.BottomNavigationViewModel
import com.pelvonex.navigationBar.ui.analytics.BottomMenuAnalytics
import com.pelvonex.navigationBar.ui.variants.MapToViewData
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.store.PublishStore
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules of the bottom tabs: which menu variant the features give, and what picking a tab or
 * selecting an item elsewhere does.
 */
@RunWith(AppTestRunner::class)
class NavigationBarRulesTest {

    /**
     * Builds an implementation of interface T whose every method call is passed to answer with the
     * method's name and arguments (an empty array when there are none). The answer must fit the
     * method's return type, or the call fails.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Mutable, so one test can turn the browse view on between assertions; the features fake reads
     * it on every call.
     */
    private var browseView = false
    /**
     * Only isBrowseViewEnabled can answer true, and only while browseView is set; every other
     * method answers false.
     */
    private val features = fake<IFeatureAvailabilityUseCase> { name, _ -> name == "isBrowseViewEnabled" && browseView }

    @Test
    fun `home outranks save, and the browse view flag chooses within each pair`() {
        val getMenuVariant = GetMenuVariant(features)

        // With home and save both available, the result is the home variant: home wins over save.
        assertEquals(MenuWithHome, getMenuVariant.resolveVariant(isSaveAvailable = true, isHomeAvailable = true))
        assertEquals(MenuWithSave, getMenuVariant.resolveVariant(isSaveAvailable = true, isHomeAvailable = false))
        assertEquals(MenuStandard, getMenuVariant.resolveVariant(isSaveAvailable = false, isHomeAvailable = false))
        // From here on, the same three cases give the browse view counterpart of each variant.
        browseView = true
        assertEquals(MenuWithHomeAndBrowseView, getMenuVariant.resolveVariant(isSaveAvailable = true, isHomeAvailable = true))
        assertEquals(MenuWithSaveAndBrowseView, getMenuVariant.resolveVariant(isSaveAvailable = true, isHomeAvailable = false))
        assertEquals(MenuWithBrowseView, getMenuVariant.resolveVariant(isSaveAvailable = false, isHomeAvailable = false))
    }

    @Test
    fun `picking a tab navigates to it and is tracked, and a selection made elsewhere moves the current tab`() {
        val saveEnabled = BehaviorSubject.createDefault(true)
        val tracked = mutableListOf<Any?>()
        // The repository is shared by the view model's observer and the select use case below, so
        // a selection made through one is seen by the other.
        val repository = MenuSelectionRepository(fake { _, _ -> Schedulers.trampoline() })
        // Save comes from a subject that starts at true and the next fake answers false, so the
        // expected variant is the save one, whose item count is checked below.
        val variants = MenuVariantUseCase(
            fake { _, _ -> saveEnabled },
            fake { _, _ -> false },
            features,
            GetMenuVariant(features),
            fake { _, _ -> Dispatchers.Unconfined },
        )
        // The first argument of every trackDeprecatedEvent call is recorded in tracked. The other
        // fakes answer with a trampoline scheduler, Unit, an empty Maybe and a fixed title.
        val viewModel = BottomNavigationViewModel(
            fake { _, _ -> Schedulers.trampoline() },
            RuntimeEnvironment.getApplication(),
            fake { _, _ -> Unit },
            BottomMenuAnalytics(fake { name, args -> if (name == "trackDeprecatedEvent") tracked += args[0]; emptyList<Any>() }),
            fake { _, _ -> Maybe.empty<Any>() },
            MapToViewData(fake { _, _ -> "title" }),
            variants,
            ObserveMenuItemSelection(repository),
            PublishStore(),
        )
        viewModel.menuItems
        viewModel.selectedMenuIndex
        // Idling the paused main looper runs what the view model posted to it, so the values read
        // next are set.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MenuWithSave.items.size, viewModel.menuItems.value?.size)
        // Moving from position 1 to position 0 gives a navigation event to the trading screen and
        // tracks one OPEN_TRADING event.
        viewModel.selectItem(currentPosition = 1, newPosition = 0)
        assertEquals(TradingDirection().actionId, viewModel.navigationEvent.value?.actionId)
        assertEquals(listOf(DeprecatedEvent.OPEN_TRADING), tracked)

        // Selecting portfolio through the repository, not through the view model, must still move
        // the selected tab, here to index 2.
        SelectMenuItemUseCase(repository).selectMenuItem(MenuItemType.PORTFOLIO)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.selectedMenuIndex.value?.index)
    }
}
