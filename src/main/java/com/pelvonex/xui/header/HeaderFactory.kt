/*
 * Builds Header instances from HeaderData and a HeaderNavigation preset. It can also swap the
 * navigation preset of an existing header while keeping its texts and add-to-group state.
 */
package com.pelvonex.xui.header

import com.pelvonex.xui.R

object HeaderFactory {

    /**
     * Every navigation-derived field is replaced, while title, descriptions, add-to-group fields
     * and icon background are kept.
     */
    fun updateNavigation(header: Header, headerNavigation: HeaderNavigation): Header {
        return header.copy(
            leftIconResId = headerNavigation.leftIconResId,
            leftIconAction = headerNavigation.leftIconAction,
            actionIconResId = headerNavigation.actionIconResId,
            actionIconAction = headerNavigation.actionIconAction,
            actionIconVisible = headerNavigation.actionIconResId != R.drawable.N,
            isHidden = headerNavigation is HiddenHeader
        )
    }

    fun createWithState(
        data: HeaderData,
        headerNavigation: HeaderNavigation,
        isAddedToGroup: Boolean = false,
        addToGroupAction: () -> Unit = {},
        addToGroupVisible: Boolean = false,
        actionIconBackgroundVisible: Boolean = false
    ): Header {
        // actionIconVisible, assetClassVisible and descriptionVisible come from the Header
        // defaults. With HeaderWithBackArrowOnly, actionIconResId is R.drawable.N, so the action
        // icon is hidden.
        return Header(
            title = data.name,
            assetClass = data.assetClass,
            description = data.description,
            leftIconResId = headerNavigation.leftIconResId,
            leftIconAction = headerNavigation.leftIconAction,
            actionIconResId = headerNavigation.actionIconResId,
            actionIconAction = headerNavigation.actionIconAction,
            addToGroupIcon = if (isAddedToGroup) R.drawable.Q else R.drawable.P,
            addToGroup = addToGroupAction,
            actionIconBackgroundRes = if (actionIconBackgroundVisible) R.drawable.I else 0,
            addToGroupVisible = addToGroupVisible,
            isHidden = headerNavigation is HiddenHeader,
        )
    }
}
