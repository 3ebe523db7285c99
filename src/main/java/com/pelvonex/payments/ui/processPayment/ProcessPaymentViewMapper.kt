/*
 * Builds ProcessPaymentState values with localized texts for payment outcomes, using
 * IStringFormatter. A success is mapped with or without an amount. For a refusal, the title,
 * description, buttons and ErrorActionType are chosen from two flags and a status code matched
 * against fixed lists. Strings are fetched on every call, and the class keeps no state besides the
 * code lists.
 */
package com.pelvonex.payments.ui.processPayment

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

internal class ProcessPaymentViewMapper @Inject constructor(private val stringFormatter: IStringFormatter) : IProcessPaymentViewMapper {

    /**
     * Status codes are compared as exact strings, so a padded value such as "011" would not match
     * "11".
     */
    private val operationInProcessRefusedCodes = listOf("11", "38", "42")
    private val cardNotVerifiedRefusedCodes = listOf(
        "2", "3", "4", "14", "15", "16", "18", "19", "20", "21", "22", "23", "26", "27", "31", "32", "37", "39", "40",
        "41", "46"
    )
    /**
     * This list is consulted only in the add-card flow, where it is joined with
     * cardNotVerifiedRefusedCodes.
     */
    private val cardAddNotValidRefusedCodes = listOf("9", "10", "33", "34", "35", "36")

    /**
     * freeMargin and currency are inserted unchanged into the "value" and "currency" placeholders.
     * No number formatting happens here.
     */
    override fun mapSuccess(freeMargin: String, currency: String) = ProcessPaymentState.Success(
        title = stringFormatter.getString(R.string.payment_success_title),
        description = stringFormatter.getStringWithData(R.string.payment_success_description, mapOf("value" to freeMargin, "currency" to currency)),
        buttonText = stringFormatter.getString(R.string.payment_success_button)
    )

    override fun mapDefaultSuccess() = ProcessPaymentState.Success(
        title = stringFormatter.getString(R.string.default_success_title),
        description = stringFormatter.getString(R.string.default_success_description),
        buttonText = stringFormatter.getString(R.string.default_success_button),
    )


    /**
     * Branch order decides the result. isCardEncryptError is checked first and wins over any
     * status code, including null. Next come "XT_CC_3" and null, then "cancel", and only then the
     * code lists, which differ by flow.
     */
    override fun mapRefusedError(statusCode: String?, isAddCardVerification: Boolean, isCardEncryptError: Boolean) = when {
        isCardEncryptError -> ProcessPaymentState.Error(
            title = stringFormatter.getString(R.string.card_processing_error_title),
            description = stringFormatter.getString(R.string.card_processing_error_description),
            buttonText = stringFormatter.getString(R.string.card_processing_error_button),
            secondaryButtonText = null,
            errorActionType = ErrorActionType.BackToForm
        )
        // A null status and "XT_CC_3" get the same texts. Only the action changes with the flow:
        // OkAddCard for add-card verification, OkPayment otherwise.
        statusCode == "XT_CC_3" || statusCode == null -> ProcessPaymentState.Error(
            title = stringFormatter.getString(R.string.card_processing_error_title),
            description = stringFormatter.getString(R.string.card_processing_error_description),
            buttonText = stringFormatter.getString(R.string.card_processing_error_button),
            secondaryButtonText = null,
            errorActionType = if (isAddCardVerification) ErrorActionType.OkAddCard else ErrorActionType.OkPayment
        )
        // "cancel" gives BackToForm in both flows.
        statusCode == "cancel" -> ProcessPaymentState.Error(
            title = stringFormatter.getString(R.string.operation_cancelled_title),
            description = stringFormatter.getString(R.string.refused_error_description),
            buttonText = stringFormatter.getString(R.string.refused_error_button),
            secondaryButtonText = null,
            errorActionType = ErrorActionType.BackToForm
        )
        else -> {
            // From here on statusCode is never null, because null was caught at the earlier
            // branch.
            val result = if (isAddCardVerification) {
                when {
                    // Example: "38" in the add-card flow gives the operation_cancelled title and
                    // BackToForm. The same code in the payment flow gives payment_refused and
                    // OkPayment.
                    operationInProcessRefusedCodes.contains(statusCode) -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.operation_cancelled_title),
                        description = stringFormatter.getString(R.string.refused_error_description),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.BackToForm
                    )
                    // "5" is tested before the joined lists, so it gets the declined texts rather
                    // than the refused ones.
                    statusCode == "5" -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.add_card_declined_title),
                        description = stringFormatter.getString(R.string.add_card_declined_description),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.OkAddCard
                    )
                    // plus builds a new joined list on every call. A code found in either list
                    // gives add_card_refused with OkAddCard, the same state as the else branch
                    // below.
                    cardAddNotValidRefusedCodes.plus(cardNotVerifiedRefusedCodes).contains(statusCode) -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.add_card_refused_title),
                        description = stringFormatter.getString(R.string.refused_error_description),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.OkAddCard
                    )
                    // "XT_CC_2" is recognised only in the add-card flow. It is the only refusal
                    // with a secondary button. On the page, the primary button emits ManageCards
                    // and the secondary one emits OkAddCard.
                    statusCode == "XT_CC_2" -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.manage_cards_error_title),
                        description = stringFormatter.getString(R.string.manage_cards_error_description),
                        buttonText = stringFormatter.getString(R.string.manage_cards_error_button),
                        secondaryButtonText = stringFormatter.getString(R.string.refused_error_button),
                        errorActionType = ErrorActionType.ManageCards
                    )
                    else -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.add_card_refused_title),
                        description = stringFormatter.getString(R.string.refused_error_description),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.OkAddCard
                    )
                }
            } else {
                // Both lists give the same state in the payment flow. Any other code falls to the
                // else branch, including "XT_CC_2" and codes that appear only in
                // cardAddNotValidRefusedCodes. That branch shows the raw code: "9" yields
                // payment_refused_error_code_description with errorCode set to "9".
                when {
                    operationInProcessRefusedCodes.contains(statusCode) -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.payment_refused_title),
                        description = stringFormatter.getString(R.string.refused_error_description),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.OkPayment
                    )
                    cardNotVerifiedRefusedCodes.contains(statusCode) -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.payment_refused_title),
                        description = stringFormatter.getString(R.string.refused_error_description),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.OkPayment
                    )
                    else -> ProcessPaymentState.Error(
                        title = stringFormatter.getString(R.string.payment_refused_title),
                        description = stringFormatter.getStringWithData(
                            R.string.payment_refused_error_code_description,
                            mapOf("errorCode" to statusCode)
                        ),
                        buttonText = stringFormatter.getString(R.string.refused_error_button),
                        secondaryButtonText = null,
                        errorActionType = ErrorActionType.OkPayment
                    )
                }
            }
            result
        }
    }
}
