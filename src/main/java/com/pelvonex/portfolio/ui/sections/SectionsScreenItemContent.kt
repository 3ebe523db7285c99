/*
 * Exposes TopLabelBar as a lazy-list item lambda for the sections screen.
 */
package com.pelvonex.portfolio.ui.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object SectionsScreenItemContent {
    val instance: @Composable LazyItemScope.() -> Unit = { TopLabelBar() }
}
