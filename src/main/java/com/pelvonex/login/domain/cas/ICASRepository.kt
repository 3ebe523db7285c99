/*
 * Contract for CAS calls: fetching a ticket for a service string, and authenticating with login,
 * password and fingerprint to get an AuthenticationModel.
 */
package com.pelvonex.login.domain.cas

import com.pelvonex.login.domain.model.AuthenticationModel
import io.reactivex.rxjava3.core.Single

internal interface ICASRepository {

    fun fetchTicket(service: String): Single<String>

    fun authenticate(
        login: String,
        password: String,
        fingerprint: String,
    ): Single<AuthenticationModel>

}
