/*
 * Produces a display name string for an InstrumentGroup.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.instrumentgroup.InstrumentGroup

interface IInstrumentGroupTranslationRepository {
    fun translateGroupName(group: InstrumentGroup) : String
}
