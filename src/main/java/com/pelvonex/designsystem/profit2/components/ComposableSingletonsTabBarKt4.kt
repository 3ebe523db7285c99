/*
 * Pager page content for the tab bar: each page is a full-width text label naming its page.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTabBarKt4 {
    @Composable
    fun PagerScope.Page(index: Int) {
        // The index is zero-based, so index 0 shows "Page: 1". wrapContentHeight centres the text
        // vertically in the fixed 120 dp box.
        Text(
            text = "Page: ${index + 1}",
            modifier = Modifier.fillMaxWidth().height(120.dp).wrapContentHeight())
    }
}
