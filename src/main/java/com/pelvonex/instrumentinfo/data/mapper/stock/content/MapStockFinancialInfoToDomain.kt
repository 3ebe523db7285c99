/*
 * Converts a gRPC FinancialInfo message into the domain StockFinancialInfoContent. The invoke
 * operator builds four sections (key facts, valuation, strength and profitability), each from its
 * own sub-message, then combines them with a date taken from the message timestamp. Every metric
 * that carries a unit passes through the injected MapUnitValueToDomain, while the trailing market
 * returns are copied as they are. Each field is first tested with its protobuf has-method, so a
 * metric the server left unset becomes null in the domain model rather than a zero-filled default.
 * The class keeps no state between calls beyond its two injected collaborators.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.mapper.MapUnitValueToDomain
import com.pelvonex.instrumentinfo.domain.model.content.stock.financial.StockFinancialInfoContent
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialInfo

/**
 * Both collaborators arrive through javax.inject constructor injection: map converts single proto
 * values that carry a unit, and time turns the message timestamp into a local date-time.
 */
class MapStockFinancialInfoToDomain @Inject constructor(
    private val map: MapUnitValueToDomain,
    private val time: ITime
) {
    /**
     * As an operator, the mapper is called like a function, as mapper(financialInfo). The sections
     * are computed in sequence but none reads another, so reordering them does not change the
     * result.
     */
    operator fun invoke(
        financialInfo: FinancialInfo
    ): StockFinancialInfoContent = financialInfo.let { source ->
        val keyFacts = source.keyFacts.let { keyFacts ->
            StockFinancialInfoContent.KeyFacts(
                salesPerShare = keyFacts.takeIf { it.hasSalesPerShare() }?.salesPerShare?.let {
                    // This is the pattern repeated for every metric. takeIf yields null when
                    // hasSalesPerShare() is false, the safe call then skips both the getter and
                    // the let, and the constructor parameter receives null. Without the has-check,
                    // a protobuf getter on an unset message field returns its default instance,
                    // which would map to a real-looking value. For example, a message with eps set
                    // and roe unset gives KeyFacts with a mapped eps and roe = null.
                    map.toValueWithUnit(it)
                },
                dividendYield = keyFacts.takeIf { it.hasDividendYield() }?.dividendYield?.let {
                    map.toValueWithUnit(it)
                },
                eps = keyFacts.takeIf { it.hasEps() }?.eps?.let {
                    map.toValueWithUnit(it)
                },
                financialLeverage = keyFacts.takeIf { it.hasFinancialLeverage() }
                    ?.financialLeverage?.let {
                        map.toValueWithUnit(it)
                    },
                roe = keyFacts.takeIf { it.hasRoe() }?.roe?.let {
                    map.toValueWithUnit(it)
                },
                roic = keyFacts.takeIf { it.hasRoic() }?.roic?.let {
                    map.toValueWithUnit(it)
                },
                debtEquityRatio = keyFacts.takeIf { it.hasDebtEquityRatio() }
                    ?.debtEquityRatio?.let {
                        map.toValueWithUnit(it)
                    },
                cashReturn = keyFacts.takeIf { it.hasCashReturn() }?.cashReturn?.let {
                    map.toValueWithUnit(it)
                },
                bookValuePerShare = keyFacts.takeIf { it.hasBookValuePerShare() }
                    ?.bookValuePerShare?.let {
                        map.toValueWithUnit(it)
                    },
                dividendRate = keyFacts.takeIf { it.hasDivRate() }?.divRate?.let {
                    // The proto field is named divRate while the domain field is dividendRate, so
                    // a rename on either side must keep this pairing by hand.
                    map.toValueWithUnit(it)
                },
                currentRatio = keyFacts.takeIf { it.hasCurrentRatio() }?.currentRatio?.let {
                    map.toValueWithUnit(it)
                },
                quickRatio = keyFacts.takeIf { it.hasQuickRatio() }?.quickRatio?.let {
                    map.toValueWithUnit(it)
                },
                debtTotalCapitalRatio = keyFacts.takeIf { it.hasDebtTotalCapitalRatio() }
                    ?.debtTotalCapitalRatio?.let {
                        map.toValueWithUnit(it)
                    },
                totalDebtToAssets = keyFacts.takeIf { it.hasTotalDebtToAssets() }
                    ?.totalDebtToAssets?.let {
                        map.toValueWithUnit(it)
                    },
                debtToAssets = keyFacts.takeIf { it.hasDebtToAssets() }
                    ?.debtToAssets?.let {
                        map.toValueWithUnit(it)
                    },
                salesPerEmployee = keyFacts.takeIf { it.hasSalesPerEmployee() }
                    ?.salesPerEmployee?.let {
                        map.toValueWithUnit(it)
                    }
            )
        }
        // Sub-messages such as valuation are read without a has-check. An absent one reads as the
        // protobuf default instance, whose has-methods all return false, so the section object is
        // still built with every field null.
        val valuation = source.valuation.let { valuation ->
            StockFinancialInfoContent.Valuation(
                priceToEPS = valuation.takeIf { it.hasPriceToEPS() }?.priceToEPS?.let {
                    // When adding or copying a metric, the has-method and the getter must name the
                    // same proto field. Pairing them wrongly would publish a default value
                    // whenever a different metric happens to be set.
                    map.toValueWithUnit(it)
                },
                priceToSales = valuation.takeIf { it.hasPriceToSales() }?.priceToSales?.let {
                    map.toValueWithUnit(it)
                },
                pegRatio = valuation.takeIf { it.hasPegRatio() }?.pegRatio?.let {
                    map.toValueWithUnit(it)
                },
                evEbitda = valuation.takeIf { it.hasEvEbitda() }?.evEbitda?.let {
                    map.toValueWithUnit(it)
                },
                earningYield = valuation.takeIf { it.hasEarningYield() }?.earningYield?.let {
                    map.toValueWithUnit(it)
                },
                bookValueYield = valuation.takeIf { it.hasBookValueYield() }?.bookValueYield?.let {
                    map.toValueWithUnit(it)
                },
                priceToBook = valuation.takeIf { it.hasPriceToBook() }?.priceToBook?.let {
                    map.toValueWithUnit(it)
                },
                priceToCashFlow = valuation.takeIf { it.hasPriceToCashFlow() }
                    ?.priceToCashFlow?.let {
                        map.toValueWithUnit(it)
                    },
                priceToFreeCashFlow =
                    valuation.takeIf { it.hasPriceToFreeCashFlow() }
                        ?.priceToFreeCashFlow?.let {
                            map.toValueWithUnit(it)
                        },
                tangibleBookValuePerShare =
                    valuation.takeIf { it.hasTangibleBookValuePerShare() }
                        ?.tangibleBookValuePerShare?.let {
                            map.toValueWithUnit(it)
                        },
                normalizedPERatio =
                    valuation.takeIf { it.hasNormalizedPERatio() }
                        ?.normalizedPERatio?.let {
                            map.toValueWithUnit(it)
                        },
                normalizedPEG =
                    valuation.takeIf { it.hasNormalizedPEG() }
                        ?.normalizedPEG?.let {
                            map.toValueWithUnit(it)
                        },
                salesYield =
                    valuation.takeIf { it.hasSalesYield() }
                        ?.salesYield?.let {
                            map.toValueWithUnit(it)
                        },
                priceEBITDA =
                    valuation.takeIf { it.hasPriceEBITDA() }
                        ?.priceEBITDA?.let {
                            map.toValueWithUnit(it)
                        },
                marketCapitalization =
                    valuation.takeIf { it.hasMarketCapitalization() }
                        ?.marketCapitalization?.let {
                            map.toValueWithUnit(it)
                        }
            )
        }
        // normalizedNetProfitMargin is read here from the strength sub-message and again below
        // from profitability. The two domain values come from separate proto fields and may
        // differ.
        val strength = source.strength.let { strength ->
            StockFinancialInfoContent.Strength(
                workingCapitalPerShare =
                    strength.takeIf { it.hasWorkingCapitalPerShare() }
                        ?.workingCapitalPerShare?.let {
                            map.toValueWithUnit(it)
                        },
                totalAssetPerShare =
                    strength.takeIf { it.hasTotalAssetPerShare() }
                        ?.totalAssetPerShare?.let {
                            map.toValueWithUnit(it)
                        },
                solvencyRatio =
                    strength.takeIf { it.hasSolvencyRatio() }
                        ?.solvencyRatio?.let {
                            map.toValueWithUnit(it)
                        },
                normalizedNetProfitMargin =
                    strength.takeIf { it.hasNormalizedNetProfitMargin() }
                        ?.normalizedNetProfitMargin?.let {
                            map.toValueWithUnit(it)
                        },
                evRevenue =
                    strength.takeIf { it.hasEvRevenue() }
                        ?.evRevenue?.let {
                            map.toValueWithUnit(it)
                        },
                evTotalAssets =
                    strength.takeIf { it.hasEvTotalAssets() }
                        ?.evTotalAssets?.let {
                            map.toValueWithUnit(it)
                        },
                evEbit = strength.takeIf { it.hasEvEbit() }
                    ?.evEbit?.let {
                        map.toValueWithUnit(it)
                    }
            )
        }
        val profitability = source.profitability.let { profitability ->
            StockFinancialInfoContent.FinancialProfitability(
                normalizedNetProfitMargin =
                    profitability.takeIf { it.hasNormalizedNetProfitMargin() }
                        ?.normalizedNetProfitMargin?.let {
                            map.toValueWithUnit(it)
                        },
                operatingMargin =
                    profitability.takeIf { it.hasOperatingMargin() }
                        ?.operatingMargin?.let {
                            map.toValueWithUnit(it)
                        },
                alpha = profitability.takeIf { it.hasAlpha() }
                    ?.alpha?.let {
                        map.toValueWithUnit(it)
                    },
                beta = profitability.takeIf { it.hasBeta() }
                    ?.beta?.let {
                        map.toValueWithUnit(it)
                    },
                trailingMarketReturn =
                    profitability.trailingMarketReturn.let {
                        // Unlike the other metrics, the trailing returns m1 to y10 are not passed
                        // through map. Each is kept in its proto form, or becomes null when its
                        // has-method is false. The nested trailingMarketReturn message is not
                        // checked itself, so a TrailingMarketReturn object is built even when all
                        // six periods are null.
                        StockFinancialInfoContent.FinancialProfitability.TrailingMarketReturn(
                            m1 = it.takeIf { marketReturn ->
                                marketReturn.hasM1()
                            }
                                ?.m1,
                            m3 = it.takeIf { marketReturn ->
                                marketReturn.hasM3()
                            }
                                ?.m3,
                            m6 = it.takeIf { marketReturn ->
                                marketReturn.hasM6()
                            }
                                ?.m6,
                            y1 = it.takeIf { marketReturn ->
                                marketReturn.hasY1()
                            }
                                ?.y1,
                            y3 = it.takeIf { marketReturn ->
                                marketReturn.hasY3()
                            }
                                ?.y3,
                            y10 = it.takeIf { marketReturn ->
                                marketReturn.hasY10()
                            }
                                ?.y10
                        )
                    }
            )
        }

        // disclaimerDate is the one value with no presence check: source.timestamp is handed to
        // time.toLocalDateTime whether or not the server set it. The sections are passed in as
        // built, so callers always get non-null section objects and must null-check the individual
        // metrics.
        StockFinancialInfoContent(
            keyFacts = keyFacts,
            valuation = valuation,
            strength = strength,
            financialProfitability = profitability,
            disclaimerDate = time.toLocalDateTime(source.timestamp)
        )
    }
}
