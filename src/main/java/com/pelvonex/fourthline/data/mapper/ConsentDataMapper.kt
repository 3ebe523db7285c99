/*
 * Maps server consent entries to domain policies: code becomes the id, content becomes the text
 * and the required flag is copied. The list form maps item by item, so order is kept and empty
 * input gives an empty list.
 */
package com.pelvonex.fourthline.data.mapper

import com.pelvonex.fourthline.domain.model.FourthlinePolicy
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData

/**
 * Every mapped policy starts unchecked and without an error.
 */
internal fun GetConsentData.toFourthlinePolicy(): FourthlinePolicy {
    return FourthlinePolicy(
        id = code,
        text = content,
        isRequired = required,
    )
}

internal fun List<GetConsentData>.toFourthlinePolicies(): List<FourthlinePolicy> {
    return map { it.toFourthlinePolicy() }
}
