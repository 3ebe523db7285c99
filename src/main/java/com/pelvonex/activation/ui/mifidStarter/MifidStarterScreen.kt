/*
 * Draws the starter screen in Compose from top to bottom: a top bar with back and close icons,
 * header and body text, an image filling the leftover height, and a full-width primary button. The
 * screen holds no state. All text and the image come from parameters, and every tap is handed to
 * onEvent as a MifidStarterEvent, so the caller decides what happens next. The preview renders it
 * with sample strings and a no-op handler.
 */
package com.pelvonex.activation.ui.mifidStarter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.ButtonIcon
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

/**
 * imageRes must be a drawable resource id, because painterResource loads it during composition.
 */
@Composable
public fun MifidStarterScreen(
  onEvent: (MifidStarterEvent) -> Unit,
  header: String,
  body: String,
  cta: String,
  @DrawableRes imageRes: Int,
) {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    // Each slot wraps a composable lambda. The back icon sends OnBackButtonClick and the close
    // icon sends OnCloseClick.
    renderTopbarWithElements(
      startElements = persistentListOf(Topbar.Element.Slot {
        ButtonIcon(
          icon = Icons.Back.borderIcon,
          style = ButtonIcon.Style.SECONDARY,
          size = ButtonIcon.Size.MEDIUM_500,
          onClick = {
            onEvent(MifidStarterEvent.OnBackButtonClick)
          }
        )
      }),
      endElements = persistentListOf(Topbar.Element.Slot {
        ButtonIcon(
          icon = Icons.Close.borderIcon,
          style = ButtonIcon.Style.SECONDARY,
          size = ButtonIcon.Size.MEDIUM_500,
          onClick = {
            onEvent(MifidStarterEvent.OnCloseClick)
          }
        )
      })
    )
    // With weight(1f), this column is measured after the top bar and button and takes only the
    // height they leave. Without it, fillMaxSize could claim all the space and leave the button at
    // the bottom with no room.
    Column(
      modifier = Modifier.padding(
          horizontal = AppTheme.dimens.contentPadding).fillMaxSize().weight(
          1.0f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = header,
        modifier = Modifier.padding(top = AppTheme.dimens.headerTextPadding),
        color = AppTheme.tokensNew.text.primary,
        style = AppTheme.typographyNew.header
      )
      Text(
        text = body,
        modifier = Modifier.padding(top = AppTheme.dimens.contentPadding),
        color = AppTheme.tokensNew.text.secondary,
        style = AppTheme.typographyNew.body
      )
      // The weight gives the Box whatever height is left below the two texts, so the image shrinks
      // or grows with the screen. A null contentDescription marks the image as decorative for
      // accessibility.
      Box(modifier = Modifier.fillMaxSize().weight(1.0f), contentAlignment = Alignment.Center) {
        Image(painter = painterResource(imageRes), contentDescription = null, modifier =
            Modifier.fillMaxSize())
      }
    }
    // The button sits outside the weighted column, so it stays anchored at the bottom. It uses the
    // same horizontal padding as the content, with buttonPadding separating it from the image.
    Button(
      text = cta,
      style = Button.Style.PRIMARY,
      size = Button.Size.MEDIUM_600,
      onClick = {
        onEvent(MifidStarterEvent.OnStartClick)
      },
      modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.contentPadding).padding(
          top = AppTheme.dimens.buttonPadding, bottom = AppTheme.dimens.contentPadding)
    )
  }
}

@Preview
@Composable
private fun MifidStarterScreenPreview() {
  // AppThemePreview wraps the screen so that its AppTheme dimens, tokens and typography resolve in
  // the preview.
  AppThemePreview {
    MifidStarterScreen(imageRes = 42, onEvent = {}, header =
        "MiFID introductory questions", body =
        "Some lengthy piece of text to describe what ectual questions are.", cta = "Start")
  }
}
