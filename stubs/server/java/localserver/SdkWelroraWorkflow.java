// Local replacement for a server that can't be had (stubs/server, README "Local servers"): the servers of
// the com.welrora identity SDK's workflow, with only the calls its workers make. The validation code that
// the consents' acceptance hands out (IpaxKyc) opens a session (workflows/sessions), whose token the later
// calls carry; the session's configuration names this server, the workflow and its bank-account token; the
// workflow's status is the data file's identityVerification.orcaStatus, kept per workflow, each upload to
// workflows/{id}/{path} marking its step uploaded and kept (files: the type and file names it sent, its answer) and
// leaving the identity's state COMPLETED (its uploads processed; its flowType names the steps still required); once no
// identity step is required, its review starts (IpaxKyc); the device's metadata with a location also uploads the
// geolocation step (answered with what was kept), a secondary document of type PROOF_OF_ADDRESS the proof of address;
// the bank-account token gives the bank page, whose
// opening completes the bank-account part. The signature (QES) part, per workflow (workflows/{id}/qes/...): the status's
// qesStatus names the documents to sign, served as PDFs of their text; a PENDING signing awaits the user's consent once
// its start (with the user's location) and its selfie (an image) are in; the user's consent issues a one-time code (sent
// to the user's phone, here kept as sent), a resend issues a new one in its place, and the code typed, checked against
// the last sent, signs the documents (qesStatus SIGNED).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.security.SecureRandom;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SdkWelroraWorkflow {
    static final String BASE = "/welrora/v1/";

    private SdkWelroraWorkflow() {
    }

    /** A workflow: its user, session token, status and the uploads kept by path. */
    public static final class Workflow {
        public final String id = "wf-" + UUID.randomUUID();
        public final String sessionId = UUID.randomUUID().toString();
        public final String sessionToken = UUID.randomUUID().toString();
        public final String bavToken = UUID.randomUUID().toString();
        public final Data.User user;
        public final JsonObject status;
        public final Map<String, String> uploads = new ConcurrentHashMap<>();
        /** The uploads of files by path, as read from their parts. */
        public final Map<String, Files> files = new ConcurrentHashMap<>();
        /** Whether the SDK has opened its session. */
        public volatile boolean opened;
        /** Whether every step of the identity is uploaded (its review started). */
        public volatile boolean identityDone;
        /** Starts the identity's review once every step of it is uploaded. */
        final Runnable onIdentityData;
        /** The one-time codes sent for the signature, the last one valid (none before the user's consent). */
        public final List<String> qesCodes = new CopyOnWriteArrayList<>();

        Workflow(Data.User user, JsonObject status, Runnable onIdentityData) {
            this.user = user;
            this.status = status;
            this.onIdentityData = onIdentityData;
        }
    }

    /** An upload of files: the type its data part names and the names of its files (a document's pages). */
    public record Files(String type, List<String> names) {
    }

    /** The files of a multipart upload, or null for any other body. */
    private static Files files(Http.Request request) {
        String type = request.header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String kind = null;
        List<String> names = new ArrayList<>();
        for (String part : request.body().split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find()) continue;
            if (name.group(1).equals("data")) {
                JsonElement value = JsonParser.parseString(part.substring(end + 4).trim()).getAsJsonObject().get("type");
                kind = value == null || value.isJsonNull() ? null : value.getAsString();
            } else names.add(name.group(1));
        }
        return new Files(kind, names);
    }

    /** The workflows by validation code, then by session and by id once opened. */
    public static final Map<String, Workflow> BY_CODE = new ConcurrentHashMap<>();
    private static final Map<String, Workflow> BY_SESSION = new ConcurrentHashMap<>();
    private static final Map<String, Workflow> BY_ID = new ConcurrentHashMap<>();

    /** A workflow for [user], opened by the validation code the consents handed out. */
    static void open(LocalServer server, Data.User user, String validationCode, Runnable onIdentityData) {
        BY_CODE.put(validationCode, new Workflow(user, Http.GSON.toJsonTree(server.data.identityVerification.orcaStatus).getAsJsonObject(), onIdentityData));
    }

    /** The settings' address of these servers. */
    static String url(LocalServer server, Http http) {
        return "http://" + server.data.host + ":" + http.port() + BASE;
    }

    /** The workflow, when the call carries its session's credential (the SDK's workers send its token or its id). */
    private static Workflow session(Http.Request request, Workflow workflow) {
        String auth = request.header("Authorization");
        return workflow != null && auth != null && (auth.endsWith(" " + workflow.sessionToken) || auth.endsWith(" " + workflow.sessionId)) ? workflow : null;
    }

    static void install(LocalServer server, Http http) {
        http.route("POST", BASE + "workflows/sessions", request -> {
            Workflow workflow = BY_CODE.get(request.json().get("validationCode").getAsString());
            if (workflow == null) return Http.Reply.text(404, "Unknown validation code");
            workflow.opened = true;
            BY_SESSION.put(workflow.sessionId, workflow);
            BY_ID.put(workflow.id, workflow);
            return Http.Reply.json(Map.of("sessionId", workflow.sessionId, "sessionToken", workflow.sessionToken));
        });
        http.route("GET", BASE + "workflows/*", request -> {
            String[] parts = request.rest().split("/");
            if (parts.length == 3 && "sessions".equals(parts[0]) && "configuration".equals(parts[2])) {
                Workflow workflow = session(request, BY_SESSION.get(parts[1]));
                if (workflow == null) return Http.Reply.text(401, "Unknown session");
                return Http.Reply.json(Map.of("baseUrl", url(server, http), "workflowId", workflow.id,
                    "tenant", server.data.identityVerification.orcaTenant, "bavToken", workflow.bavToken));
            }
            Workflow workflow = session(request, BY_ID.get(parts[0]));
            if (workflow == null) return Http.Reply.text(401, "Unknown workflow");
            if (parts.length == 2 && "status".equals(parts[1])) return new Http.Reply(200, "application/json", Http.GSON.toJson(workflow.status));
            if (parts.length >= 3 && "qes".equals(parts[1])) return qesGet(workflow, parts);
            return Http.Reply.text(404, "No such call");
        });
        http.route("POST", BASE + "workflows/*", request -> {
            String[] parts = request.rest().split("/", 2);
            Workflow workflow = session(request, BY_ID.get(parts[0]));
            if (workflow == null || parts.length < 2) return Http.Reply.text(401, "Unknown workflow");
            if (parts[1].startsWith("qes/")) return qesPost(workflow, parts[1].substring(4), request);
            Files files = files(request);
            JsonObject idv = workflow.status.getAsJsonObject("idvStatus");
            mark(idv, parts[1].substring(parts[1].lastIndexOf('/') + 1));
            // The device's metadata carries the location the location flow took: it uploads the geolocation step too.
            JsonObject sent = files == null && "metadata".equals(parts[1]) ? request.json() : null;
            if (sent != null && sent.has("latitude") && sent.has("longitude")) mark(idv, "geolocation");
            // A secondary document is the step its type names: the proof of address.
            if (files != null && "PROOF_OF_ADDRESS".equals(files.type())) mark(idv, "proofOfAddress");
            // The upload is processed at once: the identity's uploads are no longer pending, its flowType names the steps
            // still required (the SDK opens the next of them), and once none is, the identity's review starts.
            if (idv != null) idv.addProperty("state", "COMPLETED");
            if (idv != null && !workflow.identityDone && !Http.GSON.toJson(idv).contains("\"Required\"")) {
                workflow.identityDone = true;
                workflow.onIdentityData.run();
            }
            // Kept once the status says so, so that who sees the upload sees its step marked.
            workflow.uploads.put(parts[1], request.body());
            if (files != null) workflow.files.put(parts[1], files);
            // A data upload (the person, the metadata, ...) is answered with the data kept.
            return files != null ? Http.Reply.json(files) : request.body().isEmpty() ? Http.Reply.empty() : new Http.Reply(200, "application/json", request.body());
        });
        http.route("GET", BASE + "bav/*", request -> {
            String token = request.rest().split("/")[0];
            Workflow workflow = BY_ID.values().stream().filter(w -> w.bavToken.equals(token)).findFirst().orElse(null);
            if (workflow == null) return Http.Reply.text(404, "Unknown bank-account token");
            // The bank's page, once the user has it open (the device's browser), verifies the account.
            if (request.rest().endsWith("/bank")) {
                workflow.status.getAsJsonObject("bavStatus").addProperty("statusCode", "COMPLETED");
                return new Http.Reply(200, "text/html", "<html><body>Bank account verified</body></html>");
            }
            return Http.Reply.json(Map.of("url", url(server, http) + "bav/" + token + "/bank"));
        });
    }

    /** Marks the step of the status named [step] (document, selfie, ...) uploaded, wherever it is grouped. */
    private static void mark(JsonObject node, String step) {
        if (node == null) return;
        for (Map.Entry<String, JsonElement> entry : node.entrySet()) {
            if (entry.getKey().equals(step) && entry.getValue().isJsonPrimitive()) entry.setValue(new com.google.gson.JsonPrimitive("Uploaded"));
            else if (entry.getValue().isJsonObject()) mark(entry.getValue().getAsJsonObject(), step);
        }
    }

    // ---- The signature (QES) part ----
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The signing's details (the masked phone the code goes to, the documents) and the documents as PDFs. */
    private static Http.Reply qesGet(Workflow workflow, String[] parts) {
        JsonObject qes = workflow.status.getAsJsonObject("qesStatus");
        if (qes == null) return Http.Reply.text(404, "No signature in this workflow");
        if ("signing-details".equals(parts[2])) {
            List<Map<String, String>> documents = new ArrayList<>();
            for (JsonElement document : qes.getAsJsonArray("documents")) {
                documents.add(Map.of("id", document.getAsJsonObject().get("id").getAsString(), "name", document.getAsJsonObject().get("name").getAsString()));
            }
            String phone = workflow.user.phone == null ? "" : workflow.user.phone;
            String masked = phone.length() <= 3 ? phone : "*".repeat(phone.length() - 3) + phone.substring(phone.length() - 3);
            return Http.Reply.json(Map.of("phoneNumber", masked, "documents", documents));
        }
        if ("documents".equals(parts[2]) && parts.length == 4) {
            for (JsonElement document : qes.getAsJsonArray("documents")) {
                JsonObject it = document.getAsJsonObject();
                if (it.get("id").getAsString().equals(parts[3])) return new Http.Reply(200, "application/pdf", pdf(it.get("name").getAsString(), it.get("text").getAsString()));
            }
            return Http.Reply.text(404, "No such document");
        }
        return Http.Reply.text(404, "No such call");
    }

    /** The signing's steps: its start, its selfie, the user's consent (a code sent), a code sent again, the code typed. */
    private static Http.Reply qesPost(Workflow workflow, String step, Http.Request request) {
        JsonObject qes = workflow.status.getAsJsonObject("qesStatus");
        if (qes == null || "SIGNED".equals(qes.get("status").getAsString())) return Http.Reply.text(409, "Nothing to sign");
        workflow.uploads.put("qes/" + step, request.body());
        switch (step) {
            case "signature-start":
                JsonObject place = request.json();
                if (!place.has("latitude") || !place.has("longitude")) return Http.Reply.text(400, "No location");
                consentOnceReady(workflow, qes);
                return Http.Reply.empty();
            case "selfie":
                Files selfie = files(request);
                if (selfie == null || selfie.names().isEmpty()) return Http.Reply.text(400, "No selfie");
                workflow.files.put("qes/selfie", selfie);
                consentOnceReady(workflow, qes);
                return Http.Reply.empty();
            case "user-authorization":
                if (!"USER_CONSENT_REQUIRED".equals(qes.get("status").getAsString())) return Http.Reply.text(409, "The signing awaits its location and selfie");
                workflow.qesCodes.add(String.format("%06d", RANDOM.nextInt(1_000_000)));
                return Http.Reply.empty();
            case "resend-otp":
                if (workflow.qesCodes.isEmpty()) return Http.Reply.text(409, "No code was asked for");
                workflow.qesCodes.add(String.format("%06d", RANDOM.nextInt(1_000_000)));
                return Http.Reply.empty();
            case "user-confirmation":
                if (workflow.qesCodes.isEmpty()) return Http.Reply.text(409, "No code was asked for");
                String code = request.json().get("code").getAsString();
                if (!code.equals(workflow.qesCodes.get(workflow.qesCodes.size() - 1))) return Http.Reply.text(400, "Wrong code");
                qes.addProperty("status", "SIGNED");
                return Http.Reply.empty();
            default:
                return Http.Reply.text(404, "No such call");
        }
    }

    /** A pending signing awaits the user's consent once its location (the signature's start) and its selfie are in. */
    private static void consentOnceReady(Workflow workflow, JsonObject qes) {
        if (workflow.uploads.containsKey("qes/signature-start") && workflow.files.containsKey("qes/selfie")) qes.addProperty("status", "USER_CONSENT_REQUIRED");
    }

    /** A one-page PDF showing [title] and [text] (Latin-1 text, one line each). */
    static String pdf(String title, String text) {
        String content = "BT /F1 16 Tf 50 780 Td (" + escape(title) + ") Tj /F1 11 Tf 0 -30 Td (" + escape(text) + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString();
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
