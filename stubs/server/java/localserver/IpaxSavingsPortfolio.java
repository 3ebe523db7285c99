// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// SavingsPortfolioService and EtfScannerService (the savings-portfolio module's investment plans).
// A plan holds units of the data file's ETFs, bought at the market's prices by its target shares from
// money paid in from the token's real account (less the cash reserve and the commission), valued at
// the current prices, sold back to the account on withdrawals and on closing, and rebalanced towards
// its targets; the plan list is streamed again when a plan changes and as the prices of its funds
// move. The scanner describes the ETFs from the data file, with returns and daily valuations
// computed from the market's closes.
package localserver;

import io.grpc.BindableService;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.DailyTickerValuation;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.DistributionType;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Etf;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfDetails;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfScannerServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfSector;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetAllEtfListRequest;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetAllEtfListResponse;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfDetailsByTickerListRequest;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfDetailsByTickerListResponse;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfListByTickerListRequest;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetEtfListByTickerListResponse;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetHistoricalTickerValuationRequest;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.GetHistoricalTickerValuationResponse;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.HistoricalTickerValuation;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.TickerClass;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.TickerMarket;
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.TickerRegion;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.*;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto.InstrumentAllocation;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto.InstrumentKey;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto.InstrumentValuation;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto.OrderCandidate;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.CommonTypeProto.SavingsPortfolioList;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.DictProto.BusinessCode;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.DictProto.PortfolioState;
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.DictProto.Side;

final class IpaxSavingsPortfolio extends SavingsPortfolioServiceGrpc.SavingsPortfolioServiceImplBase {
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
    private static final long DAY = 86_400_000L;

    private final LocalServer server;
    /** Who listens to each user's plan list: a listener called with the user whose plans changed. */
    private final List<Consumer<Data.User>> streams = new java.util.concurrent.CopyOnWriteArrayList<>();

    private IpaxSavingsPortfolio(LocalServer server) {
        this.server = server;
    }

    static List<BindableService> services(LocalServer server) {
        return List.of(new IpaxSavingsPortfolio(server), new Scanner(server));
    }

    /** An order of one fund: units bought (positive) or sold (negative), their value in the plan's currency and its commission. */
    private record Order(String ticker, BigDecimal units, BigDecimal value, BigDecimal commission, BigDecimal rate) {
    }

    // The plans

    @Override
    public void getSavingsPortfolioList(GetSavingsPortfolioListRequest request, StreamObserver<GetSavingsPortfolioListResponse> response) {
        Ipax.reply(response, GetSavingsPortfolioListResponse.newBuilder().setResult(list(user())).build());
    }

    @Override
    public void savingsPortfolioSubscribe(SavingsPortfolioSubscribeRequest request, StreamObserver<SavingsPortfolioSubscribeResponse> response) {
        Data.User user = user();
        ServerCallStreamObserver<SavingsPortfolioSubscribeResponse> stream = (ServerCallStreamObserver<SavingsPortfolioSubscribeResponse>) response;
        long[] sent = {0};
        Consumer<Data.User> changed = who -> {
            if (who != user || stream.isCancelled()) return;
            synchronized (sent) {
                sent[0] = System.currentTimeMillis();
                stream.onNext(SavingsPortfolioSubscribeResponse.newBuilder().setResult(list(user)).build());
            }
        };
        Market.Listener prices = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
                boolean held = user.savingsPortfolios.stream().anyMatch(p -> p.units.containsKey(quote.instrument.symbol));
                if (held && System.currentTimeMillis() - sent[0] >= server.data.tickMillis) changed.accept(user);
            }

            @Override
            public void onTrade(Market.AccountState account, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState account) {
            }
        };
        stream.setOnCancelHandler(() -> {
            streams.remove(changed);
            server.market.removeListener(prices);
        });
        streams.add(changed);
        server.market.addListener(prices);
        changed.accept(user);
    }

    @Override
    public void createSavingsPortfolio(CreateSavingsPortfolioRequest request, StreamObserver<CreateSavingsPortfolioResponse> response) {
        Data.User user = user();
        Market.AccountState account = account();
        CreateSavingsPortfolioResponse.Builder answer = CreateSavingsPortfolioResponse.newBuilder();
        synchronized (user) {
            long open = user.savingsPortfolios.stream().filter(p -> !p.state.equals("CLOSED")).count();
            Map<String, Double> allocation = allocation(request.getInstrumentAllocationList());
            if (open >= settings().maxPortfolios) {
                answer.setBusinessCode(BusinessCode.BUSINESS_CODE_MAX_SAVINGS_PORTFOLIO_LIMIT_REACHED);
            } else if (allocation == null || !account.account.isReal() || !account.account.currency.equals(request.getCurrency())) {
                answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
            } else {
                Data.SavingsPortfolio plan = new Data.SavingsPortfolio();
                plan.id = server.data.users.stream().flatMap(u -> u.savingsPortfolios.stream()).mapToInt(p -> p.id).max().orElse(0) + 1;
                plan.name = "Plan " + (user.savingsPortfolios.size() + 1);
                plan.account = account.account.number;
                plan.currency = request.getCurrency();
                plan.activated = System.currentTimeMillis();
                plan.allocation = allocation;
                user.savingsPortfolios.add(plan);
                answer.setResult(CreateSavingsPortfolioResponse.Result.newBuilder().setSavingsPortfolioId(plan.id)
                    .setIconId(plan.iconId).setSavingsPortfolioName(plan.name));
            }
        }
        Ipax.reply(response, answer.build());
        changed(user);
    }

    @Override
    public void changeSavingsPortfolioAllocation(ChangeSavingsPortfolioAllocationRequest request,
                                                 StreamObserver<ChangeSavingsPortfolioAllocationResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        Map<String, Double> allocation = allocation(request.getInstrumentAllocationList());
        ChangeSavingsPortfolioAllocationResponse.Builder answer = ChangeSavingsPortfolioAllocationResponse.newBuilder();
        if (plan == null || allocation == null) answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
        else plan.allocation = allocation;
        Ipax.reply(response, answer.build());
        changed(user());
    }

    @Override
    public void editSavingsPortfolio(EditSavingsPortfolioRequest request, StreamObserver<EditSavingsPortfolioResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        EditSavingsPortfolioResponse.Builder answer = EditSavingsPortfolioResponse.newBuilder();
        if (plan == null || request.getSavingsPortfolioName().isBlank()) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
        } else {
            plan.name = request.getSavingsPortfolioName().trim();
            plan.iconId = request.getIconId();
        }
        Ipax.reply(response, answer.build());
        changed(user());
    }

    @Override
    public void calculateMinimumInvestment(CalculateMinimumInvestmentRequest request, StreamObserver<CalculateMinimumInvestmentResponse> response) {
        // Asked while the user still sets the weights: the shares given so far, of funds on offer
        // (those without a share yet count for nothing).
        Map<String, Double> allocation = new LinkedHashMap<>();
        boolean offered = true;
        for (InstrumentAllocation a : request.getInstrumentAllocationList()) {
            String ticker = a.getInstrumentKey().getTickerName();
            offered &= etf(ticker) != null && server.market.quoteBySymbol(ticker) != null;
            if (a.getAllocationPercent() > 0) allocation.merge(ticker, a.getAllocationPercent(), Double::sum);
        }
        CalculateMinimumInvestmentResponse.Builder answer = CalculateMinimumInvestmentResponse.newBuilder();
        // No fund chosen or weighed yet (the allocation screen's calculator before its weights come): nothing to invest.
        if (!offered) answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
        else if (allocation.isEmpty()) answer.setMinimumInvestment(0);
        else answer.setMinimumInvestment(cents(minimum(allocation, request.getCurrency())));
        Ipax.reply(response, answer.build());
    }

    @Override
    public void closeSavingsPortfolio(CloseSavingsPortfolioRequest request, StreamObserver<CloseSavingsPortfolioResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        CloseSavingsPortfolioResponse.Builder answer = CloseSavingsPortfolioResponse.newBuilder();
        if (plan == null || plan.state.equals("CLOSED")) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
        } else {
            synchronized (plan) {
                execute(plan, sellAll(plan));
                payOut(plan, plan.cash);
                plan.state = "CLOSED";
            }
        }
        Ipax.reply(response, answer.build());
        changed(user());
    }

    // Paying in

    @Override
    public void getInstrumentsToTopup(GetInstrumentsToTopupRequest request, StreamObserver<GetInstrumentsToTopupResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        GetInstrumentsToTopupResponse.Builder answer = GetInstrumentsToTopupResponse.newBuilder();
        if (plan == null) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
        } else {
            BigDecimal amount = money(request.getAmount());
            BigDecimal reserve = reserve(amount);
            answer.setResult(GetInstrumentsToTopupResponse.Result.newBuilder()
                .addAllOrderCandidate(candidates(plan, buy(plan, amount.subtract(reserve)))).setCashReserve(cents(reserve)));
        }
        Ipax.reply(response, answer.build());
    }

    /** Takes the amount from the real account into the plan's cash. */
    @Override
    public void transferIn(TransferInRequest request, StreamObserver<TransferInResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        TransferInResponse.Builder answer = TransferInResponse.newBuilder();
        if (plan == null || plan.state.equals("CLOSED") || !payIn(plan, money(request.getAmount()))) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_EXECUTE_ALL_ORDERS);
        }
        Ipax.reply(response, answer.build());
        changed(user());
    }

    /** Buys the funds for the amount by the plan's targets, paying in from the account what the plan's cash lacks. */
    @Override
    public void executeOrder(ExecuteOrderRequest request, StreamObserver<ExecuteOrderResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        ExecuteOrderResponse.Builder answer = ExecuteOrderResponse.newBuilder();
        BigDecimal amount = money(request.getAmount());
        boolean done = false;
        if (plan != null && !plan.state.equals("CLOSED")) {
            synchronized (plan) {
                BigDecimal missing = amount.subtract(plan.cash);
                if (missing.signum() <= 0 || payIn(plan, missing)) {
                    execute(plan, buy(plan, amount.subtract(reserve(amount))));
                    plan.state = "OPEN";
                    done = true;
                }
            }
        }
        if (!done) answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_EXECUTE_ALL_ORDERS);
        Ipax.reply(response, answer.build());
        changed(user());
    }

    // Paying out

    @Override
    public void getInstrumentToWithdrawal(GetInstrumentToWithdrawalRequest request, StreamObserver<GetInstrumentToWithdrawalResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        GetInstrumentToWithdrawalResponse.Builder answer = GetInstrumentToWithdrawalResponse.newBuilder();
        List<Order> orders = plan == null ? null : sell(plan, money(request.getAmount()));
        if (orders == null) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_CLOSE_ALL_INSTRUMENTS_DURING_WITHDRAWAL);
        } else {
            answer.setResult(GetInstrumentToWithdrawalResponse.Result.newBuilder().addAllOrderCandidate(candidates(plan, orders))
                .setCashReserve(cents(plan.cash)));
        }
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInstrumentToWithdrawalAll(GetInstrumentToWithdrawalAllRequest request,
                                             StreamObserver<GetInstrumentToWithdrawalAllResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        GetInstrumentToWithdrawalAllResponse.Builder answer = GetInstrumentToWithdrawalAllResponse.newBuilder();
        if (plan == null) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_RESOURCE_TEMPORARY_UNAVAILABLE);
        } else {
            answer.setResult(GetInstrumentToWithdrawalAllResponse.Result.newBuilder().addAllOrderCandidate(candidates(plan, sellAll(plan)))
                .setCashReserve(cents(plan.cash)));
        }
        Ipax.reply(response, answer.build());
    }

    /** Sells funds worth the amount, in their current shares, and pays it to the account. */
    @Override
    public void transferOut(TransferOutRequest request, StreamObserver<TransferOutResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        TransferOutResponse.Builder answer = TransferOutResponse.newBuilder();
        BigDecimal amount = money(request.getAmount());
        List<Order> orders = plan == null ? null : sell(plan, amount);
        if (orders == null) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_CLOSE_ALL_INSTRUMENTS_DURING_WITHDRAWAL);
        } else {
            synchronized (plan) {
                execute(plan, orders);
                payOut(plan, amount.min(plan.cash));
            }
        }
        Ipax.reply(response, answer.build());
        changed(user());
    }

    @Override
    public void transferAllOut(TransferOutAllRequest request, StreamObserver<TransferOutAllResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        TransferOutAllResponse.Builder answer = TransferOutAllResponse.newBuilder();
        if (plan == null) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_CLOSE_ALL_INSTRUMENTS_DURING_WITHDRAWAL);
        } else {
            synchronized (plan) {
                execute(plan, sellAll(plan));
                payOut(plan, plan.cash);
            }
        }
        Ipax.reply(response, answer.build());
        changed(user());
    }

    // Rebalancing

    @Override
    public void getInstrumentsToRebalance(GetInstrumentsToRebalanceRequest request, StreamObserver<GetInstrumentsToRebalanceResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        GetInstrumentsToRebalanceResponse.Builder answer = GetInstrumentsToRebalanceResponse.newBuilder();
        if (plan == null || plan.units.isEmpty()) answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_GET_INSTRUMENTS_TO_REBALANCE);
        else answer.setResult(GetInstrumentsToRebalanceResponse.Result.newBuilder().addAllOrderCandidate(candidates(plan, rebalance(plan))));
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInstrumentsToRebalanceWithCommission(GetInstrumentsToRebalanceWithCommissionRequest request,
                                                        StreamObserver<GetInstrumentsToRebalanceWithCommissionResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        GetInstrumentsToRebalanceWithCommissionResponse.Builder answer = GetInstrumentsToRebalanceWithCommissionResponse.newBuilder();
        if (plan == null || plan.units.isEmpty()) {
            answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_GET_INSTRUMENTS_TO_REBALANCE);
        } else {
            answer.setResult(GetInstrumentsToRebalanceWithCommissionResponse.Result.newBuilder()
                .addAllOrderCandidate(candidates(plan, rebalance(plan))));
        }
        Ipax.reply(response, answer.build());
    }

    /** Carries out the orders sent (sales first), each at the current price, as far as the plan holds the units and the cash. */
    @Override
    public void rebalanceSavingsPortfolio(RebalanceSavingsPortfolioRequest request, StreamObserver<RebalanceSavingsPortfolioResponse> response) {
        Data.SavingsPortfolio plan = plan(request.getSavingsPortfolioId());
        RebalanceSavingsPortfolioResponse.Builder answer = RebalanceSavingsPortfolioResponse.newBuilder();
        boolean done = plan != null;
        if (done) {
            synchronized (plan) {
                List<Order> orders = new ArrayList<>();
                for (OrderCandidate candidate : request.getOrderCandidateList()) {
                    String ticker = candidate.getInstrumentKey().getTickerName();
                    BigDecimal units = BigDecimal.valueOf(candidate.getVolume());
                    if (candidate.getSide() == Side.SIDE_SELL) units = units.negate();
                    Order order = order(plan, ticker, units);
                    if (order == null || units.signum() < 0 && plan.units.getOrDefault(ticker, BigDecimal.ZERO).compareTo(units.negate()) < 0) {
                        done = false;
                        break;
                    }
                    orders.add(order);
                }
                orders.sort((a, b) -> a.units.signum() - b.units.signum());
                BigDecimal cost = orders.stream().map(o -> o.value.add(o.commission)).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (done && plan.cash.compareTo(cost) < 0) done = false;
                if (done) execute(plan, orders);
            }
        }
        if (!done) answer.setBusinessCode(BusinessCode.BUSINESS_CODE_CANNOT_EXECUTE_ALL_ORDERS);
        Ipax.reply(response, answer.build());
        changed(user());
    }

    @Override
    public void ping(PingRequest request, StreamObserver<PingResponse> response) {
        Ipax.reply(response, PingResponse.getDefaultInstance());
    }

    // Orders and valuation

    /** Orders that buy the funds for [amount] by the plan's target shares. */
    private List<Order> buy(Data.SavingsPortfolio plan, BigDecimal amount) {
        List<Order> orders = new ArrayList<>();
        BigDecimal net = amount.divide(BigDecimal.ONE.add(settings().commissionPercent.movePointLeft(2)), MathContext.DECIMAL64);
        plan.allocation.forEach((ticker, percent) -> {
            BigDecimal value = net.multiply(BigDecimal.valueOf(percent)).divide(HUNDRED, 2, RoundingMode.DOWN);
            Order order = order(plan, ticker, value.divide(price(plan, ticker), 6, RoundingMode.DOWN));
            if (order != null && order.units.signum() > 0) orders.add(order);
        });
        return orders;
    }

    /** Orders that sell funds worth [amount] (with their commission) in the shares the plan holds now, or null when it holds less. */
    private List<Order> sell(Data.SavingsPortfolio plan, BigDecimal amount) {
        BigDecimal value = value(plan);
        BigDecimal needed = amount.subtract(plan.cash).multiply(BigDecimal.ONE.add(settings().commissionPercent.movePointLeft(2)));
        if (needed.signum() <= 0) return List.of();
        if (value.compareTo(needed) < 0) return null;
        BigDecimal share = needed.divide(value, MathContext.DECIMAL64);
        List<Order> orders = new ArrayList<>();
        plan.units.forEach((ticker, units) -> {
            BigDecimal sold = units.multiply(share).setScale(6, RoundingMode.UP).min(units);
            if (sold.signum() > 0) orders.add(order(plan, ticker, sold.negate()));
        });
        return orders;
    }

    private List<Order> sellAll(Data.SavingsPortfolio plan) {
        List<Order> orders = new ArrayList<>();
        plan.units.forEach((ticker, units) -> orders.add(order(plan, ticker, units.negate())));
        return orders;
    }

    /** Orders that bring each fund back to its target share of the plan's value (the cash reserve kept). */
    private List<Order> rebalance(Data.SavingsPortfolio plan) {
        BigDecimal total = value(plan).add(plan.cash);
        BigDecimal investable = total.subtract(reserve(total));
        List<Order> sales = new ArrayList<>();
        List<Order> purchases = new ArrayList<>();
        List<String> tickers = tickers(plan);
        for (String ticker : tickers) {
            BigDecimal target = investable.multiply(BigDecimal.valueOf(plan.allocation.getOrDefault(ticker, 0.0))).divide(HUNDRED, 2, RoundingMode.DOWN);
            BigDecimal price = price(plan, ticker);
            BigDecimal held = plan.units.getOrDefault(ticker, BigDecimal.ZERO);
            BigDecimal difference = target.subtract(held.multiply(price));
            if (difference.abs().compareTo(settings().minOrder) < 0 && plan.allocation.containsKey(ticker)) continue;
            BigDecimal units = plan.allocation.containsKey(ticker) ? difference.divide(price, 6, RoundingMode.DOWN).max(held.negate()) : held.negate();
            if (units.signum() != 0) (units.signum() < 0 ? sales : purchases).add(order(plan, ticker, units));
        }
        sales.addAll(purchases);
        return sales;
    }

    /** The plan's funds: those it aims at, then those it still holds beside them. */
    private static List<String> tickers(Data.SavingsPortfolio plan) {
        List<String> tickers = new ArrayList<>(plan.allocation.keySet());
        plan.units.keySet().stream().filter(t -> !tickers.contains(t)).forEach(tickers::add);
        return tickers;
    }

    /** An order of [units] of the fund at its current price in the plan's currency, or null for a fund the scanner lacks. */
    private Order order(Data.SavingsPortfolio plan, String ticker, BigDecimal units) {
        Market.Quote quote = server.market.quoteBySymbol(ticker);
        if (quote == null || etf(ticker) == null) return null;
        BigDecimal rate = server.market.convert(BigDecimal.ONE, quote.instrument.currency, plan.currency);
        BigDecimal value = units.multiply(price(plan, ticker)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal commission = value.abs().multiply(settings().commissionPercent).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        return new Order(ticker, units, value, commission, rate);
    }

    /** Buys and sells the orders against the plan's cash, keeping the units and what they cost. */
    private void execute(Data.SavingsPortfolio plan, List<Order> orders) {
        for (Order order : orders) {
            BigDecimal held = plan.units.getOrDefault(order.ticker, BigDecimal.ZERO);
            BigDecimal cost = plan.cost.getOrDefault(order.ticker, BigDecimal.ZERO);
            BigDecimal units = held.add(order.units);
            if (order.units.signum() < 0) cost = held.signum() == 0 ? BigDecimal.ZERO : cost.multiply(units).divide(held, 2, RoundingMode.HALF_UP);
            else cost = cost.add(order.value);
            plan.cash = plan.cash.subtract(order.value).subtract(order.commission);
            if (units.signum() == 0) {
                plan.units.remove(order.ticker);
                plan.cost.remove(order.ticker);
            } else {
                plan.units.put(order.ticker, units);
                plan.cost.put(order.ticker, cost);
            }
        }
    }

    /** Takes [amount] from the plan's account into its cash, when the account's free funds allow. */
    private boolean payIn(Data.SavingsPortfolio plan, BigDecimal amount) {
        Market.AccountState account = server.market.account(plan.account);
        if (amount.signum() <= 0 || account == null || !server.market.transfer(account, amount.negate(), "Investment plan " + plan.name)) return false;
        synchronized (plan) {
            plan.cash = plan.cash.add(amount);
            plan.netTransfer = plan.netTransfer.add(amount);
            if (plan.firstDeposit == 0) plan.firstDeposit = System.currentTimeMillis();
        }
        return true;
    }

    private void payOut(Data.SavingsPortfolio plan, BigDecimal amount) {
        if (amount.signum() <= 0) return;
        server.market.transfer(server.market.account(plan.account), amount, "Investment plan " + plan.name);
        plan.cash = plan.cash.subtract(amount);
        plan.netTransfer = plan.netTransfer.subtract(amount);
        plan.withdrawn = plan.withdrawn.add(amount);
    }

    private SavingsPortfolioList list(Data.User user) {
        SavingsPortfolioList.Builder list = SavingsPortfolioList.newBuilder().setMaxSavingsPortfolioNumber(settings().maxPortfolios)
            .setMinSavingsPortfolioInstruments(settings().minInstruments).setMaxSavingsPortfolioInstruments(settings().maxInstruments)
            .setMinInstrumentAllocationPercent(settings().minAllocationPercent).setCashReservePercent(settings().cashReservePercent);
        for (Data.SavingsPortfolio plan : user.savingsPortfolios) {
            synchronized (plan) {
                list.addSavingsPortfolio(portfolio(plan));
            }
        }
        return list.build();
    }

    private CommonTypeProto.SavingsPortfolio portfolio(Data.SavingsPortfolio plan) {
        BigDecimal invested = value(plan);
        BigDecimal total = invested.add(plan.cash);
        BigDecimal profit = total.subtract(plan.netTransfer);
        boolean drifted = false;
        List<InstrumentValuation> valuations = new ArrayList<>();
        List<String> tickers = tickers(plan);
        for (String ticker : tickers) {
            BigDecimal market = plan.units.getOrDefault(ticker, BigDecimal.ZERO).multiply(price(plan, ticker)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal cost = plan.cost.getOrDefault(ticker, BigDecimal.ZERO);
            double current = invested.signum() == 0 ? 0 : market.multiply(HUNDRED).divide(invested, 2, RoundingMode.HALF_UP).doubleValue();
            double target = plan.allocation.getOrDefault(ticker, 0.0);
            drifted |= invested.signum() > 0 && Math.abs(current - target) > settings().rebalanceDrift;
            valuations.add(InstrumentValuation.newBuilder().setInstrumentKey(key(ticker)).setCurrentAllocationPercent(current)
                .setTargetAllocationPercent(target).setNetProfit(cents(market.subtract(cost)))
                .setNetProfitPercent(percent(market.subtract(cost), cost)).setOpenNominalValue(cents(cost))
                .setMarketNominalValue(cents(market)).build());
        }
        CommonTypeProto.SavingsPortfolio.Builder portfolio = CommonTypeProto.SavingsPortfolio.newBuilder().setId(plan.id)
            .setActivateDateTime(plan.activated).setIconId(plan.iconId).setName(plan.name)
            .setPortfolioState(PortfolioState.valueOf("PORTFOLIO_STATE_" + plan.state)).setNetProfit(cents(profit))
            .setNetProfitPercent(percent(profit, plan.netTransfer.add(plan.withdrawn))).setPortfolioValue(cents(total))
            .setNetTransfer(cents(plan.netTransfer)).setCashReserved(cents(plan.cash)).addAllInstrumentValuation(valuations)
            .setReadyToRebalance(drifted).setTotalWithdrawal(cents(plan.withdrawn));
        if (plan.firstDeposit != 0) portfolio.setFirstDepositDateTime(plan.firstDeposit);
        return portfolio.build();
    }

    private List<OrderCandidate> candidates(Data.SavingsPortfolio plan, List<Order> orders) {
        return orders.stream().map(o -> OrderCandidate.newBuilder().setInstrumentKey(key(o.ticker))
            .setSide(o.units.signum() < 0 ? Side.SIDE_SELL : Side.SIDE_BUY).setVolume(o.units.abs().doubleValue())
            .setNominalValue(cents(o.value.abs())).setConversionRate(o.rate.doubleValue()).setCommission(cents(o.commission))
            .setCurrency(plan.currency).build()).toList();
    }

    /** The smallest payment that buys at least the smallest order of each fund. */
    private BigDecimal minimum(Map<String, Double> allocation, String currency) {
        double smallest = allocation.values().stream().mapToDouble(Double::doubleValue).min().orElse(100);
        BigDecimal invested = settings().minOrder.multiply(HUNDRED).divide(BigDecimal.valueOf(smallest), 2, RoundingMode.UP);
        BigDecimal withCommission = invested.multiply(BigDecimal.ONE.add(settings().commissionPercent.movePointLeft(2)));
        return withCommission.multiply(HUNDRED).divide(HUNDRED.subtract(BigDecimal.valueOf(settings().cashReservePercent)), 2, RoundingMode.UP)
            .setScale(2, RoundingMode.UP);
    }

    /** The target shares asked for, or null when they break the plan rules (count, smallest share, a total of 100 with or without the cash reserve, funds on offer). */
    private Map<String, Double> allocation(List<InstrumentAllocation> asked) {
        Map<String, Double> allocation = new LinkedHashMap<>();
        for (InstrumentAllocation a : asked) {
            String ticker = a.getInstrumentKey().getTickerName();
            // A fund named at no share leaves the plan (the change of allocation names the removed funds so).
            if (a.getAllocationPercent() == 0) continue;
            if (etf(ticker) == null || server.market.quoteBySymbol(ticker) == null || a.getAllocationPercent() < settings().minAllocationPercent) return null;
            allocation.merge(ticker, a.getAllocationPercent(), Double::sum);
        }
        double sum = allocation.values().stream().mapToDouble(Double::doubleValue).sum();
        boolean counted = allocation.size() >= settings().minInstruments && allocation.size() <= settings().maxInstruments;
        // The shares make 100 alone or, as the app's allocation screens count them, leave at least the
        // cash reserve (what they leave is held as cash).
        boolean whole = Math.abs(sum - 100) < 0.01 || sum + settings().cashReservePercent <= 100.01;
        return counted && whole ? allocation : null;
    }

    private BigDecimal value(Data.SavingsPortfolio plan) {
        return value(server.market, plan);
    }

    /**
     * The value (units at the market's prices and cash) and profit (against what was paid in) of the account's open plans, in
     * its currency (the save summary's and home's); null where it holds none.
     */
    static BigDecimal[] held(Market market, Market.AccountState account) {
        BigDecimal[] held = null;
        for (Data.SavingsPortfolio plan : account.user.savingsPortfolios) {
            synchronized (plan) {
                if (plan.account != account.account.number || "CLOSED".equals(plan.state)) continue;
                BigDecimal worth = value(market, plan).add(plan.cash);
                if (held == null) held = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO};
                held[0] = held[0].add(market.convert(worth, plan.currency, account.account.currency));
                held[1] = held[1].add(market.convert(worth.subtract(plan.netTransfer), plan.currency, account.account.currency));
            }
        }
        return held;
    }

    /** The plan's units at the market's current prices, in its currency (also the portfolio summary's). */
    static BigDecimal value(Market market, Data.SavingsPortfolio plan) {
        BigDecimal value = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> held : plan.units.entrySet()) {
            value = value.add(held.getValue().multiply(price(market, plan, held.getKey())));
        }
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal price(Data.SavingsPortfolio plan, String ticker) {
        return price(server.market, plan, ticker);
    }

    /** One unit's current price in the plan's currency. */
    private static BigDecimal price(Market market, Data.SavingsPortfolio plan, String ticker) {
        Market.Quote quote = market.quoteBySymbol(ticker);
        return market.convert(quote.mid(), quote.instrument.currency, plan.currency);
    }

    private BigDecimal reserve(BigDecimal amount) {
        return amount.multiply(BigDecimal.valueOf(settings().cashReservePercent)).divide(HUNDRED, 2, RoundingMode.UP);
    }

    private InstrumentKey key(String ticker) {
        Data.Instrument instrument = server.market.quoteBySymbol(ticker).instrument;
        return InstrumentKey.newBuilder().setQuoteId(instrument.quoteId).setTickerName(ticker).setAssetClassId(instrument.assetClass).build();
    }

    private Data.Etf etf(String ticker) {
        return settings().etfs.stream().filter(e -> e.ticker.equals(ticker)).findFirst().orElse(null);
    }

    private Data.SavingsPortfolio plan(int id) {
        return user().savingsPortfolios.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    private void changed(Data.User user) {
        streams.forEach(listener -> listener.accept(user));
    }

    private Data.Savings settings() {
        return server.data.savings;
    }

    private Data.User user() {
        return Ipax.GRANT.get().user();
    }

    private Market.AccountState account() {
        return server.market.account(Ipax.GRANT.get().account());
    }

    private static BigDecimal money(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2);
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    private static double percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? 0 : part.multiply(HUNDRED).divide(whole, 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The ETF scanner: the data file's ETFs, with returns and daily valuations from the market's closes. */
    private static final class Scanner extends EtfScannerServiceGrpc.EtfScannerServiceImplBase {
        private final LocalServer server;

        Scanner(LocalServer server) {
            this.server = server;
        }

        @Override
        public void getAllEtfList(GetAllEtfListRequest request, StreamObserver<GetAllEtfListResponse> response) {
            GetAllEtfListResponse.Builder answer = GetAllEtfListResponse.newBuilder();
            for (Data.Etf etf : server.data.savings.etfs) {
                if (etf.branches.isEmpty() || etf.branches.contains(request.getBranch())) answer.addEtf(etf(etf, request.getCurrency()));
            }
            Ipax.reply(response, answer.build());
        }

        @Override
        public void getEtfListByTickerList(GetEtfListByTickerListRequest request, StreamObserver<GetEtfListByTickerListResponse> response) {
            GetEtfListByTickerListResponse.Builder answer = GetEtfListByTickerListResponse.newBuilder();
            for (Data.Etf etf : server.data.savings.etfs) {
                if (request.getTickerList().contains(etf.ticker)) answer.addEtf(etf(etf, request.getCurrency()));
            }
            Ipax.reply(response, answer.build());
        }

        @Override
        public void getEtfDetailsByTickerList(GetEtfDetailsByTickerListRequest request, StreamObserver<GetEtfDetailsByTickerListResponse> response) {
            GetEtfDetailsByTickerListResponse.Builder answer = GetEtfDetailsByTickerListResponse.newBuilder();
            for (Data.Etf etf : server.data.savings.etfs) {
                if (!request.getTickerList().contains(etf.ticker)) continue;
                EtfDetails.Builder details = EtfDetails.newBuilder().setTicker(etf.ticker)
                    .setTickerClass(TickerClass.valueOf("TICKER_CLASS_" + etf.tickerClass))
                    .setScoring(scoring(etf));
                etf.exposure.forEach((country, value) -> details.addExposure(EtfDetails.Exposure.newBuilder().setCountry(country).setValue(value)));
                etf.holdings.forEach((name, weight) -> details.addHoldings(EtfDetails.Holdings.newBuilder().setName(name).setWeight(weight)));
                etf.sectors.forEach((sector, value) -> details.addSector(EtfSector.Sector.newBuilder()
                    .setTickerSector(EtfSector.TickerSector.valueOf(sector)).setValue(value)));
                EtfDetails.ESG.Builder esg = EtfDetails.ESG.newBuilder();
                if (etf.environmentalScore != null) esg.setEnvironmentalScore(etf.environmentalScore);
                if (etf.governanceScore != null) esg.setGovernanceScore(etf.governanceScore);
                if (etf.socialScore != null) esg.setSocialScore(etf.socialScore);
                if (etf.unallocatedRiskScore != null) esg.setUnallocatedRiskScore(etf.unallocatedRiskScore);
                if (etf.sustainabilityRating != null) esg.setCorporateSustainabilityRating(etf.sustainabilityRating);
                answer.addEtfDetails(details.setEsg(esg));
            }
            Ipax.reply(response, answer.build());
        }

        /** Each fund's value on each of the past days, in the currency asked for, oldest first. */
        @Override
        public void getHistoricalTickerValuation(GetHistoricalTickerValuationRequest request,
                                                 StreamObserver<GetHistoricalTickerValuationResponse> response) {
            GetHistoricalTickerValuationResponse.Builder answer = GetHistoricalTickerValuationResponse.newBuilder();
            long midnight = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            for (String ticker : request.getTickerList()) {
                Market.Quote quote = server.market.quoteBySymbol(ticker);
                if (quote == null) continue;
                HistoricalTickerValuation.Builder history = HistoricalTickerValuation.newBuilder().setTicker(ticker);
                for (int day = quote.closes.length - 1; day >= 0; day--) {
                    BigDecimal close = day == 0 ? quote.mid() : quote.closes[day];
                    BigDecimal value = server.market.convert(close, quote.instrument.currency, request.getCurrency()).setScale(4, RoundingMode.HALF_UP);
                    history.addDailyTickerValuation(DailyTickerValuation.newBuilder().setTimestampMillis(midnight - day * DAY)
                        .setTickerValuation(value.toPlainString()));
                }
                answer.addHistoricalTickerValuation(history);
            }
            Ipax.reply(response, answer.build());
        }

        private Etf etf(Data.Etf etf, String currency) {
            Market.Quote quote = server.market.quoteBySymbol(etf.ticker);
            BigDecimal lowest = quote.mid();
            for (int day = 1; day < quote.closes.length; day++) lowest = lowest.min(quote.closes[day]);
            Etf.Builder builder = Etf.newBuilder().setTicker(etf.ticker).setCurrency(quote.instrument.currency)
                .setTickerFullName(quote.instrument.description).setDescription(quote.instrument.displayName)
                .setTickerClass(TickerClass.valueOf("TICKER_CLASS_" + etf.tickerClass))
                .setTickerRegion(TickerRegion.valueOf("TICKER_REGION_" + etf.region))
                .setTickerMarket(TickerMarket.valueOf("TICKER_MARKET_" + etf.market))
                .setDistributionType(DistributionType.valueOf("DISTRIBUTION_TYPE_" + etf.distribution))
                .setRating(etf.rating).setTotalExpenseRatio(etf.totalExpenseRatio).addAllTopHoldings(etf.topHoldings)
                .setTotalHoldings(etf.totalHoldings)
                .setNetAssets(cents(server.market.convert(etf.netAssets, quote.instrument.currency, currency)))
                .setMostPopular(etf.mostPopular).setSimilarIndex(etf.similarIndex == null ? "" : etf.similarIndex)
                .setPerformance(Etf.Performance.newBuilder().setLowestValue(server.market.convert(lowest, quote.instrument.currency, currency).doubleValue())
                    .setReturnRate(quote.changeSince(quote.closes.length - 1).doubleValue())
                    .setReturnRateStartTimestampMillis(System.currentTimeMillis() - (quote.closes.length - 1) * DAY))
                .setSector(EtfSector.TickerTradingSector.valueOf("TICKER_TRADING_SECTOR_" + etf.sector));
            if (etf.riskScore != null) builder.setRiskScore(etf.riskScore);
            return builder.build();
        }

        private static EtfDetails.Scoring scoring(Data.Etf etf) {
            EtfDetails.Scoring.Builder scoring = EtfDetails.Scoring.newBuilder().setRating(etf.rating);
            if (etf.riskScore != null) scoring.setRisk(etf.riskScore);
            return scoring.build();
        }
    }
}
