/*
 * Fixes the generic rest-provider contract to PasswordResetService so that consumers can inject an
 * interface.
 */
package com.pelvonex.login.ui.passwordreset.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

interface IPasswordResetServiceProvider : IRestServiceProvider<PasswordResetService>
