/*
 * Holds the input for TextWithLink: text with the link marked between an opening and closing tag,
 * defaulting to <u> and </u>, plus colors, styles and alignment.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Immutable
data class TextWithLinkViewState(
  val text: String,
  val unpressedColor: Color,
  val pressedColor: Color,
  val style: TextStyle,
  val linkStyle: TextStyle,
  val textAlign: TextAlign,
  val linkTags: Pair<String, String> = "<u>" to "</u>"
)
