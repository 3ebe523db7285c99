package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * A PlayButton with no click handler and no modifier.
 */
@Preview
@Composable
private fun PlayButtonWithoutClickPreview() {
    PlayButton()
}
