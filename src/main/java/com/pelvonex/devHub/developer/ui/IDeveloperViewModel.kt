/*
 * Declares the string fields that the developer screen's layout binds to. They are exposed as
 * read-only LiveData, so binders can observe them but cannot set them through this type.
 */
package com.pelvonex.devHub.developer.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

interface IDeveloperViewModel : IBaseViewModel {
    val developerName : LiveData<String>
    val deviceId: LiveData<String>
    val environment: LiveData<String>
    val flavor: LiveData<String>
    val buildType: LiveData<String>
    val apiUrl: LiveData<String>
    val userToken: LiveData<String>
    val appVersion: LiveData<String>
    val logs: LiveData<String>
    val crashReports: LiveData<String>
    val networkState: LiveData<String>
}
