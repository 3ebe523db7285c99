/*
 * Converts protocol session enums into the domain SessionType. Both protocol enums map case by
 * case to values of the same name, and only the lobby variant can yield LOBBY. toSessionTypes
 * applies both mappings to one SessionTypeData record.
 */
package com.pelvonex.instruments.data.sessiontype.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.XSessionType
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionTypeWithLobby
import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes

/**
 * This when has no else branch, so a new XSessionType constant makes it stop compiling until the
 * constant is mapped here.
 */
internal fun XSessionType.toSessionType(): SessionType = when (this) {
	XSessionType.UNKNOWN -> SessionType.UNKNOWN
	XSessionType.OPEN -> SessionType.OPEN
	XSessionType.PRE_OPEN -> SessionType.PRE_OPEN
	XSessionType.CLOSED -> SessionType.CLOSED
}

internal fun XSessionTypeWithLobby.toSessionTypeWithLobby(): SessionType = when (this) {
	XSessionTypeWithLobby.UNKNOWN -> SessionType.UNKNOWN
	XSessionTypeWithLobby.OPEN -> SessionType.OPEN
	XSessionTypeWithLobby.PRE_OPEN -> SessionType.PRE_OPEN
	XSessionTypeWithLobby.CLOSED -> SessionType.CLOSED
	XSessionTypeWithLobby.LOBBY -> SessionType.LOBBY
}

internal fun SessionTypeData.toSessionTypes(): SessionTypes = SessionTypes(
	sessionTypeWithLobby = sessionTypeWithLobby.toSessionTypeWithLobby(),
	sessionType = sessionType.toSessionType()
)
