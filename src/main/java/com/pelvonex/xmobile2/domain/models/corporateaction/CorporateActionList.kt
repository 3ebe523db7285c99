package com.pelvonex.xmobile2.domain.models.corporateaction

/**
 * The corporate actions of one instrument.
 */
data class CorporateActionList(
    val corporateActions: List<CorporateAction>
)
