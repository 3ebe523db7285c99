package com.pelvonex.xmobile2.domain.usecase.amldialogusecase

import javax.inject.Inject
import com.pelvonex.accountDialogs.ui.crm.AmlDialog
import com.pelvonex.accountDialogs.ui.crm.DepositsBlockedDialog
import com.pelvonex.accountDialogs.ui.crm.MifidDialog
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.CrmPopup
import com.pelvonex.dialogs.legacy.DialogType
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Singleton

@Singleton
class CrmDialogUseCase @Inject constructor(
    private val crmInfoRepository: ICrmInfoRepository
) : ICrmDialogUseCase {
    /**
     * Takes the first popup of the first CRM info that has any popups, as the CRM dialog its name
     * stands for. If none ever does, or the name is one no dialog stands for, it completes empty.
     */
    override fun observeDialog(): Maybe<*> =
        crmInfoRepository.getCrmInfo()
            .filter { it.popups.isNotEmpty() }
            .map { it.popups.first() }
            .firstElement()
            .flatMap { popup -> popup.toDialog()?.let { Maybe.just(it) } ?: Maybe.empty() }

    /** The CRM dialogs by the popup names they are named after (AmlDialog for "AML"...). */
    private fun CrmPopup.toDialog(): DialogType? = when (name) {
        "AML" -> AmlDialog()
        "MIFID" -> MifidDialog()
        "DEPOSITS_BLOCKED" -> DepositsBlockedDialog()
        else -> null
    }
}
