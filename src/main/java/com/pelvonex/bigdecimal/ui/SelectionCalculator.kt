/*
 * Works out where the cursor should go after an input's text is replaced, from the previous text
 * and the previous cursor position. It keeps no state, and the two helpers move the old position
 * by the change in length.
 */
package com.pelvonex.bigdecimal.ui

object SelectionCalculator {
    // Shifts the cursor by the change in text length and keeps it inside the new text
    fun calculate(newText: String, lastText: String?, lastSelection: Int): Int {

        var tempSelection = lastSelection

        // With no previous text the cursor goes to the end.
        if (lastText == null || lastText.isEmpty()) {
            tempSelection = newText.length
        } else if (lastText.length > newText.length) {
            // For example, "1,000" with the cursor at 5 becoming "1000" moves the cursor to 4.
            tempSelection = shrinkSelection(lastSelection, lastText, newText)
        } else if (lastText.length < newText.length) {
            tempSelection = growSelection(lastSelection, newText, lastText)
        } else if (lastText.length != newText.length) {
            tempSelection = newText.length
        }

        // Equal lengths keep the old position. The clamp catches helper results outside the new
        // text; for example, a cursor at 0 shrunk by 2 gives -2, which becomes 0.
        if (tempSelection >= newText.length) {
            tempSelection = newText.length
        } else if (tempSelection <= 0) {
            tempSelection = 0
        }

        return tempSelection
    }

    private fun growSelection(lastSelection: Int, newText: String, lastText: String): Int {
        val difference = newText.length - lastText.length
        return lastSelection + difference
    }

    private fun shrinkSelection(lastSelection: Int, lastText: String, newText: String): Int {
        val difference = lastText.length - newText.length
        return lastSelection - difference
    }
}
