package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.utils.playground.Slot
import com.pelvonex.designsystem.profit.utils.preview.slotSize

internal object ComposableSingletonsActionListItemKt {
  /**
   * Ignores the interaction source and always renders a Slot sized slotSize(999.dp, 24.dp).
   */
  val `lambda-1` = composableLambdaInstance(76593688, false) @Composable { interactionSource: MutableInteractionSource -> Slot(slotSize(999.dp, 24.dp)) }

  /**
   * Shared instance that forwards its modifier straight to ActionListItemSkeleton.
   */
  val `lambda-2` = composableLambdaInstance(-1508999330, false) @Composable { modifier: Modifier -> ActionListItemSkeleton(modifier) }
}
