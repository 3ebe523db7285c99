/*
 * Contract for observing one instrument's corporate action list as a stream, keyed by instrument
 * id.
 */
package com.pelvonex.xmobile2.data.corporateaction.repository

import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateActionList
import io.reactivex.rxjava3.core.Observable

interface ICorporateActionListRepository {
    fun observeCorporateActionList(instrumentId: String): Observable<CorporateActionList>
}
