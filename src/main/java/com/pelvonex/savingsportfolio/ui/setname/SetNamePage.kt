/*
 * Draws the set-name screen from a SetNameState: a full-size loader while Loading, or a text input
 * and a bottom-aligned OK button for Content. The toolbar is drawn last in the Box, so it sits on
 * top of whichever branch is shown. The page holds no state of its own. Every user action goes out
 * through the four callbacks, and the typed text and button flag only change when the caller
 * passes in a new state.
 */
package com.pelvonex.savingsportfolio.ui.setname

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Input
import com.pelvonex.designsystem.profit.components.InputData
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun SetNamePage(
    state: SetNameState,
    onOkClick: () -> Unit,
    onBackClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .safeContentPadding()
    ) {
        // The when is exhaustive over the sealed SetNameState, so adding a subtype stops
        // compilation here until it is handled.
        when (state) {
            is SetNameState.Loading -> LoaderWithPadding()
            is SetNameState.Content -> {
                // Top padding equal to the collapsed toolbar height keeps the input below the
                // toolbar drawn over the same Box.
                Column(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.collapsedHeight)
                        .align(Alignment.TopCenter)
                ) {
                    // The label and the hint both use the same localized string.
                    Input(
                        data = InputData(
                            value = state.nameText,
                            label = lokaliseString(R.string.ML_text_small_set),
                            hint = lokaliseString(R.string.ML_text_small_set),
                        ),
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .testTag("SetNameInput")
                            .padding(
                                start = AppTheme.dimens.spacingMedium,
                                top = AppTheme.dimens.spacingMedium,
                                end = AppTheme.dimens.spacingMedium,
                            ),
                        onFocusChanged = onFocusChange,
                        filter = MaxLengthInputFilter(30)
                    )
                }
                // The button is a child of the Box, not the Column, so align(BottomCenter) pins it
                // to the bottom of the safe area. Its enabled state comes only from
                // isSaveButtonEnabled and ignores isLoading.
                ButtonNew(
                    text = lokaliseString(R.string.ML_btn_ok),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.XL,
                    onClick = onOkClick,
                    modifier = Modifier
                        .padding(AppTheme.dimens.spacingMedium)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .testTag("SetNameSaveButton"),
                    state = state.isSaveButtonEnabled.isEnabledToState(),
                )
                // This loader is drawn after the input and button in the same Box, so it appears
                // on top of them while isLoading is true.
                if (state.isLoading) LoaderWithPadding()
            }
        }
        // The back icon's click goes straight to onBackClick, in both the Loading and Content
        // states.
        Toolbar(
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(
                        value = lokaliseString(R.string.ML_sav_portfolio_title_create_portfolio)
                    ),
                    singleLine = true,
                )
            ),
            modifier = Modifier.testTag("SetNameToolbar"),
            leading = ToolbarLeading.createBackIcon(onBackClick),
        )
    }
}

@Composable
private fun LoaderWithPadding() {
    // The loader is padded by collapsedHeight, as the Column is, so it starts below the toolbar.
    Loader(
        modifier = Modifier
            .padding(top = AppTheme.dimens.collapsedHeight)
            .fillMaxSize()
    )
}

@Preview
@Composable
private fun SetNamePagePreview() {
    // The preview shows a Content state with a single-space name and an enabled button. The four
    // no-op lambdas fill the callbacks in declaration order: onOkClick, onBackClick,
    // onValueChange, onFocusChange.
    AppThemePreview {
        SetNamePage(
            state = SetNameState.Content(
                nameText = " ",
                isSaveButtonEnabled = true,
                isLoading = false
            ),
            {}, {}, {}, {}
        )
    }
}

/**
 * Maps true to ENABLED and false to DISABLED. No other ButtonNew state is produced on this page.
 */
private fun Boolean.isEnabledToState(): ButtonNew.State {
    return if (this) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED
}
