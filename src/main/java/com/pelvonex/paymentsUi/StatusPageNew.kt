/*
 * Draws a full-screen status page from a StatusPageNewViewState, whose variants are Error,
 * Success, Custom and Loading. The variant sets the illustration, the loading flag, the vertical
 * balance of the spacers and which buttons appear. Two private helpers build the full-width
 * buttons. Preview functions render each variant inside AppThemePreview. The caller's
 * PaddingValues are consumed as window insets rather than applied as padding.
 */
package com.pelvonex.paymentsUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.StateItem
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun StatusPageNew(state: StatusPageNewViewState, values: PaddingValues = PaddingValues()) {
  // The background comes before the vertical padding, so it also covers the padded strip.
  // consumeWindowInsets tells inset-aware children that these insets are already handled, so they
  // do not add them again.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(Theme.colors.background.color)
      .padding(vertical = Theme.dimens.padding)
      .consumeWindowInsets(values),
  ) {
    // This spacer and the one below share the free height. For Loading the ratio is 1:1, which
    // centres the item. Otherwise it is 1:1.5, which lifts the item to leave room for buttons:
    // 200dp of free space gives 80dp above and 120dp below.
    Spacer(Modifier.weight(1f))

    StateItem(
      title = state.title,
      modifier = Modifier
        .padding(horizontal = Theme.dimens.contentPadding)
        .fillMaxWidth(),
      image = when (state) {
        is StatusPageNewViewState.Error -> ProfitImage.Res(R.drawable.illustration_error)
        is StatusPageNewViewState.Success -> ProfitImage.Res(R.drawable.illustration_success)
        is StatusPageNewViewState.Custom -> ProfitImage.Res(state.imageRes)
        is StatusPageNewViewState.Loading -> null
      },
      description = state.description.toDecoratableString(),
      isLoading = state is StatusPageNewViewState.Loading,
    )

    Spacer(Modifier.weight(if (state is StatusPageNewViewState.Loading) 1f else 1.5f))

    // Error and Success show a primary button and an optional secondary one, Custom shows only the
    // primary, and Loading shows no buttons.
    when (state) {
      is StatusPageNewViewState.Error -> {
        StatusPageButton(state.buttonText, state.onButtonClick)
        // The secondary button appears only when its text is non-null. A missing click handler
        // becomes a no-op, so the button still renders.
        state.secondaryButtonText?.let {
          StatusPageSecondaryButton(it, state.onSecondaryButtonClick ?: {})
        }
      }
      is StatusPageNewViewState.Success -> {
        StatusPageButton(state.buttonText, state.onButtonClick)
        state.secondaryButtonText?.let {
          // Success overrides the secondary style with SECONDARY, while Error keeps the GHOST
          // default.
          StatusPageSecondaryButton(it, state.onSecondaryButtonClick ?: {}, Button.Style.SECONDARY)
        }
      }
      is StatusPageNewViewState.Custom -> {
        StatusPageButton(state.buttonText, state.onButtonClick)
      }
      is StatusPageNewViewState.Loading -> {}
    }
  }
}

@Composable
private fun StatusPageButton(text: String, onClick: () -> Unit) {
  // The horizontal inset is Theme.dimens.padding, unlike the contentPadding used around the
  // StateItem.
  Button(
    text = text,
    style = Button.Style.PRIMARY,
    size = Button.Size.MEDIUM_600,
    onClick = { onClick() },
    modifier = Modifier
      .padding(horizontal = Theme.dimens.padding)
      .fillMaxWidth(),
  )
}

@Composable
private fun StatusPageSecondaryButton(text: String, onClick: () -> Unit, style: Button.Style = Button.Style.GHOST) {
  // The extra top padding of bottomPadding separates this button from the primary button above it.
  Button(
    text = text,
    style = style,
    size = Button.Size.MEDIUM_600,
    onClick = { onClick() },
    modifier = Modifier
      .padding(horizontal = Theme.dimens.padding)
      .padding(top = Theme.dimens.bottomPadding)
      .fillMaxWidth(),
  )
}

@ComponentPreview
@Composable
private fun StatusPageErrorPreview() {
  AppThemePreview {
    StatusPageNew(
      state = StatusPageNewViewState.Error(
        title = "Error",
        description = "I can't find page",
        buttonText = "Retry",
        onButtonClick = {},
      ),
    )
  }
}

@ComponentPreview
@Composable
private fun StatusPageErrorWithSecondaryButtonPreview() {
  AppThemePreview {
    StatusPageNew(
      state = StatusPageNewViewState.Error(
        title = "Error",
        description = "I can't find page",
        buttonText = "Retry",
        onButtonClick = {},
        secondaryButtonText = "Main menu",
        onSecondaryButtonClick = {},
      ),
    )
  }
}

/**
 * Only a title is given, which exercises the loading path with no image and no buttons.
 */
@ComponentPreview
@Composable
private fun StatusPageLoadingPreview() {
  AppThemePreview {
    StatusPageNew(
      state = StatusPageNewViewState.Loading(
        title = "Loading",
      ),
    )
  }
}

@ComponentPreview
@Composable
private fun StatusPageSuccessPreview() {
  AppThemePreview {
    StatusPageNew(
      state = StatusPageNewViewState.Success(
        title = "Success",
        description = "You have been successfully logged in",
        buttonText = "Continue",
        onButtonClick = {},
      ),
    )
  }
}

@ComponentPreview
@Composable
private fun StatusPageSuccessWithSecondaryButtonPreview() {
  AppThemePreview {
    StatusPageNew(
      state = StatusPageNewViewState.Success(
        title = "Success",
        description = "You have been successfully logged in",
        buttonText = "Continue",
        onButtonClick = {},
        secondaryButtonText = "Main menu",
        onSecondaryButtonClick = {},
      ),
    )
  }
}

@ComponentPreview
@Composable
private fun StatusPageCustomPreview() {
  AppThemePreview {
    // imageRes takes any drawable resource; here it reuses the error illustration to show a custom
    // image.
    StatusPageNew(
      state = StatusPageNewViewState.Custom(
        title = "Deleted",
        description = "You have successfully deleted your card",
        buttonText = "Continue",
        onButtonClick = {},
        imageRes = R.drawable.illustration_error,
      ),
    )
  }
}
