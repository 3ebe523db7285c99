package com.ixsafen.hosted.web.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import com.ixsafen.hosted.web.module.databinding.HostedWebModuleBottomSheetLayoutBinding
import com.ixsafen.hosted.web.module.databinding.HostedWebModuleFragmentLayoutBinding
import com.ixsafen.hosted.web.module.di.DaggerHostedWebModuleComponent
import com.ixsafen.hosted.web.module.di.HostedWebModuleComponent
import com.ixsafen.hosted.web.module.externallink.Failed
import com.ixsafen.hosted.web.module.externallink.Loading
import com.ixsafen.hosted.web.module.externallink.PdfSuccess
import com.ixsafen.hosted.web.module.externallink.UrlSuccess
import com.ixsafen.hosted.web.module.model.HostedWebModuleModuleInfo
import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import com.ixsafen.hosted.web.module.utils.collectNonNull
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.launch

/**
 * The hosted web module's screen: its layout's web view opens the
 * module's URL. A link to another site is an external link: an external-link view model fetches
 * it, and it opens in the bottom sheet's web view (a PDF is handed to the sheet's page as the
 * view model's script). The page's script tells how the module ended through the web view's
 * [PAGE_INTERFACE] object, whose messages the screen's view model reads; the result goes to the [Host].
 */
internal class HostedWebModuleFragment : Fragment() {

    /** The screen that hosts this one: the session it runs in. */
    interface Host {
        val sdkComponent: SdkComponent

        fun onHostedWebModuleResult(result: HostedWebModuleResult)
    }

    /** What the module's page calls from its script. */
    internal class PageMessages(private val viewModel: HostedWebModuleViewModel) {
        @JavascriptInterface
        fun postMessage(message: String) = viewModel.onPageMessage(message)
    }

    private lateinit var component: HostedWebModuleComponent
    private lateinit var viewModel: HostedWebModuleViewModel
    private val host get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Host>().first()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val moduleInfo = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_MODULE_INFO, HostedWebModuleModuleInfo::class.java))
        component = DaggerHostedWebModuleComponent.factory().create(host.sdkComponent)
        viewModel = component.viewModel()
        val binding = HostedWebModuleFragmentLayoutBinding.inflate(inflater, container, false)
        val moduleHost = URL(moduleInfo.url).host
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = try {
                    URL(request.url.toString())
                } catch (e: MalformedURLException) {
                    return true
                }
                if (url.host == moduleHost) return false
                openExternalLink(url)
                return true
            }
        }
        binding.webView.addJavascriptInterface(PageMessages(viewModel), PAGE_INTERFACE)
        binding.webView.loadUrl(moduleInfo.url)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.results.collectNonNull(host::onHostedWebModuleResult) }
    }

    /** Fetches the link with a view model of its own and shows it in the bottom sheet while the sheet is open. */
    private fun openExternalLink(link: URL) {
        val linkViewModel = component.externalLinkViewModel()
        val sheet = HostedWebModuleBottomSheetLayoutBinding.inflate(layoutInflater)
        sheet.webView.settings.javaScriptEnabled = true
        val dialog = BottomSheetDialog(requireContext()).apply { setContentView(sheet.root) }
        val states = viewLifecycleOwner.lifecycleScope.launch {
            try {
                linkViewModel.uiState.collect { state ->
                    sheet.progressIndicator.visibility = if (state == Loading) View.VISIBLE else View.GONE
                    when (state) {
                        UrlSuccess -> sheet.webView.loadUrl(link.toString())
                        is PdfSuccess -> sheet.webView.evaluateJavascript(state.javascript, null)
                        Failed, Loading -> Unit
                    }
                }
            } finally {
                dialog.dismiss()
            }
        }
        sheet.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { states.cancel() }
        dialog.show()
        linkViewModel.onExternalLinkReceived(link)
    }

    companion object {
        private const val ARG_MODULE_INFO = "module_info"
        private const val ARG_DARK_MODE = "dark_mode"
        internal const val PAGE_INTERFACE = "HostedWebModule"

        fun newInstance(moduleInfo: HostedWebModuleModuleInfo, isDarkModeEnabled: Boolean) = HostedWebModuleFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MODULE_INFO, moduleInfo)
                putBoolean(ARG_DARK_MODE, isDarkModeEnabled)
            }
        }
    }
}
