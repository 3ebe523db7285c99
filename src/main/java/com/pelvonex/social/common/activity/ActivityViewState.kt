/*
 * Combines the instrument, price, side, type and time into one activity entry, which the history
 * and leaderboard states wrap.
 */
package com.pelvonex.social.common.activity

import com.pelvonex.social.common.instrument.InstrumentViewState

data class ActivityViewState(
    val instrument: InstrumentViewState,
    val instrumentPrice: ActivityInstrumentPrice,
    val side: ActivitySide,
    val type: ActivityType,
    val date: ActivityTime,
)
