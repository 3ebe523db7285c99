/*
 * Declares what WebFragment expects from its view model. LiveData streams tell the fragment which
 * URLs to load, when to show the file chooser, when to start other activities, and when to show
 * errors or close. The methods carry WebView page events, file-upload results and user actions
 * back.
 */
package com.pelvonex.webview.ui.webFragment

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.webview.domain.models.WebData

interface IWebViewModel : IBaseViewModel {
    val currentUrl: LiveData<String>
    val showFileChooser: LiveData<Boolean>
    val openSingleRootActivity: LiveData<Unit>
    val startLogin: LiveData<LoginActivityStartData>
    val errorState: LiveData<Throwable>
    val webData: LiveData<WebData>
    val closeEvent: LiveData<Unit>
    fun handleUrl(url: String)
    /**
     * The stored callback is the pending page request that a later uploadFile call answers, with
     * null when no file was picked.
     */
    fun setFileChooserCallback(callback: ValueCallback<Array<Uri>>?)
    fun uploadFile(fileUri: Uri?)
    fun onPageCommitVisible()
    fun onResume()
    fun clearHistory()
    fun showError(throwable: Throwable)
    fun openChat()
    fun onPageStarted()
    fun reload()
}
