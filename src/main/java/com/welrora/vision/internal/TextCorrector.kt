package com.welrora.vision.internal

import android.util.Size

import com.welrora.vision.internal.Detection.DetectionRoot

internal class TextCorrector : DetectionRootCorrector {

    override fun correct(source: DetectionRoot, detectionArea: Size): DetectionRoot {
        val refined = source.texts.map { block ->
            val lines = block.lines
            // Blocks with null or no lines pass through unchanged.
            if (lines.isNullOrEmpty()) return@map block
            // Keep only lines at least half as tall as the tallest line of the block
            val maxHeight = lines.maxOf { line -> line.box.height() }
            // Only lines strictly taller than half the tallest survive: with a 40 px tallest line,
            // a 20 px line gives 0.5 and is dropped, while 21 px is kept.
            val filtered = lines.filter { line -> line.box.height().toFloat() / maxHeight > 0.5F }
            TextBlocks.toText(lines = filtered)
        }

        // Keep only blocks spanning more than 40% of the detection area's width
        val combined = refined + refined.merged()
        // With a 1000 px wide area, a block must be wider than 400 px.
        val filtered = combined.filter { block -> block.box.width().toFloat() / detectionArea.width > 0.4F }

        return DetectionRoot(filtered)
    }
}
