/*
 * Tests parseTags, which splits markup into an ordered list of FindResult items. Plain runs become
 * Text items. Recognised tags become Tag items holding their inner text, their range in the
 * visible text, a colour, an href and a click handler. The configurator block given with the
 * markup can override colour and click for one tag kind, and isInteractive then decides whether a
 * tag reacts to a tap.
 */
package com.pelvonex.designsystem.profit2

import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.FindResult
import com.pelvonex.designsystem.profit2.utils.text.TagDefaultColors
import com.pelvonex.designsystem.profit2.utils.text.isInteractive
import com.pelvonex.designsystem.profit2.utils.text.parseTags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Tag markup in design-system texts: what is plain, what is a tag, and which tags react to taps. */
class TextRulesTest {
    /**
     * Every tag kind gets the same default colours, so a black tag colour means no override was
     * applied.
     */
    private val colors = DecoratableString.Tag.entries.associateWith {
        TagDefaultColors(normal = Color.Black, disabled = Color.Gray, pressed = Color.Blue)
    }

    @Test
    fun `markup splits into plain text and tags with ranges in the visible text`() {
        val results = parseTags(DecoratableString.Decorated("a<b>cd</b> and <u>link</u>") {}, colors)

        assertEquals(FindResult.Text("a"), results[0])
        val bold = results[1] as FindResult.Tag
        assertEquals(DecoratableString.Tag.BOLD, bold.tag)
        assertEquals("cd", bold.text)
        // Ranges are inclusive and count only visible characters: "a" is 0, and "cd" is 1..2.
        assertEquals(1..2, bold.textRange)
        assertEquals(FindResult.Text(" and "), results[2])
        // The visible text is "acd and link", so "link" spans 8..11.
        assertEquals(8..11, (results[3] as FindResult.Tag).textRange)
    }

    @Test
    fun `href is read from the tag and unknown tags stay as text`() {
        val results = parseTags(
            DecoratableString.Decorated("<a href=\"https://x.example/\">go</a> <x>raw</x>") {},
            colors,
        )

        // The href is the quoted attribute value of the tag.
        assertEquals("https://x.example/", (results[0] as FindResult.Tag).hrefLink)
        // An unknown tag is kept verbatim and merged with the space before it into one Text item.
        assertEquals(FindResult.Text(" <x>raw</x>"), results.last())
    }

    @Test
    fun `configured tags take their own colours and clicks, and only clickable enabled tags react`() {
        var clicked = ""
        // Only UNDERLINE is configured, with its own colour and a click handler; bold keeps the
        // defaults.
        val results = parseTags(
            DecoratableString.Decorated("<u>on</u> <b>off</b>") { configurator ->
                with(configurator) {
                    DecoratableString.Tag.UNDERLINE.configure(color = Color.Red) { clicked = it }
                }
            },
            colors,
        )
        val underline = results[0] as FindResult.Tag
        // Index 1 is the plain space between the two tags.
        val bold = results[2] as FindResult.Tag

        assertEquals(Color.Red, underline.color)
        assertEquals(Color.Black, bold.color)
        // A tag reacts only when it has a click handler and the text is enabled. Bold has no
        // handler, so it never reacts.
        assertTrue(underline.isInteractive(enabled = true, pressedTagId = null))
        assertFalse(underline.isInteractive(enabled = false, pressedTagId = null))
        assertFalse(bold.isInteractive(enabled = true, pressedTagId = null))
        // The click handler receives the tag's inner text.
        underline.onClick?.invoke(underline.text)
        assertEquals("on", clicked)
    }
}
