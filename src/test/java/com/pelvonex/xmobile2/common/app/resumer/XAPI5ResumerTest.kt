/*
 * Checks XAPI5Resumer, which is built from reflection proxies of all its collaborators. One shared
 * list records, in call order, the login data passed to loginWithData, the origin passed to
 * disconnect and the name of each performance-trace method called. The login use case proxy
 * answers four methods with fixed values, and hasAccount is its answer to getServerInfo.
 * Trampoline schedulers let every chain finish before resume or pause returns, so the list can be
 * checked at once.
 */
package com.pelvonex.xmobile2.common.app.resumer

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.IXAPI5ResumeStateHandler
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.logs.logConnectionInfo.ILogConnectionInfo
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Resuming logs the stored session (tgt, account, server) in again and times it with the login
 * trace; with no selected account nothing is resumed; pausing drops the connection as a system
 * disconnect.
 */
class XAPI5ResumerTest {

    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private val calls = mutableListOf<Any>()

    /**
     * Proxy only implements interfaces, so T must be one. A call with no arguments reaches answer
     * with an empty array instead of null, and whatever answer returns is the call's result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * An entry is added when loginWithData or disconnect is invoked, not when its Completable is
     * subscribed. Any other IXAPI5 method answers Observable.never.
     */
    private fun resumer(hasAccount: Boolean) = XAPI5Resumer(
        _xapi5 = fake<IXAPI5> { name, args ->
            when (name) {
                "loginWithData" -> { calls.add(args[0]!!); Completable.complete() }
                "disconnect" -> { calls.add(args[0]!!); Completable.complete() }
                else -> Observable.never<Any>()
            }
        },
        _loginDataUseCase = fake<ILoginDataUseCase> { name, _ ->
            when (name) {
                "getServerInfo" -> Single.just(hasAccount)
                "getAccounts" -> Single.just("TGT-1")
                "getLastLogin" -> Single.just("12345")
                "getPersonData" -> Single.just(ServerType.DEMO)
                else -> null
            }
        },
        _schedulersFacade = fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() },
        _xAPI5ResumeStateHandler = fake<IXAPI5ResumeStateHandler> { _, _ -> Completable.complete() },
        _complainLogClient = fake<IComplainLogClient> { _, _ -> Unit },
        _responseTimeHandler = fake<INetworkCommunicationTimeHandler> { _, _ -> Unit },
        _xAPI5ConnectionStateDataProvider = fake<IXAPIConnectionStateDataProvider> { _, _ -> Observable.never<Any>() },
        _logTCPInfo = fake<ILogConnectionInfo> { _, _ -> Completable.complete() },
        _logger = fake<ILogger> { _, _ -> Unit },
        _perfTrace = fake<PerformanceTrace> { name, _ -> calls.add(name); Unit },
        _grandDataProvider = fake<IGrandDataProvider> { _, _ -> Completable.complete() },
    )

    @Test
    fun `resume logs the stored session in again and pause disconnects`() {
        val resumer = resumer(hasAccount = true)
        resumer.resume()
        // Login data comes first, so loginWithData was invoked before the trace started. Its
        // fields are the proxy's answers, with DEMO taken over as ServerEnv.DEMO.
        assertEquals(listOf(XAPILoginData("TGT-1", "12345", ServerEnv.DEMO), "start", "stop"), calls)

        calls.clear()
        resumer.pause()
        // Pause records one System disconnect and no trace calls.
        assertEquals(listOf<Any>(DisconnectOrigin.System), calls)
    }

    @Test
    fun `without a selected account nothing is resumed`() {
        resumer(hasAccount = false).resume()
        // With getServerInfo answering false there is no login and no trace, so nothing is
        // recorded.
        assertEquals(emptyList<Any>(), calls)
    }
}
