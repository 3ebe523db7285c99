/*
 * Contract for loading one instrument's corporate action list, keyed by instrument id, as a Single
 * that emits once or fails.
 */
package com.pelvonex.xmobile2.data.corporateaction.dataprovider

import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateActionList
import io.reactivex.rxjava3.core.Single

interface ICorporateActionListDataProvider {
    fun getCorporateActionList(instrumentId: String): Single<CorporateActionList>
}
