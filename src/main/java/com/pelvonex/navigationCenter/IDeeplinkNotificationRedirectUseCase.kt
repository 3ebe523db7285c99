package com.pelvonex.navigationCenter

interface IDeeplinkNotificationRedirectUseCase {
    suspend fun handleRedirect(): Boolean
}
