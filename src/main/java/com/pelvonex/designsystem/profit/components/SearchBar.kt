/*
 * Draws a single-line search field with a magnifier icon, a fading clear button and an optional
 * caption under it. SearchBar keeps the query and the clear-button flag in its own saveable state,
 * seeded from SearchBarData.text, and passes every edit out through onValueChange. The caller's
 * data sets the colours, the enabled flag, the hint and the caption, but does not replace the
 * typed text after the first composition. Hint, LeadingIcon and TrailingIcon fill the Material3
 * TextField slots. Focus can be requested once on entry, and clearing or pressing Search hides the
 * keyboard and drops focus.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.states.InputState
import com.pelvonex.designsystem.profit.states.isActive
import com.pelvonex.designsystem.profit.states.isError
import com.pelvonex.designsystem.profit.states.isFilled

/**
 * Placeholder text for the field; it switches to the disabled token together with the field, so
 * the hint dims whenever the bar is disabled.
 */
@Composable
private fun Hint(
    text: String,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (isEnabled) {
            AppTheme.tokens.textSecondary
        } else {
            AppTheme.tokens.textDisabled
        },
        style = AppTheme.typography.hintText,
    )
}

@Composable
internal fun LeadingIcon(modifier: Modifier = Modifier) {
    // Being internal, this magnifier at the small icon size is visible to other files in this
    // module, not only to SearchBar.
    ProfitIcons.Magnifier.icon.iconWithColor(
        size = IconSize.S,
        modifier = modifier,
    )
}

@Composable
private fun TrailingIcon(
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The test tag lets UI tests find the clear button, and the button is disabled whenever the
    // field is, so a disabled bar cannot be cleared.
    IconButton(
        onClick = onClick,
        modifier.testTag("SearchBarTextInputEndIcon"),
        enabled = enabled
    ) {
        ProfitIcons.Close.icon.iconWithColor(
            size = IconSize.S,
            modifier = modifier,
        )
    }
}

/**
 * Used only to choose the TextField height below.
 */
private val SearchBarSize.isL: Boolean
    get() = this == SearchBarSize.L

/**
 * Components: Search Bar
 *
 * This bar is used to search objects by entering letters or digits.
 *
 * @param size size of search bar
 * @param data state of components, placeholder and description
 * @param onValueChange callback with search query
 * @param modifier Modifier to be applied to the layout
 * @param onFocusChange optional focus change callback
 * @param requestFocus optional parameter to request focus on start
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun SearchBar(
    size: SearchBarSize,
    data: SearchBarData,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChange: (Boolean) -> Unit = {},
    requestFocus: Boolean = true
) {
    // rememberSaveable has no keys here, so data.text is read only on first composition or on
    // restore; a different data.text from the caller later does not replace what is shown.
    val textState = rememberSaveable { mutableStateOf(data.text) }
    // The seed uses isNotBlank while every later update uses isNotEmpty, so an initial "  " starts
    // with the button hidden, but typing "  " shows it.
    val showClearButton = rememberSaveable { mutableStateOf(data.text.isNotBlank()) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Error is checked before disabled, so a disabled bar in error state still gets error colours;
    // this value feeds the TextField's four text colours.
    val containerColor = when {
        data.state.isError() -> AppTheme.tokens.inputTextError
        data.isEnabled.not() -> AppTheme.tokens.inputTextDisabled
        else -> AppTheme.tokens.inputText
    }
    // Colours only the description caption; the filled and default branches both give
    // textSecondary.
    val textColor = when {
        data.state.isError() -> AppTheme.tokens.textError
        data.isEnabled.not() -> AppTheme.tokens.textDisabled
        data.state.isFilled() -> AppTheme.tokens.textSecondary
        else -> AppTheme.tokens.textSecondary
    }
    // Same order as above: error wins over disabled, and an enabled bar with no error gets the
    // default border.
    val borderColor = when {
        data.state.isError() -> AppTheme.tokens.borderError
        data.isEnabled -> AppTheme.tokens.borderDefault
        else -> AppTheme.tokens.borderDisabled
    }
    val backgroundColor = AppTheme.tokens.inputBackground
    val indicatorColor = Color.Transparent
    // One colour serves both icons in every focus and enabled state of the TextField.
    val iconColor = if (data.isEnabled) {
        AppTheme.tokens.iconDefault
    } else {
        AppTheme.tokens.iconDisabled
    }


    // The requester is attached only when requestFocus is true, and the launch at the end checks
    // the same flag, so requestFocus() is only called on an attached requester.
    val focusRequesterModifier = if (requestFocus) {
        Modifier.focusRequester(focusRequester)
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                // Gaining focus tells the caller and re-derives the button from the current text,
                // so a button hidden by Search comes back when the user returns to a non-empty
                // field; losing focus only tells the caller and leaves the button as it is.
                when (it.isFocused) {
                    true -> {
                        onFocusChange(true)
                        showClearButton.value = textState.value.isNotEmpty()
                    }
                    false -> {
                        onFocusChange(false)
                    }
                }
            }
            .then(focusRequesterModifier),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The outline comes from this Box's border because every indicator colour of the TextField
        // is transparent.
        Box(
            modifier = Modifier
                .border(
                    border = BorderStroke(AppTheme.dimens.borderWidth, borderColor),
                    shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
                )
                .testTag("SearchEditBox")
        ) {
            // Each edit sets the button flag, then the local text, then tells the caller. The
            // Search key hides the keyboard, clears focus and hides the button without calling
            // onValueChange, since the caller already has the text from each edit.
            TextField(
                value = textState.value,
                onValueChange = {
                    showClearButton.value = it.isNotEmpty()
                    textState.value = it
                    onValueChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .size(
                        if (size.isL) {
                            // L is inputHeight plus one spacing step; XL takes inputHeightXL.
                            AppTheme.dimens.inputHeight + AppTheme.dimens.spacing
                        } else {
                            AppTheme.dimens.inputHeightXL
                        }
                    ),
                enabled = data.isEnabled,
                textStyle = AppTheme.typography.inputText,
                placeholder = { Hint(text = data.hint, isEnabled = data.isEnabled) },
                leadingIcon = { LeadingIcon() },
                trailingIcon = {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = showClearButton.value,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Clearing empties the local text and reports "" before hiding the
                        // keyboard and clearing focus; the focus loss that follows does not touch
                        // the button, so it stays hidden.
                        TrailingIcon(
                            onClick = {
                                showClearButton.value = false
                                textState.value = ""
                                onValueChange("")
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            },
                            enabled = data.isEnabled
                        )
                    }
                },
                isError = data.state.isError(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        showClearButton.value = false
                    }
                ),
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = containerColor,
                    unfocusedTextColor = containerColor,
                    disabledTextColor = containerColor,
                    errorTextColor = containerColor,
                    focusedContainerColor = backgroundColor,
                    unfocusedContainerColor = backgroundColor,
                    disabledContainerColor = backgroundColor,
                    errorContainerColor = backgroundColor,
                    focusedIndicatorColor = indicatorColor,
                    unfocusedIndicatorColor = indicatorColor,
                    disabledIndicatorColor = indicatorColor,
                    errorIndicatorColor = indicatorColor,
                    focusedLeadingIconColor = iconColor,
                    unfocusedLeadingIconColor = iconColor,
                    disabledLeadingIconColor = iconColor,
                    focusedTrailingIconColor = iconColor,
                    unfocusedTrailingIconColor = iconColor,
                    disabledTrailingIconColor = iconColor,
                )
            )
        }
        // A caption of only spaces counts as blank and is not drawn.
        if (data.description.isNotBlank()) {
            Text(
                text = data.description,
                color = textColor,
                style = AppTheme.typography.captionText
            )
        }
    }
    // LaunchedEffect keyed on Unit runs once while this branch stays composed; if the state leaves
    // active and comes back, the effect leaves composition and launches again, requesting focus
    // once more.
    if (data.state.isActive() && requestFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

}

@Preview
@Composable
fun SearchBarPreview() {
    // An XL bar in REST state with a hint and a caption but an empty query, so the placeholder
    // shows and the clear button starts hidden.
    val state = InputState.REST
    val data = SearchBarData(
        state = state,
        description = "Subtitle",
        hint = "Search"
    )
    // The bar reads AppTheme tokens, dimens and typography, so the preview wraps it in
    // ThemedContent.
    ThemedContent {
        SearchBar(
            size = SearchBarSize.XL,
            data = data,
            onValueChange = {}
        )
    }
}

/** L is the smaller search bar, XL the taller one. */
enum class SearchBarSize { L, XL }

/**
 * The starting query, the field's state, its hint and the description under it.
 */
data class SearchBarData(
    val state: InputState,
    val hint: String,
    val description: String = "",
    val text: String = "",
    val isEnabled: Boolean = true,
)
