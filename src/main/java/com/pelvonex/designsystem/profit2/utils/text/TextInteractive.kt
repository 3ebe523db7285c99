/*
 * Renders either a plain string or a tagged, decorated string, and makes the whole text or single
 * tags respond to taps. Decorated text is parsed once, then turned into an annotated string and
 * drawn decoration paths that are rebuilt whenever the pressed tag, the enabled flag or the text
 * layout changes. A tap detector maps a touch position through the latest layout to the tag under
 * it. The tag is kept as pressed state until release. Taps outside any tag fall back to the
 * whole-text handler.
 */
package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.OnSurfacePrimary
import com.pelvonex.designsystem.profit2.foundation.OnSurfaceWeak
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.ThemeWrapper
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebouncedNoRipple

/**
 * Chooses the rendering by subtype of the string. Both branches tag the node with the same test
 * tag and pick the text color from the enabled flag.
 */
@Composable
fun TextInteractive(
	text: DecoratableString,
	style: TextStyle,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	align: TextAlign? = null,
	maxLines: Int = Int.MAX_VALUE,
	colorEnabled: Color = Theme.tokens.onSurfaceStrong.enabled,
	colorDisabled: Color = Theme.tokens.onSurfaceMedium.enabled,
	onClick: (() -> Unit)? = null,
) {
	// Any other subtype of DecoratableString renders nothing.
	when (text) {
		is DecoratableString.Simple -> Text(
			text = text.value,
			modifier = modifier
				.then(
					if (onClick != null) {
						// Added only when a whole-text handler exists, so text without one takes
						// no click input.
						Modifier.clickableDebouncedNoRipple(enabled = enabled, onClick = onClick)
					} else {
						Modifier
					}
				)
				.testTag("TextInteractive"),
			color = if (enabled) colorEnabled else colorDisabled,
			textAlign = align,
			overflow = TextOverflow.Clip,
			maxLines = maxLines,
			style = style,
		)

		is DecoratableString.Decorated -> TextDecorated(
			decorated = text,
			style = style,
			align = align,
			maxLines = maxLines,
			enabled = enabled,
			colorEnabled = colorEnabled,
			colorDisabled = colorDisabled,
			onClick = onClick,
			modifier = modifier.testTag("TextInteractive")
		)

		else -> {}
	}
}

@Composable
private fun TextDecorated(
	decorated: DecoratableString.Decorated,
	style: TextStyle,
	align: TextAlign?,
	maxLines: Int,
	enabled: Boolean,
	colorEnabled: Color,
	colorDisabled: Color,
	onClick: (() -> Unit)?,
	modifier: Modifier,
) {
	// configure
	val density = LocalDensity.current
	// Decoration sizes are converted from dp to pixels with the current density. They are used
	// both to build paths and to draw them.
	val underlineDecoPx = with(density) { 1.dp.toPx() }
	val dashedDecoPx = with(density) { 4.dp.toPx() }

	// read external states
	val uriHandler = LocalUriHandler.current

	// create own states/memos
	val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
	// Holds the tag under a finger that is still down. It is null when nothing is pressed or the
	// press did not land on an interactive tag.
	val selectedTag = remember { mutableStateOf<FindResult.Tag?>(null) }
	val defaultColors = rememberDefaultColors(colorEnabled, colorDisabled)
	val colors = getPathColors()

	// calculations
	val parsed = remember(decorated, colorEnabled, colorDisabled) {
		parseTags(decorated, defaultColors)
	}

	// Keyed on the pressed tag, so pressing or releasing a tag restyles the text.
	val annotated = remember(parsed, enabled, selectedTag.value) {
		parsed.toAnnotatedString(enabled, selectedTag.value)
	}

	// The layout is null until onTextLayout first reports it. Writing it then recomposes this
	// block, so the paths get real geometry.
	val paths = remember(selectedTag.value, enabled, layout.value) {
		val lr = layout.value
		parsed.createPaths(lr, dashedDecoPx, underlineDecoPx, enabled, selectedTag.value, colors)
	}

	val isInteractive = isTextInteractive(enabled, onClick, parsed, selectedTag.value)

	// render
	BasicText(
		text = annotated,
		modifier = modifier
			.then(
				other = if (isInteractive) {
					// Keyed on parsed and enabled, so the gesture handler restarts when either
					// changes.
					Modifier.pointerInput(parsed, enabled) {
						detectTapGestures(
							onPress = { pos ->
								layout.value?.let { lr ->
									val offset = lr.getOffsetForPosition(pos)
									val hit = parsed.findTagAtOffset(offset)
									// A press on a non-interactive area leaves nothing selected.
									selectedTag.value =
										if (hit.isInteractive(enabled, selectedTag.value?.id)) hit else null
									// Suspends until the finger lifts or the gesture is cancelled.
									// The selection is cleared in either case.
									tryAwaitRelease()
									selectedTag.value = null
								}
							},
							onTap = { pos ->
								layout.value?.let { lr ->
									val offset = lr.getOffsetForPosition(pos)
									val hit = parsed.findTagAtOffset(offset)
									// handle click with implcite tag as click on whole text
									if (hit == null && enabled) {
										onClick?.invoke()
									} else {
										if (!hit.isInteractive(enabled, selectedTag.value?.id)) return@let
										// The link opens first, then the tag's own handler
										// receives the tag's text.
										hit?.openLink(uriHandler)
										hit?.onClick?.invoke(hit.text)
									}
								}
							}
						)
					}
				} else {
					Modifier
				}
			)
			.drawPaths(dashedDecoPx, underlineDecoPx, paths.orEmpty()),
		style = style.copy(
			color = if (enabled) colorEnabled else colorDisabled,
			textAlign = align ?: style.textAlign
		),
		onTextLayout = { tlr -> layout.value = tlr },
		overflow = TextOverflow.Clip,
		maxLines = maxLines,
	)
}

@Composable
fun TextInteractivePreview() {
	ThemeWrapper {}
}

@Composable
private fun getPathColors(): TagDefaultColors {
	// Decoration paths use the weak surface tokens for the enabled, disabled and pressed states.
	val weak: OnSurfaceWeak = Theme.tokens.onSurfaceWeak
	return TagDefaultColors(weak.enabled, weak.disabled, weak.pressed)
}

// Interactive when a whole-text click handler exists or any tag reacts to clicks
private fun isTextInteractive(
	enabled: Boolean,
	onClick: (() -> Unit)?,
	matches: List<FindResult>,
	pressedTag: FindResult.Tag?,
): Boolean {
	// For example, enabled text with no whole-text handler is interactive only if some tag reacts
	// to clicks.
	if (!enabled) return false
	if (onClick != null) return true
	return matches.any { it is FindResult.Tag && it.isInteractive(true, pressedTag?.id) }
}

private fun FindResult.Tag?.openLink(uriHandler: UriHandler) {
	if (this == null) return
	try {
		// A blank link is ignored. Exceptions thrown while opening it are discarded, so the tag's
		// handler still runs.
		hrefLink?.takeIf { it.isNotBlank() }?.let { uriHandler.openUri(it) }
	} catch (e: Exception) {
	}
}

@Composable
private fun rememberDefaultColors(
	colorEnabled: Color,
	colorDisabled: Color,
): Map<DecoratableString.Tag, TagDefaultColors> {
	// Theme tokens are read on every composition, outside remember, because reading them requires
	// a composable scope.
	val primary: OnSurfacePrimary = Theme.tokens.onSurfacePrimary
	val linkColors = TagDefaultColors(primary.enabled, primary.disabled, primary.pressed)
	val dashedColors = getDashColors(colorEnabled)
	return remember(colorEnabled, colorDisabled) {
		val plainColors = TagDefaultColors(colorEnabled, colorDisabled, colorEnabled)
		// The when covers every tag, so a new tag entry must be given a color set here.
		DecoratableString.Tag.entries.associateWith { tag ->
			when (tag) {
				// Bold and strike reuse the text colors, with the pressed color equal to the
				// enabled color.
				DecoratableString.Tag.BOLD, DecoratableString.Tag.STRIKE -> plainColors
				DecoratableString.Tag.DASHED -> dashedColors
				DecoratableString.Tag.UNDERLINE, DecoratableString.Tag.AHREF -> linkColors
			}
		}
	}
}

/**
 * When ranges overlap, the first tag in list order that contains the offset wins.
 */
private fun List<FindResult>.findTagAtOffset(offset: Int): FindResult.Tag? =
	firstOrNull { it is FindResult.Tag && offset in it.textRange } as? FindResult.Tag
