/*
 * Feeds EWalletCardScreen a set of hand-built EWalletCardState values for Android Studio previews,
 * one top-level function per state. Each function builds the whole state inline and passes an
 * empty onEvent lambda, so any event the screen emits is dropped and the state never changes after
 * it is built. The states differ only in a few fields: whether cardDetails and transactionHistory
 * are Resource Loading, Error or Success; the CardStatus; the requestInProgress and isCardDeleted
 * flags; the GoogleWalletStatus value; and nextEligibleCreationDate. Every call names all seven
 * constructor arguments, so a new EWalletCardState field without a default must be added to each
 * call here.
 */
package com.pelvonex.eWallet.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardStatus
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionMerchant
import com.pelvonex.eWallet.integration.GoogleWalletStatus
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Every preview in this file repeats the same annotation: a Pixel 5 parent device with
 * three-button navigation and a drawn background. Changing the target device therefore means
 * editing each copy.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewLoading() {
    // Both main resources are Loading here, while nextEligibleCreationDate is already
    // Success(null), so only cardDetails and transactionHistory are pending.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Loading,
            transactionHistory = Resource.Loading,
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewErrorState() {
    // The card request fails with a bare Exception that carries no message, and the history is
    // still Loading.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Error(Exception()),
            transactionHistory = Resource.Loading,
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

/**
 * This is the baseline loaded state: an ACTIVE card, history still Loading, and no request
 * running. The previews below copy this CardDetails literal field for field and change one or two
 * state values from it.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewActiveCard() {
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.ACTIVE,
                )
            ),
            transactionHistory = Resource.Loading,
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewActiveCardError() {
    // Same card as previewActiveCard, but transactionHistory is an Error, so a loaded card is
    // paired with a failed history.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.ACTIVE,
                )
            ),
            transactionHistory = Resource.Error(Exception()),
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewActiveCardTransactions() {
    // The history loads successfully but wraps an empty persistent list. This is the Success case
    // with zero transactions, which is separate from both Loading and Error.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.ACTIVE,
                )
            ),
            transactionHistory = Resource.Success(Transactions(persistentListOf())),
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

/**
 * Despite the function name, the card in this preview is FROZEN, not ACTIVE, so the list is paired
 * with a frozen card.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewTransactionsList() {
    // The three transactions share id 0L, title, currencies, type, state, booking side and
    // reference. Only transactionAmount varies (3, then 300, then 30), while amount stays 300 in
    // all three. Each timestampMillis calls System.currentTimeMillis() when the state is built, so
    // the shown times follow the moment of rendering and may differ by a millisecond or so between
    // rows.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.FROZEN,
                )
            ),
            transactionHistory = Resource.Success(
                Transactions(
                    transactions = persistentListOf(
                        Transaction(
                            id = 0L,
                            title = "Żabka",
                            timestampMillis = System.currentTimeMillis(),
                            transactionAmount = BigDecimal("3"),
                            transactionCurrency = "PLN",
                            amount = BigDecimal("300"),
                            currency = "PLN",
                            transactionType = TransactionType.CARD_PURCHASE,
                            state = TransactionState.EXECUTED,
                            bookingSide = BookingSide.DEBIT,
                            reference = "reference",
                            merchant = TransactionMerchant(""),
                        ),
                        Transaction(
                            id = 0L,
                            title = "Żabka",
                            timestampMillis = System.currentTimeMillis(),
                            transactionAmount = BigDecimal("300"),
                            transactionCurrency = "PLN",
                            amount = BigDecimal("300"),
                            currency = "PLN",
                            transactionType = TransactionType.CARD_PURCHASE,
                            state = TransactionState.EXECUTED,
                            bookingSide = BookingSide.DEBIT,
                            reference = "reference",
                            merchant = TransactionMerchant(""),
                        ),
                        Transaction(
                            id = 0L,
                            title = "Żabka",
                            timestampMillis = System.currentTimeMillis(),
                            transactionAmount = BigDecimal("30"),
                            transactionCurrency = "PLN",
                            amount = BigDecimal("300"),
                            currency = "PLN",
                            transactionType = TransactionType.CARD_PURCHASE,
                            state = TransactionState.EXECUTED,
                            bookingSide = BookingSide.DEBIT,
                            reference = "reference",
                            merchant = TransactionMerchant(""),
                        ),
                    )
                )
            ),
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

/**
 * This preview isolates the requestInProgress flag.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewLoadingCard() {
    // The state is identical to previewActiveCard except that requestInProgress is true. It is the
    // only preview in this file that sets that flag.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.ACTIVE,
                )
            ),
            transactionHistory = Resource.Loading,
            requestInProgress = true,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

/**
 * This preview isolates the card status.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewFrozenCard() {
    // The state is identical to previewActiveCard except that status is FROZEN, with the history
    // still Loading.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.FROZEN,
                )
            ),
            transactionHistory = Resource.Loading,
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

/**
 * This preview combines a failed card request with the deleted-card flag.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewCardError() {
    // This is the only preview with isCardDeleted true and the only one with a non-null
    // nextEligibleCreationDate. The literal exceeds Int range, so Kotlin types it as Long. The
    // card details are an Error, while the history is a Success with an empty list.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Error(Exception()),
            transactionHistory = Resource.Success(Transactions(persistentListOf())),
            requestInProgress = false,
            isCardDeleted = true,
            googleWalletStatus = GoogleWalletStatus.UNKNOWN,
            nextEligibleCreationDate = Resource.Success(174821481247128),
        ),
        onEvent = {},
    )
}

/**
 * This preview and previewCardAdded below vary only googleWalletStatus.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewCardNotAdded() {
    // The state holds a loaded ACTIVE card and an empty history. googleWalletStatus is
    // CARD_NOT_ADDED, whereas every preview above uses UNKNOWN.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.ACTIVE,
                )
            ),
            transactionHistory = Resource.Success(Transactions(persistentListOf())),
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.CARD_NOT_ADDED,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}

/**
 * This is the counterpart to previewCardNotAdded.
 */
@Preview(device = "spec:parent=pixel_5,navigation=buttons", showBackground = true)
@Composable
internal fun previewCardAdded() {
    // Same as previewCardNotAdded except googleWalletStatus is CARD_ADDED. Together the two
    // previews cover both non-UNKNOWN GoogleWalletStatus values used in this file.
    EWalletCardScreen(
        state = EWalletCardState(
            cardDetails = Resource.Success(
                CardDetails(
                    token = "token",
                    name = "John",
                    number = "1020 2892 2276 3005 0000 0000",
                    cvv = "754",
                    expiryDate = "12/24",
                    status = CardStatus.ACTIVE,
                )
            ),
            transactionHistory = Resource.Success(Transactions(persistentListOf())),
            requestInProgress = false,
            isCardDeleted = false,
            googleWalletStatus = GoogleWalletStatus.CARD_ADDED,
            nextEligibleCreationDate = Resource.Success(null),
        ),
        onEvent = {},
    )
}
