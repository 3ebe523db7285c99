/*
 * Input events for the proxy view model; the sealed set has a single case, which starts a given
 * MifidType.
 */
package com.pelvonex.activation.ui.mifidProxy

import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface MifidProxyEvent : MviEvent {
    data class OnStartMifid(val mifidType: MifidType) : MifidProxyEvent
}
