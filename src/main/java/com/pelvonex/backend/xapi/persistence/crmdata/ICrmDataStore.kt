/*
 * Reactive contract for CRM data: refresh and clear as Completables, values as an Observable
 * stream.
 */
package com.pelvonex.backend.xapi.persistence.crmdata

import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ICrmDataStore {
    fun refresh(): Completable
    fun clear(): Completable
    fun get(): Observable<CrmData>
}
