/*
 * Holds two shared composable lambdas: one takes an interaction source and draws a fixed-size
 * Slot, and the other passes the caller's modifier on to ActionListItemSkeleton.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.utils.playground.Slot
import com.pelvonex.designsystem.profit.utils.preview.slotSize

internal object ComposableSingletonsActionListItemKt {
  /**
   * Ignores the interaction source and always renders a Slot sized 999.dp.slotSize(24.dp).
   */
  val `lambda-1`: @Composable (MutableInteractionSource) -> Unit = { interactionSource: MutableInteractionSource -> Slot(999.dp.slotSize(24.dp)) }

  /**
   * Being a val in an object, this lambda is built once and every read returns that same instance.
   */
  val `lambda-2`: @Composable (Modifier) -> Unit = { modifier: Modifier -> ActionListItemSkeleton(modifier) }
}
