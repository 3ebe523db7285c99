/*
 * Draws a screen title as a TopBar. TopBarContainer stacks any content in a Column, with a 24dp
 * gap above it and a 16dp gap below. TopBar passes a single Text to it, with color and style taken
 * from OrcaTheme by default.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
public fun TopBar(
    modifier: Modifier = Modifier,
    titleText: String,
    color: Color = OrcaTheme.colors.screen.title,
    style: TextStyle = OrcaTheme.typography.screenTitle
) {
    TopBarContainer(modifier) {
        // lineHeight is passed directly, so the 26sp height takes precedence over any line height
        // set in style.
        Text(
            text = titleText,
            modifier = Modifier.prefixedTag("headerView"),
            color = color,
            lineHeight = 26.sp,
            style = style
        )
    }
}

@Composable
public fun TopBarContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(modifier) {
        Spacer(Modifier.height(24.dp))
        content()
        Spacer(Modifier.height(16.dp))
    }
}
