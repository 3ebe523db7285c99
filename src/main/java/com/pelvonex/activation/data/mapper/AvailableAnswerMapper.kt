/*
 * Converts a gRPC available answer into the domain answer, copying its body and code unchanged.
 */
package com.pelvonex.activation.data.mapper

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAvailableAnswer

fun MifidAvailableAnswer.toDomainAvailableAnswer() = com.pelvonex.activation.domain.model.MifidAvailableAnswer(
    body = body,
    code = code,
)
