/*
 * Turns the gRPC transfer details into the flat label-and-value list the domain uses to describe a
 * bank transfer.
 */
package com.pelvonex.fourthline.data.mapper

import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.TransferDetails

/**
 * Always returns seven non-null entries in this fixed order, each taking the title as name and
 * the value as value.
 */
internal fun TransferDetails.toBankTransferFields(): List<FourthlineBankTransferField> {
    // Each nested message supplies both its label and its content, so the wording comes from the
    // server and the client adds no text. Protobuf getters return default instances for unset
    // fields, so a missing field becomes empty strings rather than null.
    return listOf(
        FourthlineBankTransferField(
            name = transferDescription.title,
            value = transferDescription.value
        ),
        FourthlineBankTransferField(
            name = beneficiary.title,
            value = beneficiary.value
        ),
        FourthlineBankTransferField(
            name = swiftOrBic.title,
            value = swiftOrBic.value
        ),
        FourthlineBankTransferField(
            name = currency.title,
            value = currency.value
        ),
        FourthlineBankTransferField(
            name = depositAmount.title,
            value = depositAmount.value
        ),
        FourthlineBankTransferField(
            name = iban.title,
            value = iban.value
        ),
        FourthlineBankTransferField(
            name = bankName.title,
            value = bankName.value
        )
    )
}
