/*
 * Builds the gRPC answer message from a domain answer; only its answer code is carried over.
 */
package com.pelvonex.activation.data.mapper

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer

fun com.pelvonex.activation.domain.model.MifidAnswer.toProtoAnswer() = MifidAnswer
    .newBuilder()
    .setCode(answerCode)
    .build()
