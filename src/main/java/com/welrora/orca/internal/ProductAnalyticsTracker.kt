/*
 * Translates workflow analytics events into product-level tracking, reporting both through
 * Analytics.logEvent and through the FourthlineAnalytics interface. Construction initializes
 * FourthlineAnalytics and grants tracking consent only when consentGranted is true. onEvent casts
 * each event, and dispatchEvent routes it. ProductInitialized records the product and session
 * contexts and sets origin and product, ProductStarted stamps the start time, and ProductCompleted
 * and ProductFailed report elapsed time and then reset origin and product. Because this state is
 * held between calls, a real elapsed time needs ProductStarted before completion, and contexts are
 * attached only after ProductInitialized.
 */
package com.welrora.orca.internal

import android.content.Context
import android.os.SystemClock
import com.welrora.analytics.FourthlineAnalytics
import com.welrora.analytics.TrackingConsent
import com.welrora.analytics.internal.AnalyticsContext
import com.welrora.networking.toEnvironmentName
import com.welrora.orca.ccr.CcrConfig
import com.welrora.orca.cdr.CdrConfig
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.document.DocumentConfig
import com.welrora.orca.kyc.KycConfig
import com.welrora.orca.nfc.NfcConfig
import com.welrora.orca.selfie.SelfieConfig

class ProductAnalyticsTracker(
    private val context: Context,
    private val consentGranted: Boolean,
    private val eventOrigin: String,
) : AnalyticsListener {
    /**
     * Both stay null until ProductInitialized is handled, and resetAnalytics does not clear them.
     */
    private var productInfo: ProductInfo? = null
    private var sessionInfo: SessionInfo? = null
    /**
     * Set by onProductStarted; while it is null, elapsedTime reports -1.
     */
    private var startTimeMillis: Long? = null

    /**
     * Uptime excludes time spent in deep sleep, so elapsed times count only time the device was
     * awake.
     */
    private val uptimeMillis get() =
        SystemClock.uptimeMillis()

    init {
        // Initialization happens before the consent call, and nothing here revokes consent when
        // consentGranted is false.
        FourthlineAnalytics.initialize("Ten-exampleTenant", context)
        if (consentGranted) {
            FourthlineAnalytics.setTrackingConsent(TrackingConsent.GRANTED)
        }
    }

    /**
     * Only KYC, document and NFC configs add extra parameters, and every other config contributes
     * none.
     */
    private fun productParams(config: ProductConfig): Map<String, Any?> {
        return when (config) {
            is KycConfig -> KycConfigMapper.toMap(config)
            is DocumentConfig -> DocumentConfigMapper.toMap(config)
            is NfcConfig -> NfcAnalyticsMapper.toDocumentTypeMap(config)
            else -> emptyMap()
        }
    }

    private fun onProductInitialized(
        config: ProductConfig,
        networkConfig: NetworkConfig?,
    ) {
        // Without a network configuration, environment and tenant become "n/a", and the version is
        // "n/a" in every case.
        val environment = networkConfig?.networkEnvironment?.toEnvironmentName() ?: "n/a"
        val tenant = networkConfig?.tenant ?: "n/a"
        val version = "n/a"
        productInfo = ProductInfo(environment, tenant, version)
        sessionInfo = SessionInfo(productName(config))
        // The ?. call skips setting origin and product when no analytics interface is available.
        FourthlineAnalytics.analyticsInterface?.also {
            it.setOrigin(eventOrigin)
            it.setProduct(productName(config))
        }
    }

    private fun onProductCompleted(
        result: Any?,
        config: ProductConfig,
    ) {
        // elapsedTime is computed separately for each report, so the two values can differ
        // slightly.
        Analytics.logEvent(
            "product_completed",
            data = mapOf(
                "name" to productName(config),
                "elapsedTime" to elapsedTime(),
            ),
        )
        FourthlineAnalytics.analyticsInterface?.also {
            it.trackNew(
                AnalyticsEvents.ProductCompleted(
                    productName = productName(config),
                    elapsedTime = elapsedTime(),
                ),
                analyticsContexts(),
            )
        }
        // Resetting happens after trackNew, so the tracked event is sent while the product is
        // still set.
        resetAnalytics()
    }

    private fun onProductFailed(
        error: Throwable,
        config: ProductConfig,
    ) {
        // The error is recorded as its toString text through the string template.
        Analytics.logEvent(
            "product_failed",
            data = mapOf(
                "name" to productName(config),
                "elapsedTime" to elapsedTime(),
                "orca_error" to "$error",
            ),
        )
        FourthlineAnalytics.analyticsInterface?.also {
            it.trackNew(
                AnalyticsEvents.ProductFailed(
                    productName = productName(config),
                    error = error,
                    elapsedTime = elapsedTime(),
                ),
                analyticsContexts(),
            )
        }
        resetAnalytics()
    }

    /**
     * The first matching branch wins if a config implements several of these types, and unmatched
     * configs are named "N/A".
     */
    private fun productName(config: ProductConfig): String {
        return when (config) {
            is KycConfig -> "IDV"
            is DocumentConfig -> "document"
            is NfcConfig -> "NFC"
            is SelfieConfig -> "selfie"
            is CcrConfig -> "CCR"
            is CdrConfig -> "CDR"
            is ProductConfigQes -> "QES"
            is ProductConfigImpl -> "BAV"
            else -> "N/A"
        }
    }

    /**
     * Either entry is left out until ProductInitialized has been handled.
     */
    private fun analyticsContexts(): List<AnalyticsContext> = listOfNotNull(productInfo, sessionInfo)

    private fun onProductStarted(
        config: ProductConfig,
        networkConfig: NetworkConfig?,
    ) {
        // The clock starts at ProductStarted rather than at initialization, and a second start
        // restarts it.
        startTimeMillis = uptimeMillis
        val params = mutableMapOf<String, Any?>("name" to productName(config))
        params.putAll(productParams(config))
        if (networkConfig != null) {
            // Only the environment comes from the network config, and only when a network config
            // exists.
            params["environment"] = networkConfig.networkEnvironment.toEnvironmentName()
        }
        Analytics.logEvent("product_started", data = params)
        FourthlineAnalytics.analyticsInterface?.also {
            it.trackNew(
                AnalyticsEvents.ProductStarted(productName(config)),
                analyticsContexts(),
            )
        }
    }

    private fun elapsedTime(): Long {
        // Without a prior start the result is -1; for example, a start at 1000 ms and a completion
        // at 4500 ms give 3500.
        val start = startTimeMillis ?: return -1
        return uptimeMillis - start
    }

    /**
     * Sent with whatever contexts exist, which is an empty list when no product has been
     * initialized yet.
     */
    private fun onFlowStarted() {
        FourthlineAnalytics.analyticsInterface?.also {
            it.trackNew(AnalyticsEvents.WorkflowStarted, analyticsContexts())
        }
    }

    private fun resetAnalytics() {
        FourthlineAnalytics.analyticsInterface?.also {
            // The origin is cleared only when eventOrigin is not "workflow", while the product is
            // cleared in both cases.
            if (eventOrigin != "workflow") {
                it.setOrigin(null)
            }
            it.setProduct(null)
        }
    }

    override fun onEvent(event: AnalyticsHandler.AnalyticsEventInfo) {
        // The cast throws ClassCastException for events that are not WorkflowEvents.
        dispatchEvent(event as AnalyticsListener.WorkflowEvent)
    }

    fun dispatchEvent(event: AnalyticsListener.WorkflowEvent) {
        // Any event other than these five is ignored.
        when (event) {
            is AnalyticsListener.WorkflowEvent.FlowStarted -> onFlowStarted()
            is AnalyticsListener.WorkflowEvent.ProductInitialized ->
                onProductInitialized(
                    event.config,
                    event.networkConfig,
                )

            is AnalyticsListener.WorkflowEvent.ProductStarted ->
                onProductStarted(
                    event.config,
                    event.networkConfig,
                )

            is AnalyticsListener.WorkflowEvent.ProductCompleted -> onProductCompleted(event.result, event.config)
            is AnalyticsListener.WorkflowEvent.ProductFailed -> onProductFailed(event.error, event.config)
            // The workflow events are WorkflowAnalyticsListener's.
            else -> Unit
        }
    }
}
