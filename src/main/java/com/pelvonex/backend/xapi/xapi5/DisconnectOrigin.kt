/*
 * Closed set of two singletons saying who started a disconnect, so a when over it is exhaustive.
 */
package com.pelvonex.backend.xapi.xapi5

sealed class DisconnectOrigin {
    object User : DisconnectOrigin()
    object System : DisconnectOrigin()
}
