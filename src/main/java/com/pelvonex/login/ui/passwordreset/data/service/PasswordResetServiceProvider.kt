/*
 * Passes RestServiceProvider the PasswordResetService class and the injected rest service, exposed
 * behind IPasswordResetServiceProvider.
 */
package com.pelvonex.login.ui.passwordreset.data.service

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.utils.rest.RestServiceProvider

import dagger.Reusable
import javax.inject.Inject

/**
 * Dagger may reuse instances but doesn't promise a singleton.
 */
@Reusable
class PasswordResetServiceProvider @Inject constructor(restService: IRestService) :
  RestServiceProvider<PasswordResetService>(
    PasswordResetService::class.java,
    restService
  ), IPasswordResetServiceProvider
