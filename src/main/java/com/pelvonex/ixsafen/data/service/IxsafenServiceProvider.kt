/*
 * Hands the IxsafenService class and the injected rest service to RestServiceProvider, and exposes
 * the result through IIxsafenServiceProvider for injection.
 */
package com.pelvonex.ixsafen.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class IxsafenServiceProvider @Inject constructor(
    restService: IRestService,
) : RestServiceProvider<IxsafenService>(IxsafenService::class.java, restService), IIxsafenServiceProvider
