/*
 * Wraps each confirmation data item in a present Optional; a null from a Java caller fails
 * Kotlin's parameter check before reaching Optional.of.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData

import io.reactivex.rxjava3.functions.Function

import java.util.Optional

internal object ToOptionalMapper : Function<ConfirmationData, Optional<ConfirmationData>> {
    override fun apply(confirmationData: ConfirmationData): Optional<ConfirmationData> {
        return Optional.of(confirmationData)
    }
}
