/*
 * Contract returning at most one GlobalAlert for a language code, as a Maybe.
 */
package com.pelvonex.globalAlert.data.provider

import com.pelvonex.globalAlert.domain.model.GlobalAlert
import io.reactivex.rxjava3.core.Maybe

interface IGlobalAlertProvider {
    fun getAlert(languageCode: String): Maybe<GlobalAlert>
}
