/*
 * Converts protocol corporate action records into domain models. The compressed value becomes a
 * BigDecimal passed through roundToCentsHalfUp, and the raw timestamps become Dates.
 */
package com.pelvonex.xmobile2.data.corporateaction.mapper

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateAction
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateActionList
import java.util.Date

/**
 * Each timestamp goes to the Date constructor, so it is read as milliseconds since the epoch.
 */
fun com.pelvonex.backend.xapi.xapi5.protocol.CorporateAction.mapCorporateAction() = CorporateAction(
    value = value.fromCompressedToBigDecimal().roundToCentsHalfUp(),
    expirationDate = Date(expirationDate),
    payDate = Date(payDate),
    currency = currency
)

/**
 * Entries keep their order and count, and an empty protocol list maps to an empty domain list.
 */
fun com.pelvonex.backend.xapi.xapi5.protocol.CorporateActionList.mapCorporateActionList() = CorporateActionList(
    corporateActions = corporateActions.map { it.mapCorporateAction() }
)
