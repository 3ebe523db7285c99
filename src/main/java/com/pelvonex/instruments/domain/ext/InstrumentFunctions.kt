/*
 * Builds and parses instrument ids of the form assetClassId_name_quoteId, and looks up instruments
 * in lists by ticker or id. Each id parser is a memoized lambda, so a repeated id reuses its
 * cached result. The same lambdas are exposed both through getter functions and as String receiver
 * values.
 */
package com.pelvonex.instruments.domain.ext

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import org.funktionale.memoization.memoize

/**
 * Example: name EURUSD, quote 5 and asset class 1 give "1_EURUSD_5".
 */
private val instrumentIdOfFn = { name: String, quoteId: Int, assetClassId: Int ->
    "${assetClassId}_${name}_${quoteId}"
}.memoize()

/**
 * Takes the middle part, so "1_EURUSD_5" gives EURUSD.
 */
private val instrumentNameOfFn = { instrumentId: String ->
    instrumentId.split("_").let { parts -> parts[1] }
}.memoize()

private val assetClassIdOfFn = { instrumentId: String ->
    instrumentId.split("_").let { parts -> parts[0].toInt() }
}.memoize()

/**
 * Takes the third part as an Int, and non-numeric text throws NumberFormatException.
 */
private val quoteIdOfFn = { instrumentId: String ->
    instrumentId.split("_").let { parts -> parts[2].toInt() }
}.memoize()

/**
 * @return all instrumentIDs with the same ticker
 */
fun List<Instrument>.getQuoteIdsByTicker(ticker: String): List<Int> =
    this.filter { it.name == ticker }.map { it.instrumentId }

/**
 * Finds Instrument by id
 */
fun List<Instrument>.findInstrumentById(id: String): Instrument? = firstOrNull { it.code == id }

fun List<Instrument>.getInstrumentIdsByTicker(ticker: String): List<String> =
    this.filter { it.name == ticker }.map { it.code }

fun getAssetClassIdOf() = assetClassIdOfFn

/**
 * Falls back to the ticker itself when no instrument has that name.
 */
fun List<Instrument>.getInstrumentNameByTicker(ticker: String): String =
    this.firstOrNull { it.name == ticker }?.friendlyName ?: ticker

fun getInstrumentNameOf() = instrumentNameOfFn

fun getQuoteIdOf() = quoteIdOfFn

/**
 * The parts of an instrument id, callable on the id: "1_EURUSD_5".assetClassIdOf() gives 1.
 */
@get:JvmName("assetClassIdOfValue")
val assetClassIdOf: String.() -> Int = { assetClassIdOfFn(this) }

@get:JvmName("instrumentNameOfValue")
val instrumentNameOf: String.() -> String = { instrumentNameOfFn(this) }

@get:JvmName("quoteIdOfValue")
val quoteIdOf: String.() -> Int = { quoteIdOfFn(this) }
