// Stand-in for TedPermission's RxJava 3 TedPermission (not served): answers a request with the
// permissions the app holds now. No dialog is shown, so one not yet granted counts as denied; the
// dialog texts are taken and not used. Only the members the app calls.
package com.gun0912.tedpermission.rx3

import android.content.pm.PackageManager
import com.gun0912.tedpermission.TedPermissionResult
import com.gun0912.tedpermission.provider.TedPermissionProvider
import io.reactivex.rxjava3.core.Observable

object TedPermission {

    @JvmStatic
    fun create(): Builder = Builder()

    class Builder internal constructor() {
        private var permissions: List<String> = emptyList()

        fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

        fun setDeniedTitle(stringRes: Int) = this

        fun setDeniedMessage(stringRes: Int) = this

        fun setGotoSettingButton(hasSettingBtn: Boolean) = this

        fun setGotoSettingButtonText(stringRes: Int) = this

        fun setDeniedCloseButtonText(stringRes: Int) = this

        fun request(): Observable<TedPermissionResult> = Observable.fromCallable {
            val context = TedPermissionProvider.context
            TedPermissionResult(permissions.filter {
                context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
            })
        }
    }
}
