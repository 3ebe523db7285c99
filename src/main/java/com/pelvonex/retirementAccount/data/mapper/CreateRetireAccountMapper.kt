/*
 * Copies a domain creation consent, with its id and whether it was accepted, into the gRPC
 * AccountCreationConsent message.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.CreationConsent
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.AccountCreationConsent

fun CreationConsent.toAccountCreationConsent(): AccountCreationConsent =
    AccountCreationConsent.newBuilder()
        .setId(id)
        .setIsAccepted(isAccepted)
        .build()
