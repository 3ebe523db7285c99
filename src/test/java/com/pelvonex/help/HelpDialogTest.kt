/*
 * Checks that the help dialog's view model records an analytics event for each choice and sets
 * that choice's own event. Its collaborators are reflective proxies, and the analytics facade's
 * proxy keeps what each track call is given, in order.
 */
package com.pelvonex.help

import com.pelvonex.help.ui.HelpDialogViewModel
import com.pelvonex.help.ui.analytics.HelpDialogAnalytics
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The help dialog's job: each choice is recorded, then hands the dialog its event (contact or send
 * logs).
 */
@RunWith(AppTestRunner::class)
class HelpDialogTest {

    /**
     * Any interface T becomes a proxy whose calls go to answer with the method name and arguments.
     * Null args, which a call with no arguments gets, become an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `contact and send logs each record their choice and fire their own event`() {
        val tracked = mutableListOf<Any?>()
        // Calls whose names start with "track" record their first argument. Every other call
        // answers an empty list.
        val facade = fake<IAnalyticsTrackerFacade> { name, args ->
            if (name.startsWith("track")) tracked.add(args[0]) else emptyList<Any>()
        }
        val viewModel = HelpDialogViewModel(
            RuntimeEnvironment.getApplication(),
            fake { _, _ -> Schedulers.trampoline() },
            fake { _, _ -> Unit },
            HelpDialogAnalytics(facade),
        )

        // Contact sets only its own event. The send-logs event stays null until its own click.
        viewModel.onContactClicked()
        assertEquals(Unit, viewModel.contactEvent.value)
        assertEquals(null, viewModel.sendLogsEvent.value)
        viewModel.onSendLogsClicked()
        assertEquals(Unit, viewModel.sendLogsEvent.value)

        // Both help events carry the login site as their first location.
        val login = Param.Location.fromFirst(Location.LoginSite)
        // Contact records two events, the deprecated open-chat one and then a help event valued
        // "MakeContact". Send logs adds one help event valued "SendLogs".
        assertEquals(
            listOf(
                DeprecatedEvent.OPEN_CHAT,
                Event.HelpOpen(value = Param.Value("MakeContact"), location = login),
                Event.HelpOpen(value = Param.Value("SendLogs"), location = login),
            ),
            tracked,
        )
    }
}
