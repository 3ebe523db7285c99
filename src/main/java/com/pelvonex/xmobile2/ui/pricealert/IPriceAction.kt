/*
 * Event callbacks a price screen handler implements; none of them returns a value.
 */
package com.pelvonex.xmobile2.ui.pricealert

interface IPriceAction {

    fun onStart()

    fun onDismiss()

    fun onCancel()

    fun onConfirm()

    fun onSubmit()

    fun onRetry()
}
