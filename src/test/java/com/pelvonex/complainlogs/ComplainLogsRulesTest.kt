/*
 * Tests the report-sending use case, the form view model that drives it, and the trimming of
 * stored logs. Each dependency is a dynamic proxy whose answer is chosen by method name, and the
 * fields below hold the state those proxies share. Tests change that state between calls, so the
 * order of sends inside a test decides what each send sees. The view model runs on trampoline
 * schedulers, and the Robolectric main looper is drained after each step that posts work. The last
 * test uses an in-memory complain database instead of proxies.
 */
package com.pelvonex.complainlogs

import android.os.Looper
import com.pelvonex.complainlogs.domian.model.SendLogsDetails
import com.pelvonex.complainlogs.domian.usecase.SendLogs
import com.pelvonex.complainlogs.ui.SendComplainLogsViewModel
import com.pelvonex.monitoring.complain.data.db.ComplainDatabase
import com.pelvonex.monitoring.complain.data.db.ComplainLog
import com.pelvonex.monitoring.complain.data.SendLogsResponse
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.ComplainLogsSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the send-logs job rests on: what a report carries, and when it may be sent.
 */
@RunWith(AppTestRunner::class)
class ComplainLogsRulesTest {

    /** An interface whose calls go to [answer] by method name. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every report passed to the sending proxy, in call order; the view model test asserts on this
     * list too.
     */
    private val sent = mutableListOf<SendLogsDetails>()
    /**
     * What the sending proxy returns; the star type lets a test swap in an error Single of any
     * type.
     */
    private var sendResult: Single<*> = Single.just(SendLogsResponse())
    /**
     * While true, every call on the login proxy returns an error Single.
     */
    private var loginFails = false

    /**
     * The four proxies follow the constructor's order. From the expected reports: the login proxy
     * gives "tgt" for getAccounts and "account" for every other call, the app-info proxy gives
     * "15" for getAppName, and the last proxy gives "2.0" for any call.
     */
    private val sendLogs = SendLogs(
        fake { _, args -> sent.add(args[0] as SendLogsDetails); sendResult },
        fake { name, _ -> if (name == "getAppName") "15" else "" },
        fake { name, _ ->
            when {
                // Checked first, so a failing lookup overrides both answers below.
                loginFails -> Single.error<String>(IllegalStateException())
                name == "getAccounts" -> Single.just("tgt")
                else -> Single.just("account")
            }
        },
        fake { _, _ -> "2.0" },
    )

    /**
     * Every scheduler the view model asks for is the trampoline, so its Rx work runs on the
     * calling thread. reset() and a drained looper give each form an empty start.
     */
    private fun viewModel(source: ComplainLogsSource) = SendComplainLogsViewModel(
        RuntimeEnvironment.getApplication(),
        fake { _, _ -> Schedulers.trampoline() },
        fake { _, _ -> Unit },
        fake { _, _ -> "" },
        sendLogs,
        fake { _, _ -> Unit },
        source,
    ).also { it.reset(); idle() }

    /**
     * Runs the tasks queued on the main looper, so values posted by the view model are set before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a report carries the login data, is sent without it when the lookup fails, and its error reaches the caller`() {
        // With lookups working, the report carries "tgt", "account" and the e-mail.
        sendLogs.send("comment", "mail").blockingGet()
        loginFails = true
        // A failing login lookup does not fail the send: the report still goes out, with both
        // login fields null.
        sendLogs.send("comment", null).blockingGet()
        // Set after the first two sends, so only the third one fails. The list is compared before
        // that send, because the proxy records the third report as well.
        sendResult = Single.error<Any>(IOException())

        assertEquals(
            listOf(
                SendLogsDetails("comment", "tgt", "account", "mail", "2.0", "15"),
                SendLogsDetails("comment", null, null, null, "2.0", "15"),
            ),
            sent,
        )
        // The sending proxy's IOException reaches the subscriber of send.
        sendLogs.send("comment", "mail").test().assertError(IOException::class.java)
    }

    @Test
    fun `a comment is required, an e-mail only when logged out, and a sent report clears the form`() {
        // From a SETTINGS source a comment alone is enough for commentError to turn true, so here
        // the flag tracks whether the form is ready to send.
        val loggedIn = viewModel(ComplainLogsSource.SETTINGS)
        loggedIn.setComment("hi")
        assertEquals(true, loggedIn.commentError.value)

        val loggedOut = viewModel(ComplainLogsSource.LOGIN)
        // From a LOGIN source a comment alone leaves the flag false, because an e-mail is still
        // needed.
        loggedOut.setComment(" hi ")
        assertEquals(false, loggedOut.commentError.value)
        // Sending while the form is incomplete sends nothing.
        loggedOut.onSendClick()
        assertTrue(sent.isEmpty())

        // Once the e-mail is added the flag turns true; the spaces around both values are stripped
        // before sending.
        loggedOut.setEmail(" a@b.c ")
        assertEquals(true, loggedOut.commentError.value)
        loggedOut.onSendClick()
        // Lets the result of the send reach the view model before the form is checked.
        idle()

        assertEquals(listOf("hi" to "a@b.c"), sent.map { it.comment to it.email })
        // After a successful send the message is emptied, the e-mail error is cleared, and the
        // flag drops back to false.
        assertEquals("", loggedOut.message.value)
        assertEquals(null, loggedOut.emailError.value)
        assertEquals(false, loggedOut.commentError.value)
    }

    @Test
    fun `trimming the stored logs keeps the newest lines`() {
        val dao = ComplainDatabase.create(RuntimeEnvironment.getApplication(), inMemory = true).clientComplainLogDao()
        // The rows are inserted out of date order, and each insert is awaited before the next one
        // starts.
        listOf(3L, 1L, 2L).forEach { dao.insertLog(ComplainLog(date = it, log = "line $it")).subscribeOn(Schedulers.io()).blockingAwait() }

        // With three rows and an argument of 2, only the row dated 1 is removed, so the argument
        // works as the number of newest rows kept.
        dao.deleteOldestLogs(2).subscribeOn(Schedulers.io()).blockingAwait()

        // The remaining rows come back in ascending date order, although they were inserted as 3
        // then 2.
        assertEquals(listOf("line 2", "line 3"), dao.getLogs().subscribeOn(Schedulers.io()).blockingGet().map { it.log })
    }
}
