/*
 * Renders the password step of registration as a stateless Compose screen that draws from a
 * PasswordState and sends user actions out as PasswordEvent values through onEvent, so every
 * visible change depends on the caller updating the state. PasswordScreen keeps a top bar and
 * picks one body in priority order: an error page, a loading page, or the form. The form puts
 * PasswordContent in a scrolling column above a Next button. PasswordContent shows the password
 * input and, when the state holds validation rules, a requirements panel. Both mapValidationIcon
 * and getPasswordHelperText read the same rule list, so one rule's isValid drives its row icon and
 * can also trigger the input's error hint.
 */
package com.pelvonex.registration.register.ui.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.components.ButtonIcon
import com.pelvonex.designsystem.profit2.components.HelperText
import com.pelvonex.designsystem.profit2.components.Icon
import com.pelvonex.designsystem.profit2.components.TextInput
import com.pelvonex.designsystem.profit2.components.Topbar
import com.pelvonex.designsystem.profit2.components.backIcons
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.onboardingCommon.components.statuses.LoadingPage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Top-level entry point. It holds no state of its own: back, retry, next, text change and
 * visibility toggle are only reported through onEvent.
 */
@Composable
internal fun PasswordScreen(
    state: PasswordState,
    onEvent: (PasswordEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Theme.colors.surface.primary)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar sits outside the when, so the back action stays available on the error and
        // loading pages as well as the form.
        Topbar(startIcons = backIcons(onClick = {
            onEvent(PasswordEvent.OnBackButtonClick)
        }))

        // Branch order decides conflicts. If isError and isLoading are both true, the error page
        // wins. Comparing with true means a flag selects its branch only when it is exactly true.
        when {
            state.isError == true -> {
                // Retry is the only action the error page offers besides the top-bar back button.
                ErrorPage(
                    title = lokaliseString(R.string.Ev),
                    description = lokaliseString(R.string.Cv),
                    primaryButtonText = lokaliseString(R.string.Dv),
                    onPrimaryClick = { onEvent(PasswordEvent.OnRetry) })
            }

            state.isLoading == true -> {
                LoadingPage()
            }

            else -> {
                // weight(1f) gives the scrolling column all the height left over, which keeps the
                // Next button pinned at the bottom. Without it, a long requirements list would
                // push the button below the screen.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = Theme.dimens.spacingMedium),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PasswordContent(state = state, onEvent = onEvent)
                }
                // OnNextClick is sent whatever the rule results are. The error hint under the
                // input appears only once the state reports hasNextBeenClicked.
                Button(
                    text = lokaliseString(R.string.Tv),
                    style = Button.Style.PRIMARY,
                    size = Button.Size.MEDIUM_600,
                    onClick = { onEvent(PasswordEvent.OnNextClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Theme.dimens.spacingMedium,
                            vertical = Theme.dimens.spacingMedium
                        ),
                )
            }
        }
    }
}

/**
 * Builds the form body: a title, a body text, the password input and an optional requirements
 * panel. Its modifier goes to the outer column and is also reused by each requirement row.
 */
@Composable
private fun PasswordContent(
    state: PasswordState,
    onEvent: (PasswordEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = lokaliseString(R.string.Xv),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.spacingLarge)
                .testTag("PasswordRegistrationTitleText"),
            color = Theme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = Theme.typography.titleLarge
        )

        Text(
            text = lokaliseString(R.string.Sv),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.spacingMedium)
                .testTag("PasswordRegistrationBodyText"),
            color = Theme.colors.text.secondary,
            textAlign = TextAlign.Start,
            style = Theme.typography.bodyMedium
        )

        // The displayed text comes only from state.password. Each keystroke is sent as
        // OnPasswordChange, so the field shows new input only after the caller writes it back into
        // the state.
        TextInput(
            value = state.password,
            size = TextInput.Size.MEDIUM_600,
            onValueChanged = { onEvent(PasswordEvent.OnPasswordChange(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Theme.dimens.spacingXLarge),
            label = lokaliseString(R.string.Vv).toDecoratableString(),
            helperText = getPasswordHelperText(state),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password
            ),
            visualTransformation = if (state.isPasswordVisible) {
                // With isPasswordVisible true the raw text is shown and the end icon offers Hide.
                // Otherwise the text is masked and the icon offers Show. Either icon sends the
                // same toggle event.
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            endSlot = {
                ButtonIcon(
                    icon = if (state.isPasswordVisible) Icons.Hide.borderIcon else Icons.Show.borderIcon,
                    style = ButtonIcon.Style.GHOST_NEUTRAL,
                    size = ButtonIcon.Size.MEDIUM_500,
                    onClick = { onEvent(PasswordEvent.OnPasswordVisibilityToggle) },
                )
            },
        )

        // An empty rule list hides the whole requirements panel, title included.
        if (state.regexValidator.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Theme.dimens.spacingXxLarge)
                    .background(
                        color = Theme.colors.surface.secondary,
                        shape = RoundedCornerShape(Theme.dimens.radius)
                    )
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = Theme.dimens.spacingMedium,
                            top = Theme.dimens.spacingMedium,
                            end = Theme.dimens.spacingMedium,
                            bottom = Theme.dimens.spacingLarge
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = lokaliseString(R.string.Wv),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = Theme.dimens.spacingSmall)
                            .testTag("PasswordRequirementRegistrationTitleText"),
                        color = Theme.colors.text.primary,
                        textAlign = TextAlign.Start,
                        style = Theme.typography.titleSmall
                    )

                    // Draws one row per rule in list order. The icon reflects isValid and the text
                    // is the rule's own description.
                    state.regexValidator.forEach { validation ->
                        Row(modifier = modifier, verticalAlignment = Alignment.Top) {
                            mapValidationIcon(
                                valid = validation.isValid,
                            )
                            Spacer(modifier = Modifier.width(Theme.dimens.spacingXSmall))
                            Text(
                                text = validation.description,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag("PasswordRequirementValidationTitleText"),
                                color = Theme.colors.text.primary,
                                textAlign = TextAlign.Start,
                                style = Theme.typography.bodySmall
                            )
                        }
                        // The spacer follows every row, including the last, so the final row also
                        // has a spacingLarge gap before the panel's bottom padding.
                        Spacer(modifier = Modifier.padding(bottom = Theme.dimens.spacingLarge))
                    }
                }
            }
        }
    }
}


// Error helper text once next was clicked while a requirement is not met.
@Composable
private fun getPasswordHelperText(state: PasswordState): HelperText.Args? {
    // Both conditions are required. For example, with rules [true, false] and the Next click not
    // yet recorded, no hint is shown. After the click the hint shows as ERROR. A rule whose
    // isValid is null counts as pending, not failing, so [true, null] gives no hint even after the
    // click.
    return if (state.hasNextBeenClicked && state.regexValidator.any { it.isValid == false }) {
        HelperText.Args(
            text = lokaliseString(R.string.Uv).toDecoratableString(),
            state = HelperText.State.ERROR
        )
    } else {
        // Null means the input is drawn without a helper text.
        null
    }
}

/**
 * Maps the three states of a rule to an icon: true gives a success check, false gives an error
 * mark, and null gives a filled wait icon in the pending color.
 */
@Composable
private fun mapValidationIcon(valid: Boolean?) {
    if (valid == true) {
        Icon(
            icon = Icons.CheckCircle.borderIcon,
            size = Icon.Size.SMALL_200,
            color = Theme.colors.surface.success
        )
    } else if (valid == false) {
        Icon(
            icon = Icons.Error2.borderIcon,
            size = Icon.Size.SMALL_200,
            color = Theme.colors.status.error
        )
    } else if (valid == null) {
        Icon(
            icon = Icons.Wait.fillIcon,
            size = Icon.Size.SMALL_200,
            color = Theme.colors.status.pending
        )
    }
}


/**
 * Wraps PasswordScreen in AppThemePreview with an onEvent that ignores every event, so the given
 * state alone decides which branch and which rows appear.
 */
@Composable
private fun PasswordScreenPreview(state: PasswordState) {
    AppThemePreview {
        PasswordScreen(
            onEvent = { },
            state = state,
        )
    }
}
