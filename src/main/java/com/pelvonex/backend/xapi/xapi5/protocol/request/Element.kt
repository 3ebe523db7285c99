/*
 * Lists element kinds, each with a fixed numeric id, and gives each a display label through
 * toString. The ids are sparse and jump to a range starting at 1001, so they cannot be derived
 * from ordinal and must be read from id.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

/**
 * Every constant carries its own id, and no two constants here share one.
 */
enum class Element(val id: Int) {
    TRADE(1),
    TICK(2),
    SYMBOL(3),
    SYMBOL_GROUP(4),
    GROUP_SETTINGS(5),
    NEWS(10),
    CLOSE_TRADE(17),
    CANDLE(22),
    STEP_RULE(26),
    CORPORATE_ACTION(43),
    MT4_ACCOUNT(1001),
    USER_DATA(1002),
    CLOSE_PRICE(1005),
    CRM_DATA(1006),
    TRADE_PROFIT(1038),
    MARKET_SENTIMENT(1039),
    TOP_MOVERS(1040),
    ECONOMIC_INDICATORS(1042),
    TOTAL_BALANCE(1043),
    PRICE_ALERT(1045),
    IN_APP_NOTIFICATION(1049),
    DOCUMENT_STATUS(1050),
    IXSAFEN_STATUS(1051),
    TOP_MARKET_SENTIMENT(1056),
    ACCOUNT_CONFIGURATION(1057);

    /**
     * The when has no else branch, so the compiler requires a label for each constant, and adding
     * a constant without one fails to build. name() still returns the upper-case constant name.
     */
    override fun toString(): String {
        return when (this) {
            TRADE -> "Trade"
            TICK -> "Tick"
            SYMBOL -> "Symbol"
            SYMBOL_GROUP -> "SymbolGroup"
            GROUP_SETTINGS -> "GroupSettings"
            NEWS -> "News"
            CLOSE_TRADE -> "CloseTrade"
            CANDLE -> "Candle"
            STEP_RULE -> "StepRule"
            TOP_MOVERS -> "TopMovers"
            ECONOMIC_INDICATORS -> "EconomicIndicators"
            CORPORATE_ACTION -> "CorporateAction"
            // This label alone begins in lower case, so changing its case changes the output
            // string.
            USER_DATA -> "userData"
            CLOSE_PRICE -> "ClosePrice"
            CRM_DATA -> "CrmData"
            TRADE_PROFIT -> "TradeProfit"
            MARKET_SENTIMENT -> "MarketSentiment"
            TOTAL_BALANCE -> "TotalBalance"
            PRICE_ALERT -> "PriceAlert"
            DOCUMENT_STATUS -> "DocumentStatus"
            IXSAFEN_STATUS -> "IxsafenStatus"
            IN_APP_NOTIFICATION -> "InAppNotification"
            TOP_MARKET_SENTIMENT -> "TopMarketSentiment"
            ACCOUNT_CONFIGURATION -> "AccountConfiguration"
            MT4_ACCOUNT -> "Mt4Account"
        }
    }
}
