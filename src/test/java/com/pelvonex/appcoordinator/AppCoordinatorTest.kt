/*
 * Builds a real AppCoordinator whose rate use case and rate repository are also real, over an
 * in-memory Settings. Every other dependency is a Proxy fake that appends each called method's
 * name to calls. Running resume under runBlocking performs the whole synchronization. The tests
 * then read the progress, the counters sent to login analytics, the stored start counter and the
 * recorded names. Setting failing makes the fake method with that name throw.
 */
package com.pelvonex.appcoordinator

import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorException
import com.pelvonex.appcoordinator.domain.usecase.AppCoordinator
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer
import com.pelvonex.featuresenabled.INewOnboardingEnabledUseCase
import com.pelvonex.rate.data.rate.repository.RateRepository
import com.pelvonex.rate.domain.rate.usecase.RateUseCase
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.settingscommon.appSettings.AppSettingsElement
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.utils.coroutines.DispatcherProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The hard synchronization after login: every step runs once, progress ends at 100%, the login is
 * counted once (stored by the rate use case and sent to analytics), and a failing step fails the
 * synchronization with its own code.
 */
class AppCoordinatorTest {

    /**
     * Shared by every fake and by the login analytics proxy, in call order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Name of the method that throws; null lets every call succeed.
     */
    private var failing: String? = null

    /** Records each call by name; Rx types complete at once, the login is "42". */
    private fun <T> fake(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls.add(method.name)
            // Checked at call time, before any answer, so it applies to fakes made before it was
            // set.
            if (method.name == failing) throw IOException(method.name)
            // Answers by return type. A Single answers the string 42 whatever its item type. A
            // suspend function, recognised by its trailing Continuation, gets Unit at once without
            // suspending, and any other method gets null.
            when (method.returnType) {
                Completable::class.java -> Completable.complete()
                Single::class.java -> Single.just("42")
                Flowable::class.java -> Flowable.empty<Any>()
                Observable::class.java -> Observable.empty<Any>()
                Boolean::class.javaPrimitiveType -> true
                else -> if (args?.lastOrNull() is kotlin.coroutines.Continuation<*>) Unit else null
            }
        })

    private inline fun <reified T> fake(): T = fake(T::class.java)

    /**
     * Keeps one settings element in memory. Reads are deferred, so each subscription sees the
     * current value, and an update applies its change only when subscribed.
     */
    private class Settings(var element: AppSettingsElement) : IAppSettingsRepository {
        override fun observeAppSettings() = Observable.fromCallable { element }
        override fun getAppSettings() = Single.fromCallable { element }
        override fun updateAppSettings(changeCurrent: (AppSettingsElement) -> AppSettingsElement) =
            Completable.fromAction { element = changeCurrent(element) }
    }

    /**
     * Starts at 4, so one counted login gives 5.
     */
    private val settings = Settings(AppSettingsElement(appStartCounter = 4))
    private val trackedCounters = mutableListOf<Long>()

    private fun coordinator(): AppCoordinator {
        // One features fake is shared by the rate use case and its repository.
        val features = fake<IFeatureAvailabilityUseCase>()
        val rateUseCase = RateUseCase(
            features,
            RateRepository(features, settings, fake(), fake()),
            fake<INewOnboardingEnabledUseCase>(),
        )
        // A separate proxy so that the counter argument of trackLoginCounter can be kept; it still
        // records every call name.
        val loginAnalytics = Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(com.pelvonex.login.ILoginAnalytics::class.java),
        ) { _, method, args ->
            calls.add(method.name)
            if (method.name == "trackLoginCounter") trackedCounters.add(args[0] as Long)
            null
        } as com.pelvonex.login.ILoginAnalytics
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        // Positional arguments: each bare fake() takes its type from the constructor parameter it
        // fills. The resumer fake is made only when the Lazy is read.
        return AppCoordinator(
            fake(), fake(), rateUseCase, fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            dispatchers, loginAnalytics, fake(), fake(), dagger.Lazy { fake<IXAPI5Resumer>() }, fake(), fake(), fake(),
            fake(), fake(), fake(), fake(), fake(), fake(),
        )
    }

    @Test
    fun `a hard synchronization runs each step, counts the login once and ends at full progress`() {
        val coordinator = coordinator()
        runBlocking { coordinator.resume() }

        assertEquals(1f, coordinator.observeProgress().value)
        assertEquals(listOf(5L), trackedCounters)
        assertEquals(5L, settings.element.appStartCounter)
        // Each named step is recorded exactly once; the step's name is the assertion message.
        listOf(
            "resetAccountData", "synchronizeTradingState", "updateAccountConfiguration", "trackAccount",
            "refreshSelfTradeFeatureAvailability", "refreshAvailability", "refreshInterestAvailability",
            "synchronizeFeatureFlags", "synchronizeLanguageWithTimeout", "synchronizeRemoteConfig",
        ).forEach { assertEquals(it, 1, calls.count { call -> call == it }) }
        // the trace starts, XAPI stops for the steps and starts again after them, then the trace stops
        assertEquals(listOf("start", "stop", "resume", "start", "stop"), calls.filter { it in listOf("stop", "resume", "start") })
    }

    @Test
    fun `a failing step fails the synchronization with its code, and progress stays below full`() {
        failing = "updateAccountConfiguration"
        val coordinator = coordinator()
        // resume rethrows the failure, and runCatching outside runBlocking catches it.
        val error = runCatching { runBlocking { coordinator.resume() } }.exceptionOrNull()

        assertTrue(error is SynchronizationCoordinatorException)
        // The exception's message is the code of the failing step.
        assertEquals(SynchronizationCoordinatorErrorCode.UPDATE_ACCOUNT_CONFIGURATION.code, error?.message)
        assertTrue(coordinator.observeProgress().value < 1f)
    }
}
