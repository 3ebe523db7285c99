/*
 * Holds one shared composable lambda that passes its modifier unchanged to LinkSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsLinkKt {
  val linkComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    LinkSkeleton(modifier = modifier)
  }

}
