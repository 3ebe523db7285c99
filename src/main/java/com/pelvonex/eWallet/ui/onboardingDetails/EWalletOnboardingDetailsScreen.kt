/*
 * Renders the eWallet onboarding details step from a state object, a one-shot effect flow and an
 * event callback. The screen never changes state itself; every user action goes back out through
 * onEvent, and the new state comes back in. The top-level composable picks one layout in priority
 * order: the onboarding failure result, a reload error, the loaded content, or a loader. The
 * content lists currency accounts, info cells and consent checkboxes, and it collects the effect
 * flow to scroll to the bottom. A consent's tag click opens a URL through the platform URI handler
 * or returns a text payload as an event.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.CheckboxWithLabel
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.eWallet.domain.model.onboardingConsents.Payload
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.screens.EWalletResultScreen
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

@Composable
fun EWalletOnboardingDetailsScreen(
    state: EWalletOnboardingDetailsState,
    effectFlow: Flow<EWalletOnboardingDetailsEffect>,
    onEvent: (EWalletOnboardingDetailsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Toolbar(
            title = ToolbarText.createText(text = ""),
            leading = ToolbarLeading.createBackIcon { onEvent(EWalletOnboardingDetailsEvent.Back) }
        )
        // The loading flag is derived once and drives the button spinner on both the failure
        // screen and the content's Next button.
        val onboardingStartState = state.onboardingStartRequestState
        val onboardingStartRequestLoading =
            onboardingStartState is EWalletOnboardingDetailsState.OnboardingStartRequestState.Loading

        val currencyAccounts = state.currencyAccounts
        val onboardingConsents = state.requiredConsentsResource

        // Branch order matters because the failure screen wins even when resources are in error.
        // Any one of the three errors shows the reload screen. For example, accounts Success with
        // consents still pending falls through to the loader.
        when {
            state.showOnboardingFailure -> {
                // The failure button sends Next, the same event as the content's Next button, so
                // retrying reuses the onboarding start request and its loading state.
                OnboardingFailure(onboardingStartRequestLoading) { onEvent(EWalletOnboardingDetailsEvent.Next) }
            }

            currencyAccounts is Resource.Error ||
                onboardingStartState is EWalletOnboardingDetailsState.OnboardingStartRequestState.Error ||
                onboardingConsents is Resource.Error -> {
                EWalletReloadError(onRetryClick = { onEvent(EWalletOnboardingDetailsEvent.RetryClick) })
            }

            // Both resources must be Success; the smart casts give access to their data.
            currencyAccounts is Resource.Success && onboardingConsents is Resource.Success -> {
                Content(
                    currencyAccounts = currencyAccounts.data,
                    onboardingConsents = onboardingConsents.data,
                    effectFlow = effectFlow,
                    onboardingStartRequestLoading,
                    onEvent
                )
            }

            else -> {
                // This covers every resource state that is neither Success nor Error, for example
                // while a resource is still loading.
                LoaderNew(modifier = Modifier.fillMaxSize(), indicatorColor = AppTheme.colors.primary.strong)
            }
        }
    }
}

@Composable
private fun Content(
    currencyAccounts: ImmutableList<String>,
    onboardingConsents: List<EWalletOnboardingDetailsState.Consent>,
    effectFlow: Flow<EWalletOnboardingDetailsEffect>,
    onboardingStartRequestLoading: Boolean,
    onEvent: (EWalletOnboardingDetailsEvent) -> Unit,
) {

    // The URI handler is a CompositionLocal, so it is read here during composition. The
    // non-composable onTagClick lambda further down cannot read it itself.
    val uriHandler = LocalUriHandler.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The scroll state is hoisted above the effect collector so that a ScrollDown effect can
        // drive the same state the column uses.
        val scrollState = rememberScrollState()
        // weight(1f) gives the scrollable column the remaining height, which keeps the Next button
        // below it pinned on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = AppTheme.dimens.medium, top = AppTheme.dimens.small, end = AppTheme.dimens.medium)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keyed on effectFlow, so a new flow instance restarts collection. collectLatest
            // cancels an unfinished scroll animation when a newer effect arrives.
            LaunchedEffect(effectFlow) {
                effectFlow.collectLatest {
                    when (it) {
                        EWalletOnboardingDetailsEffect.ScrollDown -> {
                            // Int.MAX_VALUE is clamped by the scroll state to its maximum, so the
                            // scroll reaches the end whatever the content height is.
                            scrollState.animateScrollTo(Int.MAX_VALUE)
                        }
                    }
                }
            }

            Text(
                text = lokaliseString(R.string.ewallet_onboarding_details_title),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.headlineMedium,
            )

            Text(
                text = lokaliseString(R.string.ewallet_onboarding_details_description),
                modifier = Modifier.padding(bottom = AppTheme.dimens.small),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body
            )

            // The plural title is used only for more than one account. For example, ["USD", "CZK"]
            // gets the plural title, while one account or none gets the singular one.
            InfoSection(
                title = if (currencyAccounts.size > 1) lokaliseString(R.string.ewallet_onboarding_details_currency_accounts_title) else lokaliseString(
                    R.string.ewallet_onboarding_details_currency_account_title
                )
            ) {
                // Each currency code is passed into the localized string under the key
                // "currencyAccount" and also selects its own icon. map is used only to emit
                // composables, and its result is discarded.
                currencyAccounts.map {
                    CellList(
                        text = lokaliseStringWithData(R.string.ewallet_onboarding_details_currency_account_item, data = mapOf("currencyAccount" to it)),
                        iconRes = it.getCurrencyIconRes(),
                    )
                }
                SeparatorNew(modifier = Modifier.padding(top = AppTheme.dimens.small))
            }

            InfoSection(title = lokaliseString(R.string.ewallet_onboarding_details_info_title)) {
                CellList(
                    text = lokaliseString(R.string.ewallet_onboarding_details_info_item),
                    iconRes = com.pelvonex.designsystem.profit.R.drawable.ic_info,
                    iconSize = 32.dp
                )
                CellList(
                    text = lokaliseString(R.string.ewallet_onboarding_details_info_item),
                    iconRes = com.pelvonex.designsystem.profit.R.drawable.ic_info,
                    iconSize = 32.dp
                )
            }
            SeparatorNew()

            Text(
                text = lokaliseString(R.string.ewallet_onboarding_details_consents_title),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.body
            )

            // A checkbox never toggles locally. Its change sends ConsentClick, so isGiven only
            // flips when new state arrives. isError switches the checkbox to the error style and
            // adds the required helper text.
            onboardingConsents.map { consent ->
                CheckboxWithLabel(
                    text = consent.consentData.htmlDescription.toTextData(),
                    checked = consent.isGiven,
                    onCheckedChange = {
                        onEvent(EWalletOnboardingDetailsEvent.ConsentClick(consent))
                    },
                    state = if (consent.isError) CheckboxWithLabel.State.ERROR else CheckboxWithLabel.State.ENABLED,
                    onTagClick = {
                        when (val payload = consent.consentData.payload) {
                            is Payload.RequiredConsentAsLink -> openLink(payload.link, uriHandler)
                            is Payload.RequiredConsentAsText -> onEvent(
                                EWalletOnboardingDetailsEvent.TextToDisplayLinkClick(
                                    payload
                                )
                            )

                            else -> {}
                        }
                    },
                    helperText = lokaliseString(R.string.ewallet_onboarding_details_consent_required).toTextData().takeIf { consent.isError },
                )
            }
        }


        // The button sits outside the scroll column, so it stays visible however long the consent
        // list grows. It shows a spinner while the start request is loading.
        ButtonNew(
            text = lokaliseString(R.string.ewallet_onboarding_details_next),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onEvent(EWalletOnboardingDetailsEvent.Next) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.medium),
            state = if (onboardingStartRequestLoading) ButtonNew.State.LOADING else ButtonNew.State.ENABLED,
        )
    }
}

/**
 * The icon height is fixed at 32dp and only its width follows iconSize. The image is marked
 * decorative with a null content description.
 */
@Composable
internal fun CellList(text: String, iconRes: Int, iconSize: Dp = 32.dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.dimens.medium,
                end = AppTheme.dimens.medium,
                bottom = AppTheme.dimens.medium
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .height(32.dp)
                .width(iconSize)
        )
        Text(
            text = text, color = AppTheme.tokensNew.text.primary, style = AppTheme.typographyNew.headlineSmall
        )
    }
}

/**
 * Puts a secondary-coloured title above the content the caller supplies.
 */
@Composable
private fun InfoSection(
    title: String,
    content: @Composable () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = AppTheme.dimens.small),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.body,
        )
        content()
    }
}

/**
 * The result screen's button spinner follows the same loading flag as the content's Next button.
 */
@Composable
private fun OnboardingFailure(onboardingStartRequestLoading: Boolean, onClick: () -> Unit) = EWalletResultScreen(
    imageRes = com.pelvonex.designsystem.profit.R.drawable.ic_failure,
    header = lokaliseString(R.string.ewallet_onboarding_failure_title),
    subheader = lokaliseString(R.string.ewallet_onboarding_failure_description),
    buttonText = lokaliseString(R.string.ewallet_onboarding_failure_button),
    onButtonClick = onClick,
    buttonState = if (onboardingStartRequestLoading) ButtonNew.State.LOADING
    else ButtonNew.State.ENABLED,
)

/**
 * A null, empty or blank URL is ignored. Any exception thrown while opening is caught and dropped,
 * so a URI that cannot be opened leaves the screen unchanged.
 */
private fun openLink(tagUrl: String?, uriHandler: UriHandler) {
    try {
        tagUrl?.takeIf { it.isNotBlank() }?.let(uriHandler::openUri)
    } catch (_: Exception) {
    }
}

/**
 * Two accounts select the plural section title, and the empty consent list renders no checkboxes.
 */
@Composable
@Preview(showBackground = true)
private fun EWalletOnboardingDetailsScreenSuccessPreview() = AppThemePreview {
    EWalletOnboardingDetailsScreen(
        state = EWalletOnboardingDetailsState(
            currencyAccounts = Resource.Success(
                data = persistentListOf("USD", "CZK")
            ),
            requiredConsentsResource = Resource.Success(
                data = persistentListOf()
            ),
        ),
        effectFlow = flow { },
        onEvent = {}
    )
}

/**
 * showOnboardingFailure alone is enough to reach the first branch, whatever defaults the other
 * state fields have.
 */
@Composable
@Preview(showBackground = true)
private fun EWalletOnboardingDetailsScreenOnboardingFailureErrorPreview() = AppThemePreview {
    EWalletOnboardingDetailsScreen(
        state = EWalletOnboardingDetailsState(
            showOnboardingFailure = true,
        ),
        effectFlow = flow { },
        onEvent = {}
    )
}

/**
 * A consents Error reaches the reload error branch, even though the other state fields keep their
 * defaults.
 */
@Composable
@Preview(showBackground = true)
private fun EWalletOnboardingDetailsScreenErrorPreview() = AppThemePreview {
    EWalletOnboardingDetailsScreen(
        state = EWalletOnboardingDetailsState(
            requiredConsentsResource = Resource.Error(Exception())
        ),
        effectFlow = flow { },
        onEvent = {}
    )
}
