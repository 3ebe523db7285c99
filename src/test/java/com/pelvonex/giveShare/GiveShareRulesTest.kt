/*
 * Tests the gift landing and FAQ view models with their real use cases, repositories and data
 * providers, and with interfaces answered by reflective proxies. All coroutine work runs on
 * unconfined dispatchers inside runBlocking, so each event's effect or state can be read back
 * straight after it is sent. Every wait is bounded by a five-second timeout.
 */
package com.pelvonex.giveShare

import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.giveShare.data.dataProvider.legal.TermsAndConditionsLinkDataProvider
import com.pelvonex.giveShare.data.repository.legal.TermsAndConditionsLinkRepository
import com.pelvonex.giveShare.domain.repository.faq.FaqRepository
import com.pelvonex.giveShare.domain.usecase.GetTermsAndConditionsLink
import com.pelvonex.giveShare.domain.usecase.faq.GetFaqItemsInfo
import com.pelvonex.giveShare.ui.faq.FaqState
import com.pelvonex.giveShare.ui.faq.FaqViewModel
import com.pelvonex.giveShare.ui.landing.LandingEvent
import com.pelvonex.giveShare.ui.landing.LandingFragmentDirections
import com.pelvonex.giveShare.ui.landing.LandingViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The gift landing's links lead where they should: the terms open as a PDF, the FAQ shows the
 * sender's and the receiver's questions on their own pages.
 */
@RunWith(AppTestRunner::class)
class GiveShareRulesTest {

    /**
     * Builds a proxy of interface T that hands each call's method name and arguments to answer and
     * returns its result. A call with no arguments reaches the proxy with null args, so answer
     * gets an empty array instead.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Unconfined dispatchers run each launched block on the calling thread. The view models' work
     * therefore happens inside runBlocking, with no real thread pools.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    @Test
    fun `the terms open as a PDF and the questions open the FAQ`(): Unit = runBlocking {
        // Collects the first argument of every call made to the PDF-opening proxy.
        val opened = mutableListOf<Any?>()
        val viewModel = LandingViewModel(
            GetTermsAndConditionsLink(TermsAndConditionsLinkRepository(TermsAndConditionsLinkDataProvider(), fake<ILocaleProvider> { _, _ -> "pl" })),
            fake<IOpenPdfFileUseCase> { _, args -> opened += args[0]; Unit },
            fake<ILogger> { _, _ -> Unit },
            dispatchers,
        )

        // If no effect or state arrives within 5000 ms, the timeout cancels the test instead of
        // letting it hang.
        withTimeout(5_000) {
            viewModel.onNewEvent(LandingEvent.NavigateToTermsAndConditions)
            // Takes exactly one effect per event and hands it back to the view model to act on.
            viewModel.handleEffect(viewModel.effectFlow.first())
            viewModel.onNewEvent(LandingEvent.NavigateToFAQ)
            viewModel.handleEffect(viewModel.effectFlow.first())

            // The expected link comes from a fresh data provider asked for the same "pl" locale
            // that the locale proxy answers.
            assertEquals(listOf(TermsAndConditionsLinkDataProvider().getTermsLink("pl")), opened)
            assertEquals(LandingFragmentDirections.toFaq(), viewModel.flow.first())
        }
    }

    @Test
    fun `the FAQ puts the sender's questions first and the receiver's second`(): Unit = runBlocking {
        val repository = FaqRepository()
        // The second argument's proxy type is inferred from the constructor's parameter, and every
        // call to it returns Unit.
        val viewModel = FaqViewModel(GetFaqItemsInfo(repository), fake { _, _ -> Unit }, dispatchers)

        // Earlier states are skipped until the first Content one arrives.
        val content = withTimeout(5_000) { viewModel.stateFlow.first { it is FaqState.Content } } as FaqState.Content

        assertEquals(repository.getSenderFaq(), content.sendGiftFaqItems)
        assertEquals(repository.getReceiverFaq(), content.receiveGiftFaqItems)
    }
}
