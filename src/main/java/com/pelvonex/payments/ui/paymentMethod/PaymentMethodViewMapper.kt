/*
 * Turns the domain payment-method data into one screen state with three sections: saved cards,
 * instant transfers and bank transfers. `map` sorts each entry of the plain list into exactly one
 * of the two transfer buckets by provider, and takes the card section from the first native entry
 * that carries a card method. Each transfer entry goes through the same instant-transfer
 * conversion, except BANK_TRANSFER entries, which become bank-transfer items. Card conversion uses
 * the injected time source for expiry flags, and fee labels come from the string formatter. Apart
 * from these collaborators the mapper keeps no state, so calls are independent.
 */
package com.pelvonex.payments.ui.paymentMethod

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.payments.domain.model.PaymentMethodsDomain
import com.pelvonex.payments.ui.common.components.ButtonVariant
import com.pelvonex.payments.ui.common.components.InstantTransferProvider
import com.pelvonex.payments.ui.common.components.PaymentMethod
import com.pelvonex.payments.ui.common.components.PaymentMethodsListViewState
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.AdyenCreditCard
import com.pelvonex.paymentsNetwork.domain.model.AdyenCreditCard.AdyenCardProvider
import com.pelvonex.paymentsNetwork.domain.model.PaymentMethod as NetworkPaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.Provider
import com.pelvonex.paymentsUi.components.CardProvider
import com.pelvonex.paymentsUi.components.CardStatus
import com.pelvonex.utils.time.ITime
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

/**
 * `time` answers the expiry questions for saved cards, and `stringFormatter` builds the localized
 * fee label for instant-transfer entries.
 */
internal class PaymentMethodViewMapper @Inject constructor(
    private val time: ITime,
    private val stringFormatter: IStringFormatter
) : IPaymentMethodViewMapper {

    private fun formatMaskedSuffix(suffix: String): String {
        // Puts four bullet characters and a space before the card suffix, so "1234" becomes "••••
        // 1234". An empty suffix still yields the four bullets and the space.
        return "\u2022\u2022\u2022\u2022 $suffix"
    }

    private fun mapCardProvider(cardProvider: AdyenCardProvider): CardProvider {
        // The `when` has no else branch, so a new AdyenCardProvider value will not compile until
        // it is mapped here. UNKNOWN maps to UNRECOGNIZED rather than failing.
        return when (cardProvider) {
            AdyenCardProvider.AMEX -> CardProvider.AMERICAN_EXPRESS
            AdyenCardProvider.VISA -> CardProvider.VISA
            AdyenCardProvider.DINERS -> CardProvider.DINERS_CLUB
            AdyenCardProvider.JCB -> CardProvider.JCB
            AdyenCardProvider.MAESTRO -> CardProvider.MAESTRO
            AdyenCardProvider.MASTERCARD -> CardProvider.MASTERCARD
            AdyenCardProvider.UNKNOWN -> CardProvider.UNRECOGNIZED
        }
    }

    /**
     * Only `map` calls this, and only with the bank-transfer bucket. BANK_TRANSFER entries take
     * the caller's `isNative` flag. Any other provider in the list, such as PAYRETAILERS_TB, is
     * built as an instant-transfer item whose `isNative` is always false. List order is kept.
     */
    private fun mapPaymentMethods(
        paymentMethods: List<NetworkPaymentMethod>,
        isNative: Boolean
    ): ImmutableList<PaymentMethod> {
        return paymentMethods.map {
            if (it.provider == Provider.BANK_TRANSFER) {
                PaymentMethod.BankTransfer(
                    redirectUrl = it.redirectUrl,
                    isNative = isNative
                )
            } else {
                it.mapInstantTransfer()
            }
        }.toImmutableList()
    }

    /**
     * The fee label is set only when the fee is strictly above zero. A zero or negative fee gives
     * null, so no label is shown. The value passes through BigDecimal.toString, which keeps the
     * scale, so a fee of 2.50 is inserted as "2.50". `isNative` is fixed to false for every entry
     * built here.
     */
    private fun NetworkPaymentMethod.mapInstantTransfer(): PaymentMethod.InstantTransfer {
        return PaymentMethod.InstantTransfer(
            provider = provider.mapInstantTransferProvider(),
            providerFee = if (fee > BigDecimal.ZERO) {
                stringFormatter.getStringWithData(
                    id = R.string.payment_method_fee,
                    data = mapOf("value" to fee.toString())
                )
            } else {
                null
            },
            redirectUrl = redirectUrl,
            isNative = false,
            providerName = providerName
        )
    }

    private fun List<NetworkPaymentMethod>.toInstantTransferViewState(): PaymentMethodsListViewState {
        return PaymentMethodsListViewState(
            paymentMethodsList = map { it.mapInstantTransfer() }.toImmutableList(),
            buttonVariant = if (size > 4) {
                ButtonVariant.ShowAll
            } else {
                ButtonVariant.None
            }
        )
    }

    private fun Provider.mapInstantTransferProvider(): InstantTransferProvider {
        // Unlike the card-provider mapping, this `when` has an else branch, so any provider not
        // listed, BANK_TRANSFER included, becomes INVALID and does not fail. New Provider values
        // therefore compile silently and fall into INVALID.
        return when (this) {
            Provider.PAY_PAL -> InstantTransferProvider.PAY_PAL
            Provider.BANGKOK -> InstantTransferProvider.BANGKOK
            Provider.ASTRO_PAY -> InstantTransferProvider.ASTRO_PAY
            Provider.SKRILL -> InstantTransferProvider.SKRILL
            Provider.NETELLER -> InstantTransferProvider.NETELLER
            Provider.PAYU -> InstantTransferProvider.PAYU
            Provider.PAYU_CC -> InstantTransferProvider.PAYU_CC
            Provider.BLUECASH -> InstantTransferProvider.BLUECASH
            Provider.SAFETY_PAY -> InstantTransferProvider.SAFETY_PAY
            Provider.SECURION_PAY -> InstantTransferProvider.SECURION_PAY
            Provider.NGANLUONG -> InstantTransferProvider.NGANLUONG
            Provider.EXPAY -> InstantTransferProvider.EXPAY
            Provider.APCOPAY -> InstantTransferProvider.APCOPAY
            Provider.ECOMMPAY -> InstantTransferProvider.ECOMMPAY
            Provider.BARCLAYCARD -> InstantTransferProvider.BARCLAYCARD
            Provider.PAGOHUB_PAY -> InstantTransferProvider.PAGOHUB_PAY
            Provider.ZOTA_PAY -> InstantTransferProvider.ZOTA_PAY
            Provider.N_GENIUS -> InstantTransferProvider.N_GENIUS
            Provider.VAULTS_PAY -> InstantTransferProvider.VAULTS_PAY
            Provider.SKRILL_RAPID -> InstantTransferProvider.SKRILL_RAPID
            // Two network providers share one UI provider: SKRILL_ASTRO_PAY is shown as ASTRO_PAY.
            Provider.SKRILL_ASTRO_PAY -> InstantTransferProvider.ASTRO_PAY
            Provider.BLIK -> InstantTransferProvider.BLIK
            Provider.REMESSA -> InstantTransferProvider.REMESSA
            Provider.ECOMMPAY_CARDS -> InstantTransferProvider.ECOMMPAY_CARDS
            Provider.PAYRETAILERS_PIX -> InstantTransferProvider.PAYRETAILERS_PIX
            Provider.PAYRETAILERS_TB -> InstantTransferProvider.PAYRETAILERS_TB
            Provider.PAYRETAILERS_BG -> InstantTransferProvider.PAYRETAILERS_BG
            Provider.PAYRETAILERS_BN -> InstantTransferProvider.PAYRETAILERS_BN
            Provider.PAYRETAILERS_BP -> InstantTransferProvider.PAYRETAILERS_BP
            Provider.PAYRETAILERS_CA_PE -> InstantTransferProvider.PAYRETAILERS_CA_PE
            Provider.PAYRETAILERS_CH_PE -> InstantTransferProvider.PAYRETAILERS_CH_PE
            Provider.PAYRETAILERS_CTA_PE -> InstantTransferProvider.PAYRETAILERS_CTA_PE
            Provider.PAYRETAILERS_CTR_PE -> InstantTransferProvider.PAYRETAILERS_CTR_PE
            Provider.PAYRETAILERS_IB_PE -> InstantTransferProvider.PAYRETAILERS_IB_PE
            Provider.PAYRETAILERS_KHIPU_AR -> InstantTransferProvider.PAYRETAILERS_KHIPU_AR
            Provider.PAYRETAILERS_PICPAY -> InstantTransferProvider.PAYRETAILERS_PICPAY
            Provider.PAYRETAILERS_PSE -> InstantTransferProvider.PAYRETAILERS_PSE
            Provider.PAYRETAILERS_SCB -> InstantTransferProvider.PAYRETAILERS_SCB
            Provider.PAYRETAILERS_SPEI -> InstantTransferProvider.PAYRETAILERS_SPEI
            Provider.PAYRETAILERS_TCD -> InstantTransferProvider.PAYRETAILERS_TCD
            Provider.PAYRETAILERS_TDC_CO -> InstantTransferProvider.PAYRETAILERS_TDC_CO
            Provider.PAYRETAILERS_BBVA -> InstantTransferProvider.PAYRETAILERS_BBVA
            Provider.PAYRETAILERS_BDC_PE -> InstantTransferProvider.PAYRETAILERS_BDC_PE
            Provider.PAYRETAILERS_BBVA_PE -> InstantTransferProvider.PAYRETAILERS_BBVA_PE
            Provider.PAYRETAILERS_SCB_PE -> InstantTransferProvider.PAYRETAILERS_SCB_PE
            Provider.SCB -> InstantTransferProvider.SCB
            Provider.SCB_QR -> InstantTransferProvider.SCB_QR
            Provider.BANGKOK_QR -> InstantTransferProvider.BANGKOK_QR
            Provider.CROSS_BANK_QR -> InstantTransferProvider.CROSS_BANK_QR
            Provider.KASIKORN_QR -> InstantTransferProvider.KASIKORN_QR
            Provider.CARDPAY -> InstantTransferProvider.CARDPAY
            Provider.CLOUD_CASH -> InstantTransferProvider.CLOUD_CASH
            Provider.SOFORT -> InstantTransferProvider.SOFORT
            Provider.UNION_PAY -> InstantTransferProvider.UNION_PAY
            Provider.WORLD_PAY -> InstantTransferProvider.WORLD_PAY
            Provider.PERFECT_MONEY -> InstantTransferProvider.PERFECT_MONEY
            Provider.HPAY -> InstantTransferProvider.HPAY
            else -> InstantTransferProvider.INVALID
        }
    }

    private fun AdyenCreditCard.mapCardStatus(): CardStatus? {
        // Returning null here removes the card from the list, because `mapDebitCard` returns null
        // in turn and `mapSavedCards` uses mapNotNull. NOT_SET, DELETED and UNRECOGNIZED cards are
        // never displayed.
        return when (status) {
            AdyenCreditCard.CardStatus.STATUS_OK_VERIFIED -> CardStatus.VERIFIED
            AdyenCreditCard.CardStatus.STATUS_OK_UNVERIFIED -> CardStatus.UNVERIFIED
            AdyenCreditCard.CardStatus.STATUS_VERIFICATION_IN_PROGRESS -> CardStatus.UNDER_VERIFICATION
            AdyenCreditCard.CardStatus.STATUS_NEEDS_VERIFICATION -> CardStatus.NEEDS_VERIFICATION
            AdyenCreditCard.CardStatus.STATUS_REJECTED -> CardStatus.REJECTED
            AdyenCreditCard.CardStatus.STATUS_REQUIRES_AUTHORIZATION -> CardStatus.REQUIRES_AUTHORIZATION
            AdyenCreditCard.CardStatus.STATUS_NOT_SET,
            AdyenCreditCard.CardStatus.STATUS_DELETED,
            AdyenCreditCard.CardStatus.UNRECOGNIZED -> null
        }
    }

    private fun AdyenCreditCard.mapDebitCard(): PaymentMethod.DebitCard? {
        // The elvis return stops the build before any expiry parsing, so a card with a dropped
        // status never reaches the toInt calls below.
        val cardStatus = mapCardStatus()?: return null
        // Both expiry flags check that month and year are non-empty before calling toInt, and the
        // && stops early when either is empty, giving false. Worked example: month "07" and year
        // "26" lead to isCurrentMonth(7, 2026) and isMonthBeforeNow(7, 2026). The displayed expiry
        // joins the raw strings, giving "07/26", or just "/" when both are empty.
        return PaymentMethod.DebitCard(
            cardId = id.toString(),
            xtId = xtID,
            cardNumber = formatMaskedSuffix(suffix),
            cardProvider = mapCardProvider(cardProvider),
            cardStatus = cardStatus,
            cardExpiryDate = "${expiryMonth}/${expiryYear}",
            cardExpiringWithinOneMonth =
                expiryMonth.isNotEmpty() && expiryYear.isNotEmpty() &&
                time.isCurrentMonth(
                    month = expiryMonth.toInt(),
                    year = expiryYear.parseExpiryYear()
                ),
            isCardExpired = expiryMonth.isNotEmpty() && expiryYear.isNotEmpty() &&
                time.isMonthBeforeNow(
                    month = expiryMonth.toInt(),
                    year = expiryYear.parseExpiryYear()
                )
        )
    }

    // Expiry years are given as two digits
    private fun String.parseExpiryYear(): Int {
        // The year string is prefixed with "20" before parsing, so "26" becomes "2026" and then
        // the integer 2026.
        return "20$this".toInt()
    }

    /**
     * A missing card method gives an empty list. AddCard appears only when at
     * least one card survives mapping.
     */
    private fun AdyenCardPaymentMethod?.mapSavedCards(): PaymentMethodsListViewState {
        // A null receiver and a null card list both give an empty list. Otherwise each card is
        // converted, and cards whose status yields no view state are dropped.
        val items = this?.creditCards?.mapNotNull { card ->
            card.mapDebitCard()
        } ?: emptyList()

        // When the card method exists but no card survives, the list is empty and the button is
        // None. The section can still be visible, because `shouldShowCardSection` depends only on
        // the method being present.
        return PaymentMethodsListViewState(
            paymentMethodsList = items.toImmutableList(),
            buttonVariant = if (items.isEmpty()) {
                ButtonVariant.None
            } else {
                ButtonVariant.AddCard
            }
        )
    }

    override fun map(
        paymentMethods: PaymentMethodsDomain,
        isPaymentMethodExpanded: Boolean
    ): PaymentMethodState.Content {
        // Only the first native entry with a non-null card method is used. Card methods on later
        // entries are ignored.
        val cardAdyen = paymentMethods.nativePaymentMethodsList
            .find { it.adyenCardPaymentMethod != null }
            ?.adyenCardPaymentMethod
        // This filter is the exact complement of the bank-transfer filter below, so each entry of
        // `paymentMethodsList` lands in exactly one bucket. PAYRETAILERS_TB is sent to the
        // bank-transfer section even though it is rendered as an instant-transfer item.
        val instantTransfer = paymentMethods.paymentMethodsList
            .filter {
                it.provider != Provider.BANK_TRANSFER &&
                it.provider != Provider.PAYRETAILERS_TB
            }.toInstantTransferViewState()
        // `isNativeBankDepositEnabled` affects only BANK_TRANSFER entries. PAYRETAILERS_TB items
        // in this bucket keep `isNative` false.
        val bankTransfer = mapPaymentMethods(
            paymentMethods = paymentMethods.paymentMethodsList
                .filter {
                    it.provider == Provider.BANK_TRANSFER ||
                    it.provider == Provider.PAYRETAILERS_TB
                },
            isNative = paymentMethods.isNativeBankDepositEnabled
        )

        // The bank-transfer section never gets a button, unlike the other two sections. The card
        // fee is null when no card method was found.
        return PaymentMethodState.Content(
            cardPaymentMethodsListViewState = cardAdyen.mapSavedCards(),
            instantTransferPaymentMethodsListViewState = instantTransfer,
            bankTransferPaymentMethodsListViewState = PaymentMethodsListViewState(
                bankTransfer,
                ButtonVariant.None
            ),
            shouldShowCardSection = cardAdyen != null,
            cardFee = cardAdyen?.fee,
            shouldShowCardReauthorizationInfo = cardAdyen?.creditCards?.any {
                // This check reads the raw card statuses from the network model, not the mapped
                // list. It is false when there is no card method, no card list or no card needing
                // authorization. Cards with this status are kept by `mapCardStatus`, so a card
                // that triggers the notice is also listed.
                it.status == AdyenCreditCard.CardStatus.STATUS_REQUIRES_AUTHORIZATION
            } ?: false,
            isPaymentMethodExpanded = isPaymentMethodExpanded
        )
    }
}
