/*
 * Single-method action a back handler calls to pass the back press on.
 */
package com.pelvonex.navigationCenter.navigation.ui.ext

fun interface CallOnBack {
    fun callBack()
}
