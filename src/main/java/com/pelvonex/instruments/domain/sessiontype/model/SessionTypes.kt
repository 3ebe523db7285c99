package com.pelvonex.instruments.domain.sessiontype.model

/**
 * Both session values of an instrument: the lobby-aware one and the plain one.
 */
data class SessionTypes(
    val sessionTypeWithLobby: SessionType,
    val sessionType: SessionType
)
