/*
 * Renders a name confirmation step in Jetpack Compose: a top bar with back and close actions sits
 * above a body that shows an error page, a loader or a form, chosen from the state passed in. The
 * screen keeps no state of its own. Every user action, including each keystroke in the two name
 * fields, goes out as a NameConfirmationEvent through onEvent, and the caller must pass back an
 * updated state for typed text to appear. Validation messages arrive as nullable strings on the
 * state and become error helper text under each field.
 */
package com.pelvonex.activation.personal.ui.name

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.Loader
import com.pelvonex.designsystem.profit2.components.TextInput
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R as Res
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * The Topbar sits outside the when branch, so back and close stay usable while loading and after a
 * failure.
 */
@Composable
fun NameConfirmationScreen(
    state: NameConfirmationState,
    onEvent: (NameConfirmationEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.tokens.background.strong)
            .safeDrawingPadding()
    )
    {
        Topbar(
            startIcons = backIcons(
                onClick = { onEvent(NameConfirmationEvent.OnBackClick) },
            ),
            endIcons = persistentListOf(
                Topbar.Icon(
                    icon = Icons.Close.borderIcon,
                    onClick = { onEvent(NameConfirmationEvent.OnCloseClick) }
                )
            )
        )

        // The order of the branches matters: isError is checked first, so a state with both
        // isError and isLoading set shows the error page, not the loader. The form appears only
        // when both flags are false.
        when {
            state.isError -> {
                // Retry only emits OnRetry; leaving the error page depends on the handler
                // producing a state with isError cleared.
                ErrorPage(
                    onPrimaryClick = {
                        onEvent(NameConfirmationEvent.OnRetry)
                    },
                )
            }

            state.isLoading -> {
                Loader(
                    background = Theme.tokens.background.strong,
                    modifier = Modifier.fillMaxSize()
                )
            }

            else -> {
                NameConfirmationContent(state, onEvent)
            }
        }
    }
}

@Composable
private fun NameConfirmationContent(
    state: NameConfirmationState,
    onEvent: (NameConfirmationEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Theme.dimens.screenPadding)
    ) {
        Text(
            text = stringResource(com.pelvonex.activation.R.string.textIdTwo),
            style = Theme.typography.titleLarge,
            color = Theme.colors.text.primary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.textSpacing)
                .testTag("NameConfirmationTitleText")
        )
        Text(
            text = stringResource(com.pelvonex.activation.R.string.textIdOne),
            style = Theme.typography.bodyMedium,
            color = Theme.colors.text.secondary,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.textSpacing)
                .testTag("NameConfirmationBodyText")
        )

        // A Spacer with only top padding takes that padding as its height, which leaves a
        // sectionSpacing gap between the texts and the inputs.
        Spacer(modifier = Modifier.padding(top = Theme.dimens.sectionSpacing))

        Inputs(state, onEvent)

        // The weighted Spacer absorbs the height left after the texts and inputs, which pushes the
        // Next button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Validation errors do not disable this button. Pressing it always sends OnConfirmClick,
        // so any check before moving on happens where the event is handled.
        Button(
            text = lokaliseString(Res.string.next),
            style = Button.Style.PRIMARY,
            size = Button.Size.MEDIUM_600,
            onClick = { onEvent(NameConfirmationEvent.OnConfirmClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Theme.dimens.screenPadding)
                .testTag("NameConfirmationNextButton")
        )

    }
}


@Composable
private fun Inputs(
    state: NameConfirmationState,
    onEvent: (NameConfirmationEvent) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // This is a controlled input: the shown text is always state.firstName, and a keystroke
        // only emits OnFirstNameChange. If the handler does not update firstName, the field will
        // not change.
        TextInput(
            value = state.firstName,
            size = TextInput.Size.MEDIUM_600,
            onValueChanged = { onEvent(NameConfirmationEvent.OnFirstNameChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("NameConfirmationFirstNameInput"),
            label = stringResource(com.pelvonex.activation.R.string.textIdThree).toDecoratableString(),
            placeholder = stringResource(com.pelvonex.activation.R.string.textIdFour),
            helperText = state.firstNameValidationError.validationErrorHelperText()
        )

        // This input mirrors the first-name field and adds top padding to separate the two. It
        // emits OnLastNameChange and shows lastNameValidationError.
        TextInput(
            value = state.lastName,
            size = TextInput.Size.MEDIUM_600,
            onValueChanged = { onEvent(NameConfirmationEvent.OnLastNameChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.sectionSpacing)
                .testTag("NameConfirmationLastNameInput"),
            label = stringResource(com.pelvonex.activation.R.string.textIdFive).toDecoratableString(),
            placeholder = stringResource(com.pelvonex.activation.R.string.textIdSix),
            helperText = state.lastNameValidationError.validationErrorHelperText()
        )
    }
}


/**
 * The preview renders once per value from NameConfirmationProvider. Its no-op onEvent means typing
 * or tapping in the preview changes nothing.
 */
@Preview(showBackground = true)
@Composable
private fun NameConfirmationScreenPreview(@PreviewParameter(NameConfirmationProvider::class) state: NameConfirmationState) {
    AppThemePreview {
        NameConfirmationScreen(state = state, onEvent = {})
    }
}

/**
 * A null message maps to null, so the field shows no helper line. Any non-null message becomes an
 * ERROR-state helper. For example, "Typo error" is displayed as error text under the field.
 */
@Composable
private fun String?.validationErrorHelperText() =
    this?.let {
        HelperText.Args(
            text = it.toDecoratableString(),
            state = HelperText.State.ERROR
        )
    }

/**
 * The four sample states cover each branch of the screen. The first has both names filled and no
 * errors. The second sets both validation messages, so both fields show error helpers. The third
 * sets only isLoading and shows the loader. The fourth sets isError and shows the error page.
 */
private class NameConfirmationProvider : PreviewParameterProvider<NameConfirmationState> {
    override val values: Sequence<NameConfirmationState> = sequenceOf(
        NameConfirmationState(
            firstName = "Johny",
            lastName = "Doe",

            ),
        NameConfirmationState(
            firstNameValidationError = "Typo error",
            lastNameValidationError = "Typo error"
        ),
        NameConfirmationState(
            isLoading = true,
        ),
        NameConfirmationState(isError = true)
    )
}
