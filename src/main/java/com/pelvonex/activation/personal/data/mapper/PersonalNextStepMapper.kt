/*
 * Turns the personal-data service's send-data and start-process gRPC responses into a
 * PersonalNextStep by switching on their oneof resultCase. A step result becomes Success with the
 * step number resolved by PersonalStep.fromValue. A failure becomes Exception with its code number
 * resolved by ErrorCode.fromValue. An unset or other case throws IllegalStateException.
 */
package com.pelvonex.activation.personal.data.mapper

import com.pelvonex.activation.personal.domain.model.ErrorCode
import com.pelvonex.activation.personal.domain.model.PersonalNextStep
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.model.PersonalStep
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass

fun PersonalDetailsServiceOuterClass.SendDataResponse.toPersonalNextStep(): PersonalNextStep {
    return PersonalNextStep(
        result = when (resultCase) {
            PersonalDetailsServiceOuterClass.SendDataResponse.ResultCase.NEXT_STEP -> {
                PersonalNextStepResult.Success(
                    nextStep = PersonalStep.fromValue(nextStep.number),
                    processId = null,
                )
            }
            PersonalDetailsServiceOuterClass.SendDataResponse.ResultCase.FAILED -> PersonalNextStepResult.Exception(
                code = ErrorCode.fromValue(failed.code.number),
                message = failed.message
            )
            // An unset oneof would otherwise yield a result with no step, so it fails fast
            // instead.
            PersonalDetailsServiceOuterClass.SendDataResponse.ResultCase.RESULT_NOT_SET -> throw IllegalStateException("Unknown result type: RESULT_NOT_SET")
            else -> throw IllegalStateException("Unknown result type: ${resultCase.name}")
        }
    )
}

fun PersonalDetailsServiceOuterClass.StartProcessResponse.toStartedPersonalNextStep(): PersonalNextStep {
    return PersonalNextStep(
        result = when (resultCase) {
            PersonalDetailsServiceOuterClass.StartProcessResponse.ResultCase.SUCCESS -> {
                val response = success
                // A started process must carry its id
                check(!response.processId.isNullOrEmpty()) { "Success response is missing required fields" }
                // Reaching here means processId is non-empty, so Success from the start path
                // always carries an id.
                PersonalNextStepResult.Success(
                    nextStep = PersonalStep.fromValue(response.nextStep.number),
                    processId = response.processId,
                )
            }
            PersonalDetailsServiceOuterClass.StartProcessResponse.ResultCase.FAILED -> PersonalNextStepResult.Exception(
                code = ErrorCode.fromValue(failed.code.number),
                message = failed.message
            )
            PersonalDetailsServiceOuterClass.StartProcessResponse.ResultCase.RESULT_NOT_SET -> throw IllegalStateException("Unknown result type: RESULT_NOT_SET")
            else -> throw IllegalStateException("Unknown result type: ${resultCase.name}")
        }
    )
}
