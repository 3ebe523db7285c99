/*
 * Holds one settings row's visibility, texts, switch and spinner state, and callbacks; isChecked
 * and spinnerPosition are mutable, and action receives the checked state plus an initial flag.
 */
package com.pelvonex.settings.ui.view

import android.widget.SpinnerAdapter

data class UserSettingsRow(
    val visible: Boolean = true,
    val isEnabled: Boolean = false,
    val isSectionSeparator: Boolean = false,
    var isChecked: Boolean = false,
    val title: String = "",
    val description: String = "",
    val details: String = "",
    var spinnerPosition: Int = 0,
    val spinnerAdapter: SpinnerAdapter? = null,
    val itemSelectedListener: IOnUserItemSelectedListener? = null,
    val action: (checkedState: Boolean, initial: Boolean) -> Unit = { _, _ -> },
)
