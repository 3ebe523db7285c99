/*
 * Reasons an input can fail; InputState holds at most one, with null meaning no error.
 */
package com.pelvonex.eWallet.ui.externalTransfer

enum class InputError {
    EMPTY,
    UNKNOWN,
    NO_COUNTRY_CODE,
    UNSUPPORTED_COUNTRY_CODE,
    INVALID_FORMAT,
}
