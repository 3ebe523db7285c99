/*
 * Holds state shared with CollapsingToolbarScroll. The visible flag starts true and is overwritten
 * by that composable, and the scroll offset starts at 0 and is read by it.
 */
package com.pelvonex.savingsportfolio.ui.common.collapsingtoolbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class CollapsingToolbarScrollState() {
    val visible: MutableState<Boolean> = mutableStateOf(true)
    val scrollOffset: MutableFloatState = mutableFloatStateOf(0F)
}
