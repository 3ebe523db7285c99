// Local replacement for the app's servers (stubs/server, README "Local servers"): the XAPI5 identity
// verification status element (the ixsafen module's wait for the result): the logged user's check as
// RestIdentityVerification keeps it (not started, in progress once created, accepted when its review
// time has passed), listed on subscription and pushed to the subscribed sessions when it changes.
package localserver;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import proto.Xstation;

final class Xapi5IdentityVerification {
    static final int IXSAFEN_STATUS = 1051;

    private Xapi5IdentityVerification() {
    }

    static void install(LocalServer server, Map<String, RestIdentityVerification.Check> checks) {
        server.xapi5Elements.put(IXSAFEN_STATUS, (session, account, keys) -> List.of(row(checks, session.user())));
        // The status last pushed to each session; a check's review ends with time, so it is looked at on every tick.
        Map<Xapi5, Xstation.XObject> pushed = new ConcurrentHashMap<>();
        server.market.addListener(new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState account, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState account) {
                pushed.keySet().retainAll(server.xapi5Sessions);
                for (Xapi5 session : server.xapi5Sessions) {
                    if (session.user() != account.user || session.subscribedKeys(IXSAFEN_STATUS) == null) continue;
                    Xstation.XObject row = row(checks, account.user);
                    Xstation.XObject last = pushed.put(session, row);
                    if (!row.equals(last)) session.pushIfSubscribed(IXSAFEN_STATUS, List.of(row), Xstation.XModelRow.State.UPDATE);
                }
            }
        });
    }

    private static Xstation.XObject row(Map<String, RestIdentityVerification.Check> checks, Data.User user) {
        RestIdentityVerification.Check check = checks.get(user.login);
        Xstation.IxsafenStatus.Builder status = Xstation.IxsafenStatus.newBuilder().setRejectReason("");
        if (check == null) {
            status.setStatus("NOT_STARTED").setLastModifiedDate("");
        } else {
            String now = check.status();
            status.setStatus(now).setLastModifiedDate(check.modified == 0 ? "" : Instant.ofEpochMilli(check.modified).toString());
        }
        return Xstation.XObject.newBuilder().setOnfidostatus(status).build();
    }
}
