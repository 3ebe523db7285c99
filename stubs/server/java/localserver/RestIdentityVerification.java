// Local replacement for the app's servers (stubs/server, README "Local servers"): the ixsafen module's
// mobile-backend REST calls for identity verification. Each user's check goes from not started, through
// the accepted consent and a created check (in progress), to accepted once the data file's review time
// has passed; the SDK token opens a run of the workflow SDK's local server (SdkIxsafenWorkflow), or, with the data
// file's identityVerification.classic, none: the check then needs the token's document and face photos. The status
// screen's form shows and edits the user's data; documents come from the data file by the user's country.
package localserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class RestIdentityVerification {
    private RestIdentityVerification() {
    }

    /** A user's check: its status and when it last changed, when its review ends, and whether the consent was given. */
    static final class Check {
        volatile String status = "NOT_STARTED";
        volatile long modified;
        volatile long reviewEnds;
        volatile boolean consented;
        volatile String sdkToken;

        /** The status, accepted once the review time has passed. */
        synchronized String status() {
            if ("IN_PROGRESS".equals(status) && System.currentTimeMillis() >= reviewEnds) {
                status = "ACCEPTED";
                modified = reviewEnds;
            }
            return status;
        }
    }

    /** The office visit: where the office is and the steps of the visit, the documents to bring first. */
    private static Map<String, Object> office(Data.Office office) {
        Map<String, Object> location = Map.of("name", office.name, "address", office.address, "addressId", office.addressId,
            "coordinates", Map.of("latitude", office.latitude, "longitude", office.longitude));
        Map<String, Object> documents = new LinkedHashMap<>();
        documents.put("title", "Prepare your documents");
        documents.put("description", null);
        documents.put("documents", office.documents);
        documents.put("location", null);
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("title", office.title);
        visit.put("description", null);
        visit.put("documents", null);
        visit.put("location", location);
        return Map.of("style", "NORMAL", "title", office.title, "location", location,
            "more", Map.of("title", office.visit, "steps", List.of(documents, visit)));
    }

    static void install(LocalServer server, Http http) {
        String base = RestMobileBackend.BASE;
        Data.IdentityVerification config = server.data.identityVerification;
        Map<String, Check> checks = new ConcurrentHashMap<>();
        Xapi5IdentityVerification.install(server, checks);
        http.route("POST", base + "identityVerification/getSDKToken", request -> {
            Data.User user = user(server, request.json());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            Check check = checks.computeIfAbsent(user.login, login -> new Check());
            String run = config.classic ? null : "run-" + user.userId + "-" + UUID.randomUUID();
            check.sdkToken = SdkIxsafenWorkflow.start(server, http, user, run);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("sdkToken", check.sdkToken);
            answer.put("workflowRunId", run);
            return Http.Reply.json(answer);
        });
        http.route("POST", base + "identityVerification/acceptConsent", request -> {
            Data.User user = user(server, request.json());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            checks.computeIfAbsent(user.login, login -> new Check()).consented = true;
            return Http.Reply.empty();
        });
        http.route("POST", base + "identityVerification/createCheck", request -> {
            Data.User user = user(server, request.json());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            Check check = checks.computeIfAbsent(user.login, login -> new Check());
            if (!check.consented || check.sdkToken == null) return Http.Reply.text(409, "Consent and capture come first");
            List<String> captured = SdkIxsafenWorkflow.CAPTURES.getOrDefault(check.sdkToken, List.of()).stream()
                .map(id -> SdkIxsafenWorkflow.UPLOADS.get(id).type()).toList();
            if (config.classic && !(captured.contains("FACE") && captured.stream().anyMatch(type -> !"FACE".equals(type)))) {
                return Http.Reply.text(409, "The classic capture's document and face photos come first");
            }
            check.status = "IN_PROGRESS";
            check.modified = System.currentTimeMillis();
            check.reviewEnds = System.currentTimeMillis() + server.data.registration.reviewSeconds * 1000L;
            return Http.Reply.empty();
        });
        http.route("POST", base + "identityVerification/changePersonalInformation", request -> {
            JsonObject body = request.json();
            Data.User user = user(server, body);
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            JsonObject fields = body.getAsJsonObject("fields");
            for (String key : fields.keySet()) {
                String value = fields.get(key).getAsString().trim();
                if (value.isEmpty()) return Http.Reply.text(400, "Empty " + key);
                switch (key) {
                    case "firstName" -> user.name = value;
                    case "lastName" -> user.surname = value;
                    case "address" -> user.address = value;
                    case "city" -> user.city = value;
                    case "postalCode" -> user.postalCode = value;
                    default -> {
                        return Http.Reply.text(400, "Unknown field " + key);
                    }
                }
            }
            return Http.Reply.empty();
        });
        http.route("POST", base + "identityVerification/getStatus/v2", request -> {
            Data.User user = user(server, request.json());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            Check check = checks.computeIfAbsent(user.login, login -> new Check());
            check.status();
            List<Map<String, String>> view = List.of(Map.of("title", "Country", "value", user.country));
            List<Map<String, String>> edit = new ArrayList<>();
            edit.add(Map.of("key", "firstName", "title", "First name", "value", nonNull(user.name)));
            edit.add(Map.of("key", "lastName", "title", "Last name", "value", nonNull(user.surname)));
            edit.add(Map.of("key", "address", "title", "Address", "value", nonNull(user.address)));
            Map<String, Object> ixsafen = new LinkedHashMap<>();
            ixsafen.put("videoVerification", false);
            ixsafen.put("completionRedirectsToClientOffice", false);
            ixsafen.put("consent", Map.of("collapsedText", config.consent, "expandedText", config.consent));
            ixsafen.put("steps", List.of(Map.of("title", "Your details", "description", "Check your details before the photo of your ID.",
                "forms", List.of(Map.of("title", "Personal data", "viewFields", view, "editFields", edit)))));
            ixsafen.put("statusReason", null);
            ixsafen.put("status", check.status);
            ixsafen.put("skipSelectMethodScreen", false);
            ixsafen.put("style", "PREFERRED");
            Map<String, Object> office = new LinkedHashMap<>();
            office.put("style", "NORMAL");
            office.put("documents", Map.of("prompt", "Upload one of these in the client office", "proofs",
                config.proofs.stream().map(p -> Map.of("title", p, "examples", "")).toList()));
            office.put("tutorial", null);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("skipSelectMethodScreen", false);
            answer.put("selectMethodScreenPrompt", "Choose how to verify your identity");
            answer.put("ixsafenVerification", ixsafen);
            answer.put("clientOfficeVerification", office);
            answer.put("officeVerification", config.office == null ? null : office(config.office));
            answer.put("methods", config.office == null ? List.of("IXSAFEN", "CLIENT_OFFICE") : List.of("IXSAFEN", "CLIENT_OFFICE", "OFFICE"));
            return Http.Reply.json(answer);
        });
        http.route("POST", base + "identityVerification/getDocuments", request -> {
            Data.User user = user(server, request.json());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            List<Map<String, Object>> documents = new ArrayList<>();
            config.documents.forEach((type, name) -> {
                Map<String, Object> document = new LinkedHashMap<>();
                document.put("name", name);
                document.put("ixsafenDocumentType", type);
                document.put("countryCodeAlpha2", user.country);
                documents.add(document);
            });
            return Http.Reply.json(Map.of("documents", documents));
        });
        http.route("POST", base + "getClientOfficeUrl", request -> {
            Data.User user = user(server, request.json());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            return Http.Reply.json(Map.of("url", config.clientOfficeUrl + "?case=" + request.json().get("case").getAsString()));
        });
    }

    private static Data.User user(LocalServer server, JsonObject body) {
        return server.signOn.tgtUser(body.get("tgt").getAsString());
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
