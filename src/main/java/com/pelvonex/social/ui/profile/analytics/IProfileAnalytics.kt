/*
 * Declares the analytics calls for the profile screen: screen and page views, filter changes, back
 * navigation, and instrument selection or deselection.
 */
package com.pelvonex.social.ui.profile.analytics

import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.social.ui.profile.ProfilePage

interface IProfileAnalytics {

    fun trackScreenView()

    fun trackFilter(value: String)

    /**
     * instrumentOrder is passed as an Int, and the interface sets no range on it.
     */
    fun trackInstrumentSelected(instrument: String, assetClass: AssetClass, instrumentOrder: Int)

    fun trackInstrumentDeselected(instrument: String, assetClass: AssetClass, instrumentOrder: Int)

    fun trackBack()

    fun trackPageView(page: ProfilePage)
}
