/*
 * Runs the expiration date view model on the test thread. Before each test an executor delegate
 * makes LiveData work run inline, and after each test it is cleared. The fourth constructor
 * argument answers every call with the trampoline scheduler, and the other dependencies are
 * dynamic proxies. The test confirms a date, switches the row off and on, then dismisses the
 * picker, and reads both the state and every value passed to the reporting callback.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.xmobile2.common.app.XMobileApplication
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The legacy new order's expiry row: switched off and on again after a pick, a cancelled picker
 * turns the row off, as the reported expiry is none.
 */
class ExpirationDateViewModelTest {

    /**
     * Builds a JDK dynamic proxy for interface T. Each call goes to answer with the method name
     * and its arguments, or an empty array when there are none. A null answer becomes
     * Observable.never() for methods returning Observable and null otherwise.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                Observable::class.java -> Observable.never<Any>()
                else -> null
            }
        } as T

    @Before
    fun mainThread() {
        // Runs posted and background work inline and reports the calling thread as main, so
        // LiveData values are set before the next assertion.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    /**
     * Restores the default executor so the inline one does not carry over into other tests.
     */
    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `a picker cancelled after switching off and on turns the row off`() {
        val reported = mutableListOf<Date?>()
        val vm = ExpirationDateViewModel(
            "1_EURUSD_5", { reported += it }, XMobileApplication(), fake { _, _ -> Schedulers.trampoline() }, fake(), fake(), fake(),
        )
        val date = Date(4_000_000_000_000)
        vm.onDateConfirmed(date)
        vm.onActiveChanged(false)
        vm.onActiveChanged(true)
        vm.onDialogDismissed()
        assertEquals(false, vm.state.value!!.active)
        // Four calls give three reports: the date first, then two nulls. So one of the calls after
        // the confirmation reports nothing.
        assertEquals(listOf(date, null, null), reported)
    }
}
