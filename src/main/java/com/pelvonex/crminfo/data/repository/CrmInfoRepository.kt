/*
 * Implements ICrmInfoRepository over IGrandDataProvider's CRM stream, mapping each CrmData through
 * CrmInfoMapper. observeCrmInfo returns exactly the stream of getCrmInfo.
 */
package com.pelvonex.crminfo.data.repository

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.data.mapper.CrmInfoMapper
import com.pelvonex.crminfo.domain.models.CrmInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CrmInfoRepository @Inject constructor(
    private val provider: IGrandDataProvider,
    private val mapper: CrmInfoMapper,
) : ICrmInfoRepository {

    override fun getCrmInfo(): Observable<CrmInfo> = provider.getCrmData().map(mapper::map)

    override fun observeCrmInfo(): Observable<CrmInfo> = getCrmInfo()

    /**
     * firstOrError takes the first info and then disposes the stream, so later updates never
     * change a branch already returned.
     */
    override fun getBranch(): Single<String> = getCrmInfo().firstOrError().map { it.branch }

    override fun hasCrmInfo(): Boolean = provider.isReady()
}
