package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBadgeDecorativeKt {
  /**
   * Held once in this object, so every caller reuses it to render BadgeDecorativeSkeleton.
   */
  val `lambda-1` = composableLambdaInstance(1766188334, false) @Composable { modifier: Modifier -> BadgeDecorativeSkeleton(modifier) }
}
