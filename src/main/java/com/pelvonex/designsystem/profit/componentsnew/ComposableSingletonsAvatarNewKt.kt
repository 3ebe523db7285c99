package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

internal object ComposableSingletonsAvatarNewKt {
  /**
   * Single shared instance that forwards the given modifier unchanged to AvatarNewSkeleton.
   */
  val `lambda-1` = composableLambdaInstance(680889894, false) @Composable { modifier: Modifier -> AvatarNewSkeleton(modifier) }
}
