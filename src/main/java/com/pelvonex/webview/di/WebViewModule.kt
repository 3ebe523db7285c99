/*
 * Hilt module installed in the singleton component that binds the web view interfaces to their
 * implementations, so injecting an interface yields its concrete class. Each @Binds method maps
 * one interface to one class, and Dagger builds that class through its own injectable constructor.
 */
package com.pelvonex.webview.di

import com.pelvonex.webview.domain.getUrl.GetUrlUseCase
import com.pelvonex.webview.domain.getUrl.IGetUrlUseCase
import com.pelvonex.webview.domain.redirectHandler.IRedirectHandlerUseCase
import com.pelvonex.webview.domain.redirectHandler.RedirectHandlerUseCase
import com.pelvonex.webview.domain.webAnalytics.IWebAnalyticsUseCase
import com.pelvonex.webview.domain.webAnalytics.WebAnalyticsUseCase
import com.pelvonex.webview.ui.webActivity.IWebActivityStarter
import com.pelvonex.webview.ui.webActivity.WebActivityStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WebViewModule {
    @Binds
    abstract fun bindWebActivityStarter(webActivityStarter: WebActivityStarter): IWebActivityStarter

    @Binds
    abstract fun bindWebAnalyticsUseCase(webAnalyticsUseCase: WebAnalyticsUseCase): IWebAnalyticsUseCase

    @Binds
    abstract fun bindGetUrlUseCase(getUrlUseCase: GetUrlUseCase): IGetUrlUseCase

    /**
     * Internal visibility limits this binding method to code compiled in the same Kotlin module.
     */
    @Binds
    internal abstract fun bindRedirectHandlerUseCase(redirectHandlerUseCase: RedirectHandlerUseCase): IRedirectHandlerUseCase
}
