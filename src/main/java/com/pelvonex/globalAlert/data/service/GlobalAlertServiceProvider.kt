/*
 * Connects GlobalAlertService to the shared REST service through the generic RestServiceProvider
 * base. @Reusable lets Dagger cache and share the instance.
 */
package com.pelvonex.globalAlert.data.service

import javax.inject.Inject
import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

@Reusable
class GlobalAlertServiceProvider @Inject constructor(
    restService: IRestService
) : RestServiceProvider<GlobalAlertService>(GlobalAlertService::class.java, restService), IGlobalAlertServiceProvider
