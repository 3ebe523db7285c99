/*
 * Renders a card settings screen from a state that holds a contactless-payments resource and a
 * request state, and sends user actions to a single onEvent callback as EWalletCardSettingsEvent
 * values. The top-level function chooses a retry error view, a full-screen loader or the content,
 * and keeps the content on screen under an overlay while a request is loading. The content stacks
 * its own top bar, a title and a list of action rows, where the toggle reports the new switch
 * value and the other rows report an ActionItem. Previews cover four combinations of resource and
 * request state.
 */
package com.pelvonex.eWallet.ui.card.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R as DesignR
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.ActionListItemDanger
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.ui.common.EWalletReloadError
import com.pelvonex.eWallet.ui.common.components.ContentOrLoaderWithOverlay
import com.pelvonex.localizations.R
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The branches are checked in order, so an error in either the resource or the request wins: a
 * Success resource with a failed request shows the retry view rather than the content. If the
 * resource is none of Error, Loading or Success, only the top bar is drawn.
 */
@Composable
fun EWalletCardSettingsScreen(state: EWalletCardSettingsState, onEvent: (EWalletCardSettingsEvent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The content brings its own top bar, so it is only shown here when the content is not
        if (state.contactlessPaymentsResource !is Resource.Success<*> ||
            state.requestState == RequestState.Error
        ) {
            renderTopbarWithElements(
                startElements = backNavigationElements({ onEvent(EWalletCardSettingsEvent.Back) }),
            )
        }

        // With a Success resource and RequestState.Error, the top bar above is still drawn,
        // because the earlier condition also checks for RequestState.Error. Retry only emits
        // RetryClick and leaves the reload to whoever handles the event.
        if (state.contactlessPaymentsResource is Resource.Error || state.requestState == RequestState.Error) {
            EWalletReloadError(onRetryClick = { onEvent(EWalletCardSettingsEvent.RetryClick) })
        } else if (state.contactlessPaymentsResource is Resource.Loading) {
            LoaderNew(
                modifier = Modifier.fillMaxSize(),
                indicatorColor = AppTheme.tokensNew.accent.primary,
            )
        } else if (state.contactlessPaymentsResource is Resource.Success<*>) {
            // A pending request keeps the loaded content in place under an overlay, instead of
            // replacing it with the full-screen loader that is used only while the resource itself
            // loads.
            ContentOrLoaderWithOverlay(overlay = state.requestState == RequestState.Loading) {
                // The unchecked cast assumes the Success resource carries a Boolean; it reads the
                // current contactless setting that drives the toggle.
                Content(
                    contactlessPayments = (state.contactlessPaymentsResource as Resource.Success<Boolean>).data,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * Draws the top bar with a Back action itself, because the outer screen skips its bar whenever the
 * resource is Success and the request has not failed. The bar sits outside the scrolling column,
 * so it stays fixed while the title and actions scroll.
 */
@Composable
private fun Content(
    contactlessPayments: Boolean,
    onEvent: (EWalletCardSettingsEvent) -> Unit,
) {
    Column {
        renderTopbarWithElements(
            startElements = backNavigationElements({ onEvent(EWalletCardSettingsEvent.Back) }),
        )

        // The same spacing value is used for the side padding and for the gap between the title
        // and the action list.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        ) {
            Text(
                lokaliseString(R.string.sa),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
            )

            Actions(
                contactlessPayments = contactlessPayments,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Five rows in a fixed order; separators appear only from the limits row onward, so the toggle row
 * and the limits row have no separator between them.
 */
@Composable
private fun Actions(
    contactlessPayments: Boolean,
    onEvent: (EWalletCardSettingsEvent) -> Unit,
) {
    Column {
        // This row has no onClick, so only the Toggle reacts. Its checked value comes from state,
        // and each change sends OnContactlessPaymentsSwitch with the new Boolean.
        ActionListItem(
            text = lokaliseString(R.string.la),
            horizontalPadding = ActionListItem.Paddings.L,
            verticalPadding = ActionListItem.Paddings.S,
            subtitle = lokaliseString(R.string.ka).simple(),
            slotStart = {
                Icon(painter = painterResource(DesignR.drawable.ic_credit_card), contentDescription = null)
            },
            slotEnd = {
                Toggle(
                    checked = contactlessPayments,
                    onSelectionChange = {
                        onEvent(EWalletCardSettingsEvent.OnContactlessPaymentsSwitch(it))
                    },
                )
            },
        )
        // Opens card limits by sending ActionClick(CardLimits); the chevron marks a row that leads
        // elsewhere.
        ActionListItem(
            text = lokaliseString(R.string.ja),
            horizontalPadding = ActionListItem.Paddings.L,
            verticalPadding = ActionListItem.Paddings.S,
            slotStart = {
                Icon(painter = painterResource(DesignR.drawable.ic_filter), contentDescription = null)
            },
            slotEnd = {
                Icon(painter = painterResource(DesignR.drawable.ic_chevron_right), contentDescription = null)
            },
            onClick = { onEvent(EWalletCardSettingsEvent.ActionClick(ActionItem.CardLimits)) },
        )
        SeparatorNew()
        // Shares the ic_safe icon with the next row; the two differ only in their strings and in
        // ShowEpin versus ShowPin.
        ActionListItem(
            text = lokaliseString(R.string.oa),
            horizontalPadding = ActionListItem.Paddings.L,
            verticalPadding = ActionListItem.Paddings.S,
            subtitle = lokaliseString(R.string.na).simple(),
            slotStart = {
                Icon(painter = painterResource(DesignR.drawable.ic_safe), contentDescription = null)
            },
            slotEnd = {
                Icon(painter = painterResource(DesignR.drawable.ic_chevron_right), contentDescription = null)
            },
            onClick = { onEvent(EWalletCardSettingsEvent.ActionClick(ActionItem.ShowEpin)) },
        )
        SeparatorNew()
        ActionListItem(
            text = lokaliseString(R.string.qa),
            horizontalPadding = ActionListItem.Paddings.L,
            verticalPadding = ActionListItem.Paddings.S,
            subtitle = lokaliseString(R.string.pa).simple(),
            slotStart = {
                Icon(painter = painterResource(DesignR.drawable.ic_safe), contentDescription = null)
            },
            slotEnd = {
                Icon(painter = painterResource(DesignR.drawable.ic_chevron_right), contentDescription = null)
            },
            onClick = { onEvent(EWalletCardSettingsEvent.ActionClick(ActionItem.ShowPin)) },
        )
        SeparatorNew()
        // Styled with the danger variant and placed last; tapping it only sends
        // ActionClick(Delete).
        ActionListItemDanger(
            text = lokaliseString(R.string.ma),
            horizontalPadding = ActionListItem.Paddings.L,
            verticalPadding = ActionListItem.Paddings.S,
            slotStart = {
                Icon(painter = painterResource(DesignR.drawable.ic_trash), contentDescription = null)
            },
            slotEnd = {
                Icon(painter = painterResource(DesignR.drawable.ic_chevron_right), contentDescription = null)
            },
            onClick = { onEvent(EWalletCardSettingsEvent.ActionClick(ActionItem.Delete)) },
        )
    }
}

// region Preview

@Composable
@Preview
private fun Preview() {
    AppThemePreview {
        // Loaded resource with no request sent: the content appears with the toggle on and no
        // overlay.
        EWalletCardSettingsScreen(
            state = EWalletCardSettingsState(contactlessPaymentsResource = Resource.Success(true), requestState = RequestState.NotSent),
            onEvent = {},
        )
    }
}

/**
 * A Success resource with a Loading request shows the content under the loading overlay.
 */
@Composable
@Preview
private fun PreviewLoading() {
    AppThemePreview {
        EWalletCardSettingsScreen(
            state = EWalletCardSettingsState(
                contactlessPaymentsResource = Resource.Success(true),
                requestState = RequestState.Loading,
            ),
            onEvent = {},
        )
    }
}

/**
 * A Loading resource shows the outer top bar above the full-screen loader.
 */
@Composable
@Preview
private fun PreviewLoadingResource() {
    AppThemePreview {
        EWalletCardSettingsScreen(
            state = EWalletCardSettingsState(contactlessPaymentsResource = Resource.Loading, requestState = RequestState.NotSent),
            onEvent = {},
        )
    }
}

/**
 * A Success resource with a failed request shows the top bar and the retry view instead of the
 * content.
 */
@Composable
@Preview
private fun PreviewError() {
    AppThemePreview {
        EWalletCardSettingsScreen(
            state = EWalletCardSettingsState(
                contactlessPaymentsResource = Resource.Success(true),
                requestState = RequestState.Error,
            ),
            onEvent = {},
        )
    }
}

// endregion
