/*
 * Renders text either as a plain Text or, for tagged data, as a BasicText whose string annotations
 * mark ranges that are colored and can be tapped. For tagged data, the code builds the annotated
 * string, reads its annotation ranges and animates each range's span color from the active flag
 * and the pressed range. After layout, it turns DASHED ranges into bottom-edge paths and draws
 * them behind the text with a dash effect. A shared pressedIndex, set on press and cleared on
 * release, drives both the text and line color animations. The layout result captured in
 * onTextLayout feeds both hit testing and path building.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.debounceClickableNoRipple

/**
 * Picks a dashed palette by comparing the given color with the theme text tokens by value. Any
 * color not listed, such as the default text.regular, falls back to the linkInactive palette. Only
 * the text colors vary here, because buildDashedColors fixes the line colors to linkPrimary.
 */
@Composable
private fun getDashedColor(
    color: Color,
) = with(AppTheme.tokensNew) {
    when (color) {
        text.success -> buildDashedColors(linkSuccess.normal, linkSuccess.disabled, linkSuccess.pressed)
        text.warning -> buildDashedColors(linkWarning.normal, linkWarning.disabled, linkWarning.pressed)
        text.error -> buildDashedColors(linkError.normal, linkError.disabled, linkError.pressed)
        text.neutral -> buildDashedColors(linkNeutral.normal, linkNeutral.disabled, linkNeutral.pressed)
        text.primary -> buildDashedColors(linkPrimary.normal, linkPrimary.disabled, linkPrimary.pressed)
        text.highlighted -> buildDashedColors(linkHighlighted.normal, linkHighlighted.disabled, linkHighlighted.pressed)
        else -> buildDashedColors(linkInactive.normal, linkInactive.disabled, linkInactive.pressed)
    }
}

/**
 * Returns how far to extend the line past each end so that its total length is one dash plus whole
 * dash-and-gap periods, so it starts and ends on a full dash. For example, with an interval of 5
 * and a length of 23, the remainder is 3 and extra is 2, giving 1 per side and 25 in all. With a
 * length of 28, the remainder is 8, extra is 7, giving 3.5 per side and 35 in all.
 */
private fun computeDashGap(dashIntervalPx: Float, tagLength: Float): Float {
    val period = 2f * dashIntervalPx
    val remainder = tagLength % period
    // A remainder of exactly the interval already ends on a full dash, so extra is 0.
    val extra = if (remainder <= dashIntervalPx) {
        dashIntervalPx - remainder
    } else {
        // Add the distance needed to complete another full period
        dashIntervalPx + (period - remainder)
    }
    return extra / 2f
}

/**
 * PRIMARY always uses the linkAccent palette whatever the text color. STRONG maps the text color
 * to a link palette the same way getDashedColor does, with linkInactive as the fallback.
 */
@Composable
private fun getUnderlineTextColor(
    color: Color,
    style: UnderlineStyle,
) = with(AppTheme.tokensNew) {
    when (style) {
        UnderlineStyle.PRIMARY -> TextDecorated.Colors.Underline(linkAccent.normal, linkAccent.disabled, linkAccent.pressed)
        UnderlineStyle.STRONG -> when (color) {
            text.success -> TextDecorated.Colors.Underline(linkSuccess.normal, linkSuccess.disabled, linkSuccess.pressed)
            text.warning -> TextDecorated.Colors.Underline(linkWarning.normal, linkWarning.disabled, linkWarning.pressed)
            text.error -> TextDecorated.Colors.Underline(linkError.normal, linkError.disabled, linkError.pressed)
            text.neutral -> TextDecorated.Colors.Underline(linkNeutral.normal, linkNeutral.disabled, linkNeutral.pressed)
            text.primary -> TextDecorated.Colors.Underline(linkPrimary.normal, linkPrimary.disabled, linkPrimary.pressed)
            text.highlighted -> TextDecorated.Colors.Underline(linkHighlighted.normal, linkHighlighted.disabled, linkHighlighted.pressed)
            else -> TextDecorated.Colors.Underline(linkInactive.normal, linkInactive.disabled, linkInactive.pressed)
        }
    }
}

// Bounds of the line with the given index.
private fun TextLayoutResult.getCharRect(i: Int): Rect {
    return Rect(
        getLineLeft(i),
        getLineTop(i),
        getLineRight(i),
        getLineBottom(i)
    )
}

/**
 * Null or blank URLs are ignored. Any exception thrown by openUri is caught and dropped, so a URI
 * that cannot be opened does not propagate out of the tap handler.
 */
private fun openTagUrl(tagUrl: String?, uriHandler: UriHandler) {
    tagUrl?.let { url ->
        try {
            url.takeIf { it.isNotBlank() }?.let { uriHandler.openUri(it) }
        } catch (_: Exception) {
        }
    }
}

/**
 * Builds a single segment along the bottom edge, used for wrapped lines that a dashed range covers
 * from edge to edge.
 */
private fun Rect.toPath(): androidx.compose.ui.graphics.Path {
    return Path().apply {
        moveTo(left, bottom)
        lineTo(right, bottom)
    }
}

/**
 * Handles tagged text. pressedIndex holds the index of the pressed range in tagRanges, or -1 when
 * none is pressed. Text spans, dashed lines and hit testing all use that same index space.
 */
@Composable
private fun TextDecoratedTagged(
    data: TextData.Tagged,
    activeColor: Color,
    inactiveColor: Color,
    style: TextStyle,
    align: TextAlign?,
    maxLines: Int,
    active: Boolean,
    onTagClick: ((Int) -> Unit)?,
    onEmptyClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource?,
    underline: TextDecorated.Colors.Underline?,
    dashed: TextDecorated.Colors.Dashed?,
    modifier: Modifier,
) {
    var pressedIndex by remember { mutableIntStateOf(-1) }
    // Written by onTextLayout on every layout, then read by findTagAtOffset and by the derived
    // dashed-path state.
    val layoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Explicit colors passed by the caller win over those derived from activeColor.
    val actualUnderline = underline ?: getUnderlineTextColor(
        activeColor,
        data.underlineStyle
    )

    val actualDashed = dashed ?: getDashedColor(activeColor)

    val annotatedText = createAnnotatedString(data)
    // Keyed on data, so the ranges are recomputed only when the tagged data changes, not on every
    // recomposition.
    val tagRanges = remember(data) { annotatedText.getStringAnnotations(0, annotatedText.length) }

    // Adding styles leaves the text unchanged, so animatedText has the same length and offsets as
    // annotatedText.
    val animatedText = applyAnimatedTagColors(
        annotatedText,
        tagRanges,
        pressedIndex,
        actualUnderline,
        actualDashed,
        active
    )

    val density = LocalDensity.current
    val underlineDash = 2.dp
    // The same 2.dp value is used as the dash and gap length in drawDashedUnderline, which keeps
    // the gap padding aligned with the drawn pattern.
    val dashIntervalPx = with(density) { underlineDash.toPx() }

    val contentLength = annotatedText.length
    // derivedStateOf re-runs whenever layoutResultState changes. It yields null until a layout
    // exists for text of the current length, so paths are not built from the layout of a previous
    // text.
    val dashedPathsState = remember(contentLength) {
        derivedStateOf {
            val layoutResult = layoutResultState.value
            if (layoutResult?.layoutInput?.text?.length != contentLength) {
                null
            } else {
                layoutResult?.let { buildDashedPaths(tagRanges, it, dashIntervalPx) }
            }
        }
    }

    // No underline is drawn until paths exist. The colors are then animated per dashed range.
    val animatedPaths = dashedPathsState.value?.let {
        animateDashedColors(it, pressedIndex, actualDashed, active)
    }

    var pressedInteraction: PressInteraction.Press? = remember { null }
    var lastClickTime = remember { 0L }
    // The tap handler below outlives recompositions, so it reads the latest callbacks.
    val currentOnTagClick by rememberUpdatedState(onTagClick)
    val currentOnEmptyClick by rememberUpdatedState(onEmptyClick)

    val uriHandler = LocalUriHandler.current

    BasicText(
        text = animatedText,
        modifier = modifier.let {
            // Gesture handling is attached only when active and there is something to react to: a
            // tag callback, an empty-area callback or href parsing.
            if (active && (onTagClick != null || onEmptyClick != null || data.parseHref)) {
                // Keyed on tagRanges, so the gesture coroutine restarts with fresh ranges when the
                // text changes.
                it.pointerInput(tagRanges) {
                    detectTapGestures(
                        onPress = { offset ->
                            run {
                                // A press on a tag only changes pressedIndex, which animates its
                                // colors. A press elsewhere is reported to the caller's
                                // interaction source instead.
                                val (tagIndex, _) = findTagAtOffset(
                                    offset,
                                    layoutResultState,
                                    tagRanges
                                )
                                if (tagIndex > -1) {
                                    pressedIndex = tagIndex
                                } else {
                                    val press = PressInteraction.Press(offset)
                                    pressedInteraction = press
                                    interactionSource?.tryEmit(press)
                                }

                                // The finally block runs on both release and cancellation, so the
                                // pressed color and the press interaction are always cleared.
                                try {
                                    awaitRelease()
                                } finally {
                                    pressedIndex = -1
                                    pressedInteraction?.let { press ->
                                        interactionSource?.tryEmit(
                                            PressInteraction.Release(
                                                press
                                            )
                                        )
                                    }
                                }
                            }
                        },
                        onTap = { offset ->
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - lastClickTime >= 400) {
                                // Taps less than 400 ms after the last accepted tap are ignored.
                                lastClickTime = currentTime
                                val (tagIndex, tagUrl) = findTagAtOffset(
                                    offset,
                                    layoutResultState,
                                    tagRanges
                                )

                                // On a tag, the URL is opened first and then onTagClick receives
                                // the range index; a tap outside any tag goes to onEmptyClick.
                                if (tagIndex > -1) {
                                    openTagUrl(tagUrl, uriHandler)
                                    currentOnTagClick?.invoke(tagIndex)
                                } else {
                                    currentOnEmptyClick?.invoke()
                                }
                            }
                        }
                    )
                }
            } else {
                it
            }
        }.let {
            // The dashed underline is drawn behind the text and is added only once animated paths
            // are available.
            animatedPaths?.let { paths ->
                it.drawDashedUnderline(
                    underlineDash,
                    AppTheme.dimens.hairlineThickness,
                    paths
                )
            } ?: it
        },
        style = style.copy(
            color = if (active) activeColor else inactiveColor,
            textAlign = align ?: TextAlign.Unspecified
        ),
        onTextLayout = { layoutResultState.value = it },
        maxLines = maxLines,
        overflow = TextOverflow.Visible
    )
}

/**
 * Entry point. Simple data becomes a material Text, and Tagged data goes through
 * TextDecoratedTagged. Both get the "TextDecorated" test tag, and inactive text uses
 * inactiveColor.
 */
@Composable
fun TextDecorated(
    text: TextData,
    style: TextStyle,
    modifier: Modifier = Modifier,
    active: Boolean = true,
    align: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    onTagClick: ((Int) -> Unit)? = null,
    onEmptyClick: (() -> Unit)? = null,
    activeColor: Color = AppTheme.tokensNew.text.regular,
    inactiveColor: Color = AppTheme.tokensNew.text.disabled,
    interactionSource: MutableInteractionSource? = null,
    underline: TextDecorated.Colors.Underline? = null,
    dashed: TextDecorated.Colors.Dashed? = null,
) {
    when (text) {
        is TextData.Simple -> {
            // A caller-supplied source is reused; otherwise one is remembered so the clickable
            // keeps the same source across recompositions.
            val source = interactionSource ?: remember { MutableInteractionSource() }
            Text(
                text = text.text,
                color = if (active) activeColor else inactiveColor,
                textAlign = align,
                style = style,
                maxLines = maxLines,
                overflow = TextOverflow.Visible,
                modifier = modifier
                    .then(
                        if (onEmptyClick != null && active) {
                            // The click is attached only when onEmptyClick is set and the text is
                            // active. Simple text has no tags, so onTagClick is never used on this
                            // path.
                            Modifier.debounceClickableNoRipple(
                                interactionSource = source,
                                indication = null
                            ) { onEmptyClick() }
                        } else {
                            Modifier
                        }
                    )
                    .testTag("TextDecorated")
            )
        }

        is TextData.Tagged -> {
            // All styling parameters are passed through unchanged, with the test tag applied to
            // the modifier.
            TextDecoratedTagged(
                data = text,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                style = style,
                align = align,
                maxLines = maxLines,
                active = active,
                onTagClick = onTagClick,
                onEmptyClick = onEmptyClick,
                interactionSource = interactionSource,
                underline = underline,
                dashed = dashed,
                modifier = modifier.testTag("TextDecorated"),
            )
        }
    }
}

/**
 * Shows plain, STRONG, PRIMARY, href-parsing and multi-tag variants of TextDecorated under the app
 * theme.
 */
@Preview(showBackground = true)
@Composable
fun TextDecoratedPreview() {
    ThemedContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Simple("Deposit Preview TextDecorated"),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.success
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Amount <u>als√≥</u> must match deposit amount",
                        underlineStyle = UnderlineStyle.STRONG,
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.regular
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Amount <u>Next</u> must match deposit amount",
                        underlineStyle = UnderlineStyle.PRIMARY,
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.regular
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Priority <u>$</u> applies to the selected currency",
                        underlineStyle = UnderlineStyle.PRIMARY,
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.primary
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Send your invoice to the accounting <u>invoices@mail.example</u> address",
                        underlineStyle = UnderlineStyle.PRIMARY,
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.success
                    ),
                    activeColor = AppTheme.tokensNew.text.success,
                    inactiveColor = AppTheme.tokensNew.text.disabled
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Send your invoice to the <u>invoices@mail.example</u> address",
                        underlineStyle = UnderlineStyle.STRONG,
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.regular
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Send your invoice to the <u>https://docs.example</u> url",
                        underlineStyle = UnderlineStyle.STRONG,
                        parseHref = true
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.regular
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Simple(
                        text = "https://docs.example Send invoices to the {url} address",
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.regular
                    ),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextDecorated(
                    text = TextData.Tagged(
                        text = "Please send your invoice to the <u>form</u> address and include your <u>account</u> number",
                    ),
                    style = TextStyle(
                        color = AppTheme.tokensNew.text.regular
                    ),
                )
            }
        }
    }
}

/**
 * Maps a pointer position to the character offset from the last layout, then to the first range
 * containing it. It returns (-1, "") when no layout exists yet, and (-1, null) when no range
 * matches.
 */
private fun findTagAtOffset(
    offset: Offset,
    layoutResultState: MutableState<TextLayoutResult?>,
    tagRanges: List<AnnotatedString.Range<String>>,
): Pair<Int, String?> {
    val layoutResult = layoutResultState.value
    return layoutResult?.run {
        val charOffset = getOffsetForPosition(offset)
        // Both ends are compared inclusively, so an offset equal to range.end still counts as
        // inside the range.
        val tagIndex = tagRanges.indexOfFirst { range ->
            range.start <= charOffset && range.end >= charOffset
        }
        val tag = tagRanges.getOrNull(tagIndex)
        tagIndex to tag?.item
    } ?: (-1 to "")
}

/**
 * Produces one color animation per dashed path. The target is disabled when inactive, pressed when
 * the path's index equals pressedIndex, and normal otherwise.
 */
@Composable
private fun animateDashedColors(
    dashedPaths: List<DashedPath>,
    pressedIndex: Int,
    dashedColors: TextDecorated.Colors.Dashed,
    active: Boolean
): List<DashedPath> {
    return dashedPaths.map { dp ->
        val targetColor = when {
            !active -> dashedColors.lineDisabled
            dp.index == pressedIndex -> dashedColors.linePressed
            else -> dashedColors.lineNormal
        }
        val animatedColor by animateColorAsState(
            targetValue = targetColor,
            label = "dashColorAnim"
        )
        // Returns the original path object when its color already matches, so only changed entries
        // are copied.
        if (dp.color != animatedColor) dp.copy(color = animatedColor) else dp
    }
}

/**
 * Copies the annotated text and overlays an animated color span on each DASHED or UNDERLINE range.
 * Ranges with any other tag keep their existing styles. The animations are created in range order,
 * one per matching range.
 */
@Composable
private fun applyAnimatedTagColors(
    annotatedText: AnnotatedString,
    tagRanges: List<AnnotatedString.Range<String>>,
    pressedIndex: Int,
    underlineColors: TextDecorated.Colors.Underline,
    dashedColors: TextDecorated.Colors.Dashed,
    active: Boolean
): AnnotatedString {
    // The copy keeps the annotations, so the returned text still carries the same ranges at the
    // same offsets.
    val builder = AnnotatedString.Builder(annotatedText)
    tagRanges.forEachIndexed { index, range ->
        when (range.tag) {
            "DASHED" -> {
                val targetColor by animateColorAsState(
                    targetValue = when {
                        !active -> dashedColors.textDisabled
                        index == pressedIndex -> dashedColors.textPressed
                        else -> dashedColors.textNormal
                    },
                    label = "textColorAnimDashed"
                )
                builder.addStyle(
                    SpanStyle(color = targetColor),
                    range.start,
                    range.end
                )
            }

            "UNDERLINE" -> {
                val targetColor by animateColorAsState(
                    targetValue = when {
                        !active -> underlineColors.disabled
                        index == pressedIndex -> underlineColors.pressed
                        else -> underlineColors.normal
                    },
                    label = "textColorAnimUnderline"
                )
                builder.addStyle(
                    SpanStyle(color = targetColor),
                    range.start,
                    range.end
                )
            }
        }
    }
    return builder.toAnnotatedString()
}

/**
 * Takes the text colors from the arguments, while the line colors always come from linkPrimary.
 */
@Composable
private fun buildDashedColors(normal: Color, disabled: Color, pressed: Color) =
    with(AppTheme.tokensNew) {
        TextDecorated.Colors.Dashed(
            textNormal = normal,
            textDisabled = disabled,
            textPressed = pressed,
            lineNormal = linkPrimary.normal,
            lineDisabled = linkPrimary.disabled,
            linePressed = linkPrimary.pressed,
        )
    }

/**
 * Draws every path of every dashed range with a hairline stroke whose dash and gap both equal
 * underlineDash, starting at phase 0. Each line therefore begins with a dash, which the padding
 * from computeDashGap relies on.
 */
private fun Modifier.drawDashedUnderline(
    underlineDash: Dp,
    underlineThickness: Dp,
    dashedPaths: List<DashedPath>
): Modifier {
    return drawBehind {
        val strokeWidthPx = underlineThickness.toPx()
        val dashLengthPx = underlineDash.toPx()
        val gapLengthPx = underlineDash.toPx()
        dashedPaths.forEach { dp ->
            dp.paths.forEach { path ->
                drawPath(
                    path = path,
                    color = dp.color,
                    style = Stroke(
                        width = strokeWidthPx,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(
                                dashLengthPx,
                                gapLengthPx
                            ), 0f
                        )
                    )
                )
            }
        }
    }
}

/**
 * Keeps only DASHED ranges. Each one keeps its index from the full tagRanges list, so it still
 * matches the pressedIndex reported by findTagAtOffset.
 */
private fun buildDashedPaths(
    tagRanges: List<AnnotatedString.Range<String>>,
    layoutResult: TextLayoutResult,
    dashIntervalPx: Float
): List<DashedPath> {
    return tagRanges.mapIndexedNotNull { index, range ->
        if (range.tag != "DASHED") return@mapIndexedNotNull null
        buildDashedPath(layoutResult, range, index, dashIntervalPx)
    }
}

/**
 * Builds the bottom-edge segments for one range, with one path per text line it covers.
 */
private fun buildDashedPath(
    layoutResult: TextLayoutResult,
    range: AnnotatedString.Range<String>,
    index: Int,
    dashIntervalPx: Float
): DashedPath {
    // Both ends of the range are located by line to decide between the single-line and wrapped
    // cases.
    val startLine = layoutResult.getLineForOffset(range.start)
    val endLine = layoutResult.getLineForOffset(range.end)

    return if (startLine == endLine) {
        val left = layoutResult.getHorizontalPosition(range.start, true)
        val right = layoutResult.getHorizontalPosition(range.end, true)
        val tagLength = right - left
        // A single-line range is padded on both sides so that its dash pattern ends cleanly, for
        // example by 1 px per side for a 23 px span with a 5 px interval.
        val extraSpace = computeDashGap(dashIntervalPx, tagLength)

        val bottom = layoutResult.getLineBottom(startLine)
        val path = Path().apply {
            moveTo(left - extraSpace, bottom)
            lineTo(right + extraSpace, bottom)
        }
        // The color set here is replaced by animateDashedColors before drawing whenever it differs
        // from the animated value.
        DashedPath(index, listOf(path), Color.Black)
    } else {
        // A wrapped range gets one path per line from startLine through endLine inclusive.
        val paths = (startLine..endLine).map { line ->
            val lineRect = layoutResult.getCharRect(line)
            // Only the first and last lines start or end partway along the line, so only they use
            // text positions and dash padding.
            if (line == startLine || line == endLine) {
                val lineOffset = if (line == startLine) {
                    layoutResult.getHorizontalPosition(range.start, true)
                } else {
                    lineRect.left
                }
                val lineEndOffset = if (line == endLine) {
                    layoutResult.getHorizontalPosition(range.end, true)
                } else {
                    lineRect.right
                }
                val bottom = lineRect.bottom
                val tagLength = lineEndOffset - lineOffset
                // Each partial line is padded on its own, so every segment starts and ends on a
                // dash.
                val extraSpace = computeDashGap(dashIntervalPx, tagLength)

                Path().apply {
                    moveTo(lineOffset - extraSpace, bottom)
                    lineTo(lineEndOffset + extraSpace, bottom)
                }
            } else {
                // Middle lines run the full width of the line with no padding.
                lineRect.toPath()
            }
        }
        DashedPath(index, paths, Color.Black)
    }
}
