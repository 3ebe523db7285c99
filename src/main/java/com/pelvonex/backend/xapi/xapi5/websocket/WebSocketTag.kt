/*
 * Declares an empty singleton object with no members or state.
 */
package com.pelvonex.backend.xapi.xapi5.websocket

object WebSocketTag
