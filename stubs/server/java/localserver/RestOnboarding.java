// Local replacement for the app's servers (stubs/server, README "Local servers"): the onboarding module's
// mobile-backend REST calls: whether the new onboarding is open in a country, and the legacy demo
// registration: the countries, the demo consents of each country, the web address for a real account,
// and the demo registration itself, which adds a user with a demo account (as the registration form's
// gRPC call does) and answers its login.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RestOnboarding {
    private RestOnboarding() {
    }

    static void install(LocalServer server, Http http) {
        String base = RestMobileBackend.BASE;
        Data.Registration registration = server.data.registration;
        http.route("GET", base + "onboarding/availability", request -> {
            Data.Country country = country(registration, request.query().get("country"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("country", country == null ? null : country.code);
            answer.put("branch", country == null ? null : country.code.toLowerCase());
            answer.put("newOnboardingAvailable", country != null && !country.blocked && "STANDARD".equals(country.flow));
            answer.put("cfdAllowed", country != null && !country.blocked && country.cfdAllowed);
            return Http.Reply.json(answer);
        });
        http.route("GET", base + "countries", request -> {
            String language = request.query().getOrDefault("language", "en");
            List<Map<String, String>> all = registration.countries.stream().filter(c -> !c.blocked)
                .map(c -> Map.of("name", c.name, "code", c.code)).toList();
            Data.Country suggested = registration.countries.stream().filter(c -> !c.blocked && c.language.equalsIgnoreCase(language))
                .findFirst().orElse(registration.countries.get(0));
            return Http.Reply.json(Map.of("countries", Map.of("default", Map.of("name", suggested.name, "code", suggested.code), "all", all)));
        });
        http.route("POST", base + "getDemoConsents", request -> {
            String language = request.json().get("language").getAsString();
            List<Map<String, Object>> countries = new ArrayList<>();
            Map<String, Object> branches = new LinkedHashMap<>();
            List<Map<String, Object>> consents = registration.consents.stream().map(c -> {
                Map<String, Object> consent = new LinkedHashMap<>();
                consent.put("key", c.key);
                consent.put("expanded", c.text);
                consent.put("collapsed", c.text);
                consent.put("required", c.required);
                return consent;
            }).toList();
            for (Data.Country c : registration.countries) {
                if (c.blocked || c.demoBlocked) continue;
                countries.add(Map.of("name", c.name, "countryCode", c.code, "branches", List.of(c.code.toLowerCase())));
                Map<String, Object> branch = new LinkedHashMap<>();
                branch.put("box", null);
                branch.put("consents", consents);
                branches.put(c.code.toLowerCase(), branch);
            }
            String defaultCountry = registration.countries.stream().filter(c -> c.language.equalsIgnoreCase(language))
                .findFirst().orElse(registration.countries.get(0)).code;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("configuration", Map.of("defaultCountryCode", defaultCountry, "countries", countries, "branches", branches));
            answer.put("maintenance", null);
            return Http.Reply.json(answer);
        });
        http.route("POST", base + "registration/real/url", request -> {
            Data.Country country = country(registration, request.json().get("country").getAsString());
            if (country == null || country.blocked) return Http.Reply.json(Map.of("error", "Registration is not open in this country"));
            return Http.Reply.json(Map.of("url", registration.realLink + "?country=" + country.code));
        });
        http.route("POST", base + "registerDemo", request -> {
            JsonObject body = request.json();
            String email = body.get("emailAddress").getAsString().trim();
            String password = body.get("password").getAsString();
            Data.Country country = country(registration, body.get("jurisdiction").getAsString());
            List<String> confirmed = new ArrayList<>();
            for (JsonElement key : body.getAsJsonArray("confirmedConsents")) confirmed.add(key.getAsString());
            String refusal = null;
            if (country == null || country.blocked || country.demoBlocked) refusal = "Demo accounts are not open in this country";
            else if (server.signOn.byEmail(email) != null) refusal = "This e-mail is already registered";
            else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || registration.passwordRules.stream().anyMatch(r -> !password.matches(r.value))) {
                refusal = "Check the e-mail and password";
            } else if (registration.consents.stream().anyMatch(c -> c.required && !confirmed.contains(c.key))) {
                refusal = "Accept the required consents";
            }
            if (refusal != null) return Http.Reply.json(Map.of("message", refusal));
            Data.User user = IpaxRegistration.addUser(server, email, password, country, country.language, "DEMO");
            user.phone = body.get("mobileNumber").getAsString();
            Data.Account demo = user.accounts.get(0);
            return Http.Reply.json(Map.of("success", Map.of("login", email, "password", password, "account", String.valueOf(demo.number))));
        });
    }

    private static Data.Country country(Data.Registration registration, String code) {
        return code == null ? null : registration.countries.stream().filter(c -> c.code.equalsIgnoreCase(code)).findFirst().orElse(null);
    }
}
