package com.pelvonex.paymentsUi.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A filled dot in [color] that leads a bullet-list row, spaced from the text after it.
 */
@Composable
fun BulletPoint(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(end = AppTheme.dimens.spacing8)
            .size(4.dp)
            .background(color, CircleShape),
    )
}
