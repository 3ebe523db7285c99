/*
 * Builds edit-settings screen state from a domain portfolio. It copies id, name and icon id, and
 * it looks up the icon item to get its display name and drawable resource.
 */
package com.pelvonex.savingsportfolio.ui.editsettings.mapper

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.ui.chooseicon.IIconItemFactory
import com.pelvonex.savingsportfolio.ui.editsettings.EditSettingsState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class EditSettingsViewMapper @Inject constructor(
        private val iconItemFactory: IIconItemFactory
) : IEditSettingsViewMapper {

    override fun map(savingsPortfolio: SavingsPortfolio): EditSettingsState {

        // A lookup can return null. In that case iconName is null and iconResId is 0.
        val item = iconItemFactory.findIconItem(savingsPortfolio.iconId)

        return EditSettingsState(
                portfolioId = savingsPortfolio.portfolioId,
                portfolioName = savingsPortfolio.name,
                iconId = savingsPortfolio.iconId,
                iconName = item?.name,
                iconResId = item?.icon ?: 0
        )
    }
}
