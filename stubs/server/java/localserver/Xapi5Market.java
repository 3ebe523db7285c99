// Local replacement for the app's servers (stubs/server, README "Local servers"): the XAPI5 elements
// and calls of the modules in the build (backend, login, instruments, instrumentinfo, topmovers,
// sentiment, calendar, closepricechange, cashstockssummary): instruments and their moving prices,
// the account's positions, balance and profit, orders, calculators, history and candles, all
// computed from Market.
package localserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SplittableRandom;
import proto.Xstation;

public final class Xapi5Market {

    private Xapi5Market() {
    }

    public static void install(LocalServer server) {
        Market market = server.market;
        Map<Integer, Xapi5.Rows> elements = server.xapi5Elements;
        elements.put(3, (session, account, keys) -> quotes(market, keys).stream()
            .map(q -> Xstation.XObject.newBuilder().setXcfdsymbol(symbol(market, q)).build()).toList());
        elements.put(Xapi5.TICK, (session, account, keys) -> quotes(market, keys).stream()
            .map(q -> Xstation.XObject.newBuilder().setXcfdtick(tick(q)).build()).toList());
        elements.put(Xapi5.TRADE, (session, account, keys) -> positions(market, account, account == null ? List.of() : account.positions));
        elements.put(Xapi5.CLOSE_TRADE, (session, account, keys) -> positions(market, account, account == null ? List.of() : account.closed));
        elements.put(4, (session, account, keys) -> groups(market).values().stream()
            .map(q -> Xstation.XObject.newBuilder().setXsymbolgroup(Xstation.XSymbolGroup.newBuilder()
                .setName(q.instrument.group).setCategory(q.instrument.category).setBusinessAssetClass(q.instrument.displayAssetClass)
                .setIsStopLossEnabled(true).setIsTakeProfitEnabled(true)).build()).toList());
        elements.put(5, (session, account, keys) -> groups(market).values().stream()
            .map(q -> Xstation.XObject.newBuilder().setXgroupsettings(Xstation.XGroupSettings.newBuilder()
                .setGroupId(String.valueOf(mgroup(market, q))).setTradeable(true).setLeverageMultiplier(Xapi5.pack(BigDecimal.ONE))
                .setModifySwapLong(Xapi5.pack(BigDecimal.ZERO)).setModifySwapShort(Xapi5.pack(BigDecimal.ZERO))).build()).toList());
        // Step rules: one an instrument (the symbol's idStepRule), stepping its prices by one tick.
        elements.put(26, (session, account, keys) -> market.quotes().stream().map(q -> Xstation.XObject.newBuilder()
            .setXsteprule(Xstation.XStepRule.newBuilder().setId(q.instrument.id).setName(q.instrument.symbol)
                .addSteps(Xstation.XStep.newBuilder().setFromStepValue(Xapi5.pack(BigDecimal.ZERO))
                    .setStep(Xapi5.pack(BigDecimal.ONE.movePointLeft(q.instrument.precision))))).build()).toList());
        elements.put(1001, (session, account, keys) -> List.of(Xstation.XObject.newBuilder()
            .setXmt4Account(Xstation.XMT4Account.newBuilder().setTrailingStop(false)).build()));
        elements.put(1002, (session, account, keys) -> List.of(Xstation.XObject.newBuilder()
            .setXuserdata(Xapi5.userData(session.user())).build()));
        elements.put(1005, (session, account, keys) -> quotes(market, keys).stream()
            .map(q -> Xstation.XObject.newBuilder().setXcloseprice(Xstation.XClosePrice.newBuilder().setKey(q.key)
                .setClose1Day(Xapi5.pack(q.closes[1])).setClose7Days(Xapi5.pack(q.closes[7])).setClose30Days(Xapi5.pack(q.closes[30]))
                .setClose3Months(Xapi5.pack(q.closes[91])).setClose6Months(Xapi5.pack(q.closes[182])).setClose1Year(Xapi5.pack(q.closes[365]))).build())
            .toList());
        elements.put(1006, (session, account, keys) -> List.of(crm(session.user())));
        elements.put(Xapi5.TRADE_PROFIT, (session, account, keys) -> account == null ? List.of() : account.positions.stream()
            .filter(p -> p.recordType == Market.OPEN).map(p -> Xstation.XObject.newBuilder().setXtradeprofit(profit(market, account, p)).build()).toList());
        elements.put(1039, (session, account, keys) -> sentiments(market, keys).stream()
            .map(s -> Xstation.XObject.newBuilder().setXmarketsentiment(s).build()).toList());
        elements.put(1056, (session, account, keys) -> List.of(Xstation.XObject.newBuilder()
            .setXtopmarketsentiments(Xstation.XTopMarketSentiments.newBuilder().addAllXMarketSentiments(sentiments(market, keys))).build()));
        elements.put(1040, (session, account, keys) -> topMovers(market, keys));
        elements.put(1042, (session, account, keys) -> server.data.calendar.stream()
            .map(e -> Xstation.XObject.newBuilder().setXeconoindicator(indicator(e)).build()).toList());
        elements.put(10, (session, account, keys) -> server.data.news.stream()
            .map(n -> Xstation.XObject.newBuilder().setXnewstopic(Xstation.XNewsTopic.newBuilder().setId(n.id)
                .setTime(System.currentTimeMillis() - n.minutesAgo * 60_000L).setTitle(n.title).setBody(n.body)
                .setTicker(n.ticker == null ? "" : n.ticker).setType("NEWS").setBranch(session.user().country)).build()).toList());
        elements.put(Xapi5.TOTAL_BALANCE, (session, account, keys) -> account == null ? List.of() : List.of(Xstation.XObject.newBuilder()
            .setXtotalbalance(Xstation.XTotalBalance.newBuilder()
                .setAid(Xstation.XAccountId.newBuilder().setAccountNo(String.valueOf(account.account.number)).setEndpointID(account.endpoint()))
                .setFreeMargin(Xapi5.pack(market.freeMargin(account)))).build()));
        elements.put(1057, (session, account, keys) -> List.of(Xstation.XObject.newBuilder()
            .setXaccountconfiguration(Xstation.XAccountConfiguration.newBuilder().setSavingsPortfolioEnabled(account != null
                && account.account.isReal() && server.data.savings.currencies.contains(account.account.currency))).build()));
        server.xapi5Calls.add(Xapi5Market::trading);
        server.xapi5Calls.add(Xapi5Market::calculators);
        server.xapi5Calls.add(Xapi5Market::history);
    }

    /** The user's CRM data: their account status as the data file gives it. */
    private static Xstation.XObject crm(Data.User user) {
        return Xstation.XObject.newBuilder().setXcrmdata(Xstation.XCrmData.newBuilder().setLogin(user.login)
            .setStatus(user.status).setBranchOfService(user.country).setLanguage(user.language).setIsActive(true)
            .addAllNotificationPopups(user.crmPopups.stream().map(n -> Xstation.Popup.newBuilder().setName(n).build()).toList())).build();
    }

    /** The back office sets [user]'s account status (e.g. opens a verified account): their sessions get the new CRM data. */
    public static void setStatus(LocalServer server, Data.User user, String status) {
        user.status = status;
        for (Xapi5 session : server.xapi5Sessions) {
            if (session.user() == user) session.pushIfSubscribed(1006, List.of(crm(user)), Xstation.XModelRow.State.UPDATE);
        }
    }

    // ---------- calls ----------

    private static Xstation.XResponse trading(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) {
        if (!api.hasXServerApi()) return null;
        Xstation.IXServerAPI call = api.getXServerApi();
        Market market = session.server().market;
        Market.OrderResult result;
        if (call.hasAddOrder()) {
            Xstation.XServerOrderRequest r = call.getAddOrder().getRequest();
            result = market.open(account, r.getSymbol(), r.getSide(), r.getTradeType(), Xapi5.unpack(r.getVolume()),
                r.hasPrice() ? Xapi5.unpack(r.getPrice()) : null, r.hasSl() ? Xapi5.unpack(r.getSl()) : null,
                r.hasTp() ? Xapi5.unpack(r.getTp()) : null, r.getCustomerValue(), r.getExpiration());
        } else if (call.hasModifyOrder()) {
            Xstation.XServerOrderRequest r = call.getModifyOrder().getRequest();
            result = market.modify(account, r.getOrder(), r.hasPrice() ? Xapi5.unpack(r.getPrice()) : null,
                r.hasSl() ? Xapi5.unpack(r.getSl()) : null, r.hasTp() ? Xapi5.unpack(r.getTp()) : null);
        } else if (call.hasCloseOrder()) {
            Xstation.XServerOrderRequest r = call.getCloseOrder().getRequest();
            result = market.close(account, r.getOrder(), r.hasVolume() ? Xapi5.unpack(r.getVolume()) : null);
        } else if (call.hasDeleteOrder()) {
            result = market.delete(account, call.getDeleteOrder().getRequest().getOrder());
        } else {
            return null;
        }
        Xstation.XOrderStatus.Builder status = Xstation.XOrderStatus.newBuilder().setSent(result.error() == null)
            .setOrderId(result.order()).setErrorCode(result.error() == null ? 0 : 1).setMessage(result.error() == null ? "" : result.error());
        return Xstation.XResponse.newBuilder().setXorderstatus(status).build();
    }

    private static Xstation.XResponse calculators(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) throws Xapi5.Failure {
        if (!api.hasXServerApi()) return null;
        Xstation.IXServerAPI call = api.getXServerApi();
        Market market = session.server().market;
        Xstation.XResponse.Builder answer = Xstation.XResponse.newBuilder();
        if (call.hasCalculateProfit()) {
            Xstation.IXServerAPI.CalculateProfit c = call.getCalculateProfit();
            BigDecimal profit = market.profitAt(account, instrument(market, c.getSymbolName()), c.getSide(), Xapi5.unpack(c.getNominal()),
                Xapi5.unpack(c.getOpenPrice()), Xapi5.unpack(c.getClosePrice()));
            return answer.setXprofit(Xstation.XProfit.newBuilder().setValue(Xapi5.pack(profit))).build();
        }
        if (call.hasGetMargin()) {
            Xstation.IXServerAPI.GetMargin c = call.getGetMargin();
            Data.Instrument instrument = instrument(market, c.getSymbolName());
            BigDecimal margin = market.nominal(account, instrument, Xapi5.unpack(c.getNominal()), Xapi5.unpack(c.getPrice()))
                .multiply(instrument.marginRate).setScale(2, RoundingMode.HALF_UP);
            return answer.setXmargin(Xstation.XMargin.newBuilder().setValue(Xapi5.pack(margin))).build();
        }
        if (call.hasGetNominalValue()) {
            Xstation.IXServerAPI.GetNominalValue c = call.getGetNominalValue();
            Data.Instrument instrument = instrument(market, c.getSymbolName());
            BigDecimal nominal = market.nominal(account, instrument, Xapi5.unpack(c.getNominal()), Xapi5.unpack(c.getPrice()));
            return answer.setXnominalvalue(Xstation.XNominalValue.newBuilder().setValue(Xapi5.pack(nominal))
                .setConversionRate(Xapi5.pack(market.convert(BigDecimal.ONE, instrument.currency, account.account.currency).setScale(6, RoundingMode.HALF_UP)))).build();
        }
        if (call.hasGetVolume()) {
            Xstation.IXServerAPI.GetVolume c = call.getGetVolume();
            Data.Instrument instrument = instrument(market, c.getSymbolName());
            BigDecimal amount = BigDecimal.valueOf(c.getInvestmentAmount(), 2);
            BigDecimal unit = market.nominal(account, instrument, BigDecimal.ONE, Xapi5.unpack(c.getPrice()));
            BigDecimal volume = unit.signum() == 0 ? BigDecimal.ZERO : amount.divide(unit, 8, RoundingMode.DOWN);
            BigDecimal steps = volume.subtract(instrument.lotMin).divide(instrument.lotStep, 0, RoundingMode.DOWN).max(BigDecimal.ZERO);
            BigDecimal rounded = instrument.lotMin.add(steps.multiply(instrument.lotStep));
            boolean below = volume.compareTo(instrument.lotMin) < 0;
            boolean max = rounded.compareTo(instrument.lotMax) >= 0;
            return answer.setXcalculatedvolume(Xstation.XCalculatedVolume.newBuilder().setVolume(Xapi5.pack(below ? BigDecimal.ZERO : rounded.min(instrument.lotMax)))
                .setIsBelowMinLot(below).setIsMaxVolume(max)
                .setConversionRate(Xapi5.pack(market.convert(BigDecimal.ONE, instrument.currency, account.account.currency).setScale(6, RoundingMode.HALF_UP)))).build();
        }
        if (call.hasGetSwap()) return answer.setXswap(Xstation.XSwap.newBuilder().setValue(Xapi5.pack(BigDecimal.ZERO))).build();
        if (call.hasGetCommission()) return answer.setXcommission(Xstation.XCommission.newBuilder().setValue(Xapi5.pack(BigDecimal.ZERO))).build();
        if (call.hasGetLeverageForInstrument()) {
            Data.Instrument instrument = instrument(market, call.getGetLeverageForInstrument().getSymbolName());
            BigDecimal percent = instrument.marginRate.multiply(BigDecimal.valueOf(100));
            BigDecimal ratio = BigDecimal.ONE.divide(instrument.marginRate, 0, RoundingMode.HALF_UP);
            return answer.setXleverage(Xstation.XLeverage.newBuilder().setLeveragePercentage(Xapi5.pack(percent)).setLeverageRatio(ratio + ":1")).build();
        }
        if (call.hasGetInstrumentInfo()) {
            Data.Instrument instrument = instrument(market, call.getGetInstrumentInfo().getSymbol());
            return answer.setXinstrumentinfo(Xstation.XInstrumentInfo.newBuilder().setShortSelling("CFD".equals(instrument.displayAssetClass))
                .setMinOrderValue(0).setExchangeCode(instrument.exchange == null ? "" : instrument.exchange).setCommissionType("NONE")
                .setCommissionValue(Xapi5.pack(BigDecimal.ZERO)).setCommissionCurrency(account.account.currency)).build();
        }
        if (call.hasGetTradeHours()) {
            Xstation.XResponseHourSet.Builder hours = Xstation.XResponseHourSet.newBuilder();
            for (String name : call.getGetTradeHours().getInstrumentNamesList()) {
                Xstation.XHourSet.Builder set = Xstation.XHourSet.newBuilder().setSymbol(name);
                for (int day = 1; day <= 7; day++) {
                    Xstation.XHour hour = Xstation.XHour.newBuilder().setDay(day).setFromT(0).setToT(86_400_000L).build();
                    set.addTrading(hour).addQuotes(hour);
                }
                hours.addTradingHours(set);
            }
            return answer.setXresponsehourset(hours).build();
        }
        if (call.hasGetNCandlesToDate()) {
            Xstation.IXServerAPI.GetNCandlesToDate c = call.getGetNCandlesToDate();
            Market.Quote quote = quote(market, c.getSymbol());
            long end = Math.min(c.getLastCandleTime() > 0 ? c.getLastCandleTime() : Long.MAX_VALUE, System.currentTimeMillis());
            return answer.setXcharthistory(Xstation.XChartHistory.newBuilder()
                .addAllXRateInfos(candles(quote, c.getInterval(), end - (c.getNumber() - 1L) * c.getInterval(), end))).build();
        }
        if (call.hasGetChartHistoryByDate()) {
            Xstation.IXServerAPI.GetChartHistoryByDate c = call.getGetChartHistoryByDate();
            return answer.setXcharthistory(Xstation.XChartHistory.newBuilder()
                .addAllXRateInfos(candles(quote(market, c.getSymbol()), c.getInterval(), c.getStart(), c.getEnd()))).build();
        }
        return null;
    }

    /** History reads the account's lists, so under the market's lock. */
    private static Xstation.XResponse history(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) {
        if (!api.hasXServerApi()) return null;
        synchronized (session.server().market) {
            return historyLocked(session, account, api);
        }
    }

    private static Xstation.XResponse historyLocked(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) {
        Xstation.IXServerAPI call = api.getXServerApi();
        Market market = session.server().market;
        Xstation.XResponse.Builder answer = Xstation.XResponse.newBuilder();
        if (call.hasGetClosedPositions()) {
            Xstation.IXServerAPI.GetClosedPositions c = call.getGetClosedPositions();
            List<Market.Position> closed = closedBetween(account, c.getFrom(), c.getTo(), c.getFilter().getSymbolsList());
            long offset = c.getPagination().getOffset();
            int limit = c.getPagination().getLimit() > 0 ? c.getPagination().getLimit() : closed.size();
            Xstation.XClosedPositions.Builder positions = Xstation.XClosedPositions.newBuilder();
            closed.stream().skip(offset).limit(limit).forEach(p -> positions.addPositions(closedPosition(account, p)));
            return answer.setXclosedpositions(positions).build();
        }
        if (call.hasGetClosedPositionSummary()) {
            Xstation.IXServerAPI.GetClosedPositionSummary c = call.getGetClosedPositionSummary();
            BigDecimal sum = closedBetween(account, c.getFrom(), c.getTo(), c.getFilter().getSymbolsList()).stream()
                .map(p -> p.profit).reduce(BigDecimal.ZERO, BigDecimal::add);
            return answer.setXclosedpositionsummary(Xstation.XClosedPositionSummary.newBuilder().setAmount(Xapi5.pack(sum))).build();
        }
        if (call.hasGetCashOperations()) {
            Xstation.IXServerAPI.GetCashOperations c = call.getGetCashOperations();
            List<Market.Operation> operations = operationsBetween(account, c.getFrom(), c.getTo(), c.getFilter());
            int limit = c.getPagination().getLimit() > 0 ? c.getPagination().getLimit() : operations.size();
            Xstation.XCashOperations.Builder list = Xstation.XCashOperations.newBuilder();
            operations.stream().skip(c.getPagination().getOffset()).limit(limit).forEach(o -> {
                Xstation.XCashOperation.Builder op = Xstation.XCashOperation.newBuilder().setId(o.id).setType(o.type)
                    .setAmount(Xapi5.pack(o.amount)).setCreateDataTime(o.time).setComment(o.comment);
                if (o.quote != null) {
                    op.setSymbol(o.quote.instrument.symbol).setDisplayName(o.quote.instrument.displayName)
                        .setDescription(o.quote.instrument.description)
                        .setDisplayAssetClass(Xstation.DisplayAssetClass.valueOf(o.quote.instrument.displayAssetClass));
                }
                list.addOperations(op);
            });
            return answer.setXcashoperations(list).build();
        }
        if (call.hasGetCashOperationsSummary()) {
            Xstation.IXServerAPI.GetCashOperationsSummary c = call.getGetCashOperationsSummary();
            BigDecimal sum = operationsBetween(account, c.getFrom(), c.getTo(), c.getFilter()).stream()
                .map(o -> o.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
            return answer.setXcashoperationssummary(Xstation.xCashOperationsSummary.newBuilder().setAmount(Xapi5.pack(sum))).build();
        }
        if (call.hasGetCashStockPositionSummary()) {
            Map<Market.Quote, BigDecimal> owned = new LinkedHashMap<>();
            for (Market.Position p : account.positions) {
                if (p.recordType == Market.OPEN && !"CFD".equals(p.quote.instrument.displayAssetClass)) owned.merge(p.quote, p.volume, BigDecimal::add);
            }
            Xstation.XCashStockSummary.Builder summary = Xstation.XCashStockSummary.newBuilder().setAccountId(account.account.number)
                .setSummaryTimeMillis(System.currentTimeMillis());
            owned.forEach((q, volume) -> summary.addSummaries(Xstation.XCashStockSummaryElement.newBuilder().setSymbolName(q.instrument.symbol)
                .setQuoteId(q.instrument.quoteId).setAssetClassId(q.instrument.assetClass).setOwnedQuantity(Xapi5.pack(volume))
                .setTotalQuantity(Xapi5.pack(volume)).setBlockedQuantity(Xapi5.pack(BigDecimal.ZERO))));
            return answer.setXcashstocksummary(summary).build();
        }
        if (call.hasGetLedgerHistoryByDateFilters() || call.hasGetClientOrderHistoryByDateFilters()) {
            Map<String, Market.Quote> traded = new LinkedHashMap<>();
            account.closed.forEach(p -> traded.put(p.quote.key, p.quote));
            account.operations.stream().filter(o -> o.quote != null).forEach(o -> traded.put(o.quote.key, o.quote));
            List<Xstation.XSymbolKey> keys = traded.values().stream().map(q -> Xstation.XSymbolKey.newBuilder()
                .setAssetClassId(q.instrument.assetClass).setSymbol(q.instrument.symbol).setQuoteId(q.instrument.quoteId).build()).toList();
            if (call.hasGetLedgerHistoryByDateFilters()) {
                return answer.setXledgerfilterresponse(Xstation.XLedgerFilterResponse.newBuilder().addAllSymbolKeys(keys)
                    .addLedgerTypes(Market.DEPOSIT).addLedgerTypes(Market.WITHDRAWAL).addLedgerTypes(Market.PROFIT)).build();
            }
            return answer.setClosedpositionfilterresponse(Xstation.ClosedPositionFilterResponse.newBuilder().addAllSymbolKeys(keys)).build();
        }
        return null;
    }

    // ---------- rows ----------

    static Xstation.XCFDTick tick(Market.Quote quote) {
        return Xstation.XCFDTick.newBuilder().setKey(quote.key).setTimestamp(quote.time)
            .addBidCollection(Xapi5.pack(quote.bid)).addAskCollection(Xapi5.pack(quote.ask))
            .addBidVolumeCollection(Xapi5.pack(BigDecimal.valueOf(100))).addAskVolumeCollection(Xapi5.pack(BigDecimal.valueOf(100)))
            .setHigh(Xapi5.pack(quote.high)).setLow(Xapi5.pack(quote.low)).build();
    }

    /**
     * A symbol names its group settings by the number of its group (mgroup) and its symbol group by the
     * group's key, name and business asset class (SymbolGroup.groupKey), as the app's instrument store joins them.
     */
    static Xstation.XCFDSymbol symbol(Market market, Market.Quote quote) {
        Data.Instrument i = quote.instrument;
        Xstation.XVolume volume = Xstation.XVolume.newBuilder().setLotMin(Xapi5.pack(i.lotMin)).setLotMax(Xapi5.pack(i.lotMax))
            .setLotStep(Xapi5.pack(i.lotStep)).setDefault(Xapi5.pack(i.lotMin)).setPrecision(Math.max(0, i.lotStep.stripTrailingZeros().scale())).build();
        int session = switch (i.sessionType) {
            case "OPEN" -> 1;
            case "PRE_OPEN", "LOBBY" -> 2;
            case "CLOSED" -> 3;
            default -> 0;
        };
        return Xstation.XCFDSymbol.newBuilder().setName(i.symbol).setDisplayName(i.displayName).setQuoteId(i.quoteId)
            .setIdAssetClass(i.assetClass).setPrecision(i.precision).setPipsPrecision(Math.max(0, i.precision - 1))
            .setDescription(i.description).setGroupId(i.group + "_" + i.displayAssetClass).setMgroup(mgroup(market, quote)).setLongOnly(!"CFD".equals(i.displayAssetClass))
            .setContractSize(Xapi5.pack(i.contractSize)).setCurrency(i.currency).setSessionType(session)
            .setSessionTypeWithLobby(Xstation.XCFDSymbol.XSessionType.forNumber("LOBBY".equals(i.sessionType) ? 4 : session)).setInstrumentTag(i.category)
            .setExchangeCode(i.exchange == null ? "" : i.exchange).setMarketCode(i.exchange == null ? "" : i.exchange)
            .setIsCloseOnly(false).setMarketVolume(volume).setPendingVolume(volume)
            .setAllowAmountInvestment(!"CFD".equals(i.displayAssetClass)).setInstrumentId(i.id).setLotQuantity(1).setIdStepRule(i.id).build();
    }

    static Xstation.XObject trade(Market market, Market.AccountState account, Market.Position p, int recordType) {
        BigDecimal profit = p.recordType == Market.OPEN ? market.profit(account, p) : p.profit;
        Xstation.XCFDTrade.Builder trade = Xstation.XCFDTrade.newBuilder().setPositionId(p.positionId).setOrderId2(p.order)
            .setOrder(p.order).setAssetClass(p.quote.instrument.assetClass).setSymbol(p.quote.instrument.symbol)
            .setIdQuote(p.quote.instrument.quoteId).setRecordType(recordType).setTradeType(p.tradeType).setSide(p.side)
            .setOpenTime(p.openTime).setOpenPrice(Xapi5.pack(p.openPrice)).setCloseTime(p.closeTime)
            .setClosePrice(Xapi5.pack(p.recordType == Market.CLOSED ? p.closePrice : market.openPrice(p.quote, 1 - p.side)))
            .setPrecision(p.quote.instrument.precision).setVolume(Xapi5.pack(p.volume)).setSl(Xapi5.pack(p.sl)).setTp(Xapi5.pack(p.tp))
            .setCommission(Xapi5.pack(BigDecimal.ZERO)).setCloseCommission(Xapi5.pack(BigDecimal.ZERO)).setSwap(Xapi5.pack(BigDecimal.ZERO))
            .setProfit(Xapi5.pack(profit)).setNetProfit(Xapi5.pack(profit))
            .setNominalValue(Xapi5.pack(market.nominal(account, p.quote.instrument, p.volume, p.openPrice)))
            .setCashQuantity(Xapi5.pack(p.volume)).setComment(p.comment).setExpiration(p.expiration)
            .setOpenConversionRate(Xapi5.pack(BigDecimal.ONE)).setCloseConversionRate(Xapi5.pack(BigDecimal.ONE));
        if (p.recordType == Market.OPEN) trade.setMargin(Xapi5.pack(market.margin(account, p)));
        return Xstation.XObject.newBuilder().setXcfdtrade(trade).build();
    }

    static Xstation.XTradeProfit profit(Market market, Market.AccountState account, Market.Position p) {
        BigDecimal profit = market.profit(account, p);
        BigDecimal nominal = market.nominal(account, p.quote.instrument, p.volume, p.openPrice);
        BigDecimal percent = nominal.signum() == 0 ? BigDecimal.ZERO : profit.multiply(BigDecimal.valueOf(100)).divide(nominal, 2, RoundingMode.HALF_UP);
        return Xstation.XTradeProfit.newBuilder().setIdPosition(p.positionId).setAccountId((int) account.account.number)
            .setProfitCalcPrice(Xapi5.pack(p.side == Market.BUY ? p.quote.bid : p.quote.ask)).setProfit(Xapi5.pack(profit))
            .setNetProfit(Xapi5.pack(profit)).setNetProfitPercent(Xapi5.pack(percent)).setPipsProfit(Xapi5.pack(BigDecimal.ZERO))
            .setProfitRecalcPrice(Xapi5.pack(BigDecimal.ONE)).build();
    }

    static Xstation.XEconoIndicator indicator(Data.CalendarEvent e) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(e.dayOffset);
        long timestamp = day.atTime(java.time.LocalTime.parse(e.time)).toInstant(ZoneOffset.UTC).toEpochMilli();
        return Xstation.XEconoIndicator.newBuilder().setId(e.id).setDate(day.toString()).setTime(e.time).setTimestamp(timestamp)
            .setCountry(e.country).setTitle(e.title).setPeriod(e.period).setCurrentString(e.current == null ? "" : e.current)
            .setForecastString(e.forecast).setPreviousString(e.previous).setImpact(e.impact).build();
    }

    /**
     * Candles between from and to, a window of the instrument's one seeded walk per period that ends in today's price at
     * the current slot, so adjacent ranges meet; none opens after now.
     */
    static List<Xstation.XRateInfo> candles(Market.Quote quote, long interval, long from, long to) {
        List<Xstation.XRateInfo> candles = new ArrayList<>();
        long now = System.currentTimeMillis();
        to = Math.min(to, now);
        if (interval <= 0 || to < from) return candles;
        Data.Instrument i = quote.instrument;
        long last = to / interval;
        long first = Math.max(from / interval, last - 2000);
        BigDecimal close = quote.mid();
        List<BigDecimal[]> reversed = new ArrayList<>();
        for (long slot = now / interval; slot >= first; slot--) {
            SplittableRandom step = new SplittableRandom(i.id * 1_000_003L + slot);
            BigDecimal open = close.divide(BigDecimal.valueOf(1 + i.volatility * 4 * (step.nextDouble() * 2 - 1)), i.precision, RoundingMode.HALF_UP);
            BigDecimal wick = BigDecimal.valueOf(1 + i.volatility * step.nextDouble());
            BigDecimal high = open.max(close).multiply(wick).setScale(i.precision, RoundingMode.HALF_UP);
            BigDecimal low = open.min(close).divide(wick, i.precision, RoundingMode.HALF_UP);
            if (slot <= last) reversed.add(new BigDecimal[] {BigDecimal.valueOf(slot * interval), open, high, low, close});
            close = open;
        }
        for (int at = reversed.size() - 1; at >= 0; at--) {
            BigDecimal[] c = reversed.get(at);
            candles.add(Xstation.XRateInfo.newBuilder().setAssetClass(i.assetClass).setSymbol(i.symbol).setQuoteId(i.quoteId)
                .setTime(c[0].longValue()).setOpen(Xapi5.pack(c[1])).setHigh(Xapi5.pack(c[2])).setLow(Xapi5.pack(c[3]))
                .setClose(Xapi5.pack(c[4])).setVolume(Xapi5.pack(BigDecimal.valueOf(1000))).setComplete(at != 0)
                .setUpdateTimeMillis(System.currentTimeMillis()).build());
        }
        return candles;
    }

    // ---------- helpers ----------

    private static List<Market.Quote> quotes(Market market, List<String> keys) {
        List<Market.Quote> all = new ArrayList<>(market.quotes());
        if (keys.isEmpty()) return all;
        return all.stream().filter(q -> keys.contains(q.key) || keys.contains(q.instrument.symbol)).toList();
    }

    private static int mgroup(Market market, Market.Quote quote) {
        return new ArrayList<>(groups(market).keySet()).indexOf(quote.instrument.group);
    }

    private static Map<String, Market.Quote> groups(Market market) {
        Map<String, Market.Quote> groups = new LinkedHashMap<>();
        for (Market.Quote quote : market.quotes()) groups.putIfAbsent(quote.instrument.group, quote);
        return groups;
    }

    private static List<Xstation.XObject> positions(Market market, Market.AccountState account, List<Market.Position> positions) {
        List<Xstation.XObject> rows = new ArrayList<>();
        for (Market.Position p : new ArrayList<>(positions)) rows.add(trade(market, account, p, p.recordType));
        return rows;
    }

    /** Sentiment keys are "<assetClass>_<symbol>_<type>", type 1 trades and 0 volume; both read the instrument's share of buyers. */
    private static List<Xstation.XMarketSentiment> sentiments(Market market, List<String> keys) {
        List<Xstation.XMarketSentiment> sentiments = new ArrayList<>();
        for (Market.Quote quote : market.quotes()) {
            for (int type = 0; type <= 1; type++) {
                String key = quote.instrument.assetClass + "_" + quote.instrument.symbol + "_" + type;
                if (!keys.isEmpty() && !keys.contains(key)) continue;
                sentiments.add(Xstation.XMarketSentiment.newBuilder().setInstrumentName(quote.instrument.symbol)
                    .setIdAssetClass(quote.instrument.assetClass).setSentimentType(type)
                    .setMarketSentiment(Xapi5.pack(BigDecimal.valueOf(quote.instrument.sentiment))).build());
            }
        }
        return sentiments;
    }

    /** Top-mover keys are "<category>_<period>", period 0, 1 and 2 for one, seven and thirty days. */
    private static List<Xstation.XObject> topMovers(Market market, List<String> keys) {
        List<Xstation.XObject> rows = new ArrayList<>();
        for (String key : keys) {
            int at = key.lastIndexOf('_');
            if (at < 0) continue;
            String category = key.substring(0, at);
            int period = Integer.parseInt(key.substring(at + 1));
            int days = period == 0 ? 1 : period == 1 ? 7 : 30;
            List<Market.Quote> members = market.quotes().stream()
                .filter(q -> category.contains(q.instrument.category) || q.instrument.category.equals(category))
                .sorted(Comparator.comparing((Market.Quote q) -> q.changeSince(days)).reversed()).toList();
            Xstation.TopMovers.Builder movers = Xstation.TopMovers.newBuilder().setCategory(category)
                .setPeriod(Xstation.TopMoversPeriod.forNumber(period)).setTimestamp(System.currentTimeMillis());
            for (Market.Quote q : members) {
                Xstation.TopMover mover = Xstation.TopMover.newBuilder().setSymbol(q.instrument.symbol).setMovement(Xapi5.pack(q.changeSince(days))).build();
                if (q.changeSince(days).signum() >= 0) movers.addPlusTopMovers(mover);
            }
            for (int n = members.size() - 1; n >= 0; n--) {
                Market.Quote q = members.get(n);
                if (q.changeSince(days).signum() < 0) {
                    movers.addMinusTopMovers(Xstation.TopMover.newBuilder().setSymbol(q.instrument.symbol).setMovement(Xapi5.pack(q.changeSince(days))));
                }
            }
            rows.add(Xstation.XObject.newBuilder().setTopmovers(movers).build());
        }
        return rows;
    }

    private static List<Market.Position> closedBetween(Market.AccountState account, long from, long to, List<String> symbols) {
        return account.closed.stream().filter(p -> p.closeTime >= from && (to == 0 || p.closeTime <= to))
            .filter(p -> symbols.isEmpty() || symbols.contains(p.quote.key)).toList();
    }

    private static List<Market.Operation> operationsBetween(Market.AccountState account, long from, long to, Xstation.XLedgerFilter filter) {
        return account.operations.stream().filter(o -> o.time >= from && (to == 0 || o.time <= to))
            .filter(o -> filter.getTypesCount() == 0 || filter.getTypesList().contains(o.type))
            .filter(o -> filter.getSymbolsCount() == 0 || (o.quote != null && filter.getSymbolsList().contains(o.quote.key))).toList();
    }

    private static Xstation.XClosedPosition closedPosition(Market.AccountState account, Market.Position p) {
        Data.Instrument i = p.quote.instrument;
        return Xstation.XClosedPosition.newBuilder().setCloseOrderId(p.order).setPositionId(p.positionId).setOpenOrderId(p.positionId)
            .setAccountId((int) account.account.number).setQuoteId(i.quoteId).setIdAssetClass(i.assetClass).setInstrumentName(i.symbol)
            .setDisplayName(i.displayName).setDescription(i.description).setInstrumentCurrency(i.currency).setCurrency(account.account.currency)
            .setVolume(Xapi5.pack(p.volume)).setSide(p.side).setTradeType(p.tradeType).setPrecision(i.precision)
            .setOpenPrice(Xapi5.pack(p.openPrice)).setClosePrice(Xapi5.pack(p.closePrice)).setOpenTime(p.openTime).setCloseTime(p.closeTime)
            .setProfit(Xapi5.pack(p.profit)).setNetProfit(Xapi5.pack(p.profit)).setComment(p.comment)
            .setDisplayAssetClass(Xstation.DisplayAssetClass.valueOf(i.displayAssetClass)).build();
    }

    private static Data.Instrument instrument(Market market, String symbol) throws Xapi5.Failure {
        return quote(market, symbol).instrument;
    }

    private static Market.Quote quote(Market market, String symbol) throws Xapi5.Failure {
        Market.Quote quote = market.quoteBySymbol(symbol);
        if (quote == null) throw new Xapi5.Failure("EX004", "Unknown instrument " + symbol);
        return quote;
    }
}
