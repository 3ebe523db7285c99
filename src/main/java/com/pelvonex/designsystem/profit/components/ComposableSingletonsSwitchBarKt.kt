/*
 * Supplies two shared composable lambdas: an empty block with no content, and a pager page
 * renderer. The renderer fills the page with centred text reading "Page: n", where n is the page
 * index the pager passes in, such as "Page: 2" for index 2.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Suppress("Unused")
object ComposableSingletonsSwitchBarKt {
    @JvmField
    val switchBarLambda1: @Composable () -> Unit = {
        // no action to do
    }

    // Pager page content that shows the page index.
    @JvmField
    val switchBarLambda2: @Composable PagerScope.(Int) -> Unit = {
        Text(
            text = "Page: $it",
            modifier = Modifier.fillMaxSize(),
            textAlign = TextAlign.Center,
        )
    }
}
