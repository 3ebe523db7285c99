package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import kotlinx.collections.immutable.toImmutableList

/**
 * One WARNING helper entry, with click callbacks that do nothing. The content is a box of the theme
 * icon size that ignores the interaction source it receives.
 */
@Preview
@Composable
private fun HelperTextLayoutWarningPreview() {
  HelperTextLayout(TextData.Simple("Sample text"), true, false, {
  }, {
  },
      arrayOf<HelperText.Data>(HelperText.Data("Helper text".simple(), HelperText.State.WARNING, {
  })).toImmutableList(),
      "CheckboxWithLabel", { _: MutableInteractionSource? ->
    Box(modifier = Modifier.size(AppTheme.dimens.iconSize))
  })
}
