/*
 * Serves the corporate actions of one instrument by asking the XAPI5 client for that instrument by
 * id and mapping the reply to the domain model.
 */
package com.pelvonex.xmobile2.data.corporateaction.dataprovider

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.xmobile2.data.corporateaction.mapper.mapCorporateActionList
import io.reactivex.rxjava3.core.Single
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateActionList

class CorporateActionListDataProvider @Inject constructor(private val xapi5: IXAPI5) : ICorporateActionListDataProvider {
    override fun getCorporateActionList(instrumentId: String): Single<CorporateActionList> =
        xapi5.getInstrumentById(instrumentId).map { it.mapCorporateActionList() }
}
