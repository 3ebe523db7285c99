/*
 * Drives HardSynchronizationViewModel to its end states, and through a retry while offline, using
 * reflective proxies and small object fakes. The viewModel helper builds a coordinator whose
 * resume runs a lambda supplied by the test. It also builds a connectivity provider that hands
 * back a given Observable. The await helper idles Robolectric's main looper and polls stateFlow
 * until a selector returns non-null. JUnit makes a new instance for each test method, so the
 * logged list and the lastSynchronization repository are shared only by the view models created
 * within one test.
 */
package com.pelvonex.synchronization

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IHardSynchronizationCoordinator
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorException
import com.pelvonex.login.IAccountChangesUseCase
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.synchronization.hard.data.repository.LastHardSynchronizationRepository
import com.pelvonex.synchronization.hard.domain.usecase.HardSynchronizationStateBufferUseCase
import com.pelvonex.synchronization.hard.domain.usecase.ObtainCurrentTime
import com.pelvonex.synchronization.hard.ui.HardSynchronizationErrorType
import com.pelvonex.synchronization.hard.ui.HardSynchronizationEvent
import com.pelvonex.synchronization.hard.ui.HardSynchronizationState
import com.pelvonex.synchronization.hard.ui.HardSynchronizationViewModel
import com.pelvonex.synchronization.hard.ui.navigation.NetworkSettingsStarter
import com.pelvonex.utils.android.TimeProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The synchronization after login: without a connection it waits on the connection error, a
 * failing coordinator step shows its code, a finished one stores when it happened.
 */
@RunWith(AppTestRunner::class)
class HardSynchronizationTest {

    /**
     * Each call on the returned proxy goes to answer with the method's name and its arguments. A
     * no-argument call, whose args array is null, gets an empty array instead. Object methods such
     * as hashCode also pass through answer, and a null answer for a primitive return type throws.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Holds the first argument of each logCacheError call made on the ILogCreator fake, in call
     * order.
     */
    private val logged = mutableListOf<Any?>()
    /**
     * A real repository that every view model in the test writes to; the finished case reads its
     * timestamp afterwards.
     */
    private val lastSynchronization = LastHardSynchronizationRepository()

    /**
     * By default, connectivity emits connected once, and resume throws failure when one is given
     * or returns normally otherwise. Passing connectivity or onResume replaces the value derived
     * from connected or failure.
     */
    private fun viewModel(
        connected: Boolean = false,
        failure: Throwable? = null,
        connectivity: Observable<Boolean> = Observable.just(connected),
        onResume: suspend () -> Unit = { failure?.let { throw it } },
    ) = HardSynchronizationViewModel(
        fake<ILogger> { _, _ -> null },
        object : DispatcherProvider {
            // IO and Default run on background threads, which is why await keeps polling with
            // sleeps instead of idling the looper just once.
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
            override val main = Dispatchers.Main
        },
        NetworkSettingsStarter(RuntimeEnvironment.getApplication()),
        object : IHardSynchronizationCoordinator {
            // Progress stays at 0; the tests look only at the end states.
            override fun observeProgress() = MutableStateFlow(0f)
            // Each resume runs the test's lambda, so a test can make the synchronization fail,
            // count its starts or hold it suspended.
            override suspend fun resume() = onResume()
            override suspend fun logout() = Unit
        },
        fake<INetworkConnectionStateDataProvider> { name, _ -> if (name == "observeConnectivity") connectivity else null },
        fake<IRemoteConfigurationUseCase> { _, _ -> null },
        ObtainCurrentTime(TimeProvider()),
        fake<ILogCreator> { name, args -> if (name == "logCacheError") logged += args[0]; null },
        fake<IAccountChangesUseCase> { _, _ -> null },
        lastSynchronization,
        HardSynchronizationStateBufferUseCase(),
    ).apply {
        // As the fragment does: the screen collects the state and runs the effects.
        viewModelScope.launch { stateFlow.collect {} }
        viewModelScope.launch { effectFlow.collect { handleEffect(it) } }
    }

    /**
     * The deadline is 10 seconds of wall-clock time. After that, check throws
     * IllegalStateException naming the last state seen. The selector may ignore the state and read
     * test counters, as the retry test does.
     */
    private fun <T : Any> HardSynchronizationViewModel.await(result: (HardSynchronizationState) -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Runs work that is queued on the main looper, so state changes posted there show up
            // before the selector reads stateFlow.
            shadowOf(Looper.getMainLooper()).idle()
            result(stateFlow.value)?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out at ${stateFlow.value}" }
            // Gives the background dispatchers time between passes.
            Thread.sleep(20)
        }
    }

    @Test
    fun `no connection, a failing step and a finished synchronization each end in their state`() {
        val offline = viewModel(connected = false, failure = null)
        // With connectivity emitting only false, the first view model is expected to stop at the
        // INTERNET error.
        assertEquals(HardSynchronizationErrorType.INTERNET, offline.await { (it as? HardSynchronizationState.Error)?.errorType })

        // The coordinator fails with a REFRESH_ACCESS_TOKEN coordinator exception that wraps an
        // IOException.
        val failing = viewModel(
            connected = true,
            failure = SynchronizationCoordinatorException(SynchronizationCoordinatorErrorCode.REFRESH_ACCESS_TOKEN, IOException("down")),
        )
        val error = failing.await { it as? HardSynchronizationState.Error }
        assertEquals(HardSynchronizationErrorType.HARD_SYNCHRONIZATION, error.errorType)
        // The same code string is expected in the state and as the only logCacheError argument.
        assertEquals("004", error.errorCode)
        // Exactly one entry means the offline view model logged nothing through logCacheError, and
        // the failing one logged once.
        assertEquals(listOf<Any?>("004"), logged)

        val finished = viewModel(connected = true, failure = null)
        finished.await { it as? HardSynchronizationState.Synchronized }
        // Checks only that a positive duration was stored, not any particular time.
        assertTrue(lastSynchronization.timestamp > Duration.ZERO)
    }

    @Test
    fun `a retry while offline runs one synchronization when the connection returns`() {
        // Starts at false, and a later onNext reaches every subscriber still attached.
        val connectivity = BehaviorSubject.createDefault(false)
        val subscriptions = AtomicInteger()
        val resumes = AtomicInteger()
        val release = CompletableDeferred<Unit>()
        // doOnSubscribe counts each subscription to connectivity. Resume counts its calls and then
        // suspends on release, so the synchronization stays in progress while the test checks for
        // a second start.
        val vm = viewModel(
            connectivity = connectivity.doOnSubscribe { subscriptions.incrementAndGet() },
            onResume = { resumes.incrementAndGet(); release.await() },
        )
        // The first subscription ends in the INTERNET error while still offline.
        assertEquals(HardSynchronizationErrorType.INTERNET, vm.await { (it as? HardSynchronizationState.Error)?.errorType })
        vm.onNewEvent(HardSynchronizationEvent.RetryButtonClicked)
        // Waits until the retry has subscribed to connectivity a second time; the state is ignored
        // here.
        vm.await { if (subscriptions.get() == 2) Unit else null }

        // Both subscriptions may see true at once. The 300 ms window gives a duplicate resume time
        // to appear before the count is checked.
        connectivity.onNext(true)
        val settled = System.currentTimeMillis() + 300
        vm.await { if (resumes.get() >= 1 && System.currentTimeMillis() > settled) Unit else null }
        // One resume, even though two subscriptions were made, is the rule this test holds.
        assertEquals(1, resumes.get())

        // Lets the suspended resume return normally, which is expected to end in Synchronized.
        release.complete(Unit)
        vm.await { it as? HardSynchronizationState.Synchronized }
    }
}
