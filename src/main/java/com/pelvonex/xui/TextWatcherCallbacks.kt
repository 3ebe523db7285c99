/*
 * Adapts TextWatcher to three optional lambdas supplied at construction; each event passes its
 * arguments through unchanged, and a null lambda makes that event a no-op.
 */
package com.pelvonex.xui

import android.text.Editable
import android.text.TextWatcher

class TextWatcherCallbacks(
    private var afterTextChangedCallback: ((Editable?) -> Unit)?,
    private var beforeTextChangedCallback: ((CharSequence?, Int, Int, Int) -> Unit)?,
    private var onTextChangedCallback: ((CharSequence?, Int, Int, Int) -> Unit)?
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        afterTextChangedCallback?.invoke(editable)
    }

    /**
     * Here count characters starting at start are about to be replaced by after new characters.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedCallback?.invoke(text, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedCallback?.invoke(text, start, before, count)
    }
}
