/*
 * Holds two composable lambdas with a PreviewBox.Scope receiver; both bodies are empty and emit
 * nothing.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

object BaseInputPreviewLambdas {
  public val baseInputLambda1: @Composable PreviewBox.Scope.() -> Unit = {
  }

  public val baseInputLambda2: @Composable PreviewBox.Scope.() -> Unit = {
  }
}
