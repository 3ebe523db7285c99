/*
 * Draws two signature-flow screens with Jetpack Compose: rendered PDF pages with share, download
 * and close, and one-time code entry with resend and submit. Both render only the state they are
 * given and report user actions through onEvent. The code screen also collects a UiAction flow for
 * the keyboard and focus changes that the state cannot express.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welrora.sdk.R
import kotlinx.coroutines.flow.Flow

/**
 * The PDF document of the signature: its pages one under the other, with sharing, downloading
 * and closing. The document is rendered (Reload) when the screen is first shown.
 */
@Composable
internal fun PdfScreen(
    state: PdfScreenState,
    onEvent: (UiEvent) -> Unit,
) {
    // System back sends the same Close event as the close button, so both exits go through one
    // handler.
    BackHandler { onEvent(PdfRendererEvent.Close) }
    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition; leaving and re-entering composition sends Reload again.
    LaunchedEffect(Unit) { onEvent(PdfRendererEvent.Reload) }
    OrcaScaffold(header = { TopBar(titleText = state.title) }) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The list takes all the height the buttons leave free, so the buttons stay visible
            // below any number of pages.
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                items(state.pdfPages) { page ->
                    Image(
                        bitmap = page,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }
            // The share and download labels are fixed resources, while the close label comes from
            // the state.
            primaryButton(text = resolve(TextResource.StringRef(R.string.orca_pdf_share))) {
                onEvent(PdfRendererEvent.Share)
            }
            primaryButton(text = resolve(TextResource.StringRef(R.string.orca_pdf_download))) {
                onEvent(PdfRendererEvent.Download)
            }
            CancelButtonWithText(text = resolve(state.closeButtonText)) { onEvent(PdfRendererEvent.Close) }
        }
    }
}

/**
 * The one-time code that confirms the signature: the code field, the resend line and the
 * buttons. Keyboard and focus actions come through [effects].
 */
@Composable
internal fun OtpScreen(
    state: OtpState,
    effects: Flow<UiAction>,
    onEvent: (UiEvent) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions; it is the one given to InputView,
    // so ShowKeyboard focuses that field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Collection is tied to this flow instance: passing a different flow restarts it, and it stops
    // when the screen leaves composition.
    LaunchedEffect(effects) {
        effects.collect { action ->
            when (action) {
                UiAction.ShowKeyboard -> {
                    // Focus is requested first so the keyboard types into the code field; without
                    // a keyboard controller, only the focus changes.
                    focusRequester.requestFocus()
                    keyboard?.show()
                }
                UiAction.HideKeyboard -> keyboard?.hide()
                UiAction.ClearFocus -> focusManager.clearFocus()
                is UiAction.Navigation -> Unit
            }
        }
    }
    OrcaScaffold(header = { TopBar(titleText = resolve(state.headline)) }) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CaptionText(resolve(state.label))
            Spacer(Modifier.height(16.dp))
            // While inputDisabled is true, typed text is dropped before any event is sent; a null
            // error shows as an empty status.
            InputView(
                tag = "otp",
                state = state.codeField.status,
                text = state.codeField.value,
                title = resolve(state.codeField.label),
                placeholder = state.codeField.mask,
                status = state.codeField.error?.let { resolve(it) }.orEmpty(),
                onViewFocusChanged = { onEvent(OtpEvent.FocusChanged) },
                onValueChanged = { if (!state.inputDisabled) onEvent(OtpEvent.DigitsInput(it)) },
                requester = focusRequester,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onEvent(OtpEvent.CodeInputDone) }),
            )
            CaptionText(resolve(state.hint))
            Spacer(Modifier.height(16.dp))
            // While progress shows, the spinner replaces the resend link and its hint, so resend
            // cannot be tapped.
            if (state.footer.showProgress) {
                CircularProgressIndicator(color = OrcaTheme.colors.accent)
            } else {
                Text(
                    text = resolve(state.footer.label),
                    modifier = Modifier.clickable { onEvent(OtpEvent.ResendRequest) }.prefixedTag("resendView"),
                    color = OrcaTheme.colors.accent,
                    textAlign = TextAlign.Center,
                    style = OrcaTheme.typography.instructionsLink,
                )
                CaptionText(resolve(state.footer.hint), TextAlign.Center)
            }
            Spacer(Modifier.weight(1f))
            // The button is enabled only when canSubmit is true and inputDisabled is false, and it
            // spins while inputDisabled is true. With canSubmit true and inputDisabled true, it is
            // disabled and spinning. A click sends Retry when resetRequested is set, otherwise
            // CodeInputDone, the same event as the keyboard's Done.
            primaryButton(
                text = resolve(state.button),
                enabled = state.canSubmit && !state.inputDisabled,
                progressing = state.inputDisabled,
            ) { onEvent(if (state.resetRequested) OtpEvent.Retry else OtpEvent.CodeInputDone) }
            CancelButtonWithText(text = resolve(state.cancelButton)) { onEvent(OtpEvent.Cancel) }
        }
    }
}
