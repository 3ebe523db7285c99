/*
 * Builds domain VerificationMethod objects from gRPC ones. The path string becomes a
 * VerificationPath, the active flag is read from the details, and the details' step list goes
 * through the step mapper.
 */
package com.pelvonex.onboarding.data.mapper

import com.pelvonex.onboarding.domain.model.verification.VerificationMethod
import com.pelvonex.onboarding.domain.model.verification.VerificationPath

internal fun pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.VerificationMethod.toVerificationMethod() =
    VerificationMethod(
        path = this.path.toVerificationPath(),
        pathActive = this.details.pathIsActive,
        steps = this.details.stepsList.toVerificationSteps()
    )

/**
 * Matching is exact and case-sensitive, so any string other than the single listed literal yields
 * UNKNOWN, including an empty one.
 */
private fun String.toVerificationPath() =
    when (this) {
        "FOURTHLINE" -> VerificationPath.FOURTHLINE
        else -> VerificationPath.UNKNOWN
    }

/**
 * Keeps input order and size, and an empty list gives an empty list.
 */
internal fun List<pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.VerificationMethod>.toVerificationMethods() =
    this.map { it.toVerificationMethod() }
