/*
 * Renders text in which one tagged span is styled as a link, and makes the whole text respond to
 * touch. Both an unpressed and a pressed annotated version are built on each composition. A press
 * swaps the shown text to the pressed version until release or cancellation, and a tap anywhere on
 * the text calls onLinkClick.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun TextWithLink(
  viewState: TextWithLinkViewState,
  onLinkClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val unpressedText = buildLinkedText(
    viewState.text,
    textStyle = viewState.linkStyle.withColor(viewState.unpressedColor),
    linkTags = viewState.linkTags
  )
  val pressedText = buildLinkedText(
    viewState.text,
    textStyle = viewState.linkStyle.withColor(viewState.pressedColor),
    linkTags = viewState.linkTags
  )

  // Keyed on the unpressed text, so new content resets the shown text instead of keeping a stale
  // version.
  var currentText by remember(unpressedText) { mutableStateOf(unpressedText) }

  Text(
    text = currentText,
    modifier = modifier.pointerInput(unpressedText, pressedText) {
      detectTapGestures(
        onPress = {
          currentText = pressedText
          try {
            tryAwaitRelease()
          } finally {
            // Runs even when the gesture is cancelled, so the text never stays in its pressed
            // look.
            currentText = unpressedText
          }
        },
        onTap = { onLinkClick() }
      )
    },
    color = viewState.unpressedColor,
    textAlign = viewState.textAlign,
    style = viewState.style
  )
}

private fun buildLinkedText(
  text: String,
  textStyle: SpanStyle,
  linkTags: Pair<String, String>
): AnnotatedString {
  AnnotatedString.Builder()
  // For example, "Text with <u>link</u>" splits into "Text with ", "link" and an empty string.
  val splittedText = text.split(linkTags.first, linkTags.second)
  // Without an opening tag, substringAfter returns the whole text, and so does substringBefore, so
  // the check below equals text.
  val clickableText = text.substringAfter(linkTags.first).substringBefore(linkTags.second)
  val annotatedString = buildAnnotatedString {
    if (clickableText == text) {
      append(text)
      return@buildAnnotatedString
    }
    splittedText.forEach {
      // Pieces are matched by content, not by their position in the split.
      if (it == clickableText) {
        withStyle(textStyle) {
          append(it)
        }
      } else {
        append(it)
      }
    }
  }
  return annotatedString
}

/**
 * Copies the style with the new color and keeps only its span-level attributes for use with
 * withStyle.
 */
private fun TextStyle.withColor(color: Color) =
  copy(color = color).toSpanStyle()

@Preview
@Composable
fun TextWithLinkPreview() {
  AppThemePreview {
    TextWithLink(
      viewState = TextWithLinkViewState(
        text = "Text with <u>link</u>",
        unpressedColor = Color.Blue,
        pressedColor = Color.DarkGray,
        style = TextStyle.Default,
        linkStyle = TextStyle.Default,
        textAlign = TextAlign.Left
      ),
      onLinkClick = { }
    )
  }
}
