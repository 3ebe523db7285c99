/*
 * Supplies InstrumentGroupService to Dagger consumers by passing its class and the injected
 * IRestService to RestServiceProvider. @Reusable lets Dagger cache instances without a strict
 * singleton guarantee.
 */
package com.pelvonex.instruments.data.instrumentgroup.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
class InstrumentGroupServiceProvider @Inject constructor(
    restService: IRestService
) : RestServiceProvider<InstrumentGroupService>(InstrumentGroupService::class.java, restService),
    IInstrumentGroupServiceProvider
