package com.pelvonex.crminfo.domain.models

/**
 * A popup the CRM asks the app to show, by name.
 */
data class CrmPopup(val name: String)
