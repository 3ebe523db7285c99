/*
 * Carries portfolio limits and the current portfolio list, with a hand-written Parceler. It writes
 * three Ints, then the two BigDecimals as strings, then the list as JSON. A Parcel has no field
 * names, so create must read values in exactly the order write puts them. Adding or reordering a
 * property means changing both methods together.
 */
package com.pelvonex.savingsportfolio.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Parcelize
data class SavingsPortfolioList(
    val maxPortfolioNumber: Int,
    val minPortfolioInstruments: Int,
    val maxPortfolioInstruments: Int,
    val minInstrumentAllocationPercent: BigDecimal,
    val cashReservePercent: BigDecimal,
    val portfolioList: ImmutableList<SavingsPortfolio>
) : Parcelable {
    // The portfolio list is parcelled as a JSON string.
    companion object : Parceler<SavingsPortfolioList> {

        /**
         * Lenient parsing and ignoreUnknownKeys let decoding accept unquoted values and keys that
         * SavingsPortfolio does not declare.
         */
        private val json = Json {
            isLenient = true
            ignoreUnknownKeys = true
        }

        private fun encodePortfolios(portfolioList: ImmutableList<SavingsPortfolio>): String =
            json.encodeToString(ListSerializer(SavingsPortfolio.serializer()), portfolioList)

        private fun decodePortfolios(jsonString: String): ImmutableList<SavingsPortfolio> =
            try {
                // The text is parsed to a JsonElement first and then decoded, so errors from
                // either step reach the same catch.
                json.decodeFromJsonElement(
                    ListSerializer(SavingsPortfolio.serializer()),
                    json.parseToJsonElement(jsonString)
                ).toImmutableList()
            } catch (e: Exception) {
                // Any decoding failure gives an empty list instead of throwing, so the other
                // fields are still restored.
                persistentListOf()
            }

        override fun create(parcel: Parcel): SavingsPortfolioList =
            SavingsPortfolioList(
                maxPortfolioNumber = parcel.readInt(),
                minPortfolioInstruments = parcel.readInt(),
                maxPortfolioInstruments = parcel.readInt(),
                minInstrumentAllocationPercent = BigDecimal(parcel.readString() ?: "0"),
                cashReservePercent = BigDecimal(parcel.readString() ?: "0"),
                portfolioList = decodePortfolios(parcel.readString() ?: "[]")
            )

        override fun SavingsPortfolioList.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(maxPortfolioNumber)
            parcel.writeInt(minPortfolioInstruments)
            parcel.writeInt(maxPortfolioInstruments)
            // toString keeps the scale, so 5.50 comes back as 5.50 rather than 5.5.
            parcel.writeString(minInstrumentAllocationPercent.toString())
            parcel.writeString(cashReservePercent.toString())
            parcel.writeString(encodePortfolios(portfolioList))
        }
    }
}
