package com.pelvonex.instruments.data.sessiontype

import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import io.reactivex.rxjava3.core.Observable

/**
 * Session state is exposed as a stream, so callers receive every later change.
 */
interface ISessionTypeRepository {

	/**
	 * Observe session type of an instrument
	 * @param instrumentId Instrument ID
	 * @return Observable of new session type data
	 */
	fun observeSession(instrumentId: String): Observable<SessionTypes>
}
