/*
 * Declares the contract for observing an instrument's corporate actions by instrument id, wrapped
 * in an Optional that may be empty.
 */
package com.pelvonex.xmobile2.domain.usecase.corporateactions

import com.pelvonex.utils.Optional
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateAction
import io.reactivex.rxjava3.core.Observable

interface ICorporateActionsUseCase {
	fun getCorporateActions(
		instrumentId: String
	): Observable<Optional<List<CorporateAction>>>
}
