/*
 * Wires the real use case, repository, data provider and service provider around a hand-written
 * disclaimer service, with every other collaborator a proxy fake. Trampoline schedulers run the Rx
 * chains on the calling thread, so each submitConsent has finished before the next assertion. The
 * test first submits a consent that falls short of the disclaimer, then a differently written one
 * that matches. Both checks run against the same service, so the sent list shows which submissions
 * reached the network edge.
 */
package com.pelvonex.spanishDisclaimer

import android.app.Application
import com.pelvonex.alertPresenter.IAlertPresenter
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.ISingleRootActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.spanishDisclaimer.data.dataprovider.SpanishDisclaimerDataProvider
import com.pelvonex.spanishDisclaimer.data.repository.SpanishDisclaimerRepository
import com.pelvonex.spanishDisclaimer.data.service.SpanishDisclaimerService
import com.pelvonex.spanishDisclaimer.data.service.SpanishDisclaimerServiceProvider
import com.pelvonex.spanishDisclaimer.data.service.request.AcceptSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.request.GetSpanishDisclaimerRequest
import com.pelvonex.spanishDisclaimer.data.service.response.AcceptSpanishDisclaimerResponse
import com.pelvonex.spanishDisclaimer.data.service.response.GetSpanishDisclaimerResponse
import com.pelvonex.spanishDisclaimer.domain.usecase.SpanishDisclaimerUseCase
import com.pelvonex.spanishDisclaimer.ui.SpanishDisclaimerViewModel
import com.pelvonex.spanishDisclaimer.ui.State
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Accepting the Spanish disclaimer: the typed consent must match the disclaimer's (case, quotes,
 * line breaks and outer spaces aside) before it is sent with the user's ticket; a mismatch shows
 * the alert and sends nothing.
 */
@RunWith(AppTestRunner::class)
class SpanishDisclaimerTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T that sends every call, equals, hashCode and
     * toString included, to answer with the method name and its arguments. Calls without
     * parameters get an empty array instead of null. A null answer for a method with a primitive
     * return type throws NullPointerException when it is unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `a matching consent is sent with the ticket and closes the screen, another one only alerts`() {
        // Records every accept request that reaches the service, so the test can show that a
        // mismatch sends nothing.
        val sent = mutableListOf<AcceptSpanishDisclaimerRequest>()
        // The disclaimer service at the network edge.
        val service = object : SpanishDisclaimerService {
            // The fetched disclaimer is the same string that is later passed to the view model.
            override fun fetchSpanishDisclaimer(request: GetSpanishDisclaimerRequest) =
                Single.just(GetSpanishDisclaimerResponse("I accept the risk", false))

            // fromCallable records the request only when the Single is subscribed, so an accept
            // that is built but never run leaves sent unchanged.
            override fun acceptSpanishDisclaimer(request: AcceptSpanishDisclaimerRequest) =
                Single.fromCallable { sent += request; AcceptSpanishDisclaimerResponse(accepted = true, matches = true) }
        }
        val restService = object : IRestService {
            // Hands back the one service object for any class asked for; cast throws
            // ClassCastException if the object does not implement that class.
            override fun <T : Any> createService(serviceClass: Class<T>): Single<T> = Single.just(serviceClass.cast(service))
        }
        // The login data fake answers getAccounts with the ticket "TGT-1" and returns null for
        // every other call; that ticket is expected in the sent request.
        val useCase = SpanishDisclaimerUseCase(
            SpanishDisclaimerRepository(SpanishDisclaimerDataProvider(SpanishDisclaimerServiceProvider(restService))),
            fake<ILoginDataUseCase> { name, _ -> if (name == "getAccounts") Single.just("TGT-1") else null },
        )
        // Collects the first argument of each showInfoAlert call.
        val alerts = mutableListOf<Any?>()
        val viewModel = SpanishDisclaimerViewModel(
            fake<ILogger> { _, _ -> null },
            RuntimeEnvironment.getApplication() as Application,
            object : ISchedulersFacade {
                override fun getIoScheduler() = Schedulers.trampoline()
                override fun getMainScheduler() = Schedulers.trampoline()
            },
            useCase,
            fake<ILoginUseCase> { _, _ -> null },
            fake<IStringFormatter> { _, args -> "text ${args.toList()}" },
            fake<IAppCoordinator> { _, _ -> null },
            fake<ISingleRootActivityStarter> { _, _ -> null },
            "I accept the risk",
            fake<IAlertPresenter> { name, args -> if (name == "showInfoAlert") alerts += args[0]; null },
        )
        viewModel.loadDisclaimer()

        viewModel.submitConsent("I accept")
        assertEquals(State.SHOW_WRONG_DISCLAIMER, viewModel.getPromptState().value)
        // Exactly one alert shows that the mismatch was reported once.
        assertEquals(1, alerts.size)
        // Nothing was sent, so the mismatch stopped before the service was called.
        assertEquals(emptyList<AcceptSpanishDisclaimerRequest>(), sent)

        // Worked example: dropping the two leading spaces, the trailing tab, both quotes and the
        // line break, then ignoring case, turns this into "i accept the risk", the disclaimer in
        // lower case.
        val typed = "  \"I ACCEPT the\n risk\"\t"
        viewModel.submitConsent(typed)
        // The request carries the text exactly as typed, not the normalized form, together with
        // the getAccounts ticket. Being the only request, it also confirms the earlier mismatch
        // sent nothing.
        assertEquals(listOf(AcceptSpanishDisclaimerRequest("TGT-1", typed)), sent)
        // assertSame works because Back is a single object, so the navigation event must be that
        // very instance.
        assertSame(Back, viewModel.navigationEvent.value)
    }
}
