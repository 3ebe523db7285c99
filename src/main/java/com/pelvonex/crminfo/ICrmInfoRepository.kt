package com.pelvonex.crminfo

import com.pelvonex.crminfo.domain.models.CrmInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * CRM data of the logged-in account: its status, branch, language and pending popups.
 */
interface ICrmInfoRepository {

    /**
     * Emits the account's CRM info and again on every update pushed for it.
     */
    fun getCrmInfo(): Observable<CrmInfo>

    fun observeCrmInfo(): Observable<CrmInfo>

    /**
     * The branch of the current CRM info; fails if the stream ends before any info arrives.
     */
    fun getBranch(): Single<String>

    /**
     * True once CRM data exists for the account.
     */
    fun hasCrmInfo(): Boolean
}
