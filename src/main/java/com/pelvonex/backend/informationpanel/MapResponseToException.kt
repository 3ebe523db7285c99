/*
 * Turns a failed Retrofit response into an information panel exception chosen by HTTP status code.
 */
package com.pelvonex.backend.informationpanel

import com.pelvonex.backend.informationpanel.errors.InformationPanelAuthException
import com.pelvonex.backend.informationpanel.errors.InformationPanelBadRequestException
import com.pelvonex.backend.informationpanel.errors.InformationPanelHTTPException
import javax.inject.Inject
import retrofit2.Response

internal class MapResponseToException @Inject constructor() {

    /**
     * For example, 400 yields the bad-request exception, 401 the auth exception, and 503 an HTTP
     * exception carrying 503 and the response's status message.
     */
    fun toException(response: Response<*>): Exception =
        when (response.code()) {
            X_TOKEN_BAD_REQUEST -> InformationPanelBadRequestException()
            X_TOKEN_AUTH_ERROR -> InformationPanelAuthException()
            else -> InformationPanelHTTPException(response.code(), response.message())
        }

    companion object {
        private const val X_TOKEN_BAD_REQUEST = 400
        private const val X_TOKEN_AUTH_ERROR = 401
    }
}
