/*
 * Converts the transfer-in consents response and the general consents response into the same
 * domain AccountConsents. Both agreement and statement lists pass through one shared list mapper,
 * which turns each proto consent into a domain Consent. The file also maps the domain account type
 * onto its proto enum constant.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.domain.model.AccountConsents
import com.pelvonex.retirementAccount.domain.model.Consent
import com.pelvonex.retirementAccount.domain.model.ConsentDetails
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.dict.DictProto
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.message.MessageProto

/**
 * Agreements and statements are mapped separately but identically, so each list keeps the order
 * the server sent.
 */
internal fun GetAccountTransferInConsentsResponse.toTransferInAccountConsents(): AccountConsents {
    val agreements = agreementsList.toConsentList()
    val statements = statementsList.toConsentList()
    return AccountConsents(
        agreements = agreements,
        statements = statements
    )
}

internal fun GetConsentsResponse.toAccountConsents(): AccountConsents {
    val agreements = agreementsList.toConsentList()
    val statements = statementsList.toConsentList()
    return AccountConsents(
        agreements = agreements,
        statements = statements
    )
}

internal fun MessageProto.ConsentDetails.toConsentDetails() = ConsentDetails(
    titleKey = titleKey,
    descriptionKey = descriptionKey,
    buttonKey = buttonKey,
    instructionKey = instructionKey
)

/**
 * Size and order are kept. Details stay null when the proto has none set, because protobuf returns
 * a default instance rather than null for an unset message field.
 */
internal fun List<MessageProto.Consent>.toConsentList() = this.map {
    Consent(
        id = it.id,
        consent = it.consent,
        details = if (it.hasDetails()) it.details.toConsentDetails() else null
    )
}

/**
 * The when is exhaustive over the domain enum, so a newly added account type won't compile until
 * it is given a proto constant here.
 */
internal fun RetirementAccountType.toProtoAccountType() = when (this) {
    RetirementAccountType.IKE -> DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_IKE
    RetirementAccountType.ISA -> DictProto.RetireAccountType.RETIRE_ACCOUNT_TYPE_ISA
}
