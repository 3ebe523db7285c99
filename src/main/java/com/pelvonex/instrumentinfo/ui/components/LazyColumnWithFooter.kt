/*
 * Builds a full-size lazy list: the caller's items come first, and a footer is appended last. A
 * custom arrangement stacks the items from the top and pins that last item to the bottom edge.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

// Stacks items from the top and pins the last item to the bottom edge.
private val lastItemToBottomArrangement = object : Arrangement.Vertical {
    // For example, totalSize 1000 with sizes 100, 200 and 50 gives positions 0, 100 and 950. A
    // single item counts as the last one and sits at totalSize minus its size.
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        var currentOffset = 0
        sizes.forEachIndexed { index, size ->
            if (index == sizes.lastIndex) {
                outPositions[index] = totalSize - size
            } else {
                outPositions[index] = currentOffset
                currentOffset += size
            }
        }
    }
}

@Composable
fun LazyColumnWithFooter(
    footerContent: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    val arrangement = remember { lastItemToBottomArrangement }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = arrangement,
    ) {
        content()
        // Adding the footer after content keeps it the last item, which the arrangement pins.
        // Content items must not reuse this key, because lazy list keys must be unique.
        item(key = "LazyColumnFooter") {
            footerContent()
        }
    }
}
