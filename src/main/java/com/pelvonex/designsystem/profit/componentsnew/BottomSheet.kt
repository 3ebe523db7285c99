/*
 * Builds the content of a bottom sheet from composable parts, with all spacing and colors taken
 * from AppTheme. Both public BottomSheet overloads hand their parts to the private
 * BottomSheetLayout. It stacks an optional Header, an optional body lambda, an optional Footer and
 * a trailing spacer in one Column. The first overload wraps free text and a slot into Body, while
 * the second always uses a StateItem as its body. BottomSheetGrabber and BottomSheetSkeleton are
 * drawn apart from the sheet, and BottomSheetPreview wires every part to interactive preview
 * controls.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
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
 * BottomSheet component scaffold.
 *
 * Spec: Header title/description/slots/close, optional Body via [bodySlot] or [bodyText], optional Footer.
 */
@Composable
public fun BottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: TextData? = null,
    onDescriptionTagClick: ((id: Int) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    headerStartSlot: (@Composable () -> Unit)? = null,
    headerEndSlot: (@Composable () -> Unit)? = null,
    bodyText: TextData? = null,
    onBodyTagClick: ((id: Int) -> Unit)? = null,
    bodySlot: (@Composable () -> Unit)? = null,
    footerSlot: (@Composable () -> Unit)? = null,
) {
    // The body lambda is built only when text or a slot is given, so an empty body adds no padded
    // Column to the layout. Bottom padding is zero because the gap below comes from the footer's
    // top padding or the layout's trailing spacer.
    BottomSheetLayout(
        modifier = modifier,
        title = title,
        description = description,
        onDescriptionTagClick = onDescriptionTagClick,
        onClose = onClose,
        headerStartSlot = headerStartSlot,
        headerEndSlot = headerEndSlot,
        body = if (bodyText != null || bodySlot != null) {
            {
                // When both text and slot are set, Body draws the text above the slot, with
                // spacingM between them from its spacedBy arrangement.
                Body(
                    text = bodyText,
                    onTagClick = onBodyTagClick,
                    content = bodySlot,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.spacingL,
                            top = AppTheme.dimens.spacingS,
                            end = AppTheme.dimens.spacingL,
                            bottom = 0.dp,
                        ),
                )
            }
        } else {
            // Passing null here, not an empty lambda, is what lets body?.let in the layout skip
            // the body.
            null
        },
        footer = footerSlot,
    )
}

/**
 * Shared by both BottomSheet overloads, it always emits parts in the order header, body, footer,
 * spacer. The body has a ColumnScope receiver, so the caller's content is laid out directly inside
 * this Column.
 */
@Composable
private fun BottomSheetLayout(
    modifier: Modifier,
    title: String?,
    description: TextData?,
    onDescriptionTagClick: ((id: Int) -> Unit)?,
    onClose: (() -> Unit)?,
    headerStartSlot: (@Composable () -> Unit)?,
    headerEndSlot: (@Composable () -> Unit)?,
    body: (@Composable ColumnScope.() -> Unit)?,
    footer: (@Composable () -> Unit)?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any one of these five values shows the header. onDescriptionTagClick alone does not
        // count, because it has no text to act on. For example, a title of "Hi" with everything
        // else null gives a header with one title and no close button.
        if (
            title != null ||
            description != null ||
            onClose != null ||
            headerStartSlot != null ||
            headerEndSlot != null
        ) {
            Header(
                title = title,
                description = description,
                onDescriptionTagClick = onDescriptionTagClick,
                onClose = onClose,
                headerStartSlot = headerStartSlot,
                headerEndSlot = headerEndSlot,
            )
        }
        // The body runs with this Column as its receiver, so its children stack with the header
        // and footer.
        body?.let { it() }
        footer?.let {
            Footer(content = it)
        }
        // This spacer is always added, so even a sheet with no parts is spacingL tall.
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingL))
    }
}

@Composable
private fun Header(
    title: String?,
    description: TextData?,
    onDescriptionTagClick: ((id: Int) -> Unit)?,
    onClose: (() -> Unit)?,
    headerStartSlot: (@Composable () -> Unit)?,
    headerEndSlot: (@Composable () -> Unit)?,
) {
    // Horizontal spacingL and vertical spacingS here match the Body's side padding, which keeps
    // the title and body text on the same left edge.
    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.spacingL,
            vertical = AppTheme.dimens.spacingS,
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        // The start slot, close button and end slot are measured at their natural width. The
        // weighted title then takes the width that is left.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            headerStartSlot?.invoke()
            // With a null title, orEmpty() still draws an empty weighted Text. That keeps the end
            // slot and close button pushed to the far end of the row.
            Text(
                modifier = Modifier
                    .testTag("BottomSheetHeaderTitle")
                    .weight(1f),
                text = title.orEmpty(),
                style = AppTheme.typographyNew.title,
                color = AppTheme.tokensNew.text.primary,
            )
            headerEndSlot?.invoke()
            // The close button appears only when onClose is given, and tapping it calls onClose
            // unchanged.
            if (onClose != null) {
                ButtonIconNew(
                    icon = ProfitIcons.Close.icon,
                    size = ButtonIconNew.Size.M,
                    style = ButtonIconNew.Style.GHOST_NEUTRAL_COMPACT,
                    onClick = onClose,
                    modifier = Modifier.testTag("BottomSheetHeaderCloseIcon"),
                )
            }
        }
        // The description sits below the row, spacingXs away from the column's spacedBy. It uses
        // the secondary text token as activeColor, where Body uses the primary one.
        description?.let {
            TextDecorated(
                text = it,
                style = AppTheme.typographyNew.body,
                activeColor = AppTheme.tokensNew.text.secondary,
                onTagClick = onDescriptionTagClick,
                modifier = Modifier.testTag("BottomSheetHeaderDescription"),
            )
        }
    }
}

/**
 * Takes its padding from the caller's modifier, so the same Column serves any body that
 * BottomSheet builds.
 */
@Composable
private fun Body(
    text: TextData?,
    onTagClick: ((id: Int) -> Unit)?,
    content: (@Composable () -> Unit)?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.Start,
    ) {
        text?.let {
            TextDecorated(
                text = it,
                style = AppTheme.typographyNew.body,
                activeColor = AppTheme.tokensNew.text.primary,
                onTagClick = onTagClick,
                modifier = Modifier.testTag("BottomSheetBodyText"),
            )
        }
        // The slot is drawn after the text, so caller content always comes below the body text.
        content?.invoke()
    }
}

/**
 * Pads start, top and end but not the bottom, because BottomSheetLayout's trailing spacingL spacer
 * supplies the gap below.
 */
@Composable
private fun Footer(
    content: @Composable () -> Unit,
) {
    // Read once so the three padded sides use one and the same value.
    val paddingValue = AppTheme.dimens.spacingL
    Box(
        modifier = Modifier.padding(
            start = paddingValue,
            top = paddingValue,
            end = paddingValue,
        ),
    ) {
        content()
    }
}

/**
 * BottomSheet state item component scaffold.
 *
 * Spec: Header with optional title, description, start/end slots and close icon, state item body, optional Footer.
 */
@Composable
public fun BottomSheet(
    stateItemTitle: String,
    stateItemDescription: TextData,
    stateItemGraphicType: StateItem.GraphicType,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: TextData? = null,
    onDescriptionTagClick: ((id: Int) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    headerStartSlot: (@Composable () -> Unit)? = null,
    headerEndSlot: (@Composable () -> Unit)? = null,
    footerSlot: (@Composable () -> Unit)? = null,
) {
    // Unlike the first overload, this one tags the sheet "BottomSheet" and always has a body. Its
    // StateItem uses size L, with spacingXl sides and spacingL bottom padding, against spacingL
    // sides and zero bottom for the free body.
    BottomSheetLayout(
        modifier = modifier.testTag("BottomSheet"),
        title = title,
        description = description,
        onDescriptionTagClick = onDescriptionTagClick,
        onClose = onClose,
        headerStartSlot = headerStartSlot,
        headerEndSlot = headerEndSlot,
        body = {
            StateItem(
                title = stateItemTitle,
                description = stateItemDescription,
                graphicType = stateItemGraphicType,
                size = StateItem.Size.L,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingXl,
                        end = AppTheme.dimens.spacingXl,
                        bottom = AppTheme.dimens.spacingL,
                    ),
            )
        },
        footer = footerSlot,
    )
}

/**
 * BottomSheet grabber handle component scaffold.
 *
 * Spec: 48x4 rounded grabber handle.
 */
@Composable
public fun BottomSheetGrabber(
    modifier: Modifier = Modifier,
) {
    // At 48 by 4 dp, RoundedCornerShape with 50 percent rounds each corner by half the shorter
    // side, 2 dp, so the ends become full semicircles.
    Box(
        modifier = modifier
            .size(width = 48.dp, height = 4.dp)
            .background(
                color = AppTheme.tokensNew.background.grabber,
                shape = RoundedCornerShape(percent = 50),
            ),
    )
}

/**
 * BottomSheet skeleton component scaffold.
 *
 * Spec: Header title/icon, two description lines, content block skeleton and footer block skeleton.
 */
@Composable
public fun BottomSheetSkeleton(
    modifier: Modifier = Modifier,
) {
    // The padding copies the header's spacingL sides and spacingS top, and the bottom spacingL
    // stands in for the layout's trailing spacer.
    Column(
        modifier = modifier
            .padding(
                start = AppTheme.dimens.spacingL,
                top = AppTheme.dimens.spacingS,
                end = AppTheme.dimens.spacingL,
                bottom = AppTheme.dimens.spacingL,
            )
            .testTag("BottomSheetSkeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A weighted title-style skeleton beside a button skeleton stands for the title and the
        // close button.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
        ) {
            Skeleton(
                textStyle = AppTheme.typographyNew.title,
                modifier = Modifier.weight(1f),
            )
            ButtonIconNewSkeleton()
        }
        // The spacingXs gap matches the header's spacedBy, and the two body-style lines below
        // stand for the description.
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingXs))
        Skeleton(
            textStyle = AppTheme.typographyNew.body,
            modifier = Modifier.fillMaxWidth(),
        )
        Skeleton(
            textStyle = AppTheme.typographyNew.body,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingM))
        // A 120 dp rectangle stands for the body content. After a spacingL gap, a rectangle
        // spacingL tall stands for the footer.
        Skeleton(
            style = Skeleton.Style.Rectangle(height = 120.dp),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingL))
        Skeleton(
            style = Skeleton.Style.Rectangle(height = AppTheme.dimens.spacingL),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Each preview control is held in remembered state. PreviewBox lists the controls under the labels
 * given in variants and renders content from their current values. The skeleton lambda draws the
 * loading state with the modifier it is given.
 */
@Composable
public fun BottomSheetPreview() {
    val headerTitleInput = rememberText(
        initial = "Header Title",
    )
    val headerDescriptionInput = rememberText(
        initial = "Header Description <u>link</u>",
    )
    val headerSlotStart = rememberSlot()
    val headerSlotEnd = rememberSlot()
    val bodyTextInput = rememberText(
        initial = "Body <u>link</u>",
    )
    val bodySlot = rememberSlot(999.dp.slotSize(128.dp))
    val footerSlot = rememberSlot(999.dp.slotSize(64.dp))
    // This switch drives the onClose argument below, which chooses between a toast callback and
    // null.
    val showCloseIcon = rememberVariants(true, false)

    PreviewBox(
        variants = {
            it.Input("Header title", headerTitleInput)
            it.Input("Header description", headerDescriptionInput)
            it.Variant("Header slot start", headerSlotStart)
            it.Variant("Header slot end", headerSlotEnd)
            it.Variant("Show close icon", showCloseIcon)
            it.Input("Body text", bodyTextInput)
            it.Variant("Body slot", bodySlot)
            it.Variant("Footer slot", footerSlot)
        },
        content = { helper, modifier ->
            // The grabber sits above the sheet, as the header of the preview.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                BottomSheetGrabber()
                // Text inputs go through ?.toTextData(), so a null input passes null and its part
                // is dropped. The tag callbacks are always set but only act when matching text
                // exists.
                BottomSheet(
                    modifier = modifier,
                    title = headerTitleInput.value,
                    description = headerDescriptionInput.value?.toTextData(),
                    onDescriptionTagClick = { tagId ->
                        helper.showToast("Header description tag click: $tagId")
                    },
                    onClose = if (showCloseIcon.value) {
                        { helper.showToast("Header close click") }
                    } else {
                        // A null here removes the close button. If the other header inputs are
                        // empty too, the layout's condition hides the whole header.
                        null
                    },
                    headerStartSlot = with(helper) { headerSlotStart.slot() },
                    headerEndSlot = with(helper) { headerSlotEnd.slot() },
                    bodyText = bodyTextInput.value?.toTextData(),
                    onBodyTagClick = { tagId ->
                        helper.showToast("Body text tag click: $tagId")
                    },
                    bodySlot = with(helper) { bodySlot.slot() },
                    footerSlot = with(helper) { footerSlot.slot() },
                )
            }
        },
        skeleton = { BottomSheetSkeleton(it) },
    )
}
