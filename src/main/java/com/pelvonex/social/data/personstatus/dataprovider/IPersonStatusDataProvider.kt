package com.pelvonex.social.data.personstatus.dataprovider

import com.pelvonex.social.grpc.v1.GetPersonStatusResponse
import io.reactivex.rxjava3.core.Single

interface IPersonStatusDataProvider {
    /**
     * Emits the person's community status and whitelisting, or fails with a social exception.
     */
    fun getPersonStatus(): Single<GetPersonStatusResponse>
}
