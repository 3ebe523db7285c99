/*
 * Carries a CRM popup's name; fromProto copies only the name from the Xstation popup message.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class CrmPopupResponse(
    /**
     * Name of the popup
     */
    val name: String
) {
    companion object {
        fun fromProto(popup: Xstation.Popup): CrmPopupResponse{
            return CrmPopupResponse(
                name = popup.name
            )
        }
    }
}
