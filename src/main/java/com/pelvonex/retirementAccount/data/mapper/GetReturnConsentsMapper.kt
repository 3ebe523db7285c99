/*
 * Maps full and partial return-consent responses into lists of domain Consent objects; both go
 * through the shared private toConsent, which copies the id, the consent field and four detail
 * keys.
 */
package com.pelvonex.retirementAccount.data.mapper

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetFullReturnConsentsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetPartialReturnConsentsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.message.MessageProto

/**
 * Details are read without a has check, so an unset details block gives the key values of
 * protobuf's default instance.
 */
private fun MessageProto.Consent.toConsent() = com.pelvonex.retirementAccount.domain.model.Consent(
    id = id,
    consent = consent,
    details = com.pelvonex.retirementAccount.domain.model.ConsentDetails(
        titleKey = details.titleKey,
        descriptionKey = details.descriptionKey,
        buttonKey = details.buttonKey,
        instructionKey = details.instructionKey,
    )
)

internal fun GetFullReturnConsentsResponse.toFullReturnConsents() =
    successResponse.statementsList.map {
        it.toConsent()
    }

internal fun GetPartialReturnConsentsResponse.toPartialReturnConsents() =
    successResponse.statementsList.map {
        it.toConsent()
    }
