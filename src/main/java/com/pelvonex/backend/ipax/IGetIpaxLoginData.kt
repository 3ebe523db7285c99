/*
 * Provides IPAX login data for an executor as an Rx Single.
 */
package com.pelvonex.backend.ipax

import com.pelvonex.backend.ipax.domain.model.IpaxLoginData
import io.reactivex.rxjava3.core.Single

interface IGetIpaxLoginData {
    fun getLoginData(executor: IpaxExecutor): Single<IpaxLoginData>
}
