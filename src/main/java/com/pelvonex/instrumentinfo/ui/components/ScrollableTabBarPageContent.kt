/*
 * Provides page content for a pager: called in PagerScope with the page index, it shows a
 * full-width, 120.dp tall Text reading "Page: " followed by that index.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val scrollableTabBarPageContent: @Composable PagerScope.(Int) -> Unit = { pageIndex: Int ->
        Text(
            text = "Page: $pageIndex",
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
        )
    }
