/*
 * Converts gRPC Step messages to domain VerificationSteps, taking status and method type from
 * domain-model converters and copying the current step and both reject texts as they are.
 */
package com.pelvonex.onboarding.data.mapper

import com.pelvonex.onboarding.domain.model.verification.VerificationStep
import com.pelvonex.onboarding.domain.model.verification.toVerificationMethodType
import com.pelvonex.onboarding.domain.model.verification.toVerificationStatus

import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.Step

internal fun Step.toVerificationStep() =
    VerificationStep(
        status = this.status.toVerificationStatus(),
        methodType = this.methodType.toVerificationMethodType(),
        currentStep = this.currentStep,
        rejectReason = this.rejectReason,
        rejectReasonHeader = this.rejectReasonHeader
    )

/**
 * Called by the method mapper on each method's step list, and keeps the input order.
 */
internal fun List<Step>.toVerificationSteps() = this.map { it.toVerificationStep() }
