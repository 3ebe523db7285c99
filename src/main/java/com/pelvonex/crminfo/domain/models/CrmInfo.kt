package com.pelvonex.crminfo.domain.models

/**
 * CRM info of an account, mapped from the pushed CRM data.
 */
data class CrmInfo(
    val accountStatus: AccountStatus,
    val branch: String,
    val preferredLanguage: String,
    val isActive: Boolean,
    val popups: List<CrmPopup>,
)
