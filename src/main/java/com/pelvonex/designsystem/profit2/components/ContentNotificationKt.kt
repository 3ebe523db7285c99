/*
 * Renders a status notification card. Its type enum picks the icon, the icon tint and the
 * background color. The card shows an optional title and a description, plus an optional link, up
 * to two buttons and an optional close button. The public entry point builds one shared modifier
 * (background, padding that depends on the trailing content, test tag) and passes it to either a
 * stacked default layout or a fixed-height compact row. Both layouts use the same private helpers
 * for the icon, text, link, buttons and close button. A preview wires interactive variants to
 * every parameter, and a skeleton composable covers the loading state.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Content notification
 *
 * Shows an icon, an optional title and a description, followed by an optional link, optional buttons
 * and an optional close button.
 *
 *
 * @param modifier Modifier that you can add to this composable. Mainly used to adjust the size of this composable along with externally
 * set padding, size, and fill restrictions.
 * @param type - selects the icon, its tint and the background color.
 * @param description - content text. May contain interactive tags.
 * @param text - optional title shown above the description. Not shown in compact mode of the preview.
 * @param onClose - Callback (clickable) for the close button. Set to null to not display it.
 * @param link - optional link shown next to the text.
 * @param firstButton - optional first button.
 * @param secondButton - optional second button.
 * @param compact - used to show condensed version with 2 lines of description max.
 */
@Composable
fun contentNotification(
    type: ContentNotification.Type,
    description: DecoratableString,
    modifier: Modifier = Modifier,
    text: String? = null,
    onClose: (() -> Unit)? = null,
    link: ContentNotification.Link? = null,
    firstButton: ContentNotification.Button? = null,
    secondButton: ContentNotification.Button? = null,
    compact: Boolean = false,
) {
    // The caller's modifier comes first, so its size and fill constraints apply outside the
    // rounded background. The padding follows the background, so it insets the content inside the
    // colored area. Building this chain once keeps the two layouts visually identical at their
    // outer edge.
    val modifierCommon = modifier
        .background(type.getBackgroundColor(), RoundedCornerShape(Theme.dimens.dimen8Dp))
        .padding(getPadding(compact, firstButton, secondButton, link, onClose != null))
        .testTag("ContentNotification")
    // Only the layout differs between modes; both branches receive the same arguments and the
    // prebuilt modifier.
    if (compact) {
        renderCompact(type, text, description, link, firstButton, secondButton, onClose, modifierCommon)
    } else {
        renderDefault(type, text, description, link, firstButton, secondButton, onClose, modifierCommon)
    }
}

@Composable
private fun renderDefault(
    type: ContentNotification.Type,
    text: String?,
    description: DecoratableString,
    link: ContentNotification.Link?,
    firstButton: ContentNotification.Button?,
    secondButton: ContentNotification.Button?,
    onClose: (() -> Unit)?,
    modifier: Modifier,
) {
    // The outer row holds the content block and, optionally, the close button; the close button
    // stays at the trailing edge because the content block takes all the remaining width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives this block whatever width the close button leaves. The extra vertical
        // padding applies only to the content, not to the close button.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = Theme.dimens.dimen4Dp3),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen12Dp3),
            verticalAlignment = Alignment.Top,
        ) {
            renderIcon(type)
            Column(
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
                horizontalAlignment = Alignment.Start,
            ) {
                // Passing false lifts the line limit on the description, so in the default mode it
                // wraps to as many lines as it needs.
                renderText(text, description, false)
                if (link != null) {
                    renderLink(link)
                }
                // The section is skipped when both buttons are null, so no empty row reserves its
                // minimum height.
                if (firstButton != null || secondButton != null) {
                    renderButtonsSection(firstButton, secondButton, false)
                }
            }
        }
        if (onClose != null) {
            renderCloseButton(onClose)
        }
    }
}

@Composable
private fun renderCompact(
    type: ContentNotification.Type,
    text: String?,
    description: DecoratableString,
    link: ContentNotification.Link?,
    firstButton: ContentNotification.Button?,
    secondButton: ContentNotification.Button?,
    onClose: (() -> Unit)?,
    modifier: Modifier,
) {
    // The compact mode fixes the height and centers children vertically. The link, buttons and
    // close button sit in the same row after the text instead of below it.
    Row(
        modifier = modifier.height(Theme.dimens.dimen80Dp),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted text block absorbs width changes, while the trailing link, buttons and
        // close button keep their own widths.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen12Dp3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderIcon(type)
            // Passing true caps the description at two lines; the title is still rendered if a
            // non-null text reaches here.
            renderText(text, description, true)
        }
        if (link != null) {
            renderLink(link)
        }
        if (firstButton != null || secondButton != null) {
            renderButtonsSection(firstButton, secondButton, true)
        }
        if (onClose != null) {
            renderCloseButton(onClose)
        }
    }
}

@Composable
private fun renderButtonsSection(
    first: ContentNotification.Button?,
    second: ContentNotification.Button?,
    compact: Boolean,
    modifier: Modifier = Modifier,
) {
    // Spacing between the buttons comes from spacing(compact), so compact rows are tighter.
    androidx.compose.foundation.layout.Row(
        modifier = modifier.defaultMinSize(minHeight = Theme.dimens.dimen40Dp),
        horizontalArrangement = Arrangement.spacedBy(spacing(compact)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (first != null) {
            // Missing size and state fall back to SMALL_400 and ENABLED, so a Button model with
            // only text, style and onClick still renders.
            Button(
                text = first.text,
                style = first.style,
                size = first.size ?: Button.Size.SMALL_400,
                onClick = first.onClick,
                modifier = androidx.compose.ui.Modifier
                    .padding(end = if (compact) Theme.dimens.dimen4Dp3 else 0.dp)
                    .testTag("ContentNotificationFirstButton"),
                state = first.state ?: Button.State.ENABLED,
                icon = first.iconStart,
                iconType = first.iconStartBadgeIndicator,
                iconEnd = first.iconEnd,
                iconTypeEnd = first.iconEndBadgeIndicator,
            )
        }
        if (second != null) {
            Button(
                text = second.text,
                style = second.style,
                size = second.size ?: Button.Size.SMALL_400,
                onClick = second.onClick,
                modifier = androidx.compose.ui.Modifier
                    .testTag("ContentNotificationSecondButton"),
                state = second.state ?: Button.State.ENABLED,
                icon = second.iconStart,
                iconType = second.iconStartBadgeIndicator,
                iconEnd = second.iconEnd,
                iconTypeEnd = second.iconEndBadgeIndicator,
            )
        }
    }
}

@Composable
private fun renderCloseButton(onClick: () -> Unit) {
    // The close button always uses the ghost neutral style at SMALL_400 and invokes the caller's
    // callback directly.
    ButtonIcon(
        icon = Icons.Close.icon,
        style = ButtonIcon.Style.GHOST_NEUTRAL,
        size = ButtonIcon.Size.SMALL_400,
        onClick = onClick,
        modifier = Modifier.testTag("ContentNotificationCloseButton"),
    )
}

@Composable
private fun renderText(text: String?, description: DecoratableString, singleLine: Boolean) {
    // The minimum height together with CenterVertically spacing centers a short description (no
    // title) within that height instead of pinning it to the top.
    Column(
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.defaultMinSize(minHeight = Theme.dimens.dimen20Dp),
    ) {
        // The title is skipped only for null; an empty string still produces a Text and its
        // spacing.
        text?.let {
            Text(
                text = text,
                modifier = Modifier.testTag("ContentNotificationTitle"),
                color = Theme.tokens.onSurfaceStrong.enabled,
                style = Theme.typography.titleMedium,
            )
        }
        // The description goes through TextInteractive, so tags decoded into the DecoratableString
        // keep their click handling; both texts use the same strong on-surface color.
        TextInteractive(
            text = description,
            style = Theme.typography.bodyMedium,
            modifier = Modifier.testTag("ContentNotificationDescription"),
            maxLines = if (singleLine) 2 else Int.MAX_VALUE,
            colorEnabled = Theme.tokens.onSurfaceStrong.enabled,
        )
    }
}

@Composable
private fun renderLink(link: ContentNotification.Link, modifier: Modifier = Modifier) {
    // A link without a size defaults to SMALL_200.
    Link(
        text = link.text,
        enabled = link.icon,
        size = link.size ?: Link.Size.SMALL_200,
        onClick = link.onClick,
        modifier = modifier.testTag("ContentNotificationLink"),
    )
}

@Composable
private fun renderIcon(type: ContentNotification.Type) {
    // The icon and its tint both come from the notification type, so they always match the
    // background chosen in contentNotification.
    Icon(
        icon = type.getIcon(),
        size = Icon.Size.SMALL_300,
        modifier = Modifier.testTag("ContentNotificationIcon"),
        color = type.getIconTint(),
    )
}

@Preview
@Composable
fun ContentNotificationPreview() {
    // Each rememberVariants value is read through .value below and can be switched in the preview
    // controls; type offers every Type entry.
    val type = rememberVariants(*ContentNotification.Type.entries.toTypedArray())
    val title = rememberText("Title")
    val description = rememberText("Description with <u>link</u>, <b>bold</b> and <d>dash</d>.")
    val closeIcon = rememberVariants(true, false)
    val compact = rememberVariants(false, true)
    val variant = rememberVariants(*Variant.entries.toTypedArray())
    val link = ContentNotification.Link(text = "Link", onClick = {})
    // The first button is PRIMARY unless the variant is BUTTON or compact is on. For example,
    // TWO_BUTTONS with compact=false gives PRIMARY then GHOST_COMPACT, and with compact=true gives
    // GHOST_COMPACT then PRIMARY.
    val firstButton = ContentNotification.Button(
        text = "Button",
        onClick = {},
        style = if (variant.value != Variant.BUTTON && !compact.value) Button.Style.PRIMARY else Button.Style.GHOST_COMPACT,
    )
    val secondButton = ContentNotification.Button(
        text = "Button",
        onClick = {},
        style = if (compact.value) Button.Style.PRIMARY else Button.Style.GHOST_COMPACT,
    )
    PreviewBox(
        content = { modifier ->
            contentNotification(
                type = type.value,
                description = (description.value ?: "").decoratableString {
                    showToast("Tag clicked")
                },
                modifier = modifier,
                text = if (compact.value) null else title.value,
                onClose = if (closeIcon.value) {
                    { showToast("Close button clicked!") }
                } else null,
                link = if (variant.value == Variant.LINK) link else null,
                firstButton = if (variant.value == Variant.BUTTON || variant.value == Variant.TWO_BUTTONS) firstButton else null,
                secondButton = if (variant.value == Variant.TWO_BUTTONS) secondButton else null,
                compact = compact.value,
            )
        },
        variants = {
            showVariants("Type", type)
            showVariants("Variant", variant)
            // The title is not shown in compact mode
            if (!compact.value) {
                showTextInput("Title", title)
            }
            showTextInput("Description", description)
            showVariants("Compact", compact)
            showVariants("Close icon", closeIcon)
        },
    )
}

@Composable
fun ContentNotificationSkeleton(modifier: Modifier = Modifier) {
    // A full-width rectangle skeleton that stands in for the notification while content loads; it
    // has its own test tag.
    skeletonStyled(
        Theme.dimens.dimen16Dp2.rectangleSkeleton,
        modifier = modifier
            .fillMaxWidth()
            .testTag("ContentNotificationSkeleton"),
    )
}

/**
 * Preview-only choices of trailing content; NONE shows no link and no buttons.
 */
private enum class Variant {
    NONE,
    LINK,
    BUTTON,
    TWO_BUTTONS,
}

/**
 * These when expressions cover every Type entry with no else branch, so adding a Type entry forces
 * an update here and in both color mappers.
 */
private fun ContentNotification.Type.getIcon(): ProfitIcon =
    when (this) {
        ContentNotification.Type.WARNING -> Icons.Warning.fillIcon
        ContentNotification.Type.INFO -> Icons.Info.fillIcon
        ContentNotification.Type.SUCCESS -> Icons.CheckCircle.fillIcon
        ContentNotification.Type.DANGER -> Icons.Error.fillIcon
    }

@Composable
private fun ContentNotification.Type.getIconTint(): Color =
    when (this) {
        ContentNotification.Type.WARNING -> Theme.tokens.onSurfaceWarning.enabled
        ContentNotification.Type.INFO -> Theme.tokens.onSurfaceInfo.enabled
        ContentNotification.Type.SUCCESS -> Theme.tokens.onSurfaceSuccess.enabled
        ContentNotification.Type.DANGER -> Theme.tokens.onSurfaceDanger.enabled
    }

@Composable
private fun ContentNotification.Type.getBackgroundColor(): Color =
    when (this) {
        ContentNotification.Type.WARNING -> Theme.tokens.decorativeActiveAmberWeak.enabled
        ContentNotification.Type.INFO -> Theme.tokens.surfaceActiveInfoWeak.enabled
        ContentNotification.Type.SUCCESS -> Theme.tokens.decorativeActiveCrystalWeak.enabled
        ContentNotification.Type.DANGER -> Theme.tokens.surfaceActiveDangerWeak.enabled
    }

/**
 * Used only for the gap between the two buttons.
 */
private fun spacing(compact: Boolean) = if (compact) Theme.dimens.dimen8Dp3 else Theme.dimens.dimen16Dp3

// The end padding depends on what sits at the trailing edge of the notification.
private fun getPadding(
    compact: Boolean,
    button: ContentNotification.Button?,
    secondButton: ContentNotification.Button?,
    link: ContentNotification.Link?,
    shouldDisplayClose: Boolean,
): PaddingValues {
    // Traces: default with close gives dimen8Dp3 and without close gives dimen12Dp3. Compact with
    // close gives dimen4Dp3 regardless of link or buttons. Compact with no close but a link gives
    // dimen12Dp3. Compact with nothing trailing gives dimen8Dp3. Compact with only buttons gives
    // dimen4Dp3. The order of the branches matters, because close outranks link and link outranks
    // buttons.
    val padding: Dp =
        when {
            compact.not() -> if (shouldDisplayClose) Theme.dimens.dimen8Dp3 else Theme.dimens.dimen12Dp3
            shouldDisplayClose -> Theme.dimens.dimen4Dp3
            link != null -> Theme.dimens.dimen12Dp3
            button == null && secondButton == null -> Theme.dimens.dimen8Dp3
            else -> Theme.dimens.dimen4Dp3
        }
    // Only the end padding varies with the trailing content; compact mode also uses smaller start
    // and vertical padding than the default mode.
    return if (compact) {
        PaddingValues(start = Theme.dimens.dimen8Dp3, top = Theme.dimens.dimen4Dp3, end = padding, bottom = Theme.dimens.dimen4Dp3)
    } else {
        PaddingValues(start = Theme.dimens.dimen12Dp3, top = Theme.dimens.dimen8Dp3, end = padding, bottom = Theme.dimens.dimen8Dp3)
    }
}
