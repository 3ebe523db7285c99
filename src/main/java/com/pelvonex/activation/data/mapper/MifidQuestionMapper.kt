/*
 * Converts a gRPC question into the domain question, copying text fields as they are, renaming
 * code to questionCode, and mapping type and answers through the other mappers.
 */
package com.pelvonex.activation.data.mapper

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidQuestion

fun MifidQuestion.toDomainQuestion() = com.pelvonex.activation.domain.model.MifidQuestion(
    searchBar = searchBar,
    title = title,
    header = header,
    body = body,
    questionCode = code,
    questionType = type.toDomainQuestionType(),
    availableAnswers = availableAnswersList.map { it.toDomainAvailableAnswer() },
)
