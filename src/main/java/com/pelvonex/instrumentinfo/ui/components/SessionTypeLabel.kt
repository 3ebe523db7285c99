/*
 * Renders a vertical list of text lines for one session type, marking the first line with a small
 * filled circle coloured by that type. SessionTypeLabel lays out the rows and hands the marker to
 * Circle, whose colour comes from colorBySessionType on the type. The preview wraps it in
 * AppThemePreview with two sample lines.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.SessionType
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Each string becomes one row, and both the gap between rows and the gap between marker and text
 * use the theme spacing. An empty textList draws an empty column with no marker at all.
 */
@Composable
fun SessionTypeLabel(
    sessionType: SessionType,
    textList: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        textList.forEachIndexed { index, string ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
            ) {
                // Only the first line shows the colour marker; later lines keep the same indent.
                if (index == 0) {
                    Circle(sessionType, Modifier.size(AppTheme.dimens.indicatorSize))
                } else {
                    Spacer(Modifier.size(AppTheme.dimens.indicatorSize))
                }
                Text(string, style = AppTheme.typographyNew.labelStyle)
            }
        }
    }
}

@Composable
private fun Circle(
    type: SessionType,
    modifier: Modifier
) {
    // The clip comes before background so the colour fills only the circle; with the order
    // reversed, a full square would be painted.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(type.colorBySessionType())
    )
}

@Composable
@Preview(name = "MarketPhase")
private fun MarketPhaseLabelPreview() {
    AppThemePreview {
        SessionTypeLabel(
            sessionType = SessionType.PRE_OPEN,
            textList = listOf("Sunday 8:00-9:00", "Monday 9:00-10:00")
        )
    }
}
