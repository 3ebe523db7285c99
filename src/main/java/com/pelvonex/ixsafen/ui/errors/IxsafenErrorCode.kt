/*
 * Error codes whose numbers, 0 for DEFAULT then 1 to 7, appear in brackets in display text.
 */
package com.pelvonex.ixsafen.ui.errors

enum class IxsafenErrorCode(val code: Int) {
    DEFAULT(0),
    CHANGE_PERSONAL_INFORMATION_ERROR(1),
    IDENTITY_VERIFICATION_STATUS_ERROR(2),
    GET_SDK_TOKEN(3),
    CREATE_CHECK(4),
    GET_AND_SUBSCRIBE_IXSAFEN_STATUS(5),
    ACCEPT_CONCENT(6),
    DOCUMENTS_CONFIGURATION(7)
}
