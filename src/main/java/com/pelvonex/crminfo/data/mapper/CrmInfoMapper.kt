/*
 * Builds the domain CrmInfo from pushed CrmData. It hands the status text to AccountStatusMapper
 * and the popup list to CrmPopupMapper, and copies branchOfService, language and the active flag
 * unchanged.
 */
package com.pelvonex.crminfo.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.crminfo.domain.models.CrmInfo
import javax.inject.Inject

class CrmInfoMapper @Inject constructor(
    private val accountStatusMapper: AccountStatusMapper,
    private val crmPopupMapper: CrmPopupMapper,
) {

    fun map(crmData: CrmData): CrmInfo = CrmInfo(
        accountStatus = accountStatusMapper.map(crmData.status),
        branch = crmData.branchOfService,
        preferredLanguage = crmData.language,
        isActive = crmData.isActive,
        popups = crmPopupMapper.map(crmData.crmPopups),
    )
}
