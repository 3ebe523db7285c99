/*
 * Builds the gRPC details message from a domain question code and its answers, each converted
 * through toProtoAnswer.
 */
package com.pelvonex.activation.data.mapper

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidDetails

fun com.pelvonex.activation.domain.model.MifidDetails.toProtoDetails() = MifidDetails
    .newBuilder()
    .setQuestionCode(questionCode)
    .addAllAnswers(answers.map { it.toProtoAnswer() })
    .build()
