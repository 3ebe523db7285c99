package com.pelvonex.fourthline.data.mapper

import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.TransferDetails

/**
 * Always returns seven non-null entries in this fixed order, each taking the title as label and
 * the value as value.
 */
internal fun TransferDetails.toBankTransferFields(): List<FourthlineBankTransferField?> {
    return listOf(
        FourthlineBankTransferField(
            label = transferDescription.title,
            value = transferDescription.value
        ),
        FourthlineBankTransferField(
            label = beneficiary.title,
            value = beneficiary.value
        ),
        FourthlineBankTransferField(
            label = swiftOrBic.title,
            value = swiftOrBic.value
        ),
        FourthlineBankTransferField(
            label = currency.title,
            value = currency.value
        ),
        FourthlineBankTransferField(
            label = depositAmount.title,
            value = depositAmount.value
        ),
        FourthlineBankTransferField(
            label = iban.title,
            value = iban.value
        ),
        FourthlineBankTransferField(
            label = bankName.title,
            value = bankName.value
        )
    )
}
