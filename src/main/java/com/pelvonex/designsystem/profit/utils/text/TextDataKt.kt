/*
 * Turns strings into TextData and renders tagged text as a Compose AnnotatedString. The String
 * helpers build plain or Tagged text, sometimes wrapping it in a tag's start and end markers.
 * createAnnotatedString finds every tag match, plus <a href> links when parseHref is set, and
 * sorts them by position. appendTaggedText then strips the markers and applies each match's
 * SpanStyle, recursing into matches nested inside another match's content.
 */
@file:JvmName("TextDataKt")

package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

fun String.simple(): TextData = TextData.Simple(this)

/**
 * Text whose inline tags (<u>, <b>, <d> ...) are drawn as styled spans; with parseHref, <a href>
 * links too.
 */
fun String.toTextData(parseHref: Boolean = false): TextData = TextData.Tagged(this, parseHref = parseHref)

/**
 * Creates tagged text with the given underline [style]; no tag markers are added around the text.
 */
fun String.underlined(
    style: UnderlineStyle = UnderlineStyle.PRIMARY,
    parseHref: Boolean = false,
): TextData = createTagged(this, null, style, parseHref)

/**
 * Wraps the whole string in the bold markers, so the entire text becomes one bold span.
 */
fun String.bold(): TextData = createTagged(this, TagType.BOLD)

/**
 * Wraps the whole string in the dashed markers; a dashed span gets an empty SpanStyle and only
 * carries an annotation named after its type.
 */
fun String.dashed(): TextData = createTagged(this, TagType.DASHED)

/**
 * The markers surround a lazy group, so a match ends at the first closing marker after its opening
 * one, and group 1 holds the content between them.
 */
private fun String.findTagMatches(tag: TagType): List<MatchResult> =
    Regex(tag.start + "(.*?)" + tag.end).findAll(this).toList()

/**
 * A null type passes the text through unchanged; otherwise text x becomes start + x + end.
 */
private fun createTagged(
    text: String,
    type: TagType?,
    style: UnderlineStyle = UnderlineStyle.PRIMARY,
    parseHref: Boolean = false,
): TextData.Tagged = TextData.Tagged(type?.let { type.start + text + type.end } ?: text, style, parseHref)

@Composable
fun createAnnotatedString(text: TextData.Tagged): AnnotatedString {
    val rawText = text.text
    val parseHref = text.parseHref
    // Parsing reruns only when the raw text or parseHref changes; the underline style is not a
    // key.
    return remember(rawText, parseHref) {
        val tagsMatches = (
            buildList {
                if (parseHref) {
                    val style = SpanStyle(textDecoration = TextDecoration.Underline)
                    rawText.findLinkMatches().forEach { matchResult ->
                        val url = matchResult.groups[1]
                        val contentGroup = matchResult.groups[2]?.range
                        val tagGroup = matchResult.groups[0]?.range

                        // For <a href="u">Go</a>, the opening range is 0..11, the content is
                        // 12..13, the closing range is 14..17 and the url is u.
                        val match = if (contentGroup != null && tagGroup != null) {
                            TagMatch(
                                TagType.UNDERLINE,
                                style,
                                tagGroup.first until contentGroup.first,
                                contentGroup.last + 1..tagGroup.last,
                                url?.value,
                            )
                        } else {
                            null
                        }
                        match?.let(::add)
                    }
                }
            } + buildList {
                // The sort below is stable, so at equal opening positions links stay ahead of
                // tags, and tags follow enum order.
                TagType.entries.forEach { currentType ->
                    buildList {
                        rawText.findTagMatches(currentType).forEach { matchResult ->
                            val currentStyle = when (currentType) {
                                TagType.UNDERLINE -> SpanStyle(textDecoration = TextDecoration.Underline)
                                TagType.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                                TagType.DASHED -> SpanStyle()
                            }
                            val contentGroup = matchResult.groups[1]?.range
                            val tagGroup = matchResult.groups[0]?.range

                            val match = if (contentGroup != null && tagGroup != null) {
                                TagMatch(
                                    currentType,
                                    currentStyle,
                                    tagGroup.first until contentGroup.first,
                                    contentGroup.last + 1..tagGroup.last,
                                )
                            } else {
                                null
                            }
                            match?.let(::add)
                        }
                    }.let(::add)
                }
            }.flatten()
            ).sortedBy { it.rangeStart.first }
        if (tagsMatches.isEmpty()) {
            buildAnnotatedString { append(rawText) }
        } else {
            buildAnnotatedString { appendTaggedText(tagsMatches, rawText) }
        }
    }
}

/**
 * lastPos is the first raw index not yet emitted; each match consumes text up to the end of its
 * closing range.
 */
private fun AnnotatedString.Builder.appendTaggedText(tagsMatches: List<TagMatch>, rawText: String) {
    var lastPos = 0
    for (tag in tagsMatches) {
        val (type, spanStyle, openRange, closeRange, url) = tag
        val start = openRange.first

        // Tags nested inside an earlier match are drawn together with that match
        if (start < lastPos) continue

        // Handle non matched parts
        if (start > 0 && start > lastPos) {
            // Plain text between the previous match and this one is copied unstyled.
            append(rawText.substring(lastPos, start))
        }

        val contentStart = openRange.last + 1
        val segmentText = rawText.substring(contentStart, closeRange.first)
        // Matches lying wholly inside this content are rebased to segment-relative indices, so the
        // recursive call can index segmentText directly. For example, an inner opening at raw
        // index 15, with content starting at 12, becomes 3.
        val innerMatches = tagsMatches
            .filter { (_, _, innerOpen, innerClose) ->
                innerOpen.first >= contentStart && innerClose.last < closeRange.first
            }
            .map { (innerType, innerStyle, innerOpen, innerClose, innerUrl) ->
                TagMatch(
                    innerType,
                    innerStyle,
                    (innerOpen.first - contentStart)..(innerOpen.last - contentStart),
                    (innerClose.first - contentStart)..(innerClose.last - contentStart),
                    innerUrl,
                )
            }
        // Empty content emits nothing, yet lastPos still advances, so the markers of an empty tag
        // vanish.
        if (segmentText.isNotEmpty()) {
            // Style and content
            withStyle(spanStyle) {
                // Add annotations only for specific tag type
                when (type) {
                    // Underline and dashed spans carry a string annotation tagged with the type
                    // name, holding the link url when one was parsed.
                    TagType.UNDERLINE,
                    TagType.DASHED,
                    -> pushStringAnnotation(type.name, url ?: "")
                    else -> {}
                }
                if (innerMatches.isEmpty()) {
                    append(segmentText)
                } else {
                    appendTaggedText(innerMatches, segmentText)
                }
            }
        }

        // Move to the end of the closing tag
        lastPos = closeRange.last + 1
    }
    // Handle what's left after last match
    if (lastPos < rawText.length) {
        // Text after the last match is copied unstyled.
        append(rawText.substring(lastPos, rawText.length))
    }
}

/**
 * Group 1 is the href value and group 2 the link text; other attributes around href are skipped
 * lazily.
 */
private fun String.findLinkMatches(): List<MatchResult> =
    Regex("<a .*?href=\"(.*?)\".*?>(.*?)</a>").findAll(this).toList()
