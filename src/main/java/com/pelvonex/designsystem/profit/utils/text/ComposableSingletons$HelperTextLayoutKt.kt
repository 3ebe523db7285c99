package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import kotlinx.collections.immutable.toImmutableList

object `ComposableSingletons$HelperTextLayoutKt` {
  /**
   * This draws a box of the theme icon size and ignores the interaction source it receives.
   */
  public val helperTextLambda1: @Composable (MutableInteractionSource) -> Unit = {
    Box(modifier = Modifier.size(AppTheme.dimens.iconSize()))
  }

  /**
   * This sample has one WARNING helper entry, and its click callbacks do nothing.
   * helperTextLambda1 is passed as the last argument.
   */
  public val helperTextLambda2: @Composable () -> Unit = {
    HelperTextLayout(TextData.Simple("Sample text"), true, false, {
    }, {
    },
        arrayOf<HelperText.Data>(HelperText.Data(simple("Helper text"), HelperText.State.WARNING, {
    })).toImmutableList(),
        "CheckboxWithLabel", helperTextLambda1)
  }
}
