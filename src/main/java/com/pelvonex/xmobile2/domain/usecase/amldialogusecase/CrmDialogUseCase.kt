package com.pelvonex.xmobile2.domain.usecase.amldialogusecase

import javax.inject.Inject
import com.pelvonex.crminfo.ICrmInfoRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Singleton

@Singleton
class CrmDialogUseCase @Inject constructor(
    private val crmInfoRepository: ICrmInfoRepository
) : ICrmDialogUseCase {
    /**
     * Takes the first popup of the first CRM info that has any popups. If none ever does, it
     * completes empty.
     */
    override fun observeDialog(): Maybe<*> =
        crmInfoRepository.getCrmInfo()
            .filter { it.popups.isNotEmpty() }
            .map { it.popups.first() }
            .firstElement()
}
