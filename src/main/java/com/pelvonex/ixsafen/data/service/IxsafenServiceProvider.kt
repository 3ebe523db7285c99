package com.pelvonex.ixsafen.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable

@Reusable
internal class IxsafenServiceProvider(
    restService: IRestService,
) : RestServiceProvider<IxsafenService>(IxsafenService::class.java, restService), IIxsafenServiceProvider
