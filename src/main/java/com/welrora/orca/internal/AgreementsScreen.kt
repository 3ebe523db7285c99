/*
 * Draws the agreements screen: a header, a box listing the documents to review (or a loading
 * animation in their place), a consent checkbox, and agree and cancel buttons in the footer.
 * Everything shown is read from the AgreementsState passed in. Every user action (back press,
 * document tap, checkbox toggle, agree, cancel) leaves only as an AgreementsEvent through one
 * callback, so the composables keep no state beyond the ripple and interaction source in
 * SignDocument. ScreenStyle and its parts carry the bar, scrolling, fade and border settings into
 * a private OrcaScreenWithHeader wrapper, which turns them into a divider, a bordered column with
 * a bottom gradient, and a ScreenConfig.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple/RippleTheme: deprecated at error level since material-ripple 1.7, which the Compose components in the build need at run time

package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Stateless screen: the caller owns AgreementsState and must feed each emitted event back into a
 * new state for anything on screen to change.
 */
@Composable
internal fun QesAgreementsScreen(
    state: AgreementsState,
    onEventSent: (event: AgreementsEvent) -> Unit
) {
    // system back behaves like the cancel button
    BackHandler {
        onEventSent(AgreementsEvent.CancelClicked)
    }

    // Shows a divider under the header, in the primary colour.
    val barStyle = BarStyle(true, OrcaTheme.colors.primary)
    // The stroke width is turned into pixels here because BorderStyle holds pixels, and the
    // wrapper turns it back with the same density. At density 2.0, a 0.5.dp stroke becomes 1f px
    // and then 0.5.dp again.
    val borderWidthPx = with(LocalDensity.current) { OrcaTheme.layouts.subtleStrokeWidth.toPx() }
    // Scrollable body with a bottom fade over 15% of its height. The fade runs from a fully
    // transparent box colour down to the screen background, so content seems to dissolve into the
    // page.
    val contentStyle = ContentStyle(
        true,
        true,
        0.15f,
        BorderStyle(borderWidthPx),
        OrcaTheme.colors.screen.background,
        OrcaTheme.colors.box.background.copy(alpha = 0f)
    )

    OrcaScreenWithHeader(
        screenName = "qes_agreements",
        header = {
            Header(state)
        },

        body = {
            DocumentsToReview(state, onEventSent)
            if (state.contracts.loaderState == null) {
                // The checkbox is composed only once loading is over, so the user cannot give
                // consent while the documents are still being fetched.
                ContractsView(
                    contracts = state.contracts,
                    contractsText = state.contractsText,
                    // The checkbox shows the user's consent, which the view model keeps as the agree button's state.
                    acceptButtonEnabled = state.primaryEnabled,
                    cancelButtonEnabled = state.cancelButtonEnabled,
                    onEventSent = onEventSent,
                    onCheckBoxChanged = { isChecked ->
                        if (isChecked) {
                            onEventSent(AgreementsEvent.Checked)
                        } else {
                            onEventSent(AgreementsEvent.Unchecked)
                        }
                    }
                )
            }
        },
        footer = {
            Footer(state, onEventSent)
        },
        style = ScreenStyle(barStyle, contentStyle)
    )

    // Keyed on Unit, so ScreenShown is sent once when the screen enters composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        onEventSent(AgreementsEvent.ScreenShown)
    }
}

@Composable
private fun DocumentsToReview(
    state: AgreementsState,
    onEvent: (AgreementsEvent) -> Unit
) {
    // The rounded background and the 1.dp border share one shape, so the border follows the
    // background's corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(
                OrcaTheme.colors.box.background,
                RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
            )
            .border(
                BorderStroke(1.dp, OrcaTheme.colors.box.border),
                RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
            )
    ) {
        // Exactly one branch is drawn: a non-null loaderState shows the animation, and only a null
        // one lists the contracts. LoaderState returns Unit, which is non-null, so the elvis
        // branch cannot also run.
        state.contracts.loaderState?.let { loaderState ->
            LoaderState(loaderState)
        } ?: Contracts(state.contracts) { document ->
            onEvent(AgreementsEvent.DocumentSelected(document))
        }
    }
}

@Composable
private fun Header(state: AgreementsState) {
    TopBar(
        titleText = resolve(state.title),
        color = OrcaTheme.colors.screen.title,
        style = OrcaTheme.typography.screenHeader
    )
}

@Composable
private fun Contracts(
    contracts: AgreementsState.Contracts,
    onClick: (AgreementsState.Contracts.ContractItem) -> Unit
) {
    Text(
        modifier = Modifier
            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
            .testTag("contentTitleView"),
        text = resolve(contracts.title),
        style = OrcaTheme.typography.screenTitle,
        color = OrcaTheme.colors.box.title
    )
    Spacer(modifier = Modifier.height(10.dp))
    // A tap on any row is reported with the tapped document, and the caller sends it as
    // DocumentSelected.
    SignDocuments(contracts.documents, onClick)
}

@Composable
private fun SignDocuments(
    documents: List<AgreementsState.Contracts.ContractItem.Document>,
    onClick: (AgreementsState.Contracts.ContractItem) -> Unit
) {
    // Rows are separated by 8.dp, and the last row gets 16.dp below it to clear the box edge.
    // Three documents give gaps of 8, 8 and 16; an empty list draws nothing.
    documents.forEachIndexed { index, document ->
        SignDocument(
            document = document,
            modifier = Modifier.padding(horizontal = 20.dp),
            onClick = onClick
        )
        if (index == documents.size - 1) {
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun SignDocument(
    modifier: Modifier = Modifier,
    document: AgreementsState.Contracts.ContractItem.Document,
    onClick: (AgreementsState.Contracts.ContractItem) -> Unit
) {
    val primaryColor = OrcaTheme.colors.box
    val borderColor = primaryColor.border
    val dividerColor = OrcaTheme.colors.box.divider
    // The inset is converted to pixels once, outside drawBehind, because the draw lambda works in
    // pixels.
    val dividerInset = with(LocalDensity.current) { 12.dp.toPx() }
    val borderWidth = OrcaTheme.layouts.subtleStrokeWidth
    val backgroundShape = RoundedCornerShape(OrcaTheme.layouts.cornerRadius)
    // Remembered, so the same interaction source and ripple survive recomposition and a press in
    // progress is not lost.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleIndication = rememberRipple(
        bounded = true,
        color = primaryColor.text.copy(alpha = 0.15f)
    )
    // Order matters here: clip comes before clickable so the bounded ripple stays inside the
    // rounded corners. The border is applied after the click area, so it is drawn over the ripple
    // rather than covered by it.
    val background = modifier
        .fillMaxWidth()
        .clip(backgroundShape)
        .defaultMinSize(minHeight = Dimensions.iconSize)
        .background(
            color = primaryColor.background,
            shape = backgroundShape
        )
        .clickable(
            interactionSource = interactionSource,
            indication = rippleIndication
        ) {
            onClick(document)
        }
        .border(
            width = borderWidth,
            color = borderColor,
            shape = backgroundShape
        )
    Row(
        modifier = background,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the label take all width left after the 56.dp icon, and long labels are
        // cut to one line with an ellipsis.
        Text(
            text = document.label(),
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
            style = OrcaTheme.typography.inputFieldTitle,
            color = primaryColor.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The icon is decorative (no content description), since the row's label already names the
        // document.
        Image(
            painter = painterResource(id = document.icon()),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .drawBehind {
                    // vertical divider on the left edge, inset from top and bottom
                    drawLine(
                        color = dividerColor,
                        start = Offset(0f, dividerInset),
                        end = Offset(0f, size.height - dividerInset)
                    )
                }
                .padding(20.dp),
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(primaryColor.icon)
        )
    }
}

@Composable
private fun LoaderState(
    loaderState: AgreementsState.Contracts.LoaderState
) {
    // Equal 104.dp spacers above and below keep the animation and message centred in a box about
    // as tall as the content it replaces.
    Spacer(modifier = Modifier.height(104.dp))
    // Int.MAX_VALUE iterations keeps the animation looping for as long as loading lasts.
    ThemedLottieAnimation(
        modifier = Modifier
            .fillMaxWidth()
            .size(64.dp),
        raw = loaderState.animation,
        iterations = Int.MAX_VALUE,
        primary = OrcaTheme.colors.accent
    )
    Spacer(modifier = Modifier.height(20.dp))
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = resolve(loaderState.text),
        textAlign = TextAlign.Center,
        style = OrcaTheme.typography.screenMessage,
        color = OrcaTheme.colors.screen.text
    )
    Spacer(modifier = Modifier.height(104.dp))
}

@Composable
private fun Footer(
    state: AgreementsState,
    onEvent: (AgreementsEvent) -> Unit
) {
    // The agree button shares primaryEnabled with the checkbox, so it is enabled exactly while the
    // box shows as checked. primaryLoading switches it to its progress look.
    primaryButton(
        text = resolve(state.footerPrimaryText),
        enabled = state.primaryEnabled,
        progressing = state.primaryLoading,
        onClick = { onEvent(AgreementsEvent.AgreeClicked) },
    )
    // Enabled by cancelEnabled, a separate field from the cancelButtonEnabled that locks the
    // checkbox.
    CancelButtonWithText(
        text = resolve(state.cancelText),
        isEnabled = state.cancelEnabled,
        onClick = { onEvent(AgreementsEvent.CancelClicked) }
    )
}

/**
 * The consent checkbox under the contracts: checked while the user accepts them, and locked while
 * the screen is busy.
 */
@Composable
private fun ContractsView(
    contracts: AgreementsState.Contracts,
    contractsText: TextResource,
    acceptButtonEnabled: Boolean,
    cancelButtonEnabled: Boolean,
    onEventSent: (AgreementsEvent) -> Unit,
    onCheckBoxChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Toggling does not change the box directly: onCheckBoxChanged sends Checked or Unchecked,
        // and the box only flips when the new primaryEnabled comes back in state.
        Checkbox(
            checked = acceptButtonEnabled,
            onCheckedChange = onCheckBoxChanged,
            enabled = cancelButtonEnabled,
            colors = CheckboxDefaults.colors(checkedColor = OrcaTheme.colors.accent)
        )
        Text(
            text = resolve(contractsText),
            style = OrcaTheme.typography.screenMessage,
            color = OrcaTheme.colors.screen.text
        )
    }
}

/** A line under the header, when [visible], in [color]. */
internal data class BarStyle(val visible: Boolean, val color: androidx.compose.ui.graphics.Color)

/** The width in pixels of a border around the content. */
internal data class BorderStyle(val width: Float)

/**
 * How the content scrolls: whether it [scrollable], whether it fades out at its bottom edge over
 * [fadeFraction] of its height (from [fadeEnd] to [fadeStart]), and its [border].
 */
internal data class ContentStyle(
    val scrollable: Boolean,
    val fadeEdge: Boolean,
    val fadeFraction: Float,
    val border: BorderStyle,
    val fadeStart: androidx.compose.ui.graphics.Color,
    val fadeEnd: androidx.compose.ui.graphics.Color,
)

/**
 * Groups the bar and content styles passed to the private OrcaScreenWithHeader.
 */
internal data class ScreenStyle(val bar: BarStyle, val content: ContentStyle)

/**
 * The screen with header of [OrcaScreenWithHeader], styled: the bar under the header, and the
 * body's scrolling, bottom fade and border.
 */
@Composable
private fun OrcaScreenWithHeader(
    screenName: String,
    header: @Composable () -> Unit,
    body: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    footer: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    style: ScreenStyle,
) {
    val content = style.content
    /**
     * Calls the OrcaScreenWithHeader overload that takes a ScreenConfig. This private wrapper maps
     * its own ScreenStyle onto that overload's header, body and config.
     */
    OrcaScreenWithHeader(
        screenName = screenName,
        header = {
            header()
            if (style.bar.visible) {
                // Drawn inside the header slot, right after the caller's header, so the line sits
                // directly beneath it.
                androidx.compose.material.Divider(color = style.bar.color)
            }
        },
        body = {
            Column(
                modifier = Modifier
                    .border(BorderStroke(with(LocalDensity.current) { content.border.width.toDp() }, OrcaTheme.colors.box.border))
                    .drawWithContent {
                        // The content is drawn first so the gradient rectangle is painted over it.
                        drawContent()
                        if (content.fadeEdge) {
                            // The fade band is a fraction of the column's measured height. With
                            // fadeFraction 0.15 and a height of 800 px, fadeHeight is 120, and the
                            // gradient covers y from 680 to 800.
                            val fadeHeight = size.height * content.fadeFraction
                            // The colours are listed fadeEnd first, so the gradient starts at
                            // fadeEnd at the top of the band and reaches fadeStart at the bottom
                            // edge. The rectangle's size defaults to the rest of the canvas from
                            // topLeft, which is exactly the band.
                            drawRect(
                                brush = androidx.compose.ui.graphics.Brush.verticalGradient(
                                    listOf(content.fadeEnd, content.fadeStart),
                                    startY = size.height - fadeHeight,
                                    endY = size.height,
                                ),
                                topLeft = Offset(0f, size.height - fadeHeight),
                            )
                        }
                    },
                content = body,
            )
        },
        footer = footer,
        config = ScreenConfig(scrollable = content.scrollable),
    )
}
