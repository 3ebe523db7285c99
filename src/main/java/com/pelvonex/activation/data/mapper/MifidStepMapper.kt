/*
 * Turns a gRPC step response into a domain step, mapping question and screen code, flagging
 * whether an exception field is present, and copying progress.
 */
package com.pelvonex.activation.data.mapper

import com.pelvonex.activation.domain.model.MifidStep
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidStepResponse

fun MifidStepResponse.toDomainStep() = MifidStep(
    mifidQuestion = question.toDomainQuestion(),
    mifidScreenCode = screenCode.toDomainScreenCode(),
    hasException = hasException(),
    progressBar = progressBar,
)
