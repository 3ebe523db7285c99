package com.pelvonex.instruments.domain.sessiontype.model

/**
 * Trading session state of an instrument; only the lobby-aware session reports LOBBY.
 */
enum class SessionType {
    UNKNOWN,
    OPEN,
    PRE_OPEN,
    CLOSED,
    LOBBY
}
