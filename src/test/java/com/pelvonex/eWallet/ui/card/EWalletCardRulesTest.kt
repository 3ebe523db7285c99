/*
 * Builds the card and card-limits view models from interface fakes and an unconfined dispatcher
 * set, then reads their state and event flows. The first test makes the card offers call fail with
 * a NO_CARD error and waits for the state to mark the card deleted. The second test loads limits
 * and compares two change-limit sheets: the one opened by an edit tap and the one opened after
 * unlock, which resumes the change the view model was created with.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardDetailsErrorCode
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import com.pelvonex.eWallet.domain.model.card.CardLimitUsageStatus
import com.pelvonex.eWallet.domain.model.card.CardLimitValues
import com.pelvonex.eWallet.domain.model.card.CardLimits
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.exception.card.CardDetailsException
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.ChangeCardLimitsEntry
import com.pelvonex.eWallet.ui.card.settings.limits.EWalletCardLimitsEvent
import com.pelvonex.eWallet.ui.card.settings.limits.EWalletCardLimitsViewModel
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The card screen shows the create-card content when the server says there is no card, rather
 * than the reload error of a failed load; its limits screen sends a change on entry only when it
 * resumes one after unlock.
 */
@RunWith(AppTestRunner::class)
class EWalletCardRulesTest {

    /**
     * Every method of the proxy returns null, so it suits only calls whose result the test
     * ignores, and a method returning a primitive would throw when called.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Unconfined runs coroutines immediately in the calling thread, so the work the view models
     * launch proceeds inside runBlocking without a test dispatcher.
     */
    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    @Test
    fun `a NO_CARD answer marks the card deleted, so the screen offers a new card`() = runBlocking {
        // Delegation forwards every other use-case method to the null fake, and only the offers
        // call is replaced with the NO_CARD failure.
        val noCard = object : ICardUseCase by fake<ICardUseCase>() {
            override suspend fun listCardOffers(): CardDetails =
                throw CardDetailsException("no card", CardDetailsErrorCode.NO_CARD)
        }
        val viewModel = EWalletCardViewModel(fake(), unconfined, noCard, fake(), fake())

        // first suspends until a state has isCardDeleted set, and withTimeout fails the test after
        // five seconds instead of letting it hang.
        val state = withTimeout(5_000) { viewModel.stateFlow.first { it.isCardDeleted } }

        // The card resource is still an error, so the deleted flag alone separates this case from
        // an ordinary failed load.
        assertTrue(state.cardDetails is Resource.Error)
    }

    @Test
    fun `after unlock the limit sheet sends the pending amount at once, while an edit tap only opens it`() = runBlocking {
        // One set of values fills all three limit slots, because the limits are only needed to
        // reach a loaded state.
        val values = CardLimitValues(MoneyAmount(BigDecimal("100"), "PLN"), BigDecimal.ZERO, 0, CardLimitUsageStatus.OK, BigDecimal.ONE, BigDecimal("500"))
        val limits = object : ICardUseCase by fake<ICardUseCase>() {
            override suspend fun getCardLimits(cardToken: String) = CardLimits(values, values, values, true)
        }
        // The last argument is a pending change of 250 on the ONLINE limit, which the unlock path
        // must resume.
        val viewModel = EWalletCardLimitsViewModel(fake(), unconfined, limits, "token", FromChangeLimit("250", CardLimitType.ONLINE))
        withTimeout(5_000) { viewModel.stateFlow.first { it.limitsResource is Resource.Success } }
        viewModel.flow.first() // the unlock prompt
        // Each call takes the next emitted event and reads the sheet entry stored under the key
        // entry, and the double bang fails the test if that entry is missing.
        suspend fun sheet() = viewModel.flow.first().arguments.getParcelable<ChangeCardLimitsEntry>("entry")!!

        // A tap on the CASH limit opens the sheet for editing without sending anything on entry.
        viewModel.onNewEvent(EWalletCardLimitsEvent.EditClick(CardLimitType.CASH))
        assertFalse(sheet().sendRequestOnEntry)

        // Unlock resumes the pending ONLINE change of 250 instead of the CASH limit that was
        // tapped last.
        viewModel.onNewEvent(EWalletCardLimitsEvent.OnUnlock)
        val resumed = sheet()
        assertEquals("250" to CardLimitType.ONLINE, resumed.entryValue to resumed.limitType)
        assertTrue(resumed.sendRequestOnEntry)
    }
}
