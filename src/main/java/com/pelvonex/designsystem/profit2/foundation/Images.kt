/*
 * Wraps a drawable resource id or a URL string in the matching ProfitImage case.
 */
package com.pelvonex.designsystem.profit2.foundation

fun Int.toRes() = ProfitImage.Res(this)

fun String.normalizeUrl() = ProfitImage.Url(this)
