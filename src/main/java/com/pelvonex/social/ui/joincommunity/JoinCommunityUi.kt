/*
 * Renders a join-community form: a toolbar with a back action above a scrollable column holding an
 * avatar, a username input, a fixed requirements list and a join button. The screen keeps no
 * business state of its own. It reads SocialJoinCommunityState, reports user actions as
 * SocialJoinCommunityEvent values through onNewEvent, and reacts to a nullable one-shot
 * SocialJoinCommunityEffect. JoinCommunityScreen hands everything to Frame, which lays out Content
 * and the button, scrolls the button into view when the keyboard opens, and passes the effect to
 * HandleJoinCommunityEffect. That function shows the matching alerter and then calls clearEffect.
 */
package com.pelvonex.social.ui.joincommunity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Input
import com.pelvonex.designsystem.profit.components.InputData
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.designsystem.profit.components.ProfilePhoto
import com.pelvonex.designsystem.profit.components.ProfilePhotoViewState
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.localizations.R
import com.pelvonex.designsystem.profit.components.IconVariant
import com.pelvonex.designsystem.profit.components.PasswordRequirementViewState
import com.pelvonex.social.ui.compose.components.RequirementsBox
import com.pelvonex.social.ui.compose.components.RequirementsBoxViewState
import com.pelvonex.social.utils.username.getErrorMessage
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Public entry point; all state and callbacks come from the caller. The toolbar sits outside
 * Frame's scrolling column, so it stays fixed while the form scrolls.
 */
@Composable
fun JoinCommunityScreen(
    joinCommunityState: SocialJoinCommunityState,
    effect: SocialJoinCommunityEffect?,
    showGeneralErrorAlerter: () -> Unit,
    showAvatarSizeErrorAlerter: () -> Unit,
    clearEffect: () -> Unit,
    onNewEvent: (event: SocialJoinCommunityEvent) -> Unit,
    goBack: () -> Unit,
) {
    Column {
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.join_community_title)),
            leading = ToolbarLeading.createBackIcon(goBack),
        )
        Frame(
            state = joinCommunityState,
            effect = effect,
            clearEffect = clearEffect,
            showGeneralErrorAlerter = showGeneralErrorAlerter,
            showAvatarSizeErrorAlerter = showAvatarSizeErrorAlerter,
            onNewEvent = onNewEvent,
        )
    }
}

/**
 * Lays out the scrollable form and wires keyboard-driven scrolling. It also routes the current
 * effect to HandleJoinCommunityEffect on every composition.
 */
@Composable
private fun Frame(
    state: SocialJoinCommunityState,
    effect: SocialJoinCommunityEffect?,
    clearEffect: () -> Unit,
    showGeneralErrorAlerter: () -> Unit,
    showAvatarSizeErrorAlerter: () -> Unit,
    onNewEvent: (event: SocialJoinCommunityEvent) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Attached to the join button below; the LaunchedEffect uses it to scroll that button into
    // view.
    val bringIntoViewRequester = BringIntoViewRequester()
    // Delegated with by, so reading it here makes Frame recompose whenever the keyboard opens or
    // closes.
    val keyboardState by rememberKeyboardState()

    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(AppTheme.dimens.screenPadding),
    ) {
        Text(
            text = lokaliseString(R.string.join_community_subtitle),
            color = AppTheme.tokens.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle,
            modifier = Modifier.testTag("JoinCommunitySubtitle"),
        )
        // Username edits are wrapped as OnUsernameChanged events; Content itself never changes
        // state.
        Content(
            state = state,
            onAddPhotoClick = { onNewEvent(SocialJoinCommunityEvent.OnAddPhotoClick) },
            onUsernameChanged = { onNewEvent(SocialJoinCommunityEvent.OnUsernameChanged(username = it)) },
        )
        // While the keyboard is closed, this weighted spacer takes the leftover height and pushes
        // the button to the bottom. While it is open the spacer is left out, so the button sits
        // directly under the content.
        if (keyboardState == Keyboard.CLOSED) Spacer(modifier = Modifier.weight(1f))
        // No validation happens here: the enabled look comes only from state.isButtonEnabled, and
        // a click just sends OnJoinClick.
        ButtonNew(
            text = lokaliseString(R.string.join_community_join_button),
            style = ButtonNew.Style.PRIMARY,
            state = if (state.isButtonEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            onClick = {
                onNewEvent(SocialJoinCommunityEvent.OnJoinClick)
            },
            size = ButtonNew.Size.XL,
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
                .testTag("JoinCommunityJoinButton"),
        )
    }
    // Keeps the join button visible above the opened keyboard.
    LaunchedEffect(keyboardState) {
        // The effect restarts on each keyboard change, but only an OPENED state scrolls; closing
        // the keyboard does nothing.
        if (keyboardState == Keyboard.OPENED) bringIntoViewRequester.bringIntoView()
    }
    HandleJoinCommunityEffect(
        effect = effect,
        showGeneralErrorAlerter = showGeneralErrorAlerter,
        showAvatarSizeErrorAlerter = showAvatarSizeErrorAlerter,
        clearEffect = clearEffect,
    )
}

/**
 * Builds the avatar, the username field and the requirements box from state alone.
 */
@Composable
private fun Content(
    state: SocialJoinCommunityState,
    onUsernameChanged: (username: String) -> Unit,
    onAddPhotoClick: () -> Unit,
) {
    // getErrorMessage turns usernameError into text, and an empty result means no error. With an
    // empty message the field is a plain input with a hint. With a message such as a length error,
    // the field becomes InputType.ERROR, the message shows as its subtitle, and the hint is
    // dropped.
    val usernameData = state.usernameError.getErrorMessage().let { errorMessage ->
        return@let if (errorMessage.isEmpty()) {
            InputData(
                label = lokaliseString(R.string.join_community_username),
                value = state.username,
                hint = lokaliseString(R.string.join_community_username),
            )
        } else {
            InputData(
                type = InputType.ERROR,
                label = lokaliseString(R.string.join_community_username),
                value = state.username,
                subtitle = errorMessage,
            )
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only state.avatarType varies; the other two arguments are a fixed empty string and a
        // no-op lambda.
        ProfilePhoto(
            viewState = ProfilePhotoViewState(state.avatarType, "", {}),
            modifier = Modifier.testTag("JoinCommunityProfilePhoto"),
        )
        Input(
            data = usernameData,
            onValueChange = onUsernameChanged,
            modifier = Modifier.testTag("JoinCommunityInput"),
        )
        // The three requirements are static strings that all use IconVariant.DEFAULT. They do not
        // change with usernameError or the typed username.
        RequirementsBox(
            viewState = RequirementsBoxViewState(
                title = lokaliseString(R.string.join_community_requirements_title),
                requirements = persistentListOf(
                    PasswordRequirementViewState(
                        iconVariant = IconVariant.DEFAULT,
                        text = lokaliseString(R.string.join_community_requirement_first),
                    ),
                    PasswordRequirementViewState(
                        iconVariant = IconVariant.DEFAULT,
                        text = lokaliseString(R.string.join_community_requirement_second),
                    ),
                    PasswordRequirementViewState(
                        iconVariant = IconVariant.DEFAULT,
                        text = lokaliseString(R.string.join_community_requirement_third),
                    ),
                ),
            ),
        )
    }
}

/**
 * Runs during composition rather than inside a side effect, so each recomposition with an effect
 * still set calls the alerter again. Calling clearEffect right after each alerter lets the caller
 * drop the effect, so one error shows one alert.
 */
@Composable
fun HandleJoinCommunityEffect(
    effect: SocialJoinCommunityEffect?,
    showGeneralErrorAlerter: () -> Unit,
    showAvatarSizeErrorAlerter: () -> Unit,
    clearEffect: () -> Unit,
) {
    // A null effect, or any effect other than these two, falls to the empty else branch and
    // nothing happens.
    when (effect) {
        SocialJoinCommunityEffect.ShowRegisterErrorAlerter -> {
            showGeneralErrorAlerter.invoke()
            clearEffect.invoke()
        }
        SocialJoinCommunityEffect.ShowAvatarSizeErrorAlerter -> {
            showAvatarSizeErrorAlerter.invoke()
            clearEffect.invoke()
        }
        else -> {}
    }
}

/**
 * Preview with a default state, no effect and no-op callbacks, so the form appears in its initial,
 * error-free layout.
 */
@Preview
@Composable
private fun JoinCommunityScreenPreview() {
    AppThemePreview {
        JoinCommunityScreen(
            joinCommunityState = SocialJoinCommunityState(),
            effect = null,
            showGeneralErrorAlerter = {},
            showAvatarSizeErrorAlerter = {},
            clearEffect = {},
            onNewEvent = {},
            goBack = {},
        )
    }
}
