/*
 * Builds link-styled text and wires its press and tap handling in Compose. rememberLinkTextState
 * splits the text at a pair of tags and builds two AnnotatedStrings, normal and pressed, that
 * differ only in the link colour. It wraps them in a LinkTextState. linkClickable shows the
 * pressed text while a finger is down and invokes the callback on taps spaced at least
 * MINIMUM_CLICK_DELAY ms apart.
 */
@file:JvmName("LinkTextUtilsKt")

package com.pelvonex.designsystem.profit.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

// The click handling is only attached when a link callback is given
internal fun Modifier.linkClickable(
    onLinkClick: (() -> Unit)?,
    linkTextState: LinkTextState
): Modifier = composed {
    if (onLinkClick != null) {
        // Time in ms of the last accepted tap, captured by the onTap lambda.
        var lastClick = 0L
        // pointerInput(Unit) never restarts, so these updated-state wrappers let it reach the
        // latest callback and state.
        val currentOnLinkClick by rememberUpdatedState(onLinkClick)
        val currentLinkTextState by rememberUpdatedState(linkTextState)
        then(
            pointerInput(Unit) {
                detectTapGestures(
                    onPress = {
                        currentLinkTextState.showPressedText()
                        try {
                            // awaitRelease throws if the gesture is cancelled; finally restores
                            // normal text in both cases.
                            awaitRelease()
                        } finally {
                            currentLinkTextState.showNormalText()
                        }
                    },
                    onTap = {
                        val currentClick = System.currentTimeMillis()
                        if (currentClick - lastClick >= MINIMUM_CLICK_DELAY) {
                            lastClick = currentClick
                            currentOnLinkClick?.invoke()
                        }
                    },
                )
            }
        )
    } else {
        // Without a callback the modifier is returned unchanged, so there is no press colour
        // change.
        this
    }
}

@Composable
internal fun rememberLinkTextState(
    text: String,
    textStyle: TextStyle,
    linkTags: Pair<String, String>,
    normalColor: Color,
    pressedColor: Color
) = remember(text, textStyle, linkTags, normalColor, pressedColor) {
    // Runs again whenever any input changes, rebuilding both texts.
    createLinkTextState(text, textStyle, linkTags, normalColor, pressedColor)
}

private fun createLinkTextState(
    text: String,
    textStyle: TextStyle,
    linkTags: Pair<String, String>,
    normalColor: Color,
    pressedColor: Color
): LinkTextState {
    val normalText = buildLinkText(
        text = text,
        spanStyle = createLinkSpanStyle(textStyle, normalColor),
        linkTags = linkTags
    )
    val pressedText = buildLinkText(
        text = text,
        spanStyle = createLinkSpanStyle(textStyle, pressedColor),
        linkTags = linkTags
    )
    return LinkTextState(normalText, pressedText)
}

private fun buildLinkText(
    text: String,
    spanStyle: SpanStyle,
    linkTags: Pair<String, String>,
): AnnotatedString {
    return AnnotatedString.Builder()
        .apply {
            // E.g. "Read the <a>terms</a> now" with ("<a>", "</a>") splits into "Read the ",
            // "terms", " now", and link is "terms".
            val split = text.split(linkTags.first, linkTags.second)
            val link = if (linkTags.first in text) {
                text.substringAfter(linkTags.first).substringBefore(linkTags.second)
            } else {
                text
            }
            // With no opening tag, link equals text and the text is appended as is, including any
            // closing tag.
            if (link == text) {
                append(text)
            } else {
                split.forEach {
                    // Pieces are appended without the tags; the piece equal to the link text gets
                    // spanStyle.
                    if (it == link) {
                        withStyle(spanStyle) {
                            append(it)
                        }
                    } else {
                        append(it)
                    }
                }
            }
        }
        .toAnnotatedString()
}

/**
 * Copies only size, weight, style and family from textStyle, then adds the given colour and an
 * underline.
 */
private fun createLinkSpanStyle(textStyle: TextStyle, color: Color): SpanStyle {
    return SpanStyle(
        color = color,
        fontSize = textStyle.fontSize,
        fontWeight = textStyle.fontWeight,
        fontStyle = textStyle.fontStyle,
        fontFamily = textStyle.fontFamily,
        textDecoration = TextDecoration.Underline
    )
}

/**
 * Milliseconds, compared against differences of System.currentTimeMillis.
 */
private const val MINIMUM_CLICK_DELAY = 400
