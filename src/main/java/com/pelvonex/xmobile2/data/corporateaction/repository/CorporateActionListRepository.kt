/*
 * Exposes an instrument's corporate actions as an Observable built from the data provider's
 * single-result request. It is scoped as a singleton, so one instance and its provider are shared.
 */
package com.pelvonex.xmobile2.data.corporateaction.repository

import javax.inject.Inject
import com.pelvonex.xmobile2.data.corporateaction.dataprovider.ICorporateActionListDataProvider
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateActionList
import io.reactivex.rxjava3.core.Observable
import javax.inject.Singleton

@Singleton
class CorporateActionListRepository @Inject constructor(
    private val corporateActionListDataProvider: ICorporateActionListDataProvider
) : ICorporateActionListRepository {

    /**
     * Because the source is a Single, this stream emits at most one list and then completes, or it
     * errors.
     */
    override fun observeCorporateActionList(instrumentId: String): Observable<CorporateActionList> =
        corporateActionListDataProvider.getCorporateActionList(instrumentId)
            .toObservable()
            .distinctUntilChanged()
}
