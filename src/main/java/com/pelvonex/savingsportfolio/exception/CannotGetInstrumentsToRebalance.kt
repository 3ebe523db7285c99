/*
 * Exception with a fixed message about fetching instruments for rebalancing.
 */
package com.pelvonex.savingsportfolio.exception

class CannotGetInstrumentsToRebalance : Exception("Cannot get instruments to rebalance")
