/*
 * Tests how server tile messages map to domain tiles and where a tapped tile leads. Tile messages
 * are assembled as raw protobuf wire bytes and parsed back, and the mapper's log calls are
 * gathered into a list. Directions come from a repository that answers fixed tiles and from a
 * plans lookup that answers null.
 */
package com.pelvonex.home

import androidx.navigation.NavDirections
import com.pelvonex.home.data.mapper.MapItemToDomain
import com.pelvonex.home.data.mapper.MapProductTypeToDomain
import com.pelvonex.home.data.mapper.MapPromotionStateToDomain
import com.pelvonex.home.data.mapper.MapTileToDomain
import com.pelvonex.home.data.repository.IHomeRepository
import com.pelvonex.home.domain.model.Account
import com.pelvonex.home.domain.model.Item
import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.domain.model.Tile
import com.pelvonex.home.domain.model.Tiles
import com.pelvonex.home.domain.usecase.GetHomeNavDirections
import com.pelvonex.home.domain.usecase.GetHomeViewRetirementDirections
import com.pelvonex.homeCommon.domain.model.InvestmentPlansNavigationContext
import com.pelvonex.homeCommon.domain.model.PromotionState
import com.pelvonex.homeCommon.domain.usecase.IGetHomeViewInvestmentPlansDirections
import com.pelvonex.monitoring.logger.ILogger
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.MyTradesWithHistoryDirection
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.ProductBalance
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.Account as ProtoAccount
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.ProductType as ProtoProductType
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.Tile as ProtoTile

/**
 * The rules the home tiles rest on: how a server tile becomes a domain tile, and where tapping a
 * tile leads.
 */
@RunWith(AppTestRunner::class)
class HomeRulesTest {

    /**
     * Gathers every throwable the logger is given, across all four logging methods. The first test
     * counts them.
     */
    private val logged = mutableListOf<Throwable>()

    /** Keeps what is logged; every other logger call does nothing. */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, method, args ->
        if (method.name == "logFatalException" || method.name == "logWarningException") logged += args[0] as Throwable
        if (method.name == "e" || method.name == "w") logged += args[0] as Throwable
        null
    } as ILogger

    /**
     * Every mapper shares the one recording logger, so a log from any of them shows up in logged.
     */
    private val mapTile = MapTileToDomain(MapProductTypeToDomain(logger), MapPromotionStateToDomain(), MapItemToDomain(logger), logger)

    /**
     * Every call answers the same fixed tiles, and refresh does nothing.
     */
    private fun repository(tiles: Tiles) = object : IHomeRepository {
        override fun tiles(): Flow<Tiles> = flowOf(tiles)
        override suspend fun firstTiles(): Tiles = tiles
        override suspend fun refresh() = Unit
    }

    /**
     * Investment plans never yield a direction.
     */
    private val noInvestmentPlans = object : IGetHomeViewInvestmentPlansDirections {
        override suspend fun invoke(navigationContext: InvestmentPlansNavigationContext): NavDirections? = null
    }

    /** A message's wire form, written field by field (the tree's tile messages have no setters). */
    private fun message(fields: CodedOutputStream.() -> Unit): ByteString {
        val out = ByteString.newOutput()
        val coded = CodedOutputStream.newInstance(out)
        // Runs the caller's field writes against the coded stream.
        coded.fields()
        // CodedOutputStream buffers its writes, so without flush the returned bytes could come out
        // short or empty.
        coded.flush()
        return out.toByteString()
    }

    @Test
    fun `a data tile keeps its server count, takes its balance in cents and drops items it cannot read`() {
        // Fields are written out of numeric order, which protobuf parsing accepts. Fields 3, 1 and
        // 2 end up as the item's name, its code and a 0.1 position amount.
        val position = message { writeString(3, "Apple"); writeString(1, "a"); writeDouble(2, 0.1) }
        // Fields 2 and 1 give a name and a code but no amount, and the test expects this item to
        // map to Pending.
        val pending = message { writeString(2, "Tesla"); writeString(1, "t") }
        // Field 1 repeats three times: an item wrapping the position in its field 1, an item
        // wrapping the pending one in its field 2, and an empty item with neither. The empty item
        // is the one dropped.
        val data = message {
            writeBytes(1, message { writeBytes(1, position) })
            writeBytes(1, message { writeBytes(2, pending) })
            writeBytes(1, ByteString.EMPTY)
            writeInt32(2, 7)
            // 123456 is read as cents: 123456 / 100 = 1234.56.
            writeMessage(3, ProductBalance.newBuilder().setValue(123456).build())
            writeMessage(4, ProtoAccount.newBuilder().setAccountId(42).setServerCode("real").build())
        }
        // Field 4 holds the data message as length-delimited bytes, the same wire form an embedded
        // message has.
        val tile = ProtoTile.parseFrom(message { writeEnum(1, ProtoProductType.PRODUCT_TYPE_MY_TRADES.number); writeBytes(4, data) })

        // The !! fails if the tile is left out, and the cast fails if its details are not the data
        // kind.
        val details = mapTile.mapTile(tile)!!.details as Tile.Details.Data

        assertEquals(
            listOf(
                Item("Apple", "a", Item.Details.Position(BigDecimal("0.1"))),
                Item("Tesla", "t", Item.Details.Pending),
            ),
            details.items,
        )
        assertEquals(7, details.count)
        assertEquals(BigDecimal("1234.56"), details.value)
        // No field carries a profit, so none is expected.
        assertNull(details.profit)
        assertEquals(Account(42, "real"), details.account)
        // Only the unreadable empty item is logged.
        assertEquals(1, logged.size)
        // A tile of a type this build does not know is left out.
        assertNull(mapTile.mapTile(ProtoTile.parseFrom(message { writeBytes(4, data) })))
    }

    @Test
    fun `a tile tap leads to its product, a promotion to its bottom sheet, and a missing tile nowhere`() = runBlocking {
        // The list has one data tile and two promotion tiles, and no PEA tile.
        val tiles = Tiles.Content(
            tiles = listOf(
                Tile(ProductType.MY_TRADES, Tile.Details.Data(emptyList(), 0, BigDecimal.ZERO, null, null)),
                Tile(ProductType.IKE, Tile.Details.Promotion(PromotionState.OPENED_ON_OTHER_ACCOUNT)),
                Tile(ProductType.ISA, Tile.Details.Promotion(PromotionState.ON_REAL_RETURN_FULL_IN_PROGRESS)),
            ),
            isError = false,
            currency = "PLN",
        )
        val directions = GetHomeNavDirections(repository(tiles), noInvestmentPlans, GetHomeViewRetirementDirections(logger))

        // A data tile leads to its product's direction.
        assertEquals(MyTradesWithHistoryDirection, directions(ProductType.MY_TRADES))
        assertEquals(R.id.e, directions(ProductType.IKE)!!.actionId)
        // The IKE promotion's direction carries its retirement type as a serializable argument.
        assertEquals("IKE", directions(ProductType.IKE)!!.arguments.getSerializable("retirementType").toString())
        assertEquals(R.id.g, directions(ProductType.ISA)!!.actionId)
        // A type absent from the tiles yields no direction.
        assertNull(directions(ProductType.PEA))
    }
}
