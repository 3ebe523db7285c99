/*
 * Maps two availability flags and the remote browse-view flag onto one of six menu variants. Home
 * wins over save, and in each branch the browse-view flag picks the variant that adds browse view.
 */
package com.pelvonex.navigationBar.domain.usecase

import com.pelvonex.navigationBar.domain.model.MenuStandard
import com.pelvonex.navigationBar.domain.model.MenuVariant
import com.pelvonex.navigationBar.domain.model.MenuWithBrowseView
import com.pelvonex.navigationBar.domain.model.MenuWithHome
import com.pelvonex.navigationBar.domain.model.MenuWithHomeAndBrowseView
import com.pelvonex.navigationBar.domain.model.MenuWithSave
import com.pelvonex.navigationBar.domain.model.MenuWithSaveAndBrowseView
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import javax.inject.Inject

class GetMenuVariant @Inject constructor(private val featureAvailability: IFeatureAvailabilityUseCase) {

    /**
     * The browse-view flag is read on every call, so results follow remote configuration. Example:
     * save true, home true, browse view off gives MenuWithHome; both false with browse view on
     * gives MenuWithBrowseView.
     */
    fun resolveVariant(isSaveAvailable: Boolean, isHomeAvailable: Boolean): MenuVariant = when {
        isHomeAvailable ->
            if (featureAvailability.isBrowseViewEnabled()) MenuWithHomeAndBrowseView
            else MenuWithHome

        isSaveAvailable ->
            if (featureAvailability.isBrowseViewEnabled()) MenuWithSaveAndBrowseView
            else MenuWithSave

        else ->
            if (featureAvailability.isBrowseViewEnabled()) MenuWithBrowseView
            else MenuStandard
    }
}
