package com.pelvonex.instruments.data.sessiontype

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import com.pelvonex.instruments.data.sessiontype.mapper.toSessionTypes
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class SessionTypeRepository @Inject constructor(
	private val grandDataProvider: IGrandDataProvider
) : ISessionTypeRepository {

	/**
	 * Session types come from the instrument's session stream: each SessionTypeData emission is
	 * mapped to both domain session values.
	 */
	override fun observeSession(instrumentId: String): Observable<SessionTypes> {
		return grandDataProvider.getInstrumentSession(instrumentId = instrumentId)
			.ofType(SessionTypeData::class.java)
			.map(SessionTypeData::toSessionTypes)
	}
}
