/*
 * Routes a URL that the web view meets: handleUrl parses it once and runs it through a fixed chain
 * of scheme and query checks, and the first handler that returns true ends the chain. Most
 * handlers start an activity from the Application context, while xstation and payments URIs, and
 * any URL no handler claims, are pushed onto PublishRelays that callers reach through the getters.
 */
package com.pelvonex.webview.domain.redirectHandler

import javax.inject.Inject
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager

import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.monitoring.logger.ILogger

internal class RedirectHandlerUseCase @Inject constructor(
    private val application: Application,
    private val logger: ILogger
) : IRedirectHandlerUseCase {

    /**
     * A PublishRelay delivers only to subscribers present when accept is called, so an event
     * pushed while nobody listens is lost; relays never complete or error.
     */
    private val urlRelay = PublishRelay.create<String>()
    private val xstationRelay = PublishRelay.create<Uri>()
    private val paymentRelay = PublishRelay.create<Unit>()

    override fun getUrlRelay() = urlRelay

    override fun getXstationRelay() = xstationRelay

    override fun getPaymentRelay() = paymentRelay

    override fun handleUrl(url: String) {
        val parsedUri = Uri.parse(url)

        // Order matters: a .pdf path with openExternally=true is claimed by handlePdf before
        // handleOpenExternally sees it, and a payments URI carrying that flag goes external
        // instead of to paymentRelay.
        if (handleIntentScheme(parsedUri)) return
        if (handleXstation(parsedUri)) return
        if (handleMailto(parsedUri)) return
        if (handleTel(parsedUri)) return
        if (handleMarket(parsedUri)) return
        if (handlePdf(parsedUri)) return
        if (handleOpenExternally(parsedUri)) return
        if (handlePayments(parsedUri)) return

        // Unclaimed URLs go out as the original string, not the parsed Uri.
        urlRelay.accept(url)
    }

    private fun handleOpenExternally(uri: Uri): Boolean {
        val isNonHierarchical: Boolean
        val openExternally: Boolean
        // Reading query parameters throws for opaque URIs; only that part is guarded
        try {
            isNonHierarchical = !uri.isHierarchical
            openExternally =
                uri.getQueryParameter("openExternally")?.toBoolean() ?: false
        } catch (e: Exception) {
            logger.logErrorMessage(e, "redirect handler uri $uri")
            return false
        }
        // Only a hierarchical URI whose openExternally value parses as true is launched; toBoolean
        // ignores case, so "TRUE" counts but "1" does not.
        if (isNonHierarchical || !openExternally) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The viewed data drops the flag, while the fullurl extra keeps the unmodified URL.
            data = uri.removeExternalParam()
            putExtra("fullurl", uri.toString())
        }.withNewTaskFlags()
        application.startActivity(intent)
        return true
    }

    private fun handleIntentScheme(uri: Uri): Boolean {
        if (uri.scheme != "intent") {
            return false
        }
        // Clearing component and selector and adding BROWSABLE limits resolution to what the
        // action, data and categories match, rather than a class named inside the URI.
        val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
            .withNewTaskFlags()
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // If nothing resolves, the browser_fallback_url extra is opened when present; either way
        // the URL counts as handled.
        if (canResolve(intent)) {
            application.startActivity(intent)
        } else {
            openFallbackUrl(intent)
        }
        return true
    }

    private fun handleXstation(uri: Uri): Boolean {
        if (uri.scheme != "xstation") {
            return false
        }
        xstationRelay.accept(uri)
        return true
    }

    private fun handlePayments(uri: Uri): Boolean {
        if (uri.scheme != "payments") {
            return false
        }
        paymentRelay.accept(Unit)
        return true
    }

    private fun handleMailto(uri: Uri): Boolean {
        if (uri.scheme != "mailto") {
            return false
        }
        application.startActivity(Intent(Intent.ACTION_SENDTO).setData(uri).withNewTaskFlags())
        return true
    }

    private fun handleMarket(uri: Uri): Boolean {
        if (uri.scheme != "market") {
            return false
        }
        application.startActivity(Intent(Intent.ACTION_VIEW).setData(uri).withNewTaskFlags())
        return true
    }

    private fun handlePdf(uri: Uri): Boolean {
        // Matches on the path only, so a query such as ?file=x.pdf does not count.
        val isPdf = uri.isHierarchical && uri.path?.endsWith(".pdf") == true
        if (!isPdf) {
            return false
        }
        application.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri.removeExternalParam(), "text/html")
                .withNewTaskFlags()
        )
        return true
    }

    private fun handleTel(uri: Uri): Boolean {
        if (uri.scheme != "tel") {
            return false
        }
        // The tel URL is claimed even when no SIM is ready, in which case nothing is launched.
        val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (tm != null && tm.simState == TelephonyManager.SIM_STATE_READY) {
            application.startActivity(Intent(Intent.ACTION_DIAL).setData(uri).withNewTaskFlags())
        }
        return true
    }

    private fun openFallbackUrl(intent: Intent) {
        val fallbackUrl = intent.getStringExtra("browser_fallback_url") ?: return
        val fallbackIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)).withNewTaskFlags()
        application.startActivity(fallbackIntent)
    }

    private fun canResolve(intent: Intent): Boolean {
        val packageManager = application.packageManager
        return packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    /**
     * setFlags replaces any flags already on the intent, including ones parsed from an intent:
     * URI; NEW_TASK is needed to start an activity from the Application context.
     */
    fun Intent.withNewTaskFlags() =
        setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

    private fun Uri.removeExternalParam(): Uri {
        val uriString = this.toString()

        return Uri.parse(
            uriString
                .replace("?openExternally=true&", "?")
                .replace("?openExternally=true", "")
                .replace("&openExternally=true", "")
        )
    }
}
