/*
 * Gives Room two-way conversions between column text and the value types entities use. Numbers and
 * simple lists become semicolon-joined text, and steps become "a_b" pairs joined by semicolons.
 * Chart and search lists become JSON through one shared Json instance. The search instrument list
 * is also gzipped and Base64-encoded through JsonCompressor, so its reader must undo both steps
 * before decoding.
 */
package com.pelvonex.store.database.room.converter

import androidx.room.TypeConverter
import com.pelvonex.store.database.room.chartsettings.ChartIndicator
import com.pelvonex.store.database.room.chartsettings.ChartShape
import com.pelvonex.store.database.room.searchinstruments.SearchAssetClass
import com.pelvonex.store.database.room.searchinstruments.SearchInstrument
import com.pelvonex.store.database.room.searchinstruments.SearchSubAssetClass
import com.pelvonex.store.database.room.steprule.Step
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.math.BigDecimal

class DatabaseConverters {

    /**
     * ignoreUnknownKeys lets stored JSON that carries fields the classes do not declare still
     * decode instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val compressor = JsonCompressor()

    @TypeConverter
    fun bigDecimalFromString(value: String?): BigDecimal? =
        value?.let { BigDecimal(it) }

    @TypeConverter
    fun bigDecimalToString(value: BigDecimal?): String? =
        value?.toPlainString()

    @TypeConverter
    fun splitToStringList(value: String): List<String> =
        if (value.isBlank()) emptyList() else value.split(";").map { it.trim() }

    @TypeConverter
    fun splitToIntList(value: String): List<Int> =
        value.split(";").mapNotNull { it.trim().toIntOrNull() }

    @TypeConverter
    fun joinStrings(list: List<String>): String =
        list.joinToString(";")

    @TypeConverter
    fun joinValues(list: List<BigDecimal>): String =
        list.joinToString(";") { it.toPlainString() }

    /**
     * The inverse of splitToIntList: [1, 3] becomes "1;3".
     */
    @TypeConverter
    fun joinInts(list: List<Int>): String =
        list.joinToString(";")

    /**
     * Each Step is destructured into its two components, so Step(1, 2.5) becomes "1_2.5" and two
     * steps become "1_2.5;3_4".
     */
    @TypeConverter
    fun stepListToString(list: List<Step>): String =
        list.joinToString(";") { (first, second) -> "${first}_$second" }

    @TypeConverter
    fun stepsFromString(value: String): List<Step> =
        value.split(";").map { entry ->
            val parts = entry.split("_")
            Step(BigDecimal(parts[0].trim()), BigDecimal(parts[1].trim()))
        }

    @TypeConverter
    fun searchInstrumentsToCompressedString(value: List<SearchInstrument>?): String? =
        value?.let { compressor.compress(json.encodeToString(ListSerializer(SearchInstrument.serializer()), it)) }

    @TypeConverter
    fun searchInstrumentsFromCompressed(value: String?): List<SearchInstrument>? =
        value?.let { compressor.decompress(it)?.let { json.decodeFromString(ListSerializer(SearchInstrument.serializer()), it) } }

    @TypeConverter
    fun searchAssetClassesToString(value: List<SearchAssetClass>?): String? =
        value?.let { json.encodeToString(ListSerializer(SearchAssetClass.serializer()), it) }

    @TypeConverter
    fun searchAssetClassesFromString(value: String?): List<SearchAssetClass>? =
        value?.let { json.decodeFromString(ListSerializer(SearchAssetClass.serializer()), it) }

    @TypeConverter
    fun searchSubAssetClassesToString(value: List<SearchSubAssetClass>?): String? =
        value?.let { json.encodeToString(ListSerializer(SearchSubAssetClass.serializer()), it) }

    @TypeConverter
    fun searchSubAssetClassesFromString(value: String?): List<SearchSubAssetClass>? =
        value?.let { json.decodeFromString(ListSerializer(SearchSubAssetClass.serializer()), it) }

    @TypeConverter
    fun chartIndicatorsToString(list: List<ChartIndicator>): String =
        json.encodeToString(ListSerializer(ChartIndicator.serializer()), list)

    @TypeConverter
    fun chartIndicatorsFromString(json: String): List<ChartIndicator> =
        this.json.decodeFromString(ListSerializer(ChartIndicator.serializer()), json)

    @TypeConverter
    fun chartShapesToString(list: List<ChartShape>): String =
        json.encodeToString(ListSerializer(ChartShape.serializer()), list)

    @TypeConverter
    fun chartShapesFromString(json: String): List<ChartShape> =
        this.json.decodeFromString(ListSerializer(ChartShape.serializer()), json)
}
