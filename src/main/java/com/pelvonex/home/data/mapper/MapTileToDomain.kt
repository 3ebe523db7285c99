/*
 * Builds a domain Tile from a gRPC tile in two steps: first it resolves the product type, then it
 * resolves the details case. Items, product types and promotion states are handed to the injected
 * mappers. If the product type or the details case is unknown, the method returns null rather than
 * a partial tile.
 */
package com.pelvonex.home.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.home.domain.model.Tile
import com.pelvonex.home.domain.model.error.UnknownTileDetails
import com.pelvonex.monitoring.logger.ILogger
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.PromotionState
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.TileData
import javax.inject.Inject

internal class MapTileToDomain @Inject constructor(
    private val mapProductTypeToDomain: MapProductTypeToDomain,
    private val mapPromotionStateToDomain: MapPromotionStateToDomain,
    private val mapItemToDomain: MapItemToDomain,
    private val logger: ILogger
) {

    private fun mapAccount(
        accountGrpc: pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.Account
    ) = com.pelvonex.home.domain.model.Account(
        accountId = accountGrpc.accountId,
        serverCode = accountGrpc.serverCode
    )

    private fun mapTileData(data: TileData) = Tile.Details.Data(
        items = data.itemList.mapNotNull { item ->
            mapItemToDomain.mapItem(item)
        },
        count = data.totalItemsCount,
        value = data.productBalance.value.fromCents(),
        profit = data.run {
            // Profit stays null when the balance has no profit field set, instead of taking the
            // proto default.
            productBalance.takeIf { it.hasProfit() }?.profit?.fromCents()
        },
        account = data.run { account.takeIf { hasAccount() }?.let(::mapAccount) }
    )

    private fun mapPromotionDetails(promotionState: PromotionState) = Tile.Details.Promotion(
        state = mapPromotionStateToDomain.mapPromotionState(promotionState)
    )

    fun mapTile(
        tile: pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.Tile
    ): Tile? {
        // An unmapped product type ends the whole function with null, and MapProductTypeToDomain
        // has already logged it.
        val productType = tile.productType
            .let { productType -> mapProductTypeToDomain.mapProductType(productType) }
            ?: run { return null }
        val details = when {
            tile.hasTileDetailsData() -> {
                mapTileData(tile.tileDetailsData)
            }
            tile.hasTileDetailsLoading() -> {
                Tile.Details.Loading
            }
            tile.hasTileDetailsPromotion() -> {
                mapPromotionDetails(tile.tileDetailsPromotion.promotionState)
            }
            else -> {
                logger
                    .e(UnknownTileDetails("Unknown details for $tile"))
                // A tile with no recognised details case is logged and skipped instead of being
                // built.
                return null
            }
        }
        return Tile(productType, details)
    }
}
