/*
 * Assembles the WebData for a web view session: it fetches the URL first, then zips the URL's
 * domain, the ISO country code, the login value and the theme flag into a cookie list.
 */
package com.pelvonex.webview.domain.leaveXtb

import javax.inject.Inject
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.webview.domain.getUrl.IGetUrlUseCase
import com.pelvonex.webview.domain.models.WebData

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4

class GetLeaveXTBWebData @Inject constructor(
    private val getUrlUseCase: IGetUrlUseCase,
    private val localeProvider: ILocaleProvider,
    private val loginDataUseCase: ILoginDataUseCase,
    private val getDomainFromUrl: GetDomainFromUrl,
    private val isThemeLight: IIsThemeLight
) {

    /**
     * zip subscribes to all four sources and fails as soon as any one fails, for example on a URL
     * without a host.
     */
    operator fun invoke(): Single<WebData> =
        getUrlUseCase.getUrl().flatMap { url ->
            Single.zip(
                getDomainFromUrl.getDomain(url),
                Single.fromCallable { localeProvider.getIsoCountryCode() },
                loginDataUseCase.getAccounts(),
                isThemeLight.invoke(),
                Function4 { domain: String, lang: String, tgt: String, isLight: Boolean ->
                    val cookies = listOf(
                        "CASTGC=$tgt",
                        "LANG=$lang",
                        "THEME=${if (isLight) "light" else "dark"}"
                    )

                    // Cookies come out as "CASTGC=<tgt>", "LANG=<code>" and "THEME=dark" when the
                    // flag is false.
                    WebData(url, domain, cookies)

                }
            )
        }
}
