/*
 * Checks that a BackClick sent through the IBaseMviFlowViewModel interface, the way a screen sends
 * it, ends with the view model emitting Back on its flow. The view model gets proxy dependencies
 * that answer every call with null. So the test also requires that BackClick is handled without
 * any working collaborator.
 */
package com.pelvonex.architecture

import com.pelvonex.architecture.flow.mvi.IBaseMviFlowViewModel
import com.pelvonex.centralLanguage.ICentralLanguageUseCase
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageEffect
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageEvent
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageState
import com.pelvonex.centralLanguage.ui.selectLanguage.SelectLanguageViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/** An event a screen sends through the view-model interface reaches the view model's handler. */
@RunWith(AppTestRunner::class)
class MviEventTest {

    /**
     * Builds a dynamic proxy of interface T in which every method returns null. It gives the
     * constructor its dependencies without any behaviour behind them.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `the back click a screen sends reaches the view model, which navigates back`(): Unit = runBlocking {
        val viewModel = SelectLanguageViewModel(unused<ILocaleProvider>(), unused<ICentralLanguageUseCase>(), unused<DispatcherProvider>(), unused<ILogger>())
        // Widening to the interface type makes the event go through the interface method, as it
        // does from a screen.
        val screenFacing: IBaseMviFlowViewModel<SelectLanguageState, SelectLanguageEvent, SelectLanguageEffect> = viewModel
        // As SelectLanguageFragment hands it to SelectLanguageScreen.
        val onEvent: (SelectLanguageEvent) -> Unit = screenFacing::onNewEvent

        onEvent(SelectLanguageEvent.BackClick)

        // Inside runBlocking, first() suspends until the view model emits. assertSame then
        // requires that very Back instance, not just an equal value.
        assertSame(Back, viewModel.flow.first())
    }
}
