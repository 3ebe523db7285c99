/*
 * Renders a premium offer screen. A state block with title, description and image sits centered
 * between two equal-weight spacers, above a padded bottom section holding a full-width primary
 * button and an info line in secondary text. Pressing the button reports content.noPremiumState to
 * onButtonClick, so the caller decides what the press does for each state. A light and dark
 * preview shows it with sample content.
 */
package com.pelvonex.instrumentinfo.ui.content.premium

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.instrumentinfo.domain.model.premium.NoPremiumState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Takes its button label from content.buttonText, while the info line always comes from a fixed
 * localized string, so only the button varies with the content.
 */
@Composable
private fun BottomSection(
  content: NoPremiumContent,
  onButtonClick: (NoPremiumState) -> Unit,
) {
  Column(
    modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium),
  ) {
    // Keyed on content and onButtonClick so ButtonNew gets the same lambda across recompositions
    // and only a new one when either input changes.
    val onClick: () -> Unit = remember(content, onButtonClick) {
      {
        onButtonClick(content.noPremiumState)
      }
    }
    ButtonNew(
      text = content.buttonText,
      style = ButtonNew.Style.PRIMARY,
      size = ButtonNew.Size.L,
      onClick = onClick,
      modifier = Modifier
        .fillMaxWidth()
    )
    Text(
      text = lokaliseString(com.pelvonex.localizations.R.string.premium_page_info),
      modifier = Modifier.padding(
        top = AppTheme.dimens.spacingLarge,
        bottom = AppTheme.dimens.spacingMedium
      ),
      color = AppTheme.colors.text.secondary,
      style = AppTheme.typographyNew.bodyMedium,
    )
  }
}

/**
 * The caller's modifier goes only to the outer Column; the inner elements keep their own padding
 * and widths.
 */
@Composable
fun PremiumPage(
  content: NoPremiumContent,
  onButtonClick: (NoPremiumState) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Both spacers use weight 1f, so the free height is split evenly above and below the state
    // block, which keeps it centered in the space left over by the bottom section.
    Spacer(modifier = Modifier.weight(1f))
    StateItem(
      title = lokaliseString(com.pelvonex.localizations.R.string.premium_page_title),
      description = lokaliseString(com.pelvonex.localizations.R.string.premium_page_description).toTextData(),
      graphicType = StateItem.GraphicType.Image(
        ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.premium_image)
      ),
      modifier = Modifier.padding(AppTheme.dimens.spacingMedium),
      size = StateItem.Size.M
    )
    Spacer(modifier = Modifier.weight(1f))
    BottomSection(
      content = content,
      onButtonClick = onButtonClick,
    )
  }
}

/**
 * Uses ACTIVATE_PREMIUM with a no-op click, and fillMaxSize so the weighted layout has the full
 * screen to divide.
 */
@Composable
@PreviewLightDark
private fun PremiumPagePreview() {
  AppThemePreview {
    PremiumPage(
      content = NoPremiumContent(
        buttonText = "Button",
        noPremiumState = NoPremiumState.ACTIVATE_PREMIUM,
      ),
      onButtonClick = {},
      modifier = Modifier.fillMaxSize(),
    )
  }
}
