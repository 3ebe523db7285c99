package com.pelvonex.spanishDisclaimer.data.service

import javax.inject.Inject
import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

/**
 * Provider of API access to the Spanish disclaimer service
 */
@Reusable
internal class SpanishDisclaimerServiceProvider @Inject constructor(
    restService: IRestService
) : RestServiceProvider<SpanishDisclaimerService>(
        SpanishDisclaimerService::class.java,
        restService
    ), ISpanishDisclaimerServiceProvider
