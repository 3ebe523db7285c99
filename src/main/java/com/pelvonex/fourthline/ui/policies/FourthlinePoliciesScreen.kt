/*
 * Renders the policy consent screen from a state object and sends each user action to the caller
 * through onEvent as an event. The top bar is drawn first, and the body below it is picked by
 * priority: the update-required page, then the invalid-workflow page, then the loader or the
 * checklist with its confirm button, and otherwise a shared error page. FourthlineErrorPage picks
 * the message and button action from the type of the request error. Two extension functions map
 * the request resource to checkbox and button states, so a request in flight disables the
 * checkboxes and shows a loading button.
 */
package com.pelvonex.fourthline.ui.policies

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.fourthline.domain.model.FourthlinePolicy
import com.pelvonex.localizations.R.string as Localization
import com.pelvonex.onboardingCommon.components.statuses.ErrorPage
import com.pelvonex.onboardingCommon.data.data.error.FourthlineConsentsOperationStatusValidationError
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless screen: nothing changes locally, so every visible change must come back through a new
 * state after onEvent. showProdEnvToggle is false by default, which hides the PROD switch.
 */
@Composable
internal fun FourthlinePoliciesScreen(
    state: FourthlinePoliciesState,
    onEvent: (FourthlinePoliciesEvent) -> Unit,
    showProdEnvToggle: Boolean = false,
) {
    // The outer Column stacks the top bar over the body. The weight(1f) on the policy list depends
    // on this Column scope to push the confirm button to the bottom.
    Column {
        // Both branches wire the same back and close actions. Only this one passes trailing
        // content to the top bar.
        if (showProdEnvToggle) {
            renderTopbarWithElements(
                startElements = backNavigationElements({ onEvent(FourthlinePoliciesEvent.BackClick) }),
                endElements = persistentListOf(
                    Topbar.Element.Icon(ProfitIcons.Close.icon, { onEvent(FourthlinePoliciesEvent.OnCloseClick) }),
                ),
            ) {
                // Switch that forces the production environment
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "PROD",
                        modifier = Modifier.padding(end = AppTheme.dimens.spacingSmall),
                        color = AppTheme.tokensNew.text.brand,
                        style = AppTheme.typographyNew.caption,
                    )
                    // The switch shows state.forceProdEnv and only emits the requested value, so
                    // it flips only once the state comes back updated.
                    Toggle(
                        checked = state.forceProdEnv,
                        onSelectionChange = { onEvent(FourthlinePoliciesEvent.OnUpdateForceProdEnv(it)) },
                    )
                }
            }
        } else {
            renderTopbarWithElements(
                startElements = backNavigationElements({ onEvent(FourthlinePoliciesEvent.BackClick) }),
                endElements = persistentListOf(
                    Topbar.Element.Icon(ProfitIcons.Close.icon, { onEvent(FourthlinePoliciesEvent.OnCloseClick) }),
                ),
            )
        }
        // needUpdate is checked first and wins over every other flag. For example, needUpdate true
        // with isSdkError true still shows the update page.
        if (state.needUpdate) {
            ErrorPage(
                title = lokaliseString(Localization.fourthline_policies_update_title),
                description = lokaliseString(Localization.fourthline_policies_update_message),
                onPrimaryClick = { onEvent(FourthlinePoliciesEvent.OnUpdateClick) },
            )
        } else if (state.isInvalidWorkflowError) {
            ErrorPage(
                description = lokaliseString(Localization.fourthline_policies_error),
                onPrimaryClick = { onEvent(FourthlinePoliciesEvent.OnResetWorkflowClick) },
            )
        } else if (!state.isSdkError && state.policies !is Resource.Error && state.requestResource !is Resource.Error) {
            // If policies is neither Loading nor Success, this branch draws nothing below the top
            // bar.
            if (state.policies is Resource.Loading) {
                LoaderNew(modifier = Modifier.fillMaxSize())
            } else if (state.policies is Resource.Success<List<FourthlinePolicy>>) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.spacingMedium)
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    Text(
                        text = lokaliseString(Localization.fourthline_policies_title),
                        modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall),
                        color =  AppTheme.tokensNew.text.primary,
                        style =  AppTheme.typographyNew.title,
                    )
                    Text(
                        text = lokaliseString(Localization.fourthline_policies_description),
                        modifier = Modifier.padding(top = AppTheme.dimens.spacingMedium),
                        color =  AppTheme.tokensNew.text.secondary,
                        style =  AppTheme.typographyNew.body,
                    )
                    // key(policy.id) ties each checkbox's composition to its policy id rather than
                    // its position in the list.
                    state.policies.data.forEach { policy ->
                        key(policy.id) {
                            CheckboxWithLabel(
                                text = TextData.Tagged(policy.text),
                                selection = if (policy.isChecked) CheckboxWithLabel.Selection.CHECKED else CheckboxWithLabel.Selection.UNCHECKED,
                                onClick = {
                                    onEvent(FourthlinePoliciesEvent.OnCheckboxClick(policy.id, !policy.isChecked))
                                },
                                modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge),
                                state = state.requestResource.toCheckboxState(policy.isError),
                                helperText = if (policy.isError) TextData.Tagged(lokaliseString(Localization.fourthline_policies_checkbox_error)) else null,
                            )
                        }
                    }
                }
                ButtonNew(
                    text = lokaliseString(Localization.fourthline_policies_confirm),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onEvent(FourthlinePoliciesEvent.OnConfirmClick) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.spacingMedium)
                        .padding(top = AppTheme.dimens.spacingXLarge, bottom = AppTheme.dimens.spacingMedium),
                    state = state.requestResource.toButtonState(),
                )
            }
        } else {
            // The error is null when the failure came from isSdkError or from policies being an
            // Error while requestResource is not. FourthlineErrorPage then falls to the generic
            // message with retry.
            val error = (state.requestResource as? Resource.Error)?.error
            FourthlineErrorPage(
                throwable = error,
                onRetryClick = {
                    onEvent(FourthlinePoliciesEvent.OnRetryClick)
                },
                onOkClick = {
                    onEvent(FourthlinePoliciesEvent.OnCloseClick)
                },
            )
        }
    }
}

/**
 * Only a FourthlineConsentsOperationStatusValidationError gets the validation message, with a
 * button that closes the screen. Any other throwable, including null, gets the generic message
 * with a retry button.
 */
@Composable
fun FourthlineErrorPage(
    throwable: Throwable?,
    onRetryClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    if (throwable is FourthlineConsentsOperationStatusValidationError) {
        ErrorPage(
            description = lokaliseString(Localization.fourthline_policies_validation_error),
            onPrimaryClick = onOkClick,
        )
    } else {
        ErrorPage(
            description = lokaliseString(Localization.fourthline_policies_error),
            onPrimaryClick = onRetryClick,
        )
    }
}

/**
 * Checks isError before loading. For example, isError true with Loading gives ERROR, isError false
 * with Loading gives DISABLED, and isError false with Success, Error or null gives ENABLED.
 */
private fun Resource<*>?.toCheckboxState(isError: Boolean): CheckboxWithLabel.State = when {
    isError -> CheckboxWithLabel.State.ERROR
    this is Resource.Loading -> CheckboxWithLabel.State.DISABLED
    else -> CheckboxWithLabel.State.ENABLED
}

/**
 * Only Loading maps to LOADING. Success, Error and null all map to ENABLED.
 */
private fun Resource<*>?.toButtonState(): ButtonNew.State = when (this) {
    is Resource.Loading -> ButtonNew.State.LOADING
    else -> ButtonNew.State.ENABLED
}

/**
 * Passes showProdEnvToggle true so the PROD switch appears in the top bar.
 */
@Preview
@Composable
private fun FourthlinePoliciesScreenPreview() {
    AppThemePreview {
        FourthlinePoliciesScreen(
            state = FourthlinePoliciesState.Default,
            onEvent = {},
            showProdEnvToggle = true,
        )
    }
}

/**
 * Loading policies select the full-size loader under the top bar.
 */
@Preview
@Composable
private fun FourthlinePoliciesScreenLoadingPreview() {
    AppThemePreview {
        FourthlinePoliciesScreen(
            state = FourthlinePoliciesState.Default.copy(
                policies = Resource.Loading,
            ),
            onEvent = {},
            showProdEnvToggle = true,
        )
    }
}

/**
 * Both resources are Errors with a plain Throwable, so the else branch shows the generic error
 * page with retry.
 */
@Preview
@Composable
private fun FourthlinePoliciesScreenErrorPreview() {
    AppThemePreview {
        FourthlinePoliciesScreen(
            state = FourthlinePoliciesState.Default.copy(
                policies = Resource.Error(Throwable("error")),
                requestResource = Resource.Error(Throwable("error")),
            ),
            onEvent = {},
            showProdEnvToggle = true,
        )
    }
}
