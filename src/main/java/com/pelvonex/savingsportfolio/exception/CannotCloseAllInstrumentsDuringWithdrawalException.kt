/*
 * Exception with a fixed message about closing all instruments on withdraw-all.
 */
package com.pelvonex.savingsportfolio.exception

class CannotCloseAllInstrumentsDuringWithdrawalException : Exception("Cannot close all instruments on withdraw all")
