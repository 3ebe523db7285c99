// Local replacement for a server that can't be had (stubs/server, README "Local servers"): the workflow
// server of the com.ixsafen SDK, with only the calls its workflow makes (WorkflowApi). The mobile backend's
// SDK token (RestIdentityVerification) opens a run of the data file's identityVerification.workflow tasks for
// the user and names this server in its payload; the SDK polls the run for its current task and completes
// each task in turn, with the uploads it made or the data its screen gave, which the run keeps. A task
// completed other than the current one is refused; an upload task (upload_...) that gets none, or names media
// that were not uploaded, fails the run. After the last task the run is finished. The capture screens upload
// each document photo (documents: its type, side and base64 JPEG) and face photo (live_photos), which is kept
// once it reads as an image, and the liveness and face motion videos (live_videos, active_video_captures: their
// base64 "file"), kept by their size once not empty. The photos are also kept by the SDK token that uploaded
// them: the classic capture's (no run, identityVerification.classic), from which the mobile backend creates the check.
// The NFC screen uploads the files it read from a document's chip (nfc_media: base64, by name), kept as sent.
// A hosted web module task's page is served here too, its data kept as the task's completion.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkIxsafenWorkflow {
    static final String BASE = "/ixsafen/v3/";

    private SdkIxsafenWorkflow() {
    }

    /** A workflow run: its tasks in order, the current one, what each completed task sent, and its status. */
    public static final class Run {
        public final String id;
        public final List<Data.WorkflowTask> tasks;
        /** What each completed task sent, by task id. */
        public final Map<String, JsonElement> completions = new LinkedHashMap<>();
        volatile int current;
        public volatile String status = "running";

        Run(String id, List<Data.WorkflowTask> tasks) {
            this.id = id;
            this.tasks = tasks;
        }

        static String taskId(int index) {
            return "task-" + (index + 1);
        }
    }

    /** A photo the capture screens uploaded: its document type (FACE for a face) and side, and its image size. */
    public record Upload(String type, String side, int width, int height) {
    }

    /** The uploaded media, by id. */
    public static final Map<String, Upload> UPLOADS = new ConcurrentHashMap<>();

    /** The uploaded liveness and motion videos' sizes in bytes, by media id. */
    public static final Map<String, Integer> VIDEOS = new ConcurrentHashMap<>();

    /** The chip data the NFC screen uploaded (its files, base64, by name), by media id. */
    public static final Map<String, JsonObject> CHIPS = new ConcurrentHashMap<>();

    /** The photos each SDK token uploaded (the classic capture's, which its check is created from), by token. */
    public static final Map<String, List<String>> CAPTURES = new ConcurrentHashMap<>();

    /** The runs, by id. */
    public static final Map<String, Run> RUNS = new ConcurrentHashMap<>();

    /** Opens a new run of the data file's workflow (none when [runId] is null) and returns the SDK token that names it, its applicant and this server (each token a new one, by its jti). */
    static String start(LocalServer server, Http http, Data.User user, String runId) {
        if (runId != null) RUNS.put(runId, new Run(runId, new ArrayList<>(server.data.identityVerification.workflow)));
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("applicant_id", "applicant-" + user.userId);
        payload.put("jti", java.util.UUID.randomUUID().toString());
        payload.put("urls", Map.of("api_url", "http://" + server.data.host + ":" + http.port() + BASE));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
            + base64.encodeToString(Http.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** Keeps an uploaded photo (a document's, with its type and side, or a face's) once it reads as an image. */
    private static Http.Reply upload(Http.Request request, boolean document) throws java.io.IOException {
        JsonObject body = request.json();
        java.awt.image.BufferedImage image = body.has("file")
            ? javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(body.get("file").getAsString())))
            : null;
        if (image == null || document && !body.has("side")) return Http.Reply.text(422, "The upload is not a photo");
        String id = "media-" + (UPLOADS.size() + 1);
        UPLOADS.put(id, new Upload(!document ? "FACE" : body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsString() : null,
            document ? body.get("side").getAsString() : null, image.getWidth(), image.getHeight()));
        CAPTURES.computeIfAbsent(String.valueOf(request.header("Authorization")).replace("Bearer ", ""), token -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(id);
        return Http.Reply.json(Map.of("id", id));
    }

    /** Keeps an uploaded liveness or (as [motion]) face motion video once it has content. */
    private static Http.Reply video(JsonObject body, boolean motion) {
        byte[] video = body.has("file") ? Base64.getDecoder().decode(body.get("file").getAsString()) : new byte[0];
        if (video.length == 0) return Http.Reply.text(422, "The upload is not a video");
        String id = "video-" + (VIDEOS.size() + 1);
        VIDEOS.put(id, video.length);
        if (motion) return Http.Reply.json(Map.of("media", Map.of("uuid", id, "data", Map.of("inserted_at", java.time.Instant.now().toString()))));
        return Http.Reply.json(Map.of("id", id));
    }

    static void install(LocalServer server, Http http) {
        http.route("POST", BASE + "documents", request -> upload(request, true));
        http.route("POST", BASE + "live_photos", request -> upload(request, false));
        http.route("POST", BASE + "live_videos", request -> video(request.json(), false));
        http.route("POST", BASE + "active_video_captures", request -> video(request.json(), true));
        http.route("POST", BASE + "nfc_media", request -> {
            JsonObject chip = request.json();
            if (chip.size() == 0) return Http.Reply.text(422, "The upload holds no chip data");
            String id = "nfc-" + (CHIPS.size() + 1);
            CHIPS.put(id, chip);
            return Http.Reply.json(Map.of("id", id));
        });
        // The hosted web module's page: a declaration whose script posts the answer to the SDK's screen (its
        // HostedWebModule object) as the module's completion; the term it asks about links to its definition on
        // another site (this server under its address).
        http.route("GET", BASE + "modules/pep-declaration", request -> new Http.Reply(200, "text/html", "<!DOCTYPE html><html><body><form id=\"form\">"
            + "<p>Are you a <a href=\"http://127.0.0.1:" + http.port() + BASE + "modules/pep-definition\">politically exposed person</a>?</p>"
            + "<label><input type=\"radio\" name=\"pep\" value=\"true\">Yes</label><label><input type=\"radio\" name=\"pep\" value=\"false\" checked>No</label>"
            + "<button type=\"submit\">Submit</button></form><script>document.getElementById('form').onsubmit = function (event) {"
            + " event.preventDefault(); HostedWebModule.postMessage(JSON.stringify({type: 'completed', data: {politically_exposed: this.pep.value === 'true'}})); };"
            + "</script></body></html>"));
        http.route("GET", BASE + "modules/pep-definition", request -> new Http.Reply(200, "text/html",
            "<!DOCTYPE html><html><body><p>A politically exposed person holds, or held in the last year, a prominent public function.</p></body></html>"));
        http.route("GET", BASE + "workflow_runs/*", request -> {
            Run run = RUNS.get(request.rest());
            if (run == null) return Http.Reply.text(404, "Unknown workflow run");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", run.id);
            answer.put("status", run.status);
            if ("running".equals(run.status)) {
                Data.WorkflowTask task = run.tasks.get(run.current);
                // A hosted web module's url is a path of this server's.
                Map<String, Object> config = new LinkedHashMap<>(task.config);
                if (config.get("url") instanceof String url && url.startsWith("/")) config.put("url", "http://" + server.data.host + ":" + http.port() + url);
                answer.put("task", Map.of("id", Run.taskId(run.current), "task_def_id", task.taskDefId, "config", config));
                answer.put("remaining_applicant_tasks", run.tasks.subList(run.current + 1, run.tasks.size()).stream()
                    .map(t -> Map.of("task_def_id", t.taskDefId)).toList());
            }
            return Http.Reply.json(answer);
        });
        http.route("POST", BASE + "workflow_runs/*", request -> {
            String[] parts = request.rest().split("/");
            Run run = parts.length == 4 && "tasks".equals(parts[1]) && "complete".equals(parts[3]) ? RUNS.get(parts[0]) : null;
            if (run == null) return Http.Reply.text(404, "Unknown workflow run or call");
            synchronized (run) {
                if (!"running".equals(run.status) || !Run.taskId(run.current).equals(parts[2])) {
                    return Http.Reply.text(409, "Task " + parts[2] + " is not the run's current task");
                }
                JsonObject body = request.json();
                JsonElement data = body.has("data") ? body.get("data") : body.get("medias");
                Data.WorkflowTask task = run.tasks.get(run.current);
                boolean uploads = task.taskDefId.startsWith("upload_");
                if (uploads && !(data instanceof JsonArray list && !list.isEmpty()
                    && list.asList().stream().map(media -> media.getAsJsonObject().get(media.getAsJsonObject().has("uuid") ? "uuid" : "id").getAsString())
                        .allMatch(id -> UPLOADS.containsKey(id) || VIDEOS.containsKey(id) || CHIPS.containsKey(id)))) {
                    run.status = "error";
                    return Http.Reply.text(422, "The task's uploads are missing or unknown");
                }
                run.completions.put(parts[2], data);
                run.current++;
                if (run.current == run.tasks.size()) run.status = "finished";
            }
            return Http.Reply.empty();
        });
    }
}
