/*
 * Turns a ProtoResponse into lists of protocol messages or converted domain objects. Extractors
 * read either the response list directly or the model rows that extractModelRows flattens out of
 * every response's element, and most of the row-based ones pick one field from each row's value.
 * extractAccountObjects is the only one that works on the events list: it walks the objects from
 * extractEventObjects and converts each field that is present into a domain type through that
 * type's fromProto. Three extractors look in a second place when the first list comes back empty.
 * No state is kept, so the functions can be called in any order.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.protocol.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.News
import com.pelvonex.backend.xapi.xapi5.protocol.IxsafenStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import proto.Xstation

/**
 * Builds account-level domain objects from the event rows; accountId is passed through only to
 * CrmData.
 */
fun ProtoResponse.extractAccountObjects(accountId: String): List<Any> {
    val elements = extractEventObjects()
    // Every Element entry is tried against each object, so one object can yield several results,
    // ordered first by event and then by the Element enum. For example, an object carrying
    // xmarketsentiment yields two MarketSentiment values, one from MARKET_SENTIMENT and one from
    // TOP_MARKET_SENTIMENT. Branches returning null add nothing because of mapNotNull.
    return elements.flatMapIndexed<Xstation.XObject, Any> { i, obj ->
        Element.entries.mapNotNull { element ->
            when (element) {
                // Entries mapped straight to null, like this one and those at the end, never
                // contribute to the result.
                Element.USER_DATA -> null

                Element.TRADE -> {
                    if (obj.hasXcfdtrade()) {
                        // Reads the event at index i of eventsList for its element and its row
                        // state number; the number falls back to 0 when the row or its state is
                        // null.
                        Trade.fromProto(
                            obj.xcfdtrade,
                            this.value.eventsList[i].row?.state?.number ?: 0,
                            this.value.eventsList[i].element
                        )
                    } else null
                }

                Element.CLOSE_TRADE -> null
                Element.SYMBOL -> {
                    if (obj.hasXcfdsymbol()) {
                        Symbol.fromProto(obj.xcfdsymbol)
                    } else null
                }

                Element.SYMBOL_GROUP -> {
                    null
                }

                Element.TICK -> {
                    if (obj.hasXcfdtick()) {
                        Tick.fromProto(obj.xcfdtick)
                    } else null
                }

                Element.NEWS -> {
                    if (obj.hasXnewstopic()) {
                        News.fromProto(obj.xnewstopic)
                    } else null
                }

                Element.CANDLE -> {
                    if (obj.hasXcandle()) {
                        Candle.fromProto(obj.xcandle)
                    } else null
                }

                Element.CRM_DATA -> {
                    if (obj.hasXcrmdata()) {
                        // CRM_DATA is the only branch that needs the account id.
                        CrmData.fromProto(accountId, obj.xcrmdata)
                    } else null
                }

                Element.IN_APP_NOTIFICATION -> {
                    if (obj.hasInappnotification()) {
                        InAppNotificationData.fromProto(obj.inappnotification)
                    } else null
                }

                Element.ECONOMIC_INDICATORS -> {
                    if (obj.hasXeconoindicator()) {
                        XIndicator.fromProto(obj.xeconoindicator)
                    } else null
                }

                // Maps the onfidostatus field to the IXSAFEN_STATUS element.
                Element.IXSAFEN_STATUS -> {
                    if (obj.hasOnfidostatus()) {
                        IxsafenStatusSubscription.fromProto(obj.onfidostatus)
                    } else null
                }

                Element.TOP_MOVERS -> {
                    if(obj.hasTopmovers()) {
                        TopMoversXapi.fromProto(obj.topmovers)
                    } else null
                }

                Element.TRADE_PROFIT -> {
                    if(obj.hasXtradeprofit()) {
                        TradeProfit.fromProto(obj.xtradeprofit)
                    } else null
                }

                Element.MARKET_SENTIMENT -> {
                    if(obj.hasXmarketsentiment()) {
                        MarketSentiment.fromProto(obj.xmarketsentiment)
                    } else null
                }

                Element.TOP_MARKET_SENTIMENT -> {
                    // Same conversion as the MARKET_SENTIMENT branch, applied to the same field.
                    if(obj.hasXmarketsentiment()) {
                        MarketSentiment.fromProto(obj.xmarketsentiment)
                    } else null
                }

                Element.TOTAL_BALANCE -> {
                    if(obj.hasXtotalbalance()) {
                        TotalBalance.fromProto(obj.xtotalbalance)
                    } else null
                }

                Element.PRICE_ALERT -> {
                    if(obj.hasXpricealertsubscription()){
                        // Gets the same state number as trades, with the same 0 default, but not
                        // the event's element.
                        PriceAlertSubscription.fromProto(
                            obj.xpricealertsubscription,
                            this.value.eventsList[i].row?.state?.number ?: 0
                        )
                    } else null
                }

                Element.GROUP_SETTINGS -> null
                Element.STEP_RULE -> null
                Element.CORPORATE_ACTION -> null
                Element.CLOSE_PRICE -> null
                Element.DOCUMENT_STATUS -> null
                Element.ACCOUNT_CONFIGURATION -> null
                Element.MT4_ACCOUNT -> null
            }
        }

    }.toList()
}

fun ProtoResponse.extractRollovers(): List<Xstation.XRollover> {
    val objs = this.value.responseList
    // Only the first response is read; no responses, or a missing rollovers holder, gives an empty
    // list.
    return objs.firstOrNull()?.let { it.xresponserollovers?.rolloversList ?: emptyList() }
        ?: emptyList()
}

fun ProtoResponse.extractRateInfos(): List<Xstation.XRateInfo> {
    val objs = this.value.responseList
    return objs.firstOrNull()?.let { xo ->
        xo.xcharthistory?.let { ch ->
            ch.xRateInfosList?.ifEmpty {
                // Only when the chart history list is empty are xrateinfo entries gathered from
                // the object list of every response, not just the first one.
                this.value.responseList.flatMap {
                    it.xobjectlist.listList.map { oo ->
                        oo.xrateinfo
                    }
                }
            }

        } ?: emptyList<Xstation.XRateInfo>()
    } ?: emptyList()
}

fun ProtoResponse.extractTicks(): List<Xstation.XCFDTick> {
    val objs = this.extractModelRows()
    // A row whose value yields no tick is dropped by filterNotNull, so the result can be shorter
    // than the row list.
    return objs.map { it.value.xcfdtick }.filterNotNull()
}

fun ProtoResponse.extractSymbols(): List<Xstation.XCFDSymbol> {
    val objs = this.extractModelRows()
    return objs.map { it.value.xcfdsymbol }.filterNotNull()
}

fun ProtoResponse.extractSymbolsGroups(): List<Xstation.XSymbolGroup> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xsymbolgroup
    }
}

fun ProtoResponse.extractGroupsSettings(): List<Xstation.XGroupSettings> {
    val objs = this.extractModelRows()
    return objs.map { it.value.xgroupsettings }.filterNotNull()
}

fun ProtoResponse.extractClosePrices(): List<Xstation.XClosePrice> {
    val objs = this.extractModelRows()
    return objs.map { it.value.xcloseprice }.filterNotNull()
}

/**
 * Concatenates elementsList from all responses in response order; a response whose element is null
 * adds nothing. Most other extractors start from this list.
 */
fun ProtoResponse.extractModelRows(): List<Xstation.XModelRow> {
    val objs = this.value.responseList
    return objs.flatMap {
        it.element?.elementsList ?: emptyList()
    }.toList()
}

fun ProtoResponse.extractTradesWithStateNumber(): List<Pair<Xstation.XCFDTrade, Int>> {
    val objs = this.extractModelRows()
    // No row is filtered out here: every model row yields one pair of its trade and its state
    // number, whether or not it holds a trade.
    return objs.map { it.value.xcfdtrade to it.state.number }
}

fun ProtoResponse.extractClientInfos(): List<Xstation.XClientInfoResponse> {
    val objs = this.value.responseList
    // One client info per response, in response order, with no filtering.
    return objs.map {
        it.xclientinforesponse
    }
}

fun ProtoResponse.extractCorporateActionLists(): List<Xstation.XCorporateActionList> {
    val objs = this.extractModelRows()
    return objs.map {
        it.value.xcorporateactionlist
    }.filterNotNull()
}

fun ProtoResponse.extractEventObjects(): List<Xstation.XObject> {
    val evs = this.value.eventsList
    // Events whose row or row value is null are skipped, so the result can be shorter than
    // eventsList.
    return evs.mapNotNull {
        it.row?.value
    }
}

fun ProtoResponse.extractCrmDataList(): List<Xstation.XCrmData> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xcrmdata
    }
}

fun ProtoResponse.extractNewsTopics(): List<Xstation.XNewsTopic> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xnewstopic
    }
}

fun ProtoResponse.extractTopMovers(): List<Xstation.TopMovers> {
    val objs = this.value.responseList
    return objs.flatMap { rt ->
        rt.element.elementsList.map {
            it.value.topmovers
        }
    }
}

fun ProtoResponse.extractStepRules(): List<Xstation.XStepRule> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xsteprule
    }
}

fun ProtoResponse.extractHourSets(): List<Xstation.XHourSet> {
    val objs = this.value.responseList
    // Only the first response is consulted, both for the hour set and for the fallback below.
    return objs.firstOrNull()?.let { xo ->
        xo.xresponsehourset?.let { hs ->
            hs.tradingHoursList?.ifEmpty {
                // The fallback takes xhourset from each entry of the first response's object list;
                // if that chain yields null, the empty tradingHoursList is returned instead.
                xo.xobjectlist?.listList?.map { element ->
                    element.xhourset
                }
            } ?: hs.tradingHoursList
        } ?: emptyList<Xstation.XHourSet>()
    } ?: emptyList()
}

fun ProtoResponse.extractMt4Accounts(): List<Xstation.XMT4Account> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xmt4Account
    }
}

fun ProtoResponse.extractUserData(): List<Xstation.XUserData> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xuserdata
    }
}

fun ProtoResponse.extractTradeProfits(): List<Xstation.XTradeProfit> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xtradeprofit
    }
}

fun ProtoResponse.extractMarketSentiments(): List<Xstation.XMarketSentiment> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xmarketsentiment
    }
}

fun ProtoResponse.extractTopMarketSentiments(): List<Xstation.XMarketSentiment> {
    val objs = this.extractModelRows()
    // Each row contributes its whole xMarketSentimentsList, so the result is one flat list across
    // all rows.
    return objs.flatMap { os ->
        os.value.xtopmarketsentiments.xMarketSentimentsList
    }
}

fun ProtoResponse.extractTotalBalances(): List<Xstation.XTotalBalance> {
    val objs = this.extractModelRows()
    return objs.mapNotNull {
        it.value.xtotalbalance
    }
}

fun ProtoResponse.extractPriceAlerts(): List<Xstation.XPriceAlert>{
    val objs = this.value.responseList
    // Concatenates the price alert lists of every response in order.
    return objs.flatMap {
        it.xresponsepricealert.xPriceAlertsList
    }
}

fun ProtoResponse.extractPriceAlertSubscriptions(): List<Pair<Xstation.XPriceAlertSubscription, Int>> {
    val objs = this.value.responseList
    return objs.flatMap {
        // Every subscription in one response is paired with that response's xmodelrow state
        // number, so they all share it.
        it.xresponsepricealertsub.xPriceAlertSubscriptionsList.map { sub ->
            sub to it.xmodelrow.state.number
        }
    }
}

fun ProtoResponse.extractMarketIdentifierCodeDescriptions(): List<Xstation.XMarketIdentifierCodeDescription> {
    val objs = this.value.responseList
    val respoObjectlistList =  objs.flatMap {
        it.xmarketidcodedesc.marketIdentifierCodeDescriptionsList
    }
    // Descriptions from the dedicated lists win whenever any response has at least one; only an
    // entirely empty result falls through to the object lists.
    if(respoObjectlistList.isNotEmpty()){
        return respoObjectlistList
    }else{
        // Takes xmarketidentifiercodedescription from each object list entry of every response and
        // returns that list from the function through also.
        this.value.responseList.flatMap {
            it.xobjectlist.listList.map { r ->
                r.xmarketidentifiercodedescription
            }
        }.also {
            return it
        }
    }
}
