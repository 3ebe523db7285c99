package com.welrora.vision.internal

/**
 * Something a text or code detector found in a frame, in upright image pixels.
 */
sealed class Detection {
    abstract val box: Quad

    data class Line(val text: String, override val box: Quad) : Detection()

    data class Text(val text: String, override val box: Quad, val lines: List<Line>?) : Detection()

    data class Code(val value: String, override val box: Quad) : Detection()

    /**
     * All text blocks of one frame.
     */
    data class DetectionRoot(val texts: List<Text>)
}

internal object TextBlocks {
    /**
     * One block from the given lines: their texts one a line and the box around them all.
     */
    fun toText(lines: List<Detection.Line>): Detection.Text {
        val box = lines.map { it.box }.reduceOrNull { acc, quad -> acc.union(quad) } ?: Quad(0, 0, 0, 0)
        return Detection.Text(lines.joinToString("\n") { it.text }, box, lines)
    }
}

/**
 * All lines of these blocks in one block, top to bottom; nothing for fewer than two blocks. A
 * machine readable zone that the recognizer splits into blocks is read whole from it.
 */
internal fun List<Detection.Text>.merged(): List<Detection.Text> {
    if (size < 2) return emptyList()
    return listOf(TextBlocks.toText(flatMap { it.lines.orEmpty() }.sortedBy { it.box.top }))
}
