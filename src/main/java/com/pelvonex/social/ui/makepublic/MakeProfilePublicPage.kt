/*
 * Draws the screen that asks the user to make their profile public and sends each tap back to the
 * caller as a MakeProfilePublicEvent. The page shows a full-screen loader or the content,
 * depending on the view state. The content is a fixed toolbar with a close icon above a scrollable
 * body: an illustration with a title and subtitle, a bordered disclaimer box, and two buttons. The
 * page keeps no state of its own, and the primary button's enabled state follows state.connected.
 * HandleMakeProfilePublicEffect turns the two error effects into calls on the callbacks it is
 * given, then clears the effect.
 */
package com.pelvonex.social.ui.makepublic

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ToolbarTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.designsystem.profit.components.IconVariant
import com.pelvonex.designsystem.profit.components.PasswordRequirement
import com.pelvonex.designsystem.profit.components.PasswordRequirementViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun MakeProfilePublicPage(state: MakeProfilePublicViewState, onNewEvent: (MakeProfilePublicEvent) -> Unit) {
    // While isLoading is true, only the loader is drawn. The toolbar is not shown, so
    // OnCloseClicked cannot be sent until loading ends.
    if (state.isLoading) {
        Loader(Modifier.fillMaxSize())
    } else {
        Content(onNewEvent = onNewEvent, state = state)
    }
}

@Composable
private fun Content(onNewEvent: (MakeProfilePublicEvent) -> Unit, state: MakeProfilePublicViewState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize(),
    ) {
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.make_profile_public_toolbar_title)),
            trailing = ToolbarTrailing.SingleIcon(
                icon = ProfitIcons.Close.icon,
                iconClick = { onNewEvent(MakeProfilePublicEvent.OnCloseClicked) }
            ),
        )

        // This column scrolls on its own, so the toolbar above it stays in place while the body
        // scrolls under it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingLarge))
            TitleAndSubtitle()
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacingExtraLarge))
            Disclaimers(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium))
            Spacer(modifier = Modifier.weight(1f))
            // Only the make-public button gets the connected flag. The second button passes no
            // state argument at all.
            Buttons(state.connected, onNewEvent)
        }
    }
}

@Composable
private fun Buttons(enabled: Boolean, onNewEvent: (MakeProfilePublicEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both buttons use this one size value, so they always match.
        val size = ButtonNew.Size.XL

        ButtonNew(
            style = ButtonNew.Style.PRIMARY,
            text = lokaliseString(R.string.make_profile_public_button),
            state = if (enabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
            onClick = { onNewEvent(MakeProfilePublicEvent.OnMakeProfilePublicClick) },
            size = size,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MakeProfilePublicMakePublicButton"),
        )

        ButtonNew(
            style = ButtonNew.Style.GHOST,
            text = lokaliseString(R.string.make_profile_public_remind_me_later),
            onClick = { onNewEvent(MakeProfilePublicEvent.OnRemindMeLaterClicked) },
            size = size,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MakeProfilePublicRemindMeLaterButton"),
        )
    }
}

@Composable
private fun Disclaimers(modifier: Modifier) {
    // The caller's horizontal padding comes before the border, so the border is inset from the
    // screen edges. The padding after the border keeps the text away from the outline. Swapping
    // these modifiers would change both spacings.
    Column(
        modifier = modifier
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokens.borderColor,
                shape = RoundedCornerShape(CornerSize(AppTheme.dimens.cornerRadius)),
            )
            .padding(AppTheme.dimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            Text(
                text = lokaliseString(R.string.make_profile_public_disclaimer_title),
                modifier = Modifier.testTag("MakeProfilePublicDisclaimerTitle"),
                color = AppTheme.tokens.textPrimary,
                style = AppTheme.typography.title)
            Text(
                text = lokaliseString(R.string.make_profile_public_disclaimer_subtitle),
                modifier = Modifier.testTag("MakeProfilePublicDisclaimerSubtitle"),
                color = AppTheme.tokens.textSecondary,
                style = AppTheme.typography.bodyMedium
            )
        }
        // This call has no arguments, so Kotlin resolves it to the parameterless Disclaimers
        // overload below, not to this function. There is no recursion.
        Disclaimers()
    }
}

@Composable
private fun Disclaimers() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingExtraSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = lokaliseString(R.string.make_profile_public_disclaimers_title),
            modifier = Modifier.testTag("MakeProfilePublicDisclaimersTitle"),
            color = AppTheme.tokens.textPrimary,
            style = AppTheme.typography.paragraphTitle)
        // The three disclaimer lines are fixed localized strings. They always appear in this
        // order.
        Disclaimer(lokaliseString(R.string.make_profile_public_disclaimer_first))
        Disclaimer(lokaliseString(R.string.make_profile_public_disclaimer_second))
        Disclaimer(lokaliseString(R.string.make_profile_public_disclaimer_third))
    }
}

/**
 * Reuses the PasswordRequirement component with IconVariant.DEFAULT to draw each disclaimer line.
 * All three lines share one test tag, so UI tests must tell them apart by position or text.
 */
@Composable
private fun Disclaimer(text: String) {
    PasswordRequirement(
        viewState = PasswordRequirementViewState(
            iconVariant = IconVariant.DEFAULT,
            text = text,
        ),
        modifier = Modifier.testTag("MakeProfilePublicDisclaimer"),
    )
}

@Composable
private fun TitleAndSubtitle() {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(com.pelvonex.xui.R.drawable.make_profile_public_illustration),
            contentDescription = null,
            modifier = Modifier
                .size(113.dp)
                .testTag("MakeProfilePublicIcon"),
        )

        Text(
            text = lokaliseString(R.string.make_profile_public_title),
            modifier = Modifier.testTag("MakeProfilePublicTitle"),
            color = AppTheme.tokens.textPrimary,
            style = AppTheme.typography.titleStyle
        )

        Text(
            text = lokaliseString(R.string.make_profile_public_subtitle),
            modifier = Modifier.testTag("MakeProfilePublicSubtitle"),
            color = AppTheme.tokens.textSecondary,
            style = AppTheme.typography.bodyLarge)

    }
}

/**
 * This function is a plain dispatcher with no UI. It runs the callbacks that match the current
 * effect.
 */
@Composable
internal fun HandleMakeProfilePublicEffect(
    effect: MakeProfilePublicEffect?,
    showErrorAlerter: () -> Unit,
    clearEffect: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A null effect, or any effect not listed here, falls through to else and does nothing.
    when (effect) {
        MakeProfilePublicEffect.ShowGeneralErrorAlerter -> {
            showErrorAlerter()
            // clearEffect runs last in each branch, so the effect is consumed only after its
            // callbacks have run.
            clearEffect()
        }

        MakeProfilePublicEffect.ShowGeneralErrorAlerterAndGoBack -> {
            // onDismiss runs first, then the error alerter is shown. Changing this order changes
            // whether the alert is raised before or after the dismissal starts.
            onDismiss()
            showErrorAlerter()
            clearEffect()
        }
        else -> {
            // other effects need no handling here
        }
    }
}

/**
 * Wraps the page in AppThemePreview so the AppTheme dimens, tokens and typography it reads are
 * available. The event lambda ignores every event, so taps do nothing here.
 */
@Composable
private fun MakeProfilePublicPagePreview() {
    AppThemePreview {
        MakeProfilePublicPage(state = MakeProfilePublicViewState(isConnected = true),
              onNewEvent = { })
    }
}
