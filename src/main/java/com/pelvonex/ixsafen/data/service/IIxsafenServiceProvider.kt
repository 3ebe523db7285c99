package com.pelvonex.ixsafen.data.service

import com.pelvonex.backend.utils.rest.IRestServiceProvider

/**
 * Binds the generic REST provider to IxsafenService, so it can be injected by interface.
 */
internal interface IIxsafenServiceProvider : IRestServiceProvider<IxsafenService>
