package com.pelvonex.topmovers.domain.model

import com.pelvonex.instruments.domain.sessiontype.model.SessionType

/**
 * A mover with the instruments that trade under its ticker; instrumentClasses maps each
 * instrument code to its category.
 */
data class TopMoversData(
    val ticker: String,
    val friendlyName: String,
    val period: TopMoversPeriod,
    val instrumentTickers: List<String>,
    val instrumentIds: List<Int>,
    val instrumentClasses: Map<String, String>,
    val friendlyDescription: String,
    val isEtf: Boolean,
    val sessionType: SessionType
)
