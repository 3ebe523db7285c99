/*
 * Shows a waiting screen with no content of its own: a column with a top bar whose only start
 * element is a back button, then a full-width loading indicator. onBackClick is the screen's only
 * input and is wired straight to the button. The preview renders the screen inside the preview
 * theme with a no-op callback.
 */
package com.pelvonex.activation.ui.mifidProxy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit2.components.ButtonIcon
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MifidProxyScreen(
  onBackClick: () -> Unit,
) {
  Column {
    renderTopbarWithElements(
      startElements = persistentListOf(
        Topbar.Element.Slot(
          slot = {
            ButtonIcon(
              icon = Icons.Back.borderIcon,
              style = ButtonIcon.Style.SECONDARY,
              size = ButtonIcon.Size.MEDIUM_500,
              onClick = onBackClick,
            )
          }
        )
      )
    )
    // The indicator takes the theme's primary accent colour and stretches to the column's full
    // width.
    LoaderNew(
      modifier = Modifier.fillMaxWidth(),
      indicatorColor = AppTheme.colors.accent.primary,
    )
  }
}

@Preview
@Composable
private fun MifidProxyScreenPreview() {
  AppThemePreview {
    MifidProxyScreen(
      onBackClick = {},
    )
  }
}
