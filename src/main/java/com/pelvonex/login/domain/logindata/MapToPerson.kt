/*
 * Builds a domain Person from a backend login object, taking the login, user id and the phone from
 * userData.
 */
package com.pelvonex.login.domain.logindata

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.login.domain.logindata.model.Person

class MapToPerson @Inject constructor() {
    fun map(xLogin: XLogin): Person =
        Person(
            xLogin.login,
            xLogin.userId,
            xLogin.userData.phone
        )
}
