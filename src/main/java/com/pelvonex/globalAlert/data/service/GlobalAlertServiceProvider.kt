package com.pelvonex.globalAlert.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable

@Reusable
class GlobalAlertServiceProvider (
    restService: IRestService
) : RestServiceProvider<GlobalAlertService>(GlobalAlertService::class.java, restService), IGlobalAlertServiceProvider
