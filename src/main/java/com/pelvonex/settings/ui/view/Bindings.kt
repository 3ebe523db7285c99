/*
 * Sets one listener as both the Spinner's touch listener and its selection listener, or clears
 * both when it is null.
 */
package com.pelvonex.settings.ui.view

import android.widget.Spinner

fun Spinner.bindItemSelectedListener(userOnItemSelectedListener: IOnUserItemSelectedListener?) {
    userOnItemSelectedListener?.let {
        setOnTouchListener(it)
        onItemSelectedListener = it
    } ?: run {
        setOnTouchListener(null)
        onItemSelectedListener = null
    }
}
