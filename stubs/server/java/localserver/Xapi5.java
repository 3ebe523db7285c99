// Local replacement for the app's servers (stubs/server, README "Local servers"): one XAPI5
// WebSocket session. It reads proto.Xstation requests (the app's own message classes), answers each
// endpoint call in order under the request's id, and pushes the rows of the elements the session
// subscribed to. What each element holds and what each server call does comes from the handler
// files (Xapi5Market, ...), registered in LocalServer.
package localserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import proto.Xstation;

public final class Xapi5 implements WebSocketServer.Session, Market.Listener {

    /** Rows of one element for the given keys (all rows when the keys are empty). */
    public interface Rows {
        List<Xstation.XObject> rows(Xapi5 session, Market.AccountState account, List<String> keys);
    }

    /** One kind of IXServerAPI or IXStation5ClientApi call; answers null for a call that is not its own. */
    public interface Call {
        Xstation.XResponse answer(Xapi5 session, Market.AccountState account, Xstation.EndpointApi api) throws Failure;
    }

    /** A refused call: the message goes back as the response's exception. */
    public static final class Failure extends Exception {
        public final String id;

        public Failure(String id, String message) {
            super(message);
            this.id = id;
        }
    }

    public static final int TRADE = 1, TICK = 2, CLOSE_TRADE = 17, TRADE_PROFIT = 1038, TOTAL_BALANCE = 1043;

    private final LocalServer server;
    private final WebSocketServer.Connection connection;
    private volatile Data.User user;
    /** Subscribed keys by account field and element; an empty set means every row. */
    private final Map<String, Map<Integer, Set<String>>> subscriptions = new ConcurrentHashMap<>();

    public Xapi5(LocalServer server, WebSocketServer.Connection connection) {
        this.server = server;
        this.connection = connection;
        server.market.addListener(this);
        server.xapi5Sessions.add(this);
    }

    public Data.User user() {
        return user;
    }

    public LocalServer server() {
        return server;
    }

    @Override
    public void onMessage(byte[] message) {
        Xstation.Request request;
        try {
            request = Xstation.Request.parseFrom(message);
        } catch (Exception e) {
            return;
        }
        Xstation.Response.Builder response = Xstation.Response.newBuilder().setReqId(request.getRequestId());
        for (Xstation.EndpointApi api : request.getEndpointApiList()) {
            try {
                response.addResponse(answer(api));
            } catch (Failure failure) {
                // Only the first entry's exception is read, so a refusal answers the whole request.
                response.clearResponse().addResponse(Xstation.XResponse.newBuilder().setException(
                    Xstation.XException.newBuilder().setExceptionId(failure.id).setMessage(failure.getMessage())));
                break;
            }
        }
        response.setStatus(Xstation.Response.ResponseStatus.OK);
        connection.send(response.build().toByteArray());
    }

    @Override
    public void onClose() {
        server.market.removeListener(this);
        server.xapi5Sessions.remove(this);
    }

    private Xstation.XResponse answer(Xstation.EndpointApi api) throws Failure {
        if (api.hasCoreApi()) return core(api.getCoreApi());
        String accountField = api.hasXServerApi() ? api.getXServerApi().getAccount() : api.getXStation5ClientApi().getAccount();
        Market.AccountState account = account(accountField);
        for (Call call : server.xapi5Calls) {
            Xstation.XResponse answer = call.answer(this, account, api);
            if (answer != null) return answer;
        }
        throw new Failure("EX000", "COMMAND_FAILED: no such call");
    }

    private Xstation.XResponse core(Xstation.CoreAPI core) throws Failure {
        if (core.hasRegisterClientInfo()) {
            return Xstation.XResponse.newBuilder().setXclientinforesponse(Xstation.XClientInfoResponse.newBuilder()
                .setOldestSupportedVersion("0").setVersionCompatibleButShouldUpdate("0")
                .setClientSessionId(UUID.randomUUID().toString()).setHostName(server.data.host)).build();
        }
        if (core.hasLogonWithTgt()) return logon(server.signOn.tgtUser(core.getLogonWithTgt().getTgt()), "EX014");
        if (core.hasLogonWithServiceTicket()) {
            return logon(server.signOn.useServiceTicket(core.getLogonWithServiceTicket().getServiceTicket()), "EX029");
        }
        if (core.hasLogon()) return logon(server.signOn.check(core.getLogon().getLogin(), core.getLogon().getPassword()), "EX001");
        Market.AccountState account = account(core.getAccount());
        if (core.hasGetElement()) {
            Xstation.CoreAPI.GetElement get = core.getGetElement();
            return element(rows(account, get.getElementId(), get.getKeysList()), Xstation.XModelRow.State.ADD);
        }
        if (core.hasSubscribeElement()) {
            Xstation.CoreAPI.SubscribeElement subscribe = core.getSubscribeElement();
            subscriptions.computeIfAbsent(core.getAccount(), a -> new ConcurrentHashMap<>())
                .computeIfAbsent(subscribe.getElementId(), e -> ConcurrentHashMap.newKeySet())
                .addAll(subscribe.getKeysList());
            return element(rows(account, subscribe.getElementId(), subscribe.getKeysList()), Xstation.XModelRow.State.ADD);
        }
        if (core.hasUnsubscribeElement()) {
            Xstation.CoreAPI.UnsubscribeElement unsubscribe = core.getUnsubscribeElement();
            Map<Integer, Set<String>> elements = subscriptions.getOrDefault(core.getAccount(), Map.of());
            Set<String> keys = elements.get(unsubscribe.getElementId());
            if (keys != null) {
                if (unsubscribe.getKeysCount() == 0) elements.remove(unsubscribe.getElementId());
                else keys.removeAll(unsubscribe.getKeysList());
            }
            return Xstation.XResponse.getDefaultInstance();
        }
        if (core.hasSetPushFilter()) return Xstation.XResponse.getDefaultInstance();
        throw new Failure("EX000", "COMMAND_FAILED: no such call");
    }

    private Xstation.XResponse logon(Data.User user, String refusal) throws Failure {
        if (user == null) throw new Failure(refusal, refusal + ": login refused");
        this.user = user;
        subscriptions.clear();
        Xstation.XLoginResult.Builder result = Xstation.XLoginResult.newBuilder()
            .setLogin(user.login).setUsername(user.name + " " + user.surname)
            .setUserID(Xstation.XUserId.newBuilder().setUid(user.userId))
            .setUserData(userData(user));
        for (Market.AccountState account : server.market.accountsOf(user)) {
            result.addAccountList(Xstation.XLoginAccount.newBuilder()
                .setWtAccountId(Xstation.XAccountId.newBuilder().setAccountNo(String.valueOf(account.account.number)).setEndpointID(account.endpoint()))
                .setEndpointType(Xstation.XLoginAccount.XEndpointType.CFD)
                .setServerCode(account.account.server).setGroup(account.account.group).setCurrency(account.account.currency)
                .setCurrentServer(true).setIsTrial(false).setIsExpiredLoginAvailable(false));
        }
        return Xstation.XResponse.newBuilder().setXloginresult(result).build();
    }

    public static Xstation.XUserData.Builder userData(Data.User user) {
        return Xstation.XUserData.newBuilder().setUserID(user.userId).setGid(user.userId).setName(user.name)
            .setSurname(user.surname).setAddress(user.address).setEmail(user.email).setCity(user.city)
            .setCountry(user.country).setPostalCode(user.postalCode).setPhone(user.phone);
    }

    /** The account named by a call's account field ("<endpoint>_<number>"), which must be the logged user's. */
    private Market.AccountState account(String field) throws Failure {
        if (user == null) throw new Failure("EX002", "Not logged");
        if (field == null || field.isEmpty()) return null;
        int at = field.lastIndexOf('_');
        Market.AccountState account;
        try {
            account = server.market.account(Long.parseLong(field.substring(at + 1)));
        } catch (NumberFormatException e) {
            account = null;
        }
        if (account == null || account.user != user) throw new Failure("EX003", "NO_ACCOUNT");
        return account;
    }

    private List<Xstation.XObject> rows(Market.AccountState account, int element, List<String> keys) {
        Rows rows = server.xapi5Elements.get(element);
        if (rows == null) return List.of();
        synchronized (server.market) {
            return rows.rows(this, account, keys);
        }
    }

    private static Xstation.XResponse element(List<Xstation.XObject> objects, Xstation.XModelRow.State state) {
        Xstation.XElement.Builder element = Xstation.XElement.newBuilder();
        for (Xstation.XObject object : objects) element.addElements(Xstation.XModelRow.newBuilder().setValue(object).setState(state));
        return Xstation.XResponse.newBuilder().setElement(element).build();
    }

    // ---------- pushes ----------

    @Override
    public void onQuote(Market.Quote quote) {
        for (Map.Entry<String, Map<Integer, Set<String>>> entry : subscriptions.entrySet()) {
            Set<String> keys = entry.getValue().get(TICK);
            if (keys != null && (keys.isEmpty() || keys.contains(quote.key))) {
                push(TICK, List.of(Xstation.XObject.newBuilder().setXcfdtick(Xapi5Market.tick(quote)).build()), Xstation.XModelRow.State.UPDATE);
                return;
            }
        }
    }

    @Override
    public void onTrade(Market.AccountState account, Market.Position position, int rowState) {
        Map<Integer, Set<String>> elements = subscriptions.get(account.key());
        if (elements == null) return;
        if (position.recordType == Market.CLOSED) {
            if (elements.containsKey(TRADE)) {
                push(TRADE, List.of(Xapi5Market.trade(server.market, account, position, Market.OPEN)), Xstation.XModelRow.State.REMOVE);
            }
            if (elements.containsKey(CLOSE_TRADE)) {
                push(CLOSE_TRADE, List.of(Xapi5Market.trade(server.market, account, position, Market.CLOSED)), Xstation.XModelRow.State.ADD);
            }
        } else if (elements.containsKey(TRADE)) {
            // A trade pushed live goes out as a change (UPDATE, the app's MODIFIED), a new one too: the app's trade stores
            // add and change their orders and positions from MODIFIED rows and read no ADD push (ADD is a snapshot's row).
            Xstation.XModelRow.State state = rowState == 0 ? Xstation.XModelRow.State.UPDATE : Xstation.XModelRow.State.forNumber(rowState);
            push(TRADE, List.of(Xapi5Market.trade(server.market, account, position, position.recordType)), state);
        }
    }

    @Override
    public void onAccount(Market.AccountState account) {
        Map<Integer, Set<String>> elements = subscriptions.get(account.key());
        if (elements == null) return;
        if (elements.containsKey(TOTAL_BALANCE)) push(TOTAL_BALANCE, rows(account, TOTAL_BALANCE, List.of()), Xstation.XModelRow.State.UPDATE);
        if (elements.containsKey(TRADE_PROFIT)) push(TRADE_PROFIT, rows(account, TRADE_PROFIT, List.of()), Xstation.XModelRow.State.UPDATE);
    }

    /** The keys this session subscribed to of [element], on any account; null when it did not subscribe to it. */
    public Set<String> subscribedKeys(int element) {
        Set<String> keys = null;
        for (Map<Integer, Set<String>> elements : subscriptions.values()) {
            Set<String> subscribed = elements.get(element);
            if (subscribed == null) continue;
            if (keys == null) keys = new java.util.HashSet<>();
            keys.addAll(subscribed);
        }
        return keys;
    }

    /** Pushes rows of [element] when this session subscribed to it. */
    public void pushIfSubscribed(int element, List<Xstation.XObject> objects, Xstation.XModelRow.State state) {
        if (subscribedKeys(element) != null) push(element, objects, state);
    }

    private void push(int element, List<Xstation.XObject> objects, Xstation.XModelRow.State state) {
        if (objects.isEmpty() || !connection.isOpen()) return;
        Xstation.Response.Builder response = Xstation.Response.newBuilder().setStatus(Xstation.Response.ResponseStatus.PUSH);
        for (Xstation.XObject object : objects) {
            response.addEvents(Xstation.XEvent.newBuilder().setElement(element)
                .setRow(Xstation.XModelRow.newBuilder().setValue(object).setState(state)));
        }
        connection.send(response.build().toByteArray());
    }

    // ---------- numbers ----------

    /** A decimal as XAPI5 carries it: mantissa << 6 | sign << 5 | (exponent + 16). */
    public static long pack(BigDecimal value) {
        if (value == null) return pack(BigDecimal.ZERO);
        BigDecimal stripped = value.stripTrailingZeros();
        long mantissa = stripped.unscaledValue().longValueExact();
        int exponent = -stripped.scale();
        boolean negative = mantissa < 0;
        mantissa = Math.abs(mantissa);
        while (mantissa != 0 && mantissa % 10 == 0) {
            mantissa /= 10;
            exponent++;
        }
        if (mantissa == 0) exponent = 0;
        return (mantissa << 6) | ((negative ? 1L : 0L) << 5) | ((exponent + 16) & 31);
    }

    public static BigDecimal unpack(long value) {
        long mantissa = (value >> 6) & 0x3ffffffffffffffL;
        boolean negative = ((value >> 5) & 1) == 1;
        return BigDecimal.valueOf(negative ? -mantissa : mantissa, -(((int) value & 31) - 16));
    }

    static List<Xstation.XObject> list(List<Xstation.XObject.Builder> builders) {
        List<Xstation.XObject> objects = new ArrayList<>();
        for (Xstation.XObject.Builder builder : builders) objects.add(builder.build());
        return objects;
    }
}
