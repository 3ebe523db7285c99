/*
 * Holds three fixed composable lambdas. Each calls transactionDetailsScreen with a hard-coded
 * TransactionDetailsState whose entry is wrapped in Resource.Success, so the screen can be drawn
 * without loading any data. The three cover the Purchase, Exchange and OwnTransfer entry kinds,
 * paired with the PENDING, REJECTED and EXECUTED states. All three set BookingSide.CREDIT both
 * inside the entry and on the state. Each passes an empty trailing lambda, so any callback the
 * screen raises does nothing, and no state is shared between them.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import androidx.compose.runtime.Composable
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

/**
 * Because this is an object, each lambda below is built once on first access, and that same
 * instance is returned on every later read.
 */
internal object ComposableSingletons {

    /**
     * Purchase case: the only one with a card mask, a merchant with an empty name and a Logo whose
     * first value is an empty string. The string BigDecimal constructor keeps -123.34 exact at
     * scale 2, which a double literal would not.
     */
    val lambda_1: @Composable () -> Unit
        = { transactionDetailsScreen( state = TransactionDetailsState(
            transactionDetailsEntry = Resource.Success(TransactionDetailsEntry.Purchase(
                amount = MoneyAmount(
                    amount = BigDecimal(1000L),
                    currencyCode = "PLN"
                ),
                side = BookingSide.CREDIT,
                state = TransactionState.PENDING,
                type = TransactionType.CARD_PURCHASE,
                bookingDateTime = "Yesterday, 11 November 2024, 09:04",
                purchaseInfo = TransactionMerchant(""),
                pan = "****1023",
                fromWallet = "PLN eWallet",
                toWallet = "GBP eWallet",
                originalAmount = MoneyAmount(
                    amount = BigDecimal("-123.34"),
                    currencyCode = "PLN"
                ),
                fxRate = "1 GBP = 5.87091 PLN"
            )),
            title = "Ebayabdabsibsaoijbisdjbasoijboisjbdsoaijbosiajb",
            logo = Logo("", null),
            bookingSide = BookingSide.CREDIT
        )) { } }

    /**
     * Exchange case: a REJECTED INTERNAL_FX_TRANSFER with an fxRate but no originalAmount or card
     * mask, a short title and a logo built from a drawable.
     */
    val lambda_2: @Composable () -> Unit
        = { transactionDetailsScreen( state = TransactionDetailsState(
            transactionDetailsEntry = Resource.Success(TransactionDetailsEntry.Exchange(
                amount = MoneyAmount(
                    amount = BigDecimal(1000L),
                    currencyCode = "PLN"
                ),
                side = BookingSide.CREDIT,
                state = TransactionState.REJECTED,
                type = TransactionType.INTERNAL_FX_TRANSFER,
                bookingDateTime = "Yesterday, 11 November 2024, 09:04",
                fromWallet = "PLN eWallet",
                toWallet = "REAL 0901069671",
                fxRate = "1 GBP = 5.87091 PLN"
            )),
            title = "Ebay",
            logo = Logo(null, icon = R.drawable.g),
            bookingSide = BookingSide.CREDIT
        )) { } }

    /**
     * OwnTransfer case: an EXECUTED INTERNAL_TRANSFER with no fxRate, whose positive original
     * amount is passed positionally as value, then currency code.
     */
    val lambda_3: @Composable () -> Unit
        = { transactionDetailsScreen( state = TransactionDetailsState(
            transactionDetailsEntry = Resource.Success(TransactionDetailsEntry.OwnTransfer(
                amount = MoneyAmount(
                    amount = BigDecimal(1000L),
                    currencyCode = "PLN"
                ),
                side = BookingSide.CREDIT,
                state = TransactionState.EXECUTED,
                type = TransactionType.INTERNAL_TRANSFER,
                bookingDateTime = "Yesterday, 11 November 2024, 09:04",
                fromWallet = "PLN eWallet",
                toWallet = "REAL 0901069671",
                originalAmount = MoneyAmount(
                    BigDecimal("123.34"), "PLN"
                )
            )),
            title = "Ebay",
            logo = Logo(null, icon = R.drawable.g),
            bookingSide = BookingSide.CREDIT
        )) { } }
}
