package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.SlotSize
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Displays a bottom sheet with optional header, body content, and footer.
 *
 * @param modifier Modifier applied to the root column.
 * @param title Header title. Defaults to `null`.
 * @param description Text shown below the title. Defaults to `null`.
 * @param onClose Callback triggered when the close icon is clicked. When provided, a close
 *   icon button is rendered in the header. Defaults to `null`.
 * @param headerStart Optional composable rendered at the start of the header row (before title).
 * @param headerEnd Optional composable rendered at the end of the header row (before close icon).
 * @param body Optional body text. Defaults to `null`.
 * @param content Optional body content rendered below the body text. Defaults to `null`.
 * @param compact Uses smaller horizontal padding for the body when `true`. Defaults to `false`.
 * @param footer Optional footer content (typically action buttons). Defaults to `null`.
 */
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: DecoratableString? = null,
    onClose: (() -> Unit)? = null,
    headerStart: (@Composable () -> Unit)? = null,
    headerEnd: (@Composable () -> Unit)? = null,
    body: DecoratableString? = null,
    content: (@Composable () -> Unit)? = null,
    compact: Boolean = false,
    footer: (@Composable () -> Unit)? = null
) {
    // Passing null rather than an empty lambda makes BottomSheetContent skip the body entirely, so
    // no padded, empty column is laid out when both body and content are null.
    BottomSheetContent(
        modifier = modifier,
        title = title,
        description = description,
        onClose = onClose,
        headerStart = headerStart,
        headerEnd = headerEnd,
        content = if (body != null || content != null) {
            {
                // There is no bottom padding here: the gap below the body comes from the footer's
                // top padding, or from the trailing spacer when there is no footer.
                ShowBottomSheetContent(
                    body = body,
                    content = content,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            // Compact sheets use a narrower horizontal inset
                            start = if (compact) Theme.dimens.dimen16Dp3 else Theme.dimens.dimen24Dp3,
                            top = Theme.dimens.dimen8Dp3,
                            end = if (compact) Theme.dimens.dimen16Dp3 else Theme.dimens.dimen24Dp3
                        )
                )
            }
        } else {
            // With neither body nor content, the sheet shows only the header, footer and trailing
            // spacer.
            null
        },
        footer = footer,
    )
}

/**
 * Lays out the header (when any header part is given), the content, the footer and a bottom spacer.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier,
    title: String?,
    description: DecoratableString?,
    onClose: (() -> Unit)?,
    headerStart: (@Composable () -> Unit)?,
    headerEnd: (@Composable () -> Unit)?,
    content: (@Composable ColumnScope.() -> Unit)?,
    footer: (@Composable () -> Unit)?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header: title, description, close icon, and optional slots
        if (title != null || description != null || onClose != null || headerStart != null || headerEnd != null) {
            // The header appears when any one of its five parts is given, so a lone close icon
            // still gets a full header row with an empty title.
            ShowBottomSheetHeader(
                title = title,
                description = description,
                onClose = onClose,
                headerStart = headerStart,
                headerEnd = headerEnd
            )
        }

        // Body: main content area
        content?.invoke(this)

        // Footer: optional action buttons or custom footer
        footer?.let { ShowBottomSheetFooter(it) }

        // This spacer is always added, so even a sheet with every part null is Dimen24Dp3 tall.
        Spacer(modifier = Modifier.height(Theme.dimens.dimen24Dp3))
    }
}

/**
 * BottomSheet whose content is a [StateItem] built from the given title, description and image.
 *
 * @param stateItemTitle Title of the state item.
 * @param stateItemDescription Description of the state item.
 * @param image Image of the state item.
 * @param modifier Modifier applied to the root column. Test tag is "BottomSheet".
 * @param title Header title. Defaults to null.
 * @param description Header description. Defaults to null.
 * @param onClose Callback of the header close icon. Defaults to null.
 * @param headerStart Optional composable at the start of the header row. Defaults to null.
 * @param headerEnd Optional composable at the end of the header row. Defaults to null.
 * @param footer Optional footer content. Defaults to null.
 */
@Composable
fun BottomSheet(
    stateItemTitle: String,
    stateItemDescription: DecoratableString,
    image: ProfitImage?,
    modifier: Modifier = Modifier,
    title: String? = null,
    description: DecoratableString? = null,
    onClose: (() -> Unit)? = null,
    headerStart: (@Composable () -> Unit)? = null,
    headerEnd: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
) {
    // Only this overload adds the "BottomSheet" test tag; the slot-based overload leaves the
    // modifier as given.
    BottomSheetContent(
        modifier = modifier.testTag("BottomSheet"),
        title = title,
        description = description,
        onClose = onClose,
        headerStart = headerStart,
        headerEnd = headerEnd,
        content = {
            StateItem(
                stateItemTitle,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Theme.dimens.dimen32Dp3,
                        end = Theme.dimens.dimen32Dp3,
                        bottom = Theme.dimens.dimen24Dp3
                    ),
                image,
                StateItem.Size.LARGE_2300,
                StateItem.Align.START,
                stateItemDescription,
            )
        },
        footer = footer,
    )
}

/**
 * Renders a visual grabber handle for the bottom sheet.
 *
 * Purely visual; it does not handle gestures or dismissal.
 *
 * @param modifier Modifier applied to the grabber Box.
 */
@Composable
fun BottomSheetGrabber(modifier: Modifier = Modifier) {
    // CircleShape on a 48 by 4 dp box rounds the short ends fully, which gives a pill shape.
    Box(
        modifier = modifier
            .size(48.dp, 4.dp)
            .background(
                Theme.tokens.borderActiveStrong.enabled,
                CircleShape
            )
    )
}

@Composable
fun BottomSheetPreview() {
    val title = rememberText("Title")
    val description = rememberText("Description <u>link</u>")
    val headerStart = rememberSlot()
    val headerEnd = rememberSlot()
    // Every BottomSheetContentType entry is offered, but only SLOT and STATE_ITEM render a sheet;
    // any other value shows nothing.
    val contentType = rememberVariants(*BottomSheetContentType.entries.toTypedArray())
    val bodyText = rememberText("Body <u>link</u>")
    val contentSlot = rememberSlot(SlotSize(999.dp, 128.dp))
    val compact = rememberVariants(false, true)
    val footerSlot = rememberSlot(SlotSize(999.dp, 64.dp))
    val showClose = rememberVariants(true, false)

    PreviewBox(
        content = { modifier ->
            when (contentType.value) {
                BottomSheetContentType.SLOT ->
                    BottomSheet(
                        title = title.value,
                        description = description.value?.decoratableString { showToast("Description click") },
                        onClose = if (showClose.value) {
                            {
                                showToast("Header close click")
                            }
                        } else {
                            null
                        },
                        headerStart = headerStart.contentFor(),
                        headerEnd = headerEnd.contentFor(),
                        modifier = modifier,
                        body = bodyText.value?.decoratableString { showToast("Content text click") },
                        content = contentSlot.contentFor(),
                        compact = compact.value,
                        footer = footerSlot.contentFor()
                    )
                // Header title, description and slots are fixed to null here, so this branch shows
                // only the state item, the optional close icon and the footer.
                BottomSheetContentType.STATE_ITEM ->
                    BottomSheet(
                        stateItemTitle = title.value ?: "",
                        stateItemDescription = (description.value ?: "").decoratableString { showToast("Description click") },
                        image = com.pelvonex.designsystem.profit.R.drawable.bottom_sheet_preview_image.toRes(),
                        modifier = modifier,
                        title = null,
                        description = null,
                        onClose = if (showClose.value) {
                            { showToast("Header close click") }
                        } else {
                            null
                        },
                        headerStart = null,
                        headerEnd = null,
                        footer = footerSlot.contentFor(),
                    )
                else -> {}
            }
        },
        variants = {
            showVariants("Content type (sample division for preview purpose)", contentType)
            showTextInput("Title", title)
            showTextInput("Description", description)
            showVariants("Show close icon", showClose)
            if (contentType.value == BottomSheetContentType.SLOT) {
                showVariants("Header slot start", headerStart)
                showVariants("Header slot end", headerEnd)
                showTextInput("Content text", bodyText)
                showVariants("Content slot", contentSlot)
                showVariants("Content slot compact", compact)
                showVariants("Footer slot", footerSlot)
            }
        },
        debugViews = false,
        horizontalPadding = false,
    )
}

/**
 * The insets mirror the real sheet: Dimen24Dp3 on the sides as in the header, Dimen8Dp3 on top,
 * and Dimen24Dp3 at the bottom in place of the trailing spacer.
 */
@Composable
fun BottomSheetSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(
                start = Theme.dimens.dimen24Dp3,
                top = Theme.dimens.dimen8Dp3,
                end = Theme.dimens.dimen24Dp3,
                bottom = Theme.dimens.dimen24Dp3
            )
            .testTag("BottomSheetSkeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header skeleton: title + icon
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        ) {
            // weight(1f) lets the title placeholder take the remaining width and pushes the icon
            // placeholder to the end, as the title does in the header row.
            skeletonText(
Theme.typography.titleMedium,
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            )
            ButtonIconSkeleton()
        }

        // This matches the Dimen4Dp3 spacing between the header row and the description in
        // ShowBottomSheetHeader.
        Spacer(Modifier.height(Theme.dimens.dimen4Dp3))

        // Description skeleton: 2 lines
        repeat(2) {
            // Each description line uses the body text style, so its height follows
            // Theme.typography.bodyMedium.
            skeletonText(
Theme.typography.bodyMedium,
                Modifier.fillMaxWidth()
            )
        }

        // This gap stands in for the space between the header and the content; the real sheet has
        // no spacer here.
        Spacer(Modifier.height(Theme.dimens.dimen16Dp3))

        // Content skeleton: rectangle
        skeletonStyled(
120.dp.rectangleSkeleton,
            Modifier.fillMaxWidth(),
        )

        // This matches the footer's Dimen24Dp3 top padding.
        Spacer(Modifier.height(Theme.dimens.dimen24Dp3))

        // Footer skeleton: rectangle
        skeletonStyled(
Theme.dimens.dimen80Dp.rectangleSkeleton,
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Body of the sheet: optional text followed by optional content.
 */
@Composable
private fun ShowBottomSheetContent(
    body: DecoratableString?,
    content: (@Composable () -> Unit)?,
    modifier: Modifier
) {
    // spacedBy only inserts the gap between children, so text alone or content alone gets no extra
    // space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        // The body text's tag differs from the header description's tag, so tests can tell the two
        // texts apart.
        if (body != null) {
            TextInteractive(
                body,
                Theme.typography.bodyMedium,
                Modifier.testTag("BottomSheetBodyText"),
                colorEnabled = Theme.tokens.onSurfaceStrong.enabled
            )
        }

        content?.invoke()
    }
}

/**
 * Header of the sheet: a row with slots, title and close icon, followed by the description.
 */
@Composable
private fun ShowBottomSheetHeader(
    title: String?,
    description: DecoratableString?,
    onClose: (() -> Unit)?,
    headerStart: (@Composable () -> Unit)?,
    headerEnd: (@Composable () -> Unit)?
) {
    // The horizontal Dimen24Dp3 inset matches the default body and footer insets, so all three
    // line up unless compact is set.
    Column(
        modifier = Modifier.padding(horizontal = Theme.dimens.dimen24Dp3, vertical = Theme.dimens.dimen8Dp3),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        // The minimum height keeps the row the same height when the title is empty and no slot or
        // close icon is shown.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = Theme.dimens.dimen32Dp2),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            verticalAlignment = Alignment.Top,
        ) {
            // Optional start content (e.g., icon)
            headerStart?.invoke()

            // Primary title (spans remaining width)
            Text(
                text = title ?: "",
                modifier = Modifier
                    .padding(vertical = Theme.dimens.dimen4Dp3)
                    .testTag("BottomSheetHeaderTitle")
                    .weight(1f),
                color = Theme.tokens.onSurfaceStrong.enabled,
                style = Theme.typography.titleMedium
            )

            // Optional end content
            headerEnd?.invoke()

            // Close icon if provided
            if (onClose != null) {
                // onClose goes straight to the button, so each click calls it with no debouncing
                // or state change here.
                ButtonIcon(
                    Icons.Close.icon,
                    ButtonIcon.Style.SECONDARY,
                    ButtonIcon.Size.SMALL_400,
                    onClose,
                    Modifier.testTag("BottomSheetHeaderCloseIcon")
                )
            }
        }

        // Secondary description
        if (description != null) {
            // The description uses the secondary text color, while the body text uses the primary
            // one.
            TextInteractive(
                description,
                Theme.typography.bodyMedium,
                Modifier.testTag("BottomSheetHeaderDescription"),
                colorEnabled = Theme.tokens.onSurfaceMedium.enabled
            )
        }
    }
}

/**
 * Footer of the sheet with horizontal and top padding.
 */
@Composable
private fun ShowBottomSheetFooter(content: @Composable () -> Unit) {
    // The top padding separates the footer from the body, because the body column has no bottom
    // padding of its own.
    Box(
        modifier = Modifier.padding(
            start = Theme.dimens.dimen24Dp3,
            end = Theme.dimens.dimen24Dp3,
            top = Theme.dimens.dimen24Dp3
        )
    ) {
        content()
    }
}
