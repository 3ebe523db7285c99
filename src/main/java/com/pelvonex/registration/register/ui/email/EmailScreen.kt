/*
 * Shows one email-entry step: a top bar always sits above a body chosen from the flags of an
 * immutable EmailState. Nothing here holds state or changes it, and every user action goes out as
 * an EmailEvent through the single onEvent callback. The screen only reflects a change after the
 * caller hands in a new EmailState. The flags are checked in a fixed order, so the first true one
 * decides which page the user sees.
 */
package com.pelvonex.registration.register.ui.email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.pelvonex.designsystem.profit.R as DUIR
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.TextInput
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.onboardingCommon.components.statuses.LoadingPage
import com.pelvonex.onboardingCommon.components.statuses.StatusPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Draws the form: title, body text, the email field and a bottom button. It keeps no local state,
 * so the field always shows state.email.
 */
@Composable
private fun EmailContent(
  state: EmailState,
  modifier: Modifier = Modifier,
  onEvent: (EmailEvent) -> Unit
) {
  Column(
    modifier
      .padding(horizontal = Theme.dimens.horizontal)
      .padding(top = Theme.dimens.top)
      .safeDrawingPadding()
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = lokaliseString(R.string.Ov),
      modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .testTag("EmailRegistrationTitleText"),
      color = Theme.colors.text.primary,
      textAlign = TextAlign.Start,
      style = Theme.typography.titleLarge
    )
    Text(
      text = lokaliseString(R.string.Lv),
      modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .padding(top = Theme.dimens.horizontal)
          .testTag("EmailRegistrationBodyText"),
      color = Theme.colors.text.secondary,
      textAlign = TextAlign.Start,
      style = Theme.typography.bodyMedium
    )
    // Each keystroke only sends OnEmailChange. The field updates just when the caller supplies a
    // new state.email, so if the event is ignored, typing changes nothing on screen.
    TextInput(
      value = state.email,
      size = TextInput.Size.MEDIUM_600,
      onValueChanged = { onEvent(EmailEvent.OnEmailChange(it)) },
      modifier = Modifier
          .fillMaxWidth()
          .padding(top = Theme.dimens.inputTop),
      label = null,
      placeholder = lokaliseString(R.string.Nv),
      helperText = state.inputErrorText?.let {
        HelperText.Args(
          text = it.toDecoratableString(),
          state = HelperText.State.ERROR
        )
      },
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
    )
    // The weighted spacer takes whatever vertical space is left in the Column. That pushes the
    // button below it to the bottom.
    Spacer(Modifier.weight(1f))
    Button(
      lokaliseString(R.string.Mv),
      Button.Style.PRIMARY,
      Button.Size.MEDIUM_600,
      { onEvent(EmailEvent.OnNextClick) },
      Modifier
          .fillMaxWidth()
          .padding(bottom = Theme.dimens.horizontal)
    )
  }
}

/**
 * Draws the top bar, then one body picked from the state flags.
 */
@Composable
internal fun EmailScreen(
  state: EmailState,
  onEvent: (EmailEvent) -> Unit
) {
  Column(
    Modifier
        .background(Theme.tokens.background.strong),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Topbar(
      startIcons = backIcons(
        onClick = { onEvent(EmailEvent.OnBackButtonClick) }
      ),
      endIcons = if (state.isPendingRegistration) {
        persistentListOf(Topbar.Icon(Icons.Close.borderIcon, { onEvent(EmailEvent.OnCloseClick) }))
      } else {
        persistentListOf()
      }
    )
    // The first true branch wins. For example, with isEmailNotAvailable and isLoading both true,
    // the login status page is shown, not the loading page. Reordering these branches changes
    // which page takes priority.
    when {
      state.isEmailNotAvailable -> StatusPage(
        icon = DUIR.drawable.Rl,
        header = lokaliseString(R.string.Rv),
        subheader = lokaliseString(R.string.Pv),
        primaryButtonText = lokaliseString(R.string.Qv),
        onPrimaryClick = { onEvent(EmailEvent.OnLoginClick) }
      )

      // This status page has no button, so the only way out is the top bar's back or close icon.
      state.isPendingRegistration -> StatusPage(
        icon = DUIR.drawable.Vl,
        header = lokaliseString(R.string.Zv),
        subheader = lokaliseString(R.string.Yv),
      )

      // The error page's button sends the same OnBackButtonClick event as the top bar's back icon.
      state.isError -> ErrorPage(
        title = lokaliseString(R.string.Ev),
        description = lokaliseString(R.string.Cv),
        primaryButtonText = lokaliseString(R.string.Dv),
        onPrimaryClick = { onEvent(EmailEvent.OnBackButtonClick) },
      )

      state.isLoading -> LoadingPage()

      else -> EmailContent(state, onEvent = onEvent)
    }
  }
}

/**
 * Wraps EmailScreen in the preview theme with an empty handler, so every event is dropped.
 */
@Composable
private fun EmailScreenPreview(state: EmailState) {
  AppThemePreview {
    EmailScreen(state) {}
  }
}
