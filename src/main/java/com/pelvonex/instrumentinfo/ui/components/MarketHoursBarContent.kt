/*
 * Draws two MarketHoursBar samples in a full-size Column centred both ways, so the phone and
 * tablet layouts of the same schedule appear one above the other. Each bar gets its own list of
 * five MarketPhase values parsed by DateTools. These lists are copies of each other and of the
 * compact sample, so a change to the schedule has to be repeated in every list to keep the
 * comparison meaningful. Both bars take the full width of the Column.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.instrumentinfo.domain.model.markethours.MarketPhase
import com.pelvonex.instrumentinfo.ui.DateTools

internal val marketHoursBarContent = @Composable {
        // fillMaxSize lets the Column take all the space it is given. Arrangement.Center then
        // splits the leftover vertical space equally above and below the pair of bars, so they sit
        // together in the middle rather than at the top.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same five gapless phases as the compact sample, spanning 09:00 to 09:00
            // next day (3+5+3+5+8 = 24 hours). No current time is passed to either bar here. The
            // two bars differ only in isTablet and the top padding.
            MarketHoursBar(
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
                ),
                isTablet = false,
                modifier = Modifier.fillMaxWidth()
            )

            // Identical phases to the bar above, laid out for a tablet. The 32.dp top padding
            // keeps it apart from the first bar so the two can be compared.
            MarketHoursBar(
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
                ),
                isTablet = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            )
        }
    }
