/*
 * Draws one SessionTypeLabel for each of PRE_OPEN, OPEN and CLOSED, spaced 16.dp apart in a
 * start-aligned Column.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.pelvonex.instrumentinfo.domain.model.SessionType

internal val sessionTypeLabelContent = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each call pairs a session type with a one-item list holding its display text.
            SessionTypeLabel(sessionType = SessionType.PRE_OPEN, listOf("Pre-open"))
            SessionTypeLabel(sessionType = SessionType.OPEN, listOf("Open"))
            SessionTypeLabel(sessionType = SessionType.CLOSED, listOf("Closed"))
        }
    }
