package com.pelvonex.backend.ipax

import io.reactivex.rxjava3.core.Single

interface IGetIpaxLoginData {
    fun getLoginData(executor: IpaxExecutor): Single<IpaxLoginData>
}
