// Stand-in for TedPermission's TedPermissionProvider (not served): a content provider that keeps
// the application context once the app starts (it must be declared in the manifest).
package com.gun0912.tedpermission.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class TedPermissionProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        Companion.context = requireNotNull(getContext()).applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        lateinit var context: Context
    }
}
