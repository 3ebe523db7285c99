// Local replacement for the app's servers (stubs/server, README "Local servers"): the CAS sign-on
// REST calls (login's CASDataProvider, authentication's CAS2DataProvider). A granting ticket (TGT)
// comes from a user's login and password, and, for a user with two-factor sign-in, only after the
// code of the data file; a service ticket (ST) comes from a live TGT. Any other user, password or
// code is refused. During the data file's maintenance break the sign-on is down (503).
package localserver;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RestSignOn {
    /** Wrong codes allowed for one login ticket. */
    static final int CODE_ATTEMPTS = 3;
    static final int CODE_SECONDS = 300;

    private RestSignOn() {
    }

    static void install(LocalServer server, Http http) {
        SignOn signOn = server.signOn;
        Map<String, Integer> wrongCodes = new ConcurrentHashMap<>();
        // central_authentication_service_url + "/signon/v2/tickets/": first factor, or the two-factor step
        http.route("POST", "/signon/v2/tickets/", request -> {
            if (RestMaintenance.underway(server)) return Http.Reply.text(503, "Maintenance break");
            JsonObject body = request.json();
            if (body.has("loginTicket")) {
                String loginTicket = body.get("loginTicket").getAsString();
                if (signOn.loginTicketUser(loginTicket) == null) return error(401, "AUTHENTICATION_EXCEPTION", "Login ticket unknown or expired");
                String tgt = signOn.secondFactor(loginTicket, body.get("token").getAsString());
                if (tgt == null) {
                    int wrong = wrongCodes.merge(loginTicket, 1, Integer::sum);
                    return wrong >= CODE_ATTEMPTS ? error(429, "TOO_MANY_OTP", "Too many wrong codes") : error(401, "INVALID_OTP_CODE", "Wrong code");
                }
                wrongCodes.remove(loginTicket);
                return Http.Reply.json(Map.of("success", true, "loginPhase", "TGT_CREATED", "ticket", tgt));
            }
            Data.User user = signOn.check(text(body, "username"), text(body, "password"));
            if (user == null) return error(401, "AUTHENTICATION_EXCEPTION", "Wrong login or password");
            // A device the user trusts (the app sends its two-factor fingerprint) signs in without the code.
            String fingerprint = text(body, "fingerprint");
            if (user.twoFactor && user.trustedDevices.stream().noneMatch(device -> device.fingerprint.equals(fingerprint))) {
                return Http.Reply.json(Map.of("success", true, "loginPhase", "TWO_FACTOR_REQUIRED", "ticket", signOn.loginTicket(user),
                    "otpTimeToLive", CODE_SECONDS, "otpTokenCount", CODE_ATTEMPTS, "phoneNumber", masked(user.phone)));
            }
            return Http.Reply.json(Map.of("success", true, "loginPhase", "TGT_CREATED", "ticket", signOn.grantingTicket(user)));
        });
        // central_authentication_service_url + "/signon/v2/sendTwoFactorToken/<login ticket>": the code again
        http.route("POST", "/signon/v2/sendTwoFactorToken/*", request -> {
            if (signOn.loginTicketUser(request.rest()) == null) return error(401, "AUTHENTICATION_EXCEPTION", "Login ticket unknown or expired");
            wrongCodes.remove(request.rest());
            return Http.Reply.json(Map.of("success", true, "loginPhase", "TWO_FACTOR_REQUIRED", "ticket", request.rest(), "otpTokenCount", CODE_ATTEMPTS));
        });
        // cas_url + <TGT>, form field service: a service ticket, as plain text
        http.route("POST", "/signon/v1/tickets/*", request -> {
            String ticket = signOn.serviceTicket(request.rest(), request.form().getOrDefault("service", ""));
            return ticket == null ? Http.Reply.text(404, "TGT unknown or expired") : Http.Reply.text(200, ticket);
        });
    }

    static Http.Reply error(int status, String error, String message) {
        return Http.Reply.json(status, Map.of("success", false, "error", error, "message", message));
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String masked(String phone) {
        return phone == null || phone.length() < 3 ? "" : "*".repeat(phone.length() - 3) + phone.substring(phone.length() - 3);
    }
}
