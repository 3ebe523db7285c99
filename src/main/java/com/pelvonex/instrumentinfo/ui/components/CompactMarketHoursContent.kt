/*
 * Supplies a fixed composable sample that draws CompactMarketHours for one day of trading phases,
 * stacked in a top-start aligned Column. The five MarketPhase entries are built from timestamps
 * parsed by DateTools, and no current time is passed in.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools

internal val compactMarketHoursContent = @Composable {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The phases are in time order and gapless, since each end equals the next start. They
            // cover 09:00 on the 7th through 09:00 on the 8th, with OPEN appearing twice, split by
            // a CLOSED phase from 17:00 to 20:00. Keep that chain of matching ends and starts
            // intact when editing any of the times.
            CompactMarketHours(
                listOf(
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
                        SessionType.CLOSED
                    ),
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-07T20:00:00.000"),
                        DateTools.parseDateTime("2024-01-08T01:00:00.000"),
                        SessionType.OPEN
                    ),
                    MarketPhase(
                        DateTools.parseDateTime("2024-01-08T01:00:00.000"),
                        DateTools.parseDateTime("2024-01-08T09:00:00.000"),
                        SessionType.CLOSED
                    )
                )
            )
        }
    }
