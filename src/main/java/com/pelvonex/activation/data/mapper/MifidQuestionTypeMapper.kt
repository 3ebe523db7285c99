/*
 * Maps the gRPC question type onto the domain enum value with the same name.
 */
package com.pelvonex.activation.data.mapper

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestionType

/**
 * Any value other than these three, such as an unknown number from a newer server, falls to the
 * else branch and becomes UNRECOGNIZED rather than throwing.
 */
fun MifidQuestionType.toDomainQuestionType() = when (this) {
    MifidQuestionType.SINGLE -> com.pelvonex.activation.domain.model.MifidQuestionType.SINGLE
    MifidQuestionType.INPUT -> com.pelvonex.activation.domain.model.MifidQuestionType.INPUT
    MifidQuestionType.MULTIPLE -> com.pelvonex.activation.domain.model.MifidQuestionType.MULTIPLE
    else -> com.pelvonex.activation.domain.model.MifidQuestionType.UNRECOGNIZED
}
