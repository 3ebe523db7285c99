/*
 * Declares leverage lookup by instrument id, exposed as an Observable of domain Leverage.
 */
package com.pelvonex.xmobile2.data.leverage.repo

import com.pelvonex.xmobile2.domain.models.leverage.Leverage
import io.reactivex.rxjava3.core.Observable

interface ILeverageRepository {
    fun get(instrumentId: String): Observable<Leverage>
}
