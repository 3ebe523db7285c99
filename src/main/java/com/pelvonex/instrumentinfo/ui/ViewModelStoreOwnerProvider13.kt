/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, so a result of any other type
 * throws ClassCastException.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider13(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
