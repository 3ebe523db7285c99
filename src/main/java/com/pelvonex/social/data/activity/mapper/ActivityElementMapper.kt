/*
 * Converts a gRPC activity element to the domain model, handing side, type and instrument to
 * sibling converters.
 */
package com.pelvonex.social.data.activity.mapper

import com.pelvonex.social.data.common.toDomainSide
import com.pelvonex.social.data.common.toDomainType
import com.pelvonex.social.domain.model.common.ActivityElement
import com.pelvonex.social.grpc.v1.ActivityElement as GrpcActivityElement

/**
 * The price is parsed from its text form, so the BigDecimal holds exactly the digits that text
 * shows.
 */
fun GrpcActivityElement.toActivityElement() = ActivityElement(
    side = side.toDomainSide(),
    instrument = this.instrument.toInstrument(),
    activityTime = activityTime,
    instrumentPrice = instrumentPrice.toString().toBigDecimal(),
    currency = currency,
    type = type.toDomainType()
)
