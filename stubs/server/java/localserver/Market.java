// Local replacement for the app's servers (stubs/server, README "Local servers"): the trading state
// behind the XAPI5 and IPAX answers. Prices move on a seeded random walk and are pushed to whoever
// listens; orders open, modify and close positions, and closing one books its profit to the balance.
package localserver;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Market {

    public static final int BUY = 0;
    public static final int SELL = 1;
    /** Trade types and record types as the app's RecordType and TradeType read them. */
    public static final int MARKET = 0, LIMIT = 1, STOP = 2;
    public static final int OPEN = 0, PENDING = 1, CLOSED = 2;
    /** Ledger types of cash operations, as the app's CashOperationType ids read them (deposit 1, withdrawal 2, close trade 3). */
    public static final int PROFIT = 3, DEPOSIT = 1, WITHDRAWAL = 2;

    /** What a channel hears when the market changes. */
    public interface Listener {
        void onQuote(Quote quote);
        void onTrade(AccountState account, Position position, int rowState);
        void onAccount(AccountState account);
    }

    public static final class Quote {
        public final Data.Instrument instrument;
        public final String key;
        public BigDecimal bid, ask, high, low;
        public long time;
        /** Daily closes, newest first: closes[1] is yesterday's. */
        public final BigDecimal[] closes = new BigDecimal[366];

        Quote(Data.Instrument instrument) {
            this.instrument = instrument;
            this.key = instrument.assetClass + "_" + instrument.symbol + "_" + instrument.quoteId;
        }

        public BigDecimal mid() {
            return bid.add(ask).divide(BigDecimal.valueOf(2), instrument.precision, RoundingMode.HALF_UP);
        }

        /** Change against the close of n days ago, in percent. */
        public BigDecimal changeSince(int days) {
            BigDecimal then = closes[days];
            return mid().subtract(then).multiply(BigDecimal.valueOf(100)).divide(then, 2, RoundingMode.HALF_UP);
        }
    }

    public static final class Position {
        public int order;
        public long positionId;
        public Quote quote;
        public int side;
        public int tradeType;
        public int recordType;
        public BigDecimal volume;
        public BigDecimal openPrice;
        public long openTime;
        public BigDecimal sl = BigDecimal.ZERO;
        public BigDecimal tp = BigDecimal.ZERO;
        public BigDecimal closePrice = BigDecimal.ZERO;
        public long closeTime;
        public BigDecimal profit = BigDecimal.ZERO;
        public String comment = "";
        public long expiration;
    }

    public static final class Operation {
        public long id;
        public int type;
        public BigDecimal amount;
        public long time;
        public String comment;
        public Quote quote;
    }

    public static final class AccountState {
        public final Data.Account account;
        public final Data.User user;
        public BigDecimal balance;
        public final List<Position> positions = new ArrayList<>();
        public final List<Position> closed = new ArrayList<>();
        public final List<Operation> operations = new ArrayList<>();

        AccountState(Data.User user, Data.Account account) {
            this.user = user;
            this.account = account;
            this.balance = account.balance;
        }

        public String endpoint() {
            return account.server.toLowerCase();
        }

        /** The account field of XAPI5 calls: endpoint and number joined by "_". */
        public String key() {
            return endpoint() + "_" + account.number;
        }
    }

    /** The answer to an order: the order number, or an error message. */
    public record OrderResult(long order, String error) {
        static OrderResult ok(long order) { return new OrderResult(order, null); }
        static OrderResult failed(String error) { return new OrderResult(0, error); }
    }

    private final Data data;
    private final Random random;
    private final Map<String, Quote> quotes = new LinkedHashMap<>();
    private final Map<Long, AccountState> accounts = new LinkedHashMap<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int nextOrder = 1000;
    private long nextOperation = 1;

    public Market(Data data) {
        this.data = data;
        this.random = new Random(data.seed);
        long now = System.currentTimeMillis();
        for (Data.Instrument instrument : data.instruments) {
            Quote quote = new Quote(instrument);
            setPrice(quote, instrument.price, now);
            quote.high = quote.ask;
            quote.low = quote.bid;
            // Yesterday's and older closes walk back from today's price with a day's worth of moves.
            BigDecimal close = instrument.price;
            quote.closes[0] = close;
            for (int day = 1; day < quote.closes.length; day++) {
                close = round(instrument, close.multiply(BigDecimal.valueOf(1 + instrument.volatility * 15 * (random.nextDouble() * 2 - 1))));
                quote.closes[day] = close;
            }
            quotes.put(quote.key, quote);
        }
        for (Data.User user : data.users) {
            for (Data.Account account : user.accounts) {
                accounts.put(account.number, new AccountState(user, account));
            }
        }
        accounts.values().forEach(account -> account.account.pastTrades.forEach(trade -> closePast(account, trade, now)));
    }

    /** Books a past trade of the data: its profit from the instrument's daily closes, at the day it closed. */
    private void closePast(AccountState account, Data.PastTrade trade, long now) {
        Position position = new Position();
        position.order = nextOrder++;
        position.positionId = position.order;
        position.quote = quoteBySymbol(trade.symbol);
        position.side = trade.side;
        position.tradeType = MARKET;
        position.recordType = CLOSED;
        position.volume = trade.volume;
        position.openPrice = position.quote.closes[trade.daysAgo + 1];
        position.closePrice = position.quote.closes[trade.daysAgo];
        position.openTime = now - (trade.daysAgo + 1) * 86_400_000L;
        position.closeTime = now - trade.daysAgo * 86_400_000L;
        position.profit = profitAt(account, position.quote.instrument, position.side, position.volume, position.openPrice, position.closePrice);
        account.closed.add(position);
        book(account, PROFIT, position.profit, "Profit of position " + position.positionId, position.quote);
        account.operations.get(account.operations.size() - 1).time = position.closeTime;
    }

    /** Opens the accounts of a user who registered, or the new ones of a user, while the server runs. */
    public synchronized void register(Data.User user) {
        for (Data.Account account : user.accounts) accounts.putIfAbsent(account.number, new AccountState(user, account));
    }

    /** Takes a closed account out of the market. */
    public synchronized void remove(AccountState account) {
        accounts.remove(account.account.number);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public synchronized Collection<Quote> quotes() {
        return new ArrayList<>(quotes.values());
    }

    public synchronized Quote quote(String key) {
        return quotes.get(key);
    }

    public synchronized Quote quoteBySymbol(String symbol) {
        return quotes.values().stream().filter(q -> q.instrument.symbol.equals(symbol)).findFirst().orElse(null);
    }

    public synchronized Quote quoteById(int id) {
        return quotes.values().stream().filter(q -> q.instrument.id == id).findFirst().orElse(null);
    }

    public synchronized AccountState account(long number) {
        return accounts.get(number);
    }

    public synchronized List<AccountState> accountsOf(Data.User user) {
        return accounts.values().stream().filter(a -> a.user == user).toList();
    }

    /** One instrument's price set to this mid now, told to the listeners as a tick's (a test moving the market past a level). */
    public void move(String symbol, BigDecimal mid) {
        Quote quote;
        synchronized (this) {
            quote = quoteBySymbol(symbol);
            setPrice(quote, mid, System.currentTimeMillis());
        }
        listeners.forEach(l -> l.onQuote(quote));
    }

    /** One tick: every price moves, pending orders that the price reached open, stops and limits close. */
    public void step() {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            long now = System.currentTimeMillis();
            for (Quote quote : quotes.values()) {
                if (!"OPEN".equals(quote.instrument.sessionType)) continue;
                BigDecimal mid = quote.mid().multiply(BigDecimal.valueOf(1 + quote.instrument.volatility * (random.nextDouble() * 2 - 1)));
                setPrice(quote, mid, now);
                quote.high = quote.high.max(quote.ask);
                quote.low = quote.low.min(quote.bid);
                events.add(() -> listeners.forEach(l -> l.onQuote(quote)));
            }
            for (AccountState account : accounts.values()) {
                for (Position position : new ArrayList<>(account.positions)) {
                    if (position.recordType == PENDING && reached(position)) {
                        position.recordType = OPEN;
                        position.tradeType = MARKET;
                        position.openPrice = openPrice(position.quote, position.side);
                        position.openTime = now;
                        events.add(() -> listeners.forEach(l -> l.onTrade(account, position, 1)));
                    } else if (position.recordType == OPEN && stopped(position)) {
                        close(account, position, position.volume, now);
                        events.add(() -> listeners.forEach(l -> l.onTrade(account, position, 2)));
                    } else if (position.recordType == OPEN) {
                        position.profit = profit(account, position);
                    }
                }
                events.add(() -> listeners.forEach(l -> l.onAccount(account)));
            }
        }
        events.forEach(Runnable::run);
    }

    public OrderResult open(AccountState account, String symbol, int side, int tradeType, BigDecimal volume,
                            BigDecimal price, BigDecimal sl, BigDecimal tp, String comment, long expiration) {
        Position position;
        synchronized (this) {
            Quote quote = quoteBySymbol(symbol);
            if (quote == null) return OrderResult.failed("Unknown instrument " + symbol);
            Data.Instrument instrument = quote.instrument;
            if (!"OPEN".equals(instrument.sessionType) && tradeType == MARKET) return OrderResult.failed("Market closed");
            if (volume == null || volume.compareTo(instrument.lotMin) < 0 || volume.compareTo(instrument.lotMax) > 0
                || volume.subtract(instrument.lotMin).remainder(instrument.lotStep).signum() != 0) {
                return OrderResult.failed("Invalid volume");
            }
            if ((side != BUY && side != SELL)) return OrderResult.failed("Invalid side");
            if (side == SELL && !"CFD".equals(instrument.displayAssetClass)) {
                BigDecimal owned = account.positions.stream().filter(p -> p.quote == quote && p.recordType == OPEN && p.side == BUY)
                    .map(p -> p.volume).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (owned.compareTo(volume) < 0) return OrderResult.failed("Short selling not allowed");
            }
            position = new Position();
            position.order = nextOrder++;
            position.positionId = position.order;
            position.quote = quote;
            position.side = side;
            position.volume = volume;
            position.sl = sl == null ? BigDecimal.ZERO : sl;
            position.tp = tp == null ? BigDecimal.ZERO : tp;
            position.comment = comment == null ? "" : comment;
            position.expiration = expiration;
            position.openTime = System.currentTimeMillis();
            if (tradeType == MARKET) {
                position.recordType = OPEN;
                position.tradeType = MARKET;
                position.openPrice = openPrice(quote, side);
            } else if (tradeType == LIMIT || tradeType == STOP) {
                if (price == null || price.signum() <= 0) return OrderResult.failed("Invalid price");
                position.recordType = PENDING;
                position.tradeType = tradeType;
                position.openPrice = price;
            } else {
                return OrderResult.failed("Invalid trade type");
            }
            if (position.recordType == OPEN && margin(account, position).compareTo(freeMargin(account)) > 0) {
                return OrderResult.failed("Not enough money");
            }
            account.positions.add(position);
        }
        listeners.forEach(l -> l.onTrade(account, position, 0));
        listeners.forEach(l -> l.onAccount(account));
        return OrderResult.ok(position.order);
    }

    public OrderResult modify(AccountState account, int order, BigDecimal price, BigDecimal sl, BigDecimal tp) {
        Position position;
        synchronized (this) {
            position = find(account, order);
            if (position == null) return OrderResult.failed("Unknown order " + order);
            if (position.recordType == PENDING && price != null && price.signum() > 0) position.openPrice = price;
            position.sl = sl == null ? BigDecimal.ZERO : sl;
            position.tp = tp == null ? BigDecimal.ZERO : tp;
        }
        listeners.forEach(l -> l.onTrade(account, position, 1));
        return OrderResult.ok(position.order);
    }

    /** Closes the whole position, or the given part of it. */
    public OrderResult close(AccountState account, int order, BigDecimal volume) {
        Position position;
        synchronized (this) {
            position = find(account, order);
            if (position == null || position.recordType != OPEN) return OrderResult.failed("Unknown position " + order);
            if (!"OPEN".equals(position.quote.instrument.sessionType)) return OrderResult.failed("Market closed");
            BigDecimal part = volume == null || volume.signum() <= 0 ? position.volume : volume;
            if (part.compareTo(position.volume) > 0) return OrderResult.failed("Invalid volume");
            close(account, position, part, System.currentTimeMillis());
        }
        listeners.forEach(l -> l.onTrade(account, position, position.recordType == CLOSED ? 2 : 1));
        listeners.forEach(l -> l.onAccount(account));
        return OrderResult.ok(position.order);
    }

    /** Deletes a pending order. */
    public OrderResult delete(AccountState account, int order) {
        Position position;
        synchronized (this) {
            position = find(account, order);
            if (position == null || position.recordType != PENDING) return OrderResult.failed("Unknown order " + order);
            account.positions.remove(position);
        }
        listeners.forEach(l -> l.onTrade(account, position, 2));
        return OrderResult.ok(position.order);
    }

    /** Profit of a position at the current price, in the account's currency. */
    public synchronized BigDecimal profit(AccountState account, Position position) {
        BigDecimal close = position.side == BUY ? position.quote.bid : position.quote.ask;
        return profitAt(account, position.quote.instrument, position.side, position.volume, position.openPrice, close);
    }

    public synchronized BigDecimal profitAt(AccountState account, Data.Instrument instrument, int side, BigDecimal volume,
                                            BigDecimal open, BigDecimal close) {
        BigDecimal move = close.subtract(open);
        if (side == SELL) move = move.negate();
        BigDecimal inQuoteCurrency = move.multiply(volume).multiply(instrument.contractSize);
        return convert(inQuoteCurrency, instrument.currency, account.account.currency).setScale(2, RoundingMode.HALF_UP);
    }

    /** Nominal value of a volume at a price, in the account's currency. */
    public synchronized BigDecimal nominal(AccountState account, Data.Instrument instrument, BigDecimal volume, BigDecimal price) {
        return convert(price.multiply(volume).multiply(instrument.contractSize), instrument.currency, account.account.currency)
            .setScale(2, RoundingMode.HALF_UP);
    }

    public synchronized BigDecimal margin(AccountState account, Position position) {
        return nominal(account, position.quote.instrument, position.volume, position.openPrice)
            .multiply(position.quote.instrument.marginRate).setScale(2, RoundingMode.HALF_UP);
    }

    public synchronized BigDecimal freeMargin(AccountState account) {
        BigDecimal free = account.balance;
        for (Position position : account.positions) {
            if (position.recordType != OPEN) continue;
            free = free.add(profit(account, position)).subtract(margin(account, position));
        }
        return free;
    }

    public synchronized BigDecimal equity(AccountState account) {
        BigDecimal equity = account.balance;
        for (Position position : account.positions) {
            if (position.recordType == OPEN) equity = equity.add(profit(account, position));
        }
        return equity;
    }

    /** Changes a balance by a deposit (positive) or a withdrawal (negative); a withdrawal above the free margin is refused. */
    public boolean transfer(AccountState account, BigDecimal amount, String comment) {
        synchronized (this) {
            if (amount.signum() < 0 && freeMargin(account).add(amount).signum() < 0) return false;
            account.balance = account.balance.add(amount);
            book(account, amount.signum() < 0 ? WITHDRAWAL : DEPOSIT, amount, comment, null);
        }
        listeners.forEach(l -> l.onAccount(account));
        return true;
    }

    /** Converts an amount between currencies through the FX instruments' current prices. */
    public synchronized BigDecimal convert(BigDecimal amount, String from, String to) {
        if (from == null || to == null || from.equals(to)) return amount;
        for (Quote quote : quotes.values()) {
            String symbol = quote.instrument.symbol;
            if (symbol.equals(from + to)) return amount.multiply(quote.mid());
            if (symbol.equals(to + from)) return amount.divide(quote.mid(), MathContext.DECIMAL64);
        }
        return amount;
    }

    public BigDecimal openPrice(Quote quote, int side) {
        return side == BUY ? quote.ask : quote.bid;
    }

    private void close(AccountState account, Position position, BigDecimal volume, long now) {
        BigDecimal closePrice = position.side == BUY ? position.quote.bid : position.quote.ask;
        BigDecimal profit = profitAt(account, position.quote.instrument, position.side, volume, position.openPrice, closePrice);
        Position closed = new Position();
        closed.order = volume.compareTo(position.volume) == 0 ? position.order : nextOrder++;
        closed.positionId = position.positionId;
        closed.quote = position.quote;
        closed.side = position.side;
        closed.tradeType = position.tradeType;
        closed.recordType = CLOSED;
        closed.volume = volume;
        closed.openPrice = position.openPrice;
        closed.openTime = position.openTime;
        closed.closePrice = closePrice;
        closed.closeTime = now;
        closed.profit = profit;
        closed.comment = position.comment;
        account.closed.add(closed);
        account.balance = account.balance.add(profit);
        book(account, PROFIT, profit, "Profit of position " + position.positionId, position.quote);
        position.volume = position.volume.subtract(volume);
        if (position.volume.signum() == 0) {
            account.positions.remove(position);
            position.recordType = CLOSED;
            position.closePrice = closePrice;
            position.closeTime = now;
            position.profit = profit;
        }
    }

    private void book(AccountState account, int type, BigDecimal amount, String comment, Quote quote) {
        Operation operation = new Operation();
        operation.id = nextOperation++;
        operation.type = type;
        operation.amount = amount;
        operation.time = System.currentTimeMillis();
        operation.comment = comment;
        operation.quote = quote;
        account.operations.add(operation);
    }

    private Position find(AccountState account, int order) {
        return account.positions.stream().filter(p -> p.order == order).findFirst().orElse(null);
    }

    /** A pending order opens when the price reaches it: a buy limit at or below, a buy stop at or above. */
    private boolean reached(Position position) {
        BigDecimal price = openPrice(position.quote, position.side);
        int compared = price.compareTo(position.openPrice);
        boolean below = position.side == BUY ? position.tradeType == LIMIT : position.tradeType == STOP;
        return below ? compared <= 0 : compared >= 0;
    }

    private boolean stopped(Position position) {
        BigDecimal price = position.side == BUY ? position.quote.bid : position.quote.ask;
        int sign = position.side == BUY ? 1 : -1;
        boolean lossHit = position.sl.signum() > 0 && price.compareTo(position.sl) * sign <= 0;
        boolean profitHit = position.tp.signum() > 0 && price.compareTo(position.tp) * sign >= 0;
        return lossHit || profitHit;
    }

    private void setPrice(Quote quote, BigDecimal mid, long now) {
        Data.Instrument instrument = quote.instrument;
        BigDecimal half = instrument.spread.divide(BigDecimal.valueOf(2), instrument.precision + 2, RoundingMode.HALF_UP);
        quote.bid = round(instrument, mid.subtract(half));
        quote.ask = round(instrument, mid.add(half));
        quote.time = now;
    }

    private static BigDecimal round(Data.Instrument instrument, BigDecimal value) {
        return value.setScale(instrument.precision, RoundingMode.HALF_UP);
    }
}
