/*
 * Data-binding adapter for a keyboardData attribute on an EditText. It shows or hides the soft
 * keyboard according to the show flag and passes the given flags through.
 */
package com.pelvonex.searchlegacy.ui.binding

import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.pelvonex.searchlegacy.ui.searchbar.KeyboardData
import com.pelvonex.xui.extensions.hideKeyboard
import com.pelvonex.xui.extensions.showKeyboard

@BindingAdapter("keyboardData")
fun bindKeyboardData(editText: EditText, keyboardData: KeyboardData) {
    if (keyboardData.show) {
        editText.showKeyboard(keyboardData.flags)
    } else {
        editText.hideKeyboard(keyboardData.flags)
    }
}
