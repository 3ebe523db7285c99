/*
 * Builds a ChartMenuViewModel over fakes that write every repository change, analytics call,
 * drawing action and edit request into one calls list. The tests then drive it through the menu
 * view models that share it via chartMenuViewModel. The open menus are read as the values of five
 * LiveData in a fixed order, so each list of booleans is a snapshot of which menus are open.
 * Repository streams never emit and writes complete immediately, so the tests see only what is
 * written. ArchTaskExecutor runs LiveData work on the test thread.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartShapeDrawingAction
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.IChartViewModel
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics.IChartAnalytics
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The chart menu: one second-level menu open at a time (opening one closes the others, a second
 * click closes it); a chosen period is stored for the instrument and closes the period menu; a
 * line tool starts drawing and closes the drawing menu with its line submenu; a selected shape
 * swaps the main menu for the edit-shape menu; the pointer toggle is stored and tracked.
 */
class ChartMenuViewModelTest {

    /**
     * A single log of repository writes, analytics events, drawing actions and edit callbacks, in
     * call order. Each entry starts with a prefix so tests can filter by kind.
     */
    private val calls = mutableListOf<String>()

    /**
     * Unscripted calls get false, 0 or an empty string according to their return type, and null
     * otherwise. Unlike some fakes, there is no default stream.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                else -> null
            }
        } as T

    private fun viewModel(): ChartMenuViewModel {
        // observe methods return streams that never emit, so no stored setting is pushed back into
        // the view model. set and remove calls are logged by name with every argument except the
        // first, and complete at once.
        val repository = fake<IChartSettingsRepository> { name, args ->
            when {
                name.startsWith("observe") -> Observable.never<Any>()
                name.startsWith("set") || name.startsWith("remove") -> {
                    calls += "$name ${args.drop(1).joinToString()}"
                    Completable.complete()
                }
                else -> null
            }
        }
        // Logs every analytics call together with all of its arguments.
        val analytics = fake<IChartAnalytics> { name, args -> calls += "track $name ${args.joinToString()}"; null }
        // Logs only sendShapeAction, together with its action.
        val chartViewModel = fake<IChartViewModel> { name, args -> if (name == "sendShapeAction") calls += "draw ${args[0]}"; null }
        // bindInstrument ties the menu to the instrument and to the fake chart. Its callback logs
        // each edit request.
        return ChartMenuViewModel(XMobileApplication(), fake { _, _ -> Schedulers.trampoline() }, repository, analytics, fake())
            .apply { bindInstrument("1_EURUSD_5", chartViewModel) { calls += "edit $it" } }
    }

    /**
     * Flags in the order period, edit mode, chart type, indicators and loading. The boolean lists
     * in the assertions follow this order.
     */
    private fun ChartMenuViewModel.openMenus() = listOf(
        periodLiveData, editModeLiveData, chartTypeLiveData, indicatorsLiveData, loadingLiveData,
    ).map { it.value }

    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `one menu at a time, and choosing a period`() {
        val vm = viewModel()
        val main = FirstMainMenuViewModel(XMobileApplication(), fake(), fake()).apply { chartMenuViewModel = vm }
        val periods = SecondPeriodMenuViewModel(XMobileApplication(), fake(), fake()).apply { chartMenuViewModel = vm }

        // openIndicators sets only the first flag, periodLiveData.
        main.openIndicators()
        assertEquals(listOf(true, false, false, false, false), vm.openMenus())
        // The first navigateBack moves to the second flag, and the next one closes everything.
        main.navigateBack()
        assertEquals(listOf(false, true, false, false, false), vm.openMenus())
        main.navigateBack()
        assertEquals(listOf(false, false, false, false, false), vm.openMenus())

        // Reopened so the test can see that choosing a period closes it.
        main.openIndicators()
        // Selecting the M15 button sets chartPeriodLiveData to M15, closes every menu and stores
        // the period.
        periods.selectPeriod(MenuPeriodBtnsMapper.toButtonId(CandlePeriod.M15))
        assertEquals(CandlePeriod.M15, vm.chartPeriodLiveData.value)
        assertEquals(listOf(false, false, false, false, false), vm.openMenus())
        // The period is stored as its minutes, and distinct() removes repeated setChartEnabled
        // false entries.
        assertEquals(
            listOf("setChartEnabled false", "setChartPeriod ${CandlePeriod.M15.minutes}"),
            calls.filter { it.startsWith("set") }.distinct(),
        )
    }

    @Test
    fun `a line tool closes the drawing menu, a selected shape swaps the menus, the pointer toggles`() {
        val vm = viewModel()
        val main = FirstMainMenuViewModel(XMobileApplication(), fake(), fake()).apply { chartMenuViewModel = vm }
        val drawing = SecondAddDrawingMenuViewModel(XMobileApplication(), fake(), fake()).apply { chartMenuViewModel = vm }
        val lines = ThirdAddLineMenuViewModel(XMobileApplication(), fake(), fake()).apply { chartMenuViewModel = vm }

        // Together these leave the chart type and loading flags open, which are the third and
        // fifth.
        main.applyChanges()
        drawing.undoLastDrawing()
        assertEquals(listOf(false, false, true, false, true), vm.openMenus())
        // Cleared so only the line tool's effects are checked.
        calls.clear()
        // Sends DRAW_HORIZONTAL_LINE to the chart and closes every menu.
        lines.addHorizontalLine()
        assertEquals(listOf(false, false, false, false, false), vm.openMenus())
        assertEquals(listOf("draw ${ChartShapeDrawingAction.DRAW_HORIZONTAL_LINE}"), calls)

        // With no shape selected, the main menu is shown and the edit-shape menu is hidden.
        assertEquals(true to false, vm.defaultMenuLiveData.value to vm.editShapeMenuLiveData.value)
        // setMenuVisible(true) swaps the two menus, and setMenuVisible(false) swaps them back.
        vm.setMenuVisible(true)
        assertEquals(false to true, vm.defaultMenuLiveData.value to vm.editShapeMenuLiveData.value)
        vm.setMenuVisible(false)
        assertEquals(true to false, vm.defaultMenuLiveData.value to vm.editShapeMenuLiveData.value)

        calls.clear()
        // The first call turns the toggle on and the second turns it off. Each call stops drawing,
        // tracks selectCrosshair with the new value, and then stores that value through
        // setChartEnabled, in that order.
        main.openShapeMenu()
        main.openShapeMenu()
        assertEquals(
            listOf(
                "draw ${ChartShapeDrawingAction.STOP_DRAWING}", "track selectCrosshair true", "setChartEnabled true",
                "draw ${ChartShapeDrawingAction.STOP_DRAWING}", "track selectCrosshair false", "setChartEnabled false",
            ),
            calls,
        )
    }
}
