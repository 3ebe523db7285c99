/*
 * Supplies fixed composable content for the payment method page: a title text, an info
 * notification for use inside a lazy list, and three full renderings of PaymentMethodPage. The
 * three renderings cover a filled content state, a content state with no cards, and the error
 * state. Data goes one way: hard-coded persistent lists of PaymentMethod entries are wrapped per
 * section in a PaymentMethodsListViewState, grouped into PaymentMethodState.Content with a card
 * fee, and passed to PaymentMethodPage. Each page lambda passes a no-op onNewEvent, so no event
 * the page emits reaches any handler.
 */
package com.pelvonex.payments.ui.paymentMethod

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.localizations.R
import com.pelvonex.payments.ui.common.components.ButtonVariant
import com.pelvonex.payments.ui.common.components.InstantTransferProvider
import com.pelvonex.payments.ui.common.components.PaymentMethod
import com.pelvonex.payments.ui.common.components.PaymentMethodsListViewState
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Each lambda is held in a val of a singleton object, so it is built once on first access and the
 * same instance is handed out every time after that. The object is internal, so only code in this
 * module can use it.
 */
internal object ComposableSingletonsPaymentMethodPageKt {
    /**
     * Has no receiver, so it fits any slot typed as a plain composable with no parameters. It
     * wraps the localized string in TextData.Simple, because TextDecorated takes TextData rather
     * than a raw String, and styles it with the theme's title typography.
     */
    val `lambda-1`: @Composable () -> Unit = {
        TextDecorated(
            TextData.Simple(lokaliseString(R.string.zy)),
            AppTheme.typographyNew.title,
        )
    }

    /**
     * The LazyItemScope receiver means this can only run inside a lazy list item block. It shows
     * an INFO notification that sets only a description, again from a localized string wrapped in
     * TextData.Simple.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        ContentNotificationNew(
            ContentNotificationNew.Type.INFO,
            description = TextData.Simple(lokaliseString(R.string.xy)),
        )
    }

    /**
     * Full content state: one verified card, one unverified card, six
     * instant transfers (Skrill listed twice) and one bank transfer. Empty redirect URLs and a
     * no-op onEvent mean taps lead nowhere. BigDecimal.valueOf(0.95) goes through Double.toString,
     * so the fee is exactly 0.95, not the long binary expansion that BigDecimal(0.95) would give.
     */
    val `lambda-3`: @Composable () -> Unit = {
        val cards =
            persistentListOf(
                PaymentMethod.DebitCard(
                    cardId = "0L",
                    xtId = 1,
                    cardNumber = "•••• 1234",
                    cardProvider = CardProvider.AMERICAN_EXPRESS,
                    cardStatus = CardStatus.VERIFIED,
                    cardExpiryDate = "12/29",
                    cardExpiringWithinOneMonth = false,
                    isCardExpired = false,
                ),
                PaymentMethod.DebitCard(
                    cardId = "0L",
                    xtId = 1,
                    cardNumber = "•••• 1234",
                    cardProvider = CardProvider.MAESTRO,
                    cardStatus = CardStatus.UNVERIFIED,
                    cardExpiryDate = "12/29",
                    cardExpiringWithinOneMonth = false,
                    isCardExpired = false,
                ),
            )
        val instantTransfers =
            persistentListOf(
                PaymentMethod.InstantTransfer(
                    provider = InstantTransferProvider.BLIK,
                    providerFee = null,
                    redirectUrl = "",
                    isNative = false,
                    providerName = "BLIK",
                ),
                PaymentMethod.InstantTransfer(
                    provider = InstantTransferProvider.SKRILL,
                    providerFee = "+0.99% fee",
                    redirectUrl = "",
                    isNative = false,
                    providerName = "Skrill",
                ),
                PaymentMethod.InstantTransfer(
                    provider = InstantTransferProvider.UNION_PAY,
                    providerFee = null,
                    redirectUrl = "",
                    isNative = false,
                    providerName = "UnionPay",
                ),
                PaymentMethod.InstantTransfer(
                    provider = InstantTransferProvider.SKRILL,
                    providerFee = "+0.99% fee",
                    redirectUrl = "",
                    isNative = false,
                    providerName = "Skrill",
                ),
                PaymentMethod.InstantTransfer(
                    provider = InstantTransferProvider.PAYRETAILERS_KHIPU_AR,
                    providerFee = null,
                    redirectUrl = "",
                    isNative = false,
                    providerName = "KHIPU",
                ),
                PaymentMethod.InstantTransfer(
                    provider = InstantTransferProvider.SCB,
                    providerFee = "+0.99% fee",
                    redirectUrl = "",
                    isNative = false,
                    providerName = "SCB",
                ),
            )
        val bankTransfers =
            persistentListOf(
                PaymentMethod.BankTransfer(
                    redirectUrl = "",
                    isNative = false,
                ),
            )

        PaymentMethodPage(
            state =
                PaymentMethodState.Content(
                    cardPaymentMethodsListViewState =
                        PaymentMethodsListViewState(
                            paymentMethodsList = cards,
                            buttonVariant = ButtonVariant.AddCard,
                        ),
                    instantTransferPaymentMethodsListViewState =
                        PaymentMethodsListViewState(
                            paymentMethodsList = instantTransfers,
                            buttonVariant = ButtonVariant.ShowAll,
                        ),
                    bankTransferPaymentMethodsListViewState =
                        PaymentMethodsListViewState(
                            paymentMethodsList = bankTransfers,
                            buttonVariant = ButtonVariant.ShowAll,
                        ),
                    cardFee = BigDecimal.valueOf(0.95),
                ),
            onNewEvent = {},
        )
    }

    /**
     * Same page as the filled state, but the card list is empty and its button variant is None, so
     * the card section has no entries and is given no action button. The instant transfer section
     * keeps two entries, one with no fee text and one with a fee string, and uses ShowAll. The
     * bank transfer section keeps one entry. The card fee stays 0.95 even though there are no
     * cards, so this state shows how the page treats a fee when the card section is empty.
     */
    val `lambda-4`: @Composable () -> Unit = {
        val cards = persistentListOf<PaymentMethod.DebitCard>()

        PaymentMethodPage(
            state =
                PaymentMethodState.Content(
                    cardPaymentMethodsListViewState =
                        PaymentMethodsListViewState(
                            paymentMethodsList = cards,
                            buttonVariant = ButtonVariant.None,
                        ),
                    instantTransferPaymentMethodsListViewState =
                        PaymentMethodsListViewState(
                            paymentMethodsList =
                                persistentListOf(
                                    PaymentMethod.InstantTransfer(
                                        provider = InstantTransferProvider.BLIK,
                                        providerFee = null,
                                        redirectUrl = "",
                                        isNative = false,
                                        providerName = "BLIK",
                                    ),
                                    PaymentMethod.InstantTransfer(
                                        provider = InstantTransferProvider.SKRILL,
                                        providerFee = "+0.99% fee",
                                        redirectUrl = "",
                                        isNative = false,
                                        providerName = "Skrill",
                                    ),
                                ),
                            buttonVariant = ButtonVariant.ShowAll,
                        ),
                    bankTransferPaymentMethodsListViewState =
                        PaymentMethodsListViewState(
                            paymentMethodsList =
                                persistentListOf(
                                    PaymentMethod.BankTransfer(
                                        redirectUrl = "",
                                        isNative = false,
                                    ),
                                ),
                            buttonVariant = ButtonVariant.ShowAll,
                        ),
                    cardFee = BigDecimal.valueOf(0.95),
                ),
            onNewEvent = {},
        )
    }

    /**
     * Error takes no arguments, so this state carries no list data or fee. Because onNewEvent is a
     * no-op, any event the error page emits is dropped here.
     */
    val `lambda-5`: @Composable () -> Unit = {

        PaymentMethodPage(
            state = PaymentMethodState.Error,
            onNewEvent = {},
        )
    }
}
