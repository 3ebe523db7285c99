/*
 * Supplies the configuration service by handing its class and the injected rest service to
 * RestServiceProvider, and @Reusable lets Dagger reuse an instance without promising a single one.
 */
package com.pelvonex.intercom.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class IntercomConfigurationServiceProvider @Inject constructor(restService: IRestService) :
    RestServiceProvider<IntercomConfigurationService>(
        serviceClass = IntercomConfigurationService::class.java,
        restService = restService
    ), IIntercomConfigurationServiceProvider
