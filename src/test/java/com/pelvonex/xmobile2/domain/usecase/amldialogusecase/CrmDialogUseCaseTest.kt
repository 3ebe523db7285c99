/*
 * Builds CrmDialogUseCase over an in-memory CRM repository whose infos differ only in their popup
 * names. The test checks which dialog, if any, observeDialog gives.
 */
package com.pelvonex.xmobile2.domain.usecase.amldialogusecase

import com.pelvonex.accountDialogs.ui.crm.DepositsBlockedDialog
import com.pelvonex.accountDialogs.ui.crm.MifidDialog
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.crminfo.domain.models.CrmPopup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The trading screen's CRM dialog: which popup of the CRM's infos it stands for. */
class CrmDialogUseCaseTest {

    /** The dialog for CRM infos pushed with these popup names, one list an info, or null when none. */
    private fun dialogFor(vararg popups: List<String>): Any? {
        // Each popup list becomes one info with otherwise fixed account fields.
        val infos = popups.map { CrmInfo(AccountStatus.Open, "GB", "en", true, it.map(::CrmPopup)) }
        val repository = object : ICrmInfoRepository {
            // Emits the infos in order and then completes; observeCrmInfo returns the same stream.
            override fun getCrmInfo(): Observable<CrmInfo> = Observable.fromIterable(infos)
            override fun observeCrmInfo(): Observable<CrmInfo> = getCrmInfo()
            override fun getBranch(): Single<String> = Single.just("GB")
            // False only when no popup lists are given.
            override fun hasCrmInfo() = infos.isNotEmpty()
        }
        return CrmDialogUseCase(repository).observeDialog().blockingGet()
    }

    @Test
    fun `the first info with popups gives the dialog its first popup names, and a name no dialog has gives none`() {
        // The first info has no popups and is passed over; of the second info, only MIFID counts.
        assertTrue(dialogFor(emptyList(), listOf("MIFID", "AML")) is MifidDialog)
        assertTrue(dialogFor(listOf("DEPOSITS_BLOCKED")) is DepositsBlockedDialog)
        // NEWSLETTER, the first info's popup, matches no dialog, and the later AML info is not
        // consulted, so no dialog results.
        assertNull(dialogFor(listOf("NEWSLETTER"), listOf("AML")))
        assertNull(dialogFor(emptyList()))
    }
}
