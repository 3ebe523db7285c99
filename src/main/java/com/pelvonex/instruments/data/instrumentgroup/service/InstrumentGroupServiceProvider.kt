package com.pelvonex.instruments.data.instrumentgroup.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable

@Reusable
class InstrumentGroupServiceProvider(
    restService: IRestService
) : RestServiceProvider<InstrumentGroupService>(InstrumentGroupService::class.java, restService),
    IInstrumentGroupServiceProvider
