/*
 * Contract for recording login-flow analytics and the user identity held by trackers. Only the
 * first-login and first-real-login calls return a Completable, so they are the only ones a caller
 * can wait on or chain; every other call returns nothing.
 */
package com.pelvonex.login

import com.pelvonex.crminfo.domain.models.CrmInfo
import com.pelvonex.login.domain.logindata.model.ServerType

import io.reactivex.rxjava3.core.Completable

interface ILoginAnalytics {

    fun trackLoginScreen()

    fun trackForgotPassword()

    fun trackLoginCounter(counter: Long)

    fun trackFirstLogin(): Completable

    fun trackFirstRealLogin(): Completable

    fun trackUserLoggedIn(cdbId: String, serverType: ServerType)

    fun trackLoginError(type: String)

    fun trackCrmInfo(crmInfo: CrmInfo)

    fun trackLogout()

    fun trackWelcomeOpened()

    fun trackFormSubmit()

    /**
     * Forgets the user in the trackers that [trackUserLoggedIn] gave the id.
     */
    fun clear()
}
