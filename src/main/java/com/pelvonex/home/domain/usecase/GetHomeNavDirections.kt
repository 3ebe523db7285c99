/*
 * Resolves a product type to home-screen navigation directions. It first awaits
 * repository.firstTiles() and finds the matching tile; if the result is not Tiles.Content or no
 * tile matches, nothing is navigated. Fixed destinations return constant directions whatever the
 * tile holds. Investment plans and the four retirement types turn the tile details into a
 * navigation context and hand it to the injected direction use cases. Loading details produce no
 * context, so those types give null until promotion or data details arrive.
 */
package com.pelvonex.home.domain.usecase

import androidx.navigation.NavDirections
import com.pelvonex.home.data.repository.IHomeRepository
import com.pelvonex.home.domain.model.Account
import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.domain.model.Tile
import com.pelvonex.home.domain.model.Tiles
import com.pelvonex.homeCommon.domain.model.InvestmentPlansNavigationContext
import com.pelvonex.homeCommon.domain.model.RetirementAccount
import com.pelvonex.homeCommon.domain.model.RetirementType
import com.pelvonex.homeCommon.domain.model.RetirementsNavigationContext
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewInvestmentPlansDirections
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewRetirementDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.HistoryDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.MyTradesWithHistoryDirection
import javax.inject.Inject

internal class GetHomeNavDirections @Inject constructor(
    private val repository: IHomeRepository,
    private val getHomeViewInvestmentPlansDirections: IGetHomeViewInvestmentPlansDirections,
    private val getHomeViewRetirementDirections: IGetHomeViewRetirementDirections,
) {
    /**
     * Picks the first tile whose type equals productType. Any Tiles result other than Content
     * gives null.
     */
    private suspend fun getTileForProductType(productType: ProductType): Tile? =
        (repository.firstTiles() as? Tiles.Content)?.tiles?.find { it.type == productType }

    /**
     * A null receiver maps to null. Otherwise only accountId and serverCode are carried into the
     * RetirementAccount.
     */
    private fun Account?.toRetirementAccount(): RetirementAccount? {
        return this?.run {
            RetirementAccount(accountId, serverCode)
        }
    }

    /**
     * Only IKE, IKZE, ISA and PEA have a retirement counterpart. Every other product type maps to
     * null.
     */
    private fun ProductType.toRetirementType(): RetirementType? {
        return when (this) {
            ProductType.IKE -> RetirementType.IKE
            ProductType.IKZE -> RetirementType.IKZE
            ProductType.ISA -> RetirementType.ISA
            ProductType.PEA -> RetirementType.PEA
            else -> null
        }
    }

    private fun Tile.toInvestmentPlansContext(): InvestmentPlansNavigationContext? {
        return when (val data = details) {
            is Tile.Details.Loading -> null
            is Tile.Details.Promotion -> {
                InvestmentPlansNavigationContext.Promotion(data.state)
            }
            is Tile.Details.Data -> {
                InvestmentPlansNavigationContext.Data
            }
        }
    }

    private fun Tile.toRetirementsContext(productType: ProductType): RetirementsNavigationContext? {
        // Returns null early for non-retirement product types, before the tile details are
        // inspected.
        val retirementType = productType.toRetirementType() ?: return null
        return when (val data = details) {
            is Tile.Details.Loading -> null
            is Tile.Details.Promotion -> {
                RetirementsNavigationContext.Promotion(data.state, retirementType)
            }
            is Tile.Details.Data -> {
                // A null account still gives a Data context, just with a null retirementAccount.
                val retirementAccount = data.account.toRetirementAccount()
                RetirementsNavigationContext.Data(retirementAccount, retirementType)
            }
        }
    }

    suspend operator fun invoke(
        productType: ProductType,
    ): NavDirections? {
        // A missing tile blocks every product type, including constant destinations such as
        // HISTORY and INTERESTS.
        val tile = getTileForProductType(productType) ?: return null
        // This when is used as the return value and has no else branch, so the compiler requires a
        // branch for each ProductType value.
        return when (productType) {
            ProductType.MY_TRADES -> MyTradesWithHistoryDirection
            ProductType.INVESTMENT_PLANS -> {
                val context = tile.toInvestmentPlansContext()
                if (context != null) {
                    getHomeViewInvestmentPlansDirections(context)
                } else {
                    null
                }
            }
            // These are the same four types toRetirementType maps. A null context here can
            // therefore only come from Loading details.
            ProductType.IKE, ProductType.IKZE, ProductType.ISA, ProductType.PEA -> {
                val context = tile.toRetirementsContext(productType)
                if (context != null) {
                    getHomeViewRetirementDirections(context)
                } else {
                    null
                }
            }
            ProductType.HISTORY -> HistoryDirection
            ProductType.INTERESTS -> InterestDirection
        }
    }
}
