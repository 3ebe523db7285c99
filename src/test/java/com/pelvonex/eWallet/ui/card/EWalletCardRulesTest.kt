package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardDetailsErrorCode
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.exception.card.CardDetailsException
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The card screen shows the create-card content when the server says there is no card, rather
 * than the reload error of a failed load.
 */
@RunWith(AppTestRunner::class)
class EWalletCardRulesTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val unconfined = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
    }

    @Test
    fun `a NO_CARD answer marks the card deleted, so the screen offers a new card`() = runBlocking {
        val noCard = object : ICardUseCase by fake<ICardUseCase>() {
            override suspend fun listCardOffers(): CardDetails =
                throw CardDetailsException("no card", CardDetailsErrorCode.NO_CARD)
        }
        val viewModel = EWalletCardViewModel(fake(), unconfined, noCard, fake(), fake())

        val state = withTimeout(5_000) { viewModel.stateFlow.first { it.isCardDeleted } }

        assertTrue(state.cardDetails is Resource.Error)
    }
}
