/*
 * Holds a modify/close menu's visibility, its two string resources, which both default to the same
 * text, and its two click callbacks, which default to doing nothing.
 */
package com.pelvonex.xmobile2.ui.chart

import androidx.annotation.StringRes
import com.pelvonex.localizations.R

class ModifyMenu(
    val visible: Boolean,
    @StringRes val modifyText: Int = R.string.modify_menu_default_text,
    @StringRes val closeText: Int = R.string.modify_menu_default_text,
    val modifyButton: () -> Unit = {},
    val closeButton: () -> Unit = {}
)
