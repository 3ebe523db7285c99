/*
 * Describes the navigation from the news list to news details as an action ID paired with an
 * argument bundle.
 */
package com.pelvonex.news.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.news.R

class NewsListFragmentDirections private constructor() {
    private data class NewsListToNewsDetails(
        val newsKey: String?,
        val newsKeyBase64: String?,
        val showTradeBtn: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.newsListToNewsDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Null keys are stored as explicit entries, so containsKey is true and
                // NewsListFragmentArgs.fromBundle reads them back as null.
                result.putString("newsKey", this.newsKey)
                result.putString("newsKeyBase64", this.newsKeyBase64)
                result.putBoolean("showTradeBtn", this.showTradeBtn)
                return result
            }
    }

    companion object {
    }
}
