/*
 * Parses inline markup in a decorated string into plain and tagged pieces and renders them.
 * parseTags splits the text into FindResult.Text and FindResult.Tag items whose ranges index the
 * text with markup removed. toAnnotatedString then styles each tag by kind and state.
 * isInteractive and resolveColor both go through resolveState, where a tag's own enabled flag
 * overrides the caller's and a disabled tag is never shown pressed.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

// Matches `<tag attributes>content</tag>`; the content can't contain other tags.
private val TAG_REGEX = """<([^> ]+)([^>]*)>([^<]+)(</\1>)""".toRegex()

fun parseTags(
    text: DecoratableString.Decorated,
    defaultColors: Map<DecoratableString.Tag, TagDefaultColors>,
): List<FindResult> {
    val results = mutableListOf<FindResult>()
    // Two cursors: this one walks the raw text with markup, the next one the stripped text. For
    // "ab<X>cd</X>", with X a tag's char, the content starts at raw index 5 but gets range 2 until
    // 4.
    var nextIndexInClusterWithVoids = 0
    var nextIndexInClusterWithoutVoids = 0
    val configurator = DecoratableString.Configurator()
    // The string's configurator lambda fills per-tag overrides before any match reads them through
    // getConfig.
    text.configurator(configurator)
    // tagId is the match index and counts skipped matches too, so ids can have gaps; pressedTagId
    // is compared against these ids.
    TAG_REGEX.findAll(text.value).forEachIndexed { tagId, matchResult ->
        if (matchResult.groups.size != 5) return@forEachIndexed
        val startTag = matchResult.groups[1] ?: return@forEachIndexed
        val startParenthesis = matchResult.groups[2] ?: return@forEachIndexed
        val content = matchResult.groups[3] ?: return@forEachIndexed
        val endTag = matchResult.groups[4] ?: return@forEachIndexed
        // A tag name must equal one Tag's single char; for unknown names the match is skipped and
        // its raw markup stays in the next Text piece.
        val tag = DecoratableString.Tag.entries.firstOrNull {
            it.char.toString() == startTag.value
        } ?: return@forEachIndexed
        // Opening markup, from the '<' just before the name up to the content.
        val voids = startTag.range.first - 1 until content.range.first
        val endVoid = endTag.range
        // Attribute text keeps its leading space, e.g. ` href="x"` yields x once the closing quote
        // is dropped; it is null when no href is present.
        val href = " href=".let { hrefTag ->
            startParenthesis.value.takeIf { it.contains(hrefTag) }
        }?.substringAfter(" href=\"")?.dropLast(1)
        // Plain text between the previous tag and this one becomes a Text piece, and its length
        // advances the stripped cursor.
        if (voids.first > nextIndexInClusterWithVoids) {
            FindResult.Text(text.value.substring(nextIndexInClusterWithVoids until voids.first)).let {
                results.add(it)
                nextIndexInClusterWithoutVoids += it.text.length
            }
        }
        val newGroup = content.value
        // getValue throws if defaultColors has no entry for this tag kind.
        val colors: TagDefaultColors = defaultColors.getValue(tag)
        val config = configurator.getConfig(tag)
        // textRange is in stripped-text coordinates, which match the AnnotatedString that
        // createPath's layout is built from.
        val result = FindResult.Tag(
            id = tagId,
            tag = tag,
            text = newGroup,
            textRange = (nextIndexInClusterWithoutVoids until (nextIndexInClusterWithoutVoids + newGroup.length)),
            hrefLink = href,
            color = config?.color ?: colors.normal,
            pressedColor = config?.pressedColor ?: colors.pressed,
            disabledColor = config?.disabledColor ?: colors.disabled,
            enabled = config?.enabled,
            onClick = config?.onClick
        )
        results.add(result)
        // Continue after the closing tag's '>'.
        nextIndexInClusterWithVoids = endVoid.last + 1
        nextIndexInClusterWithoutVoids += newGroup.length
    }
    // Any text after the last tag becomes the final Text piece.
    if (nextIndexInClusterWithVoids < text.value.length) {
        results.add(FindResult.Text(text.value.substring(nextIndexInClusterWithVoids)))
    }
    return results
}

/**
 * DASHED only gets a color here, because its dots are drawn separately by drawPaths.
 */
private fun createSpanStyle(tag: FindResult.Tag, color: Color) = when (tag.tag) {
    DecoratableString.Tag.BOLD -> SpanStyle(
        color = color,
        fontWeight = FontWeight.Bold
    )
    DecoratableString.Tag.STRIKE -> SpanStyle(
        color = color,
        textDecoration = TextDecoration.LineThrough
    )
    DecoratableString.Tag.DASHED -> SpanStyle(
        color = color
    )
    DecoratableString.Tag.AHREF,
    DecoratableString.Tag.UNDERLINE -> SpanStyle(
        color = color,
        textDecoration = TextDecoration.Underline
    )
}

/**
 * Appends the pieces in order, so offsets in the result match each tag's textRange; colors come
 * from the tag's own fields.
 */
fun List<FindResult>.toAnnotatedString(enabled: Boolean, pressedTag: FindResult.Tag?): AnnotatedString = buildAnnotatedString {
    this@toAnnotatedString.forEach { result ->
        when (result) {
            is FindResult.Tag -> {
                val style: SpanStyle = createSpanStyle(result, result.resolveColor(enabled, pressedTag?.id))
                withStyle(style) {
                    append(result.text)
                }
            }
            is FindResult.Text -> append(result.text)
        }
    }
}

/**
 * A null tag is false; a disabled tag is false even with a handler; otherwise it needs onClick or
 * a non-empty href.
 */
fun FindResult.Tag?.isInteractive(enabled: Boolean, pressedTagId: Int?): Boolean =
    this?.let { tag ->
        resolveState(tag, enabled, pressedTagId).let { state ->
            when {
                state == TagState.DISABLED -> false
                tag.onClick != null || tag.hrefLink?.isNotEmpty() == true -> true
                else -> false
            }
        }
    } == true

/**
 * The tag's own enabled value, when set, overrides the caller's; DISABLED is checked before
 * PRESSED.
 */
private fun resolveState(tag: FindResult.Tag, enabled: Boolean, pressedTagId: Int?): TagState {
    val isDisabled: Boolean = tag.enabled?.not() ?: !enabled
    return when {
        isDisabled -> TagState.DISABLED
        pressedTagId != null && tag.id == pressedTagId -> TagState.PRESSED
        else -> TagState.NORMAL
    }
}

/**
 * When colors is given, its non-null fields always win; the tag's own colors are used only when
 * colors is null.
 */
fun FindResult.Tag.resolveColor(enabled: Boolean, pressedTagId: Int?, colors: TagDefaultColors? = null) = resolveState(this, enabled, pressedTagId).let {
    when (it) {
        TagState.DISABLED -> colors?.disabled ?: disabledColor
        TagState.PRESSED -> colors?.pressed ?: pressedColor
        TagState.NORMAL -> colors?.normal ?: color
    }
}
