/*
 * Renders a themed notification card: a rounded background coloured by type, a filled icon
 * matching the type, an optional title, a decorated description, an optional slot and an optional
 * close button. The public composable builds the outer row with padding chosen by showClose, then
 * hands the body to Main, which places the icon beside the Content column. Colours and icon come
 * from `when` expressions over the four Type entries with no else branch, so adding an entry will
 * not compile until each mapping handles it. A preview binds every parameter to interactive
 * controls, and a fixed-height skeleton serves as its placeholder.
 */
package com.pelvonex.designsystem.profit.componentsnew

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.preview.slotSize
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData

/**
 * Background is applied before padding, so the coloured rounded area also covers the padding
 * around the content.
 */
@Composable
fun ContentNotificationNew(
    type: ContentNotificationNew.Type,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: TextData? = null,
    onTagClick: ((Int) -> Unit)? = null,
    showClose: Boolean = false,
    onClose: (() -> Unit)? = null,
    slot: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .background(
                color = getBackgroundColor(type),
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
            )
            .padding(paddingValues = getPaddingValues(showClose))
            .testTag(tag = "ContentNotificationNew"),
        horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacingM),
        verticalAlignment = Alignment.Top,
    ) {
        // A weight of 1f gives Main all the width left after the optional close button, so long
        // text wraps instead of pushing the button out of the row.
        Main(
            type = type,
            title = title,
            description = description,
            onTagClick = onTagClick,
            slot = slot,
            modifier = Modifier.weight(weight = 1f),
        )

        // Only showClose decides whether the button is shown; onClose is forwarded unchanged, so
        // the two parameters are not checked against each other.
        if (showClose) {
            ButtonIconNew(
                icon = ProfitIcons.Close.icon,
                style = ButtonIconNew.Style.GHOST_NEUTRAL,
                size = ButtonIconNew.Size.S,
                onClick = onClose,
                modifier = Modifier
                    .testTag(tag = "ContentNotificationNewCloseIcon"),
            )
        }
    }
}

@Composable
fun ContentNotificationNewPreview() {
    // Spreading all Type entries into the varargs lets the preview offer every type without
    // listing them by hand.
    val type = rememberVariants(*ContentNotificationNew.Type.entries.toTypedArray())
    val title = rememberText("Title")
    // The markup is turned into TextData before it reaches the component, and the preview reports
    // each tag click's Int argument in a toast.
    val description = rememberText("Description with <u>link</u>, <b>bold</b> and <d>dash</d>.")
    val closeIcon = rememberVariants(true, false)
    val slot = rememberSlot(58.dp.slotSize(32.dp))

    // The trailing lambda draws the skeleton with the modifier PreviewBox supplies.
    PreviewBox(
        content = { helper, modifier ->
            ContentNotificationNew(
                type = type.value,
                modifier = modifier,
                title = title.value,
                description = description.value?.toTextData(),
                onTagClick = { i -> helper.showToast("Clicked tag $i!") },
                showClose = closeIcon.value,
                onClose = { helper.showToast() },
                slot = with(helper) { slot.slot() },
            )
        },
        variants = {
            it.Input("Title", title)
            it.Input("Description", description)
            it.Variant("Type", type)
            it.Variant("Close icon", closeIcon)
            it.Variant("Slot", slot)
        },
    ) { ContentNotificationNewSkeleton(it) }
}

/**
 * The height is fixed at 70.dp and the width fills the parent, whatever the real notification
 * would measure.
 */
@Composable
fun ContentNotificationNewSkeleton(
    modifier: Modifier = Modifier,
) {
    Skeleton(
        style = Skeleton.Style.Rectangle(70.dp),
        modifier = modifier
            .fillMaxWidth()
            .testTag(tag = "ContentNotificationNewSkeleton"),
    )
}

@Composable
private fun Main(
    type: ContentNotificationNew.Type,
    title: String?,
    description: TextData?,
    onTagClick: ((Int) -> Unit)?,
    slot: (@Composable () -> Unit)?,
    modifier: Modifier,
) {
    // This spacingS vertical padding adds to the outer spacingM padding. The icon is separated
    // from the text by spacingL, wider than the spacingM gap before the close button.
    Row(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.spacingS),
        horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacingL),
        verticalAlignment = Alignment.Top,
    ) {
        IconNew(
            icon = type.getIcon(),
            size = IconNew.Size.M,
            color = getIconTint(type),
            modifier = Modifier
                .testTag(tag = "ContentNotificationNewIcon"),
        )

        // Content gets no modifier, so its Column measures only its own children inside the row.
        Content(
            title = title,
            description = description,
            onTagClick = onTagClick,
            slot = slot,
        )
    }
}

@Composable
private fun Content(
    title: String?,
    description: TextData?,
    onTagClick: ((Int) -> Unit)?,
    slot: (@Composable () -> Unit)?,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title and its spacer are added together, so no spacingXs gap is left when title is null.
        if (title != null) {
            Text(
                text = title,
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.title,
                modifier = Modifier.testTag(tag = "ContentNotificationNewTitle"),
            )

            Spacer(modifier = Modifier.height(height = AppTheme.dimens.spacingXs))
        }

        if (description != null) {
            // heightIn with a minimum of iconSize, followed by wrapContentHeight, keeps a one-line
            // description at least as tall as the icon and centres the shorter text vertically
            // within that height.
            TextDecorated(
                text = description,
                style = AppTheme.typography.body,
                modifier = Modifier
                    .heightIn(min = AppTheme.dimens.iconSize)
                    .wrapContentHeight()
                    .testTag(tag = "ContentNotificationNewDescription"),
                onTagClick = onTagClick,
            )
        }

        // The spacingM gap is added whenever a slot is present, even if both title and description
        // are null.
        if (slot != null) {
            Spacer(modifier = Modifier.height(height = AppTheme.dimens.spacingM))

            slot()
        }
    }
}

/* ---------------------------------------------
    Private methods
   --------------------------------------------- */

@Composable
private fun getBackgroundColor(type: ContentNotificationNew.Type): Color {
    val surface = AppTheme.colors.surface

    // Each type picks its colour from the theme's surface group, matching the icon tint chosen by
    // getIconTint.
    return when (type) {
        ContentNotificationNew.Type.WARNING -> surface.warning
        ContentNotificationNew.Type.INFO -> surface.info
        ContentNotificationNew.Type.SUCCESS -> surface.success
        ContentNotificationNew.Type.DANGER -> surface.danger
    }
}

@Composable
private fun getIconTint(type: ContentNotificationNew.Type): Color {
    val icon = AppTheme.colors.icon

    return when (type) {
        ContentNotificationNew.Type.WARNING -> icon.warning
        ContentNotificationNew.Type.INFO -> icon.info
        ContentNotificationNew.Type.SUCCESS -> icon.success
        ContentNotificationNew.Type.DANGER -> icon.danger
    }
}

@Composable
private fun getPaddingValues(
    showClose: Boolean,
): PaddingValues = with(receiver = AppTheme.dimens) {
    // The two branches differ only at the end edge. Without the close button, start and end are
    // both spacingL and top and bottom are spacingM. With it, end drops to spacingM.
    if (showClose) {
        PaddingValues(
            start = spacingL,
            top = spacingM,
            end = spacingM,
            bottom = spacingM,
        )
    } else {
        PaddingValues(
            horizontal = spacingL,
            vertical = spacingM,
        )
    }
}

private fun ContentNotificationNew.Type.getIcon(): ProfitIcon {
    return when (this) {
        ContentNotificationNew.Type.WARNING -> ProfitIcons.Warning.fillIcon
        ContentNotificationNew.Type.INFO -> ProfitIcons.Info.fillIcon
        ContentNotificationNew.Type.SUCCESS -> ProfitIcons.CheckCircle.fillIcon
        ContentNotificationNew.Type.DANGER -> ProfitIcons.Error.fillIcon
    }
}
