// Local replacement for the app's servers (stubs/server, README "Local servers"): a plain sign-in
// stand-in. It accepts the users, passwords and two-factor codes of the data file and refuses any
// other, and keeps the tickets and tokens it hands out so the other channels can check them.
package localserver;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignOn {

    /** A token handed out, with whom it belongs to and until when it holds (0: while the server runs). */
    public record Grant(Data.User user, long account, String service, long expires) {
        boolean valid() { return expires == 0 || System.currentTimeMillis() < expires; }
    }

    private final Data data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> loginTickets = new ConcurrentHashMap<>();
    private final Map<String, Grant> grantingTickets = new ConcurrentHashMap<>();
    private final Map<String, Grant> serviceTickets = new ConcurrentHashMap<>();
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();

    public SignOn(Data data) {
        this.data = data;
    }

    /** The user whose login or e-mail and password these are, or null. */
    public Data.User check(String login, String password) {
        for (Data.User user : data.users) {
            boolean named = login != null && (login.equalsIgnoreCase(user.login) || login.equalsIgnoreCase(user.email));
            if (named && user.password.equals(password)) return user;
        }
        return null;
    }

    public Data.User byEmail(String email) {
        return data.users.stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** A first-factor ticket that the two-factor step exchanges for a granting ticket. */
    public String loginTicket(Data.User user) {
        return put(loginTickets, "LT", new Grant(user, 0, null, System.currentTimeMillis() + 5 * 60_000));
    }

    public Data.User loginTicketUser(String ticket) {
        Grant grant = ticket == null ? null : loginTickets.get(ticket);
        return grant != null && grant.valid() ? grant.user() : null;
    }

    /** Exchanges a login ticket and the user's code for a granting ticket; null when either is wrong. */
    public String secondFactor(String loginTicket, String code) {
        Data.User user = loginTicketUser(loginTicket);
        if (user == null || !user.code.equals(code)) return null;
        loginTickets.remove(loginTicket);
        return grantingTicket(user);
    }

    public String grantingTicket(Data.User user) {
        return put(grantingTickets, "TGT", new Grant(user, 0, null, 0));
    }

    public Data.User tgtUser(String tgt) {
        Grant grant = tgt == null ? null : grantingTickets.get(tgt);
        return grant != null && grant.valid() ? grant.user() : null;
    }

    public void logout(String tgt) {
        grantingTickets.remove(tgt);
    }

    public String serviceTicket(String tgt, String service) {
        Data.User user = tgtUser(tgt);
        return user == null ? null : put(serviceTickets, "ST", new Grant(user, 0, service, System.currentTimeMillis() + 60_000));
    }

    /** A service ticket is good for one use. */
    public Data.User useServiceTicket(String ticket) {
        Grant grant = ticket == null ? null : serviceTickets.remove(ticket);
        return grant != null && grant.valid() ? grant.user() : null;
    }

    /** An access token for one service ("ipax" with an account, "abigail" without). */
    public String accessToken(Data.User user, long account, String service, long seconds) {
        return put(accessTokens, "AT", new Grant(user, account, service, seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000));
    }

    public Grant accessTokenGrant(String token, String service) {
        Grant grant = token == null ? null : accessTokens.get(token);
        return grant != null && grant.valid() && service.equals(grant.service()) ? grant : null;
    }

    private String put(Map<String, Grant> map, String prefix, Grant grant) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String ticket = prefix + "-" + HexFormat.of().formatHex(bytes);
        map.put(ticket, grant);
        return ticket;
    }
}
