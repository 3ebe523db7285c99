package com.pelvonex.instruments.domain.instrumentlist.model

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes

/**
 * The part of an instrument that instrument lists show.
 */
data class StateInstrument(
    val code: String,
    val instrumentId: Int,
    val name: String,
    val friendlyName: String,
    val category: String,
    val assetClass: AssetClass,
    val pipsSettings: PipsSettings,
    val friendlyDescription: String,
    val sessionTypes: SessionTypes
)
