/*
 * Supplies the Boolean that GetLeaveXTBWebData turns into THEME=light when true and THEME=dark
 * otherwise.
 */
package com.pelvonex.webview.domain.leaveXtb

import io.reactivex.rxjava3.core.Single

fun interface IIsThemeLight {
    fun invoke(): Single<Boolean>
}
