/*
 * Draws a themed notification card and a loading placeholder for it. ContentNotificationCustom
 * builds the outer rounded row, with its background chosen by type, and adds an optional close
 * button at the end. Main places a type-specific tinted icon before Content, which stacks an
 * optional title over a description limited to one line. Content keeps local state fed by the
 * description's text layout, so an extra button appears only after a layout pass reports overflow.
 * Three exhaustive mappers turn each Type into a surface color, an icon tint and an icon, and
 * ContentNotificationCustomIds tags every part for UI tests.
 */
package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Skeleton
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * The sealed interface holds nothing but the nested Type enum, so callers refer to the type as
 * ContentNotificationCustom.Type, next to the composable of the same name.
 */
sealed interface ContentNotificationCustom {

    /**
     * Every value must have a branch in getBackgroundColor, getIconTint and icon(), because each
     * is an exhaustive when expression and will not compile with a value missing.
     */
    enum class Type {
        WARNING,
        INFO,
        SUCCESS,
        DANGER,
    }
}

/**
 * Content notification component with customizable type, title, and description.
 *
 * @param type The type of the notification.
 * @param modifier The modifier to be applied to the component.
 * @param title The title of the notification.
 * @param description The description of the notification.
 * @param onButtonClick The callback to be invoked when the button is clicked. The button is shown when the description doesn't fit in one line.
 * @param showCloseIcon Whether to show the close icon or not.
 * @param onCloseClick The callback to be invoked when the close icon is clicked.
 */
@Composable
fun ContentNotificationCustom(
    type: ContentNotificationCustom.Type,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    onButtonClick: (() -> Unit)? = null,
    showCloseIcon: Boolean = false,
    onCloseClick: (() -> Unit)? = null,
) {
    // Main container
    Row(
        modifier = modifier
            .background(
                color = getBackgroundColor(type),
                shape = RoundedCornerShape(
                    AppTheme.dimens.cornerRadius,
                ),
            )
            .padding(
                PaddingValues(
                    vertical = AppTheme.dimens.itemSpacing,
                    horizontal = AppTheme.dimens.horizontalSpacing,
                ),
            )
            .testTag(ContentNotificationCustomIds.CONTENT_NOTIFICATION_CUSTOM),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Main row with icon and text content
        Main(
            type = type,
            title = title,
            description = description,
            onButtonClick = onButtonClick,
            modifier = Modifier.weight(1f),
        )

        // onCloseClick is passed to the button unchanged, even when it is null; showCloseIcon
        // alone decides whether the button exists.
        if (showCloseIcon) {
            ButtonIconNew(
                icon = ProfitIcons.Close.icon,
                style = ButtonIconNew.Style.GHOST_NEUTRAL,
                size = ButtonIconNew.Size.S,
                onClick = onCloseClick,
                modifier = Modifier.testTag(ContentNotificationCustomIds.CONTENT_NOTIFICATION_CUSTOM_CLOSE_ICON),
            )
        }
    }
}

/**
 * Tags used by UI tests to find nodes by string, so renaming a value breaks any test that searches
 * for the old string.
 */
object ContentNotificationCustomIds {
    const val CONTENT_NOTIFICATION_CUSTOM = "ContentNotificationCustom"
    const val CONTENT_NOTIFICATION_CUSTOM_CLOSE_ICON = "ContentNotificationCustomCloseIcon"
    const val CONTENT_NOTIFICATION_CUSTOM_ICON = "ContentNotificationCustomIcon"
    const val CONTENT_NOTIFICATION_CUSTOM_TITLE = "ContentNotificationCustomTitle"
    const val CONTENT_NOTIFICATION_CUSTOM_DESCRIPTION = "ContentNotificationCustomDescription"
    const val CONTENT_NOTIFICATION_CUSTOM_SKELETON = "ContentNotificationCustomSkeleton"
}

/**
 * The caller passes Modifier.weight(1f), so this row takes the width left after the close button,
 * which bounds the description width that overflow is measured against.
 */
@Composable
private fun Main(
    type: ContentNotificationCustom.Type,
    title: String?,
    description: String?,
    onButtonClick: (() -> Unit)?,
    modifier: Modifier
) {
    // Main row with icon and text content
    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.horizontalSpacing),
        verticalAlignment = Alignment.Top,
    ) {

        // Despite the names, these hold the icon and tint for whatever type was given, for example
        // the CheckCircle fill icon and icon.success for SUCCESS.
        val warningIcon = type.icon()
        val warningColor = getIconTint(type)

        IconNew(
            icon = warningIcon,
            size = IconNew.Size.M,
            modifier = Modifier.testTag(ContentNotificationCustomIds.CONTENT_NOTIFICATION_CUSTOM_ICON),
            color = warningColor,
        )

        // Content takes no modifier, so it is sized by its own children inside this row.
        Content(
            title = title,
            description = description,
            onButtonClick = onButtonClick,
        )
    }
}

@Composable
private fun Content(
    title: String?,
    description: String?,
    onButtonClick: (() -> Unit)?,
) {
    // The state starts false, so the first frame never shows the button. When onTextLayout reports
    // overflow, the state flips and a recomposition adds the spacer and the button. Because
    // remember has no key, the value carries over when the description changes until the next
    // layout callback overwrites it.
    var isVisibleButton by remember { mutableStateOf(false) }

    // Text content column
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        if (title != null) {
            // The title has no line limit, so a long title wraps and pushes the description down.
            Text(
                text = title,
                modifier = Modifier.testTag(ContentNotificationCustomIds.CONTENT_NOTIFICATION_CUSTOM_TITLE),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.title,
            )
            // The spacer is emitted only together with a title, so a card without a title starts
            // directly with the description.
            Spacer(modifier = Modifier.height(AppTheme.dimens.textSpacing))
        }

        // Description
        if (description != null) {
            // The minimum height of iconSizeM keeps a single line at least as tall as the M icon
            // beside it, and wrapContentHeight centres the text within that height. With maxLines
            // = 1 and ellipsis, text that needs a second line is cut, and hasVisualOverflow then
            // turns true.
            Text(
                text = description,
                modifier = Modifier
                    .heightIn(min = AppTheme.dimens.iconSizeM)
                    .wrapContentHeight()
                    .testTag(ContentNotificationCustomIds.CONTENT_NOTIFICATION_CUSTOM_DESCRIPTION),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { textLayoutResult ->
                    isVisibleButton = textLayoutResult.hasVisualOverflow
                },
            )
        }

        // The button is shown only when the description doesn't fit in one line
        if (isVisibleButton) {
            // The spacer depends only on overflow, so when the text overflows and onButtonClick is
            // null, a spacer is drawn with no button under it.
            Spacer(modifier = Modifier.height(AppTheme.dimens.itemSpacing))
            // The button needs both conditions, overflow and a non-null callback, which is why the
            // callback type is nullable.
            if (onButtonClick != null) {
                // The label is looked up through lokaliseString with the resource id exactly as
                // given.
                ButtonNew(
                    text = lokaliseString(R.string.Y40),
                    style = ButtonNew.Style.GHOST_COMPACT,
                    size = ButtonNew.Size.S,
                    onClick = onButtonClick,
                    state = ButtonNew.State.ENABLED,
                )
            }
        }
    }
}

@Composable
fun ContentNotificationCustomSkeleton(modifier: Modifier = Modifier) {
    // The skeleton is a fixed 70.dp rectangle stretched to full width, whatever title or
    // description the real card would have.
    Skeleton(
        Skeleton.Style.Rectangle(70.dp),
        modifier =
            modifier
                .fillMaxWidth()
                .testTag(ContentNotificationCustomIds.CONTENT_NOTIFICATION_CUSTOM_SKELETON),
    )
}

@Composable
private fun getBackgroundColor(type: ContentNotificationCustom.Type): Color {
    val surface = AppTheme.tokensNew.surface
    return when (type) {
        ContentNotificationCustom.Type.INFO -> surface.info
        ContentNotificationCustom.Type.SUCCESS -> surface.success
        ContentNotificationCustom.Type.WARNING -> surface.warning
        ContentNotificationCustom.Type.DANGER -> surface.danger
    }
}

/**
 * Same pattern as getBackgroundColor, but it reads the icon token group, so the icon and the card
 * surface get separate colors for each type.
 */
@Composable
private fun getIconTint(type: ContentNotificationCustom.Type): Color {
    val icon = AppTheme.tokensNew.icon
    return when (type) {
        ContentNotificationCustom.Type.INFO -> icon.info
        ContentNotificationCustom.Type.SUCCESS -> icon.success
        ContentNotificationCustom.Type.WARNING -> icon.warning
        ContentNotificationCustom.Type.DANGER -> icon.danger
    }
}

/**
 * This is a plain extension, not a composable, because it reads only ProfitIcons and nothing from
 * the theme; every type uses the fill variant of its icon.
 */
private fun ContentNotificationCustom.Type.icon(): ProfitIcon =
    when (this) {
        ContentNotificationCustom.Type.INFO -> ProfitIcons.Info.fillIcon
        ContentNotificationCustom.Type.SUCCESS -> ProfitIcons.CheckCircle.fillIcon
        ContentNotificationCustom.Type.WARNING -> ProfitIcons.Warning.fillIcon
        ContentNotificationCustom.Type.DANGER -> ProfitIcons.Error.fillIcon
    }
