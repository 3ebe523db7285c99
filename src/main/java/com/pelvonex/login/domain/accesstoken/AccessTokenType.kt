/*
 * Names the kinds of access token; INFORMATION_PANEL is the only kind.
 */
package com.pelvonex.login.domain.accesstoken

internal enum class AccessTokenType {
    INFORMATION_PANEL
}
