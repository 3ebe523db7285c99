/*
 * Logs in to XAPI5 with the given tgt and maps the returned XLogin into a LoginResponse; call
 * errors reach subscribers unchanged.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.login.domain.login.model.LoginResponse
import io.reactivex.rxjava3.core.Single

class LoginToXapi @Inject constructor(
        private val xapi5: IXAPI5,
        private val mapToLoginResponse: MapToLoginResponse
) {

    fun login(tgt: String): Single<LoginResponse> = xapi5.login(tgt)
            .map(mapToLoginResponse::invoke)
}
