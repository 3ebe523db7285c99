/*
 * Converts a protocol tick into the domain Tick. The best bid and ask come from the first entry of
 * each price collection. The depth levels on each side are built by pairing that side's price list
 * with its volume list, position by position.
 */
package com.pelvonex.tick.domain

import com.pelvonex.backend.xapi.xapi5.protocol.Tick as XApiTick
import com.pelvonex.tick.model.Tick
import com.pelvonex.tick.model.TickLevel
import java.math.BigDecimal
import java.util.Date

// Pairs prices with volumes by position; entries beyond the shorter list are dropped.
private fun zipLevels(priceList: List<BigDecimal>, volumeList: List<Int>): List<TickLevel> {
    val priceIterator = priceList.iterator()
    val volumeIterator = volumeList.iterator()
    // Used only as the initial capacity; the loop stops by itself as soon as either iterator runs
    // out, so 3 prices with 2 volumes give 2 levels.
    val maxSize = minOf(priceList.size, volumeList.size)
    val result = ArrayList<TickLevel>(maxSize)
    while (priceIterator.hasNext() && volumeIterator.hasNext()) {
        result.add(TickLevel(priceIterator.next(), volumeIterator.next()))
    }

    return result
}

/**
 * first() throws NoSuchElementException when bidCollection or askCollection is empty, and Date
 * reads serverTimestamp as milliseconds since the epoch.
 */
fun XApiTick.toDomainTick() = Tick(
    instrumentId = key,
    bid = bidCollection.first(),
    ask = askCollection.first(),
    timestamp = Date(serverTimestamp),
    high = high,
    low = low,
    askLevels = zipLevels(askCollection, askVolumeCollection),
    bidLevels = zipLevels(bidCollection, bidVolumeCollection),
)
