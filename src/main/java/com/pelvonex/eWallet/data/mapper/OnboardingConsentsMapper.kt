/*
 * Converts the onboarding-consents gRPC messages into domain models, and converts accepted
 * consents back into protobuf messages for sending. A RequiredConsents response becomes a
 * PersistentList of RequiredConsent. Each consent's id is its position in the list, and its
 * payload comes from whichever of its link or text fields is present. A RequiredConsent can then
 * be reduced to an AcceptedConsent and built into a proto AcceptedConsent. Error codes from
 * accepting consents map one-to-one onto the domain enum.
 */
package com.pelvonex.eWallet.data.mapper

import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptConsentsErrorCode
import com.pelvonex.eWallet.domain.model.onboardingConsents.AcceptedConsent
import com.pelvonex.eWallet.domain.model.onboardingConsents.Payload
import com.pelvonex.eWallet.domain.model.onboardingConsents.RequiredConsent
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RequiredConsentAsLink
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RequiredConsentAsText
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.RequiredConsents

/**
 * Keeps only name and version and drops id, description and payload, so an accepted consent is
 * identified by that pair alone.
 */
fun RequiredConsent.toDomainAcceptedConsent() = AcceptedConsent(
  name = name,
  version = version
)

/**
 * The when is an expression over the generated enum and has no else branch, so any constant added
 * to the proto enum stops compilation until a branch is added here.
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsErrorCode.toDomainAcceptConsentsErrorCode(): AcceptConsentsErrorCode =
  when (this) {
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsErrorCode.ACCEPT_CONSENTS_ERROR_CODE_NOT_SET -> AcceptConsentsErrorCode.NOT_SET
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsErrorCode.ACCEPT_CONSENTS_ERROR_CODE_MISSING_CONSENTS -> AcceptConsentsErrorCode.MISSING_CONSENTS
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsErrorCode.ACCEPT_CONSENTS_ERROR_CODE_PROVIDER_NOT_AVAILABLE -> AcceptConsentsErrorCode.PROVIDER_NOT_AVAILABLE
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptConsentsErrorCode.UNRECOGNIZED -> AcceptConsentsErrorCode.UNRECOGNIZED
  }

fun RequiredConsentAsLink.toDomainLinkPayload() =
  Payload.RequiredConsentAsLink(
    link = link
  )

fun RequiredConsentAsText.toDomainTextPayload() =
  Payload.RequiredConsentAsText(
    header = header,
    htmlText = htmlText
  )

/**
 * The id comes from the caller instead of the message, and here it is the consent's position in
 * the response list.
 */
fun pl.pelvonex.ipax.pub.grpc.ewallet.v1.RequiredConsent.toDomainRequiredConsent(
  id: Int
) =
  RequiredConsent(
    id = id,
    name = name,
    version = version,
    htmlDescription = htmlDescription,
    payload = when {
      // Link is checked before text, so a message reporting both gives a link payload; a message
      // with neither gives a null payload.
      hasLink() -> link.toDomainLinkPayload()
      hasText() -> text.toDomainTextPayload()
      else -> null
    }
  )

/**
 * Ids are zero-based positions, so three consents get ids 0, 1 and 2; an empty consents list gives
 * an empty persistent list.
 */
fun RequiredConsents.toDomainRequiredConsentList(): PersistentList<RequiredConsent> =
  consentsList.mapIndexed { idx, consents ->
    consents.toDomainRequiredConsent(idx)
  }.toPersistentList()

fun AcceptedConsent.toProtoAcceptedConsent() =
  pl.pelvonex.ipax.pub.grpc.ewallet.v1.AcceptedConsent.newBuilder()
    .setName(name)
    .setVersion(version)
    .build()
