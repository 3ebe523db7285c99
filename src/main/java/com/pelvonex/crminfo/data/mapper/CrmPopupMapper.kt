/*
 * Keeps only each popup response's name, in the same order; an empty list gives an empty list.
 */
package com.pelvonex.crminfo.data.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.CrmPopupResponse
import com.pelvonex.crminfo.domain.models.CrmPopup
import javax.inject.Inject

class CrmPopupMapper @Inject constructor() {

    fun map(popups: List<CrmPopupResponse>): List<CrmPopup> = popups.map { CrmPopup(it.name) }
}
