/*
 * Draws two MarketHours samples stacked in a top-start Column, and both are given the same
 * currentTime of 15:00 on the 7th. The first uses a mixed schedule of PRE_OPEN, OPEN and CLOSED
 * phases. The second keeps the same time boundaries but marks every phase after the first as OPEN.
 * Side by side, they show the same moment against differing session types.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools

internal val marketHoursContent = @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // 15:00 falls inside the 12:00 to 17:00 phase, since 12:00 ≤ 15:00 < 17:00, so the
            // current moment sits in the second phase, which is OPEN. Named arguments are used
            // only in this call; the second call passes the same MarketPhase fields by position.
            MarketHours(
                marketHours = listOf(
                    MarketPhase(
                        start = DateTools.parseDateTime("2024-01-07T09:00:00.000"),
                        end = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
                        sessionType = SessionType.PRE_OPEN
                    ),
                    MarketPhase(
                        start = DateTools.parseDateTime("2024-01-07T12:00:00.000"),
                        end = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
                        sessionType = SessionType.OPEN
                    ),
                    MarketPhase(
                        start = DateTools.parseDateTime("2024-01-07T17:00:00.000"),
                        end = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
                        sessionType = SessionType.CLOSED
                    ),
                    MarketPhase(
                        start = DateTools.parseDateTime("2024-01-07T20:00:00.000"),
                        end = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
                        sessionType = SessionType.OPEN
                    ),
                    MarketPhase(
                        start = DateTools.parseDateTime("2024-01-08T01:00:00.000"),
                        end = DateTools.parseDateTime("2024-01-08T09:00:00.000"),
                        sessionType = SessionType.CLOSED
                    )
                ),
                currentTime = DateTools.parseDateTime("2024-01-07T15:00:00.000")
            )

            // The five time ranges are the same as above, but the 17:00 to 20:00 and 01:00 to
            // 09:00 phases are OPEN instead of CLOSED. That leaves no CLOSED phase anywhere from
            // 12:00 on the 7th to 09:00 on the 8th. With currentTime still at 15:00, the phase
            // holding the current moment is OPEN in both samples.
            MarketHours(
                marketHours = listOf(
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-07T09:00:00.000"),
                        DateTools.parseDateTime("2024-01-07T12:00:00.000"),
                        SessionType.PRE_OPEN
                    ),
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-07T12:00:00.000"),
                        DateTools.parseDateTime("2024-01-07T17:00:00.000"),
                        SessionType.OPEN
                    ),
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-07T17:00:00.000"),
                        DateTools.parseDateTime("2024-01-07T20:00:00.000"),
                        SessionType.OPEN
                    ),
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-07T20:00:00.000"),
                        DateTools.parseDateTime("2024-01-08T01:00:00.000"),
                        SessionType.OPEN
                    ),
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-08T01:00:00.000"),
                        DateTools.parseDateTime("2024-01-08T09:00:00.000"),
                        SessionType.OPEN
                    )
                ),
                currentTime = DateTools.parseDateTime("2024-01-07T15:00:00.000")
            )
        }
    }
