/*
 * Builds a search-and-pick screen in Compose. ItemPickScreen draws an input field, an optional
 * warning, a suggestion list and footer buttons from an InputScreenState, and sends each user
 * action as an ItemPickEvent through onEventSent. Effects arriving on the optional flow work in
 * the other direction, hiding or showing the keyboard and moving focus through one FocusRequester
 * shared with the input view. Suggestions stacks composables that each take their list index, and
 * SuggestionItem draws one clickable single-line row.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow

@Composable
internal fun ItemPickScreen(
    state: InputScreenState,
    flow: Flow<ItemPickEffect>?,
    onEventSent: (ItemPickEvent) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // remember keeps the same FocusRequester across recompositions, so the Show and RequestFocus
    // effects reach the requester attached to the input view below.
    val focusRequester = remember { FocusRequester() }

    BackHandler { onEventSent(ItemPickEvent.Back) }

    // Keyed on Unit, the collector starts once when the screen enters the composition and is not
    // restarted if a different flow is passed later; a null flow means no effects are handled.
    LaunchedEffect(Unit) {
        flow?.collect {
            when (it) {
                is ItemPickEffect.Hide -> keyboardController?.hide()
                is ItemPickEffect.Show -> {
                    // Focus is requested before the keyboard is shown, so the keyboard opens for
                    // the focused input field.
                    focusRequester.requestFocus()
                    keyboardController?.show()
                }

                is ItemPickEffect.RequestFocus -> focusRequester.requestFocus()
            }
        }
    }

    OrcaScreen(
        screenName = state.name,
        title = state.title.resolve(),
        body = {
            SearchInputView(
                state = state.inputState,
                text = state.input,
                title = state.inputTitle.resolve(),
                placeholder = state.inputPlaceholder.resolve(),
                onViewFocusChanged = { hasFocus ->
                    onEventSent(if (hasFocus) ItemPickEvent.FocusGained else ItemPickEvent.FocusLost)
                },
                status = state.statusText.resolve(),
                onValueChanged = { onEventSent(ItemPickEvent.TextChanged(it)) },
                requester = focusRequester,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onEventSent(ItemPickEvent.Done)
                        focusManager.clearFocus(force = true)
                    }
                )
            )

            state.warningMessage?.resolve()?.let { warning ->
                if (warning.isNotEmpty()) {
                    // A warning that is null or resolves to an empty string shows nothing, so no
                    // empty caption takes up space.
                    CaptionText(warning)
                }
            }

            if (state.suggestions.isNotEmpty()) {
                Suggestions {
                    // Each suggestion becomes a lambda that takes its index, which Suggestions
                    // supplies; the index builds test tags such as listItem0 and listItem1 for the
                    // first two rows. A click sends the item itself in SuggestionSelected, not its
                    // resolved text.
                    state.suggestions.map { item ->
                        @Composable { index: Int ->
                            SuggestionItem(
                                modifier = Modifier.tag("listItem$index"),
                                text = item.resolve()
                            ) { onEventSent(ItemPickEvent.SuggestionSelected(item)) }
                        }
                    }
                }
            }
        },
        footer = {
            primaryButtonState(
                state = state.primaryButtonState,
                onClick = { onEventSent(ItemPickEvent.Next) })
            CancelButton(state.secondaryButtonState) { onEventSent(ItemPickEvent.Back) }
        }
    )

    // Reports once that the screen has entered the composition.
    LaunchedEffect(Unit) {
        onEventSent(ItemPickEvent.ScreenShown)
    }
}

@Composable
internal fun Suggestions(suggestions: () -> List<@Composable (Int) -> Unit>) {
    // The stroke width and corner radius are converted from dp to pixels with the current density
    // before they are passed to the outline modifier.
    val defaultStrokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
    val defaultStrokeRadius = with(LocalDensity.current) { OrcaTheme.layouts.cornerRadius.toPx() }
    // The -24 dp offset shifts the drawn list up by 24 dp without changing the space it takes in
    // the layout, so it sits closer to the content above it.
    Column(
        modifier = Modifier
            .offset(y = (-24).dp)
            .fillMaxWidth()
            .drawOutlineWithShadow(
                OrcaTheme.colors.screen.surface,
                OrcaTheme.colors.screen.surface,
                OrcaTheme.colors.screen.divider,
                defaultStrokeWidth,
                defaultStrokeRadius,
                10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each builder receives its zero-based position in the returned list.
        suggestions().forEachIndexed { index, item -> item(index) }
    }
}

@Composable
internal fun SuggestionItem(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // defaultMinSize keeps each row at least Dimensions.iconSize tall and still lets it grow, and
    // the whole full-width row takes the click.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutAnimation { onClick() }
            .defaultMinSize(minHeight = Dimensions.iconSize),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A long suggestion is cut to one line ending in an ellipsis, so every row keeps a single
        // line.
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp),
            color = OrcaTheme.colors.screen.text,
            style = OrcaTheme.typography.screenMessage,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
