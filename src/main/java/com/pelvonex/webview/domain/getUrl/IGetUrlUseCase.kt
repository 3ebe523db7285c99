package com.pelvonex.webview.domain.getUrl

import io.reactivex.rxjava3.core.Single

/**
 * Each method returns a Single that emits one URL. In GetUrlUseCase the fetching only starts when
 * the Single is subscribed.
 */
interface IGetUrlUseCase {
    fun getDefaultUrl(): Single<String>
    fun getRegionUrl(): Single<String>
    fun getSettingsUrl(): Single<String>
    fun getDepositUrl(): Single<String>
    /**
     * apiClient replaces the "{{api_client}}" placeholder before the other placeholders are
     * filled.
     */
    fun getUrlForApiClient(apiClient: String): Single<String>
    fun getPriceAlertUrl(): Single<String>
    fun getWelcomeUrl(): Single<String>
    fun getWebUrl(): Single<String>
    fun getAccountUrl(): Single<String>
    fun getSupportUrl(): Single<String>
    fun getNotesUrl(): Single<String>
    fun getResolutionUrl(): Single<String>
    fun getTimelineUrl(): Single<String>
    fun getRefreshedUrl(): Single<String>
    fun getAuditUrl(): Single<String>
    fun getPriorityUrl(): Single<String>
    fun getActivationCasUrl(): Single<String>
    fun getSummaryUrl(): Single<String>
    fun getAttachmentsUrl(): Single<String>
    fun getEducationUrl(): Single<String>
}
