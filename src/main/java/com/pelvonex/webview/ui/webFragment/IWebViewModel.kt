package com.pelvonex.webview.ui.webFragment

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.WebCommand

/**
 * Contract between the web fragment and its view model: the LiveData fields expose page state, and
 * the functions report WebView events and user actions.
 */
interface IWebViewModel : IBaseViewModel {
    val navigationCommand: LiveData<WebCommand>
    val currentUrl: LiveData<String>
    val canGoForward: LiveData<Boolean>
    val progress: LiveData<Int>
    val pageTitle: LiveData<String>
    val errorState: LiveData<Throwable>
    val loading: LiveData<Boolean>
    fun loadUrl(url: String)
    fun setFileChooserCallback(fileChooserCallback: ValueCallback<Array<Uri>>)
    fun uploadFile(fileUri: Uri)
    fun onPageFinished()
    fun onPageStarted()
    fun clearHistory()
    fun showError(throwable: Throwable)
    fun reload()
    fun goBack()
    fun dismiss()
}
