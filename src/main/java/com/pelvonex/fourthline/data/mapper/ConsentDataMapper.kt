package com.pelvonex.fourthline.data.mapper

import com.pelvonex.fourthline.domain.model.FourthlinePolicy
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData

/**
 * The two trailing positional false values fill the next two constructor parameters, so every
 * mapped policy starts with both false.
 */
internal fun GetConsentData.toFourthlinePolicy(): FourthlinePolicy {
    return FourthlinePolicy(
        code = code,
        content = content,
        isMandatory = required,
        false,
        false
    )
}

/**
 * Keeps input order; an empty list maps to an empty list.
 */
internal fun List<GetConsentData>.toFourthlinePolicies(): List<FourthlinePolicy> {
    return map { it.toFourthlinePolicy() }
}
