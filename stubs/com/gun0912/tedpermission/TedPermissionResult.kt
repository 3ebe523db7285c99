// Stand-in for TedPermission's TedPermissionResult (not served): the permissions a request left
// denied.
package com.gun0912.tedpermission

class TedPermissionResult(val deniedPermissions: List<String>) {
    val isGranted: Boolean
        get() = deniedPermissions.isEmpty()
}
