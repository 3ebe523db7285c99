/*
 * Converts protocol Rollover objects into domain Rollover models, one at a time or as a list.
 */
package com.pelvonex.xmobile2.data.rollover.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.Rollover as ProtocolRollover
import com.pelvonex.xmobile2.domain.models.rollover.Rollover

/**
 * Fields copy one to one.
 */
fun ProtocolRollover.toRollover() = Rollover(
    idRollover = this.idRollover,
    instrumentName = this.getInstrumentName(),
    executionDate = this.executionDate,
    value = this.value,
)

/**
 * Keeps input order and size; an empty list maps to an empty list.
 */
fun List<ProtocolRollover>.toRolloverList(): List<Rollover> = this.map { it.toRollover() }
