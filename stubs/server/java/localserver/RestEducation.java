// Local replacement for the app's servers (stubs/server, README "Local servers"): the education
// module's mobile-backend REST calls: the video folders of the data file, each open to the CRM
// statuses it names (and, where it asks, to users active this year), the consent text until the user
// accepts it, and each video's resume point, the end of the furthest range that the user watched.
// The videos themselves are not served.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RestEducation {
    private RestEducation() {
    }

    static void install(LocalServer server, Http http) {
        String base = RestMobileBackend.BASE;
        Set<String> consented = ConcurrentHashMap.newKeySet();
        // Seconds watched up to, by user id and video id.
        Map<String, Integer> resume = new ConcurrentHashMap<>();
        http.route("POST", base + "getEducationMovieFolders", request -> {
            JsonObject body = request.json();
            Data.User user = server.signOn.tgtUser(body.get("tgt").getAsString());
            if (user == null) return Http.Reply.text(401, "TGT unknown or expired");
            String status = body.get("personaStatus").getAsString();
            boolean active = body.get("activeThisYear").getAsBoolean();
            List<Object> folders = new ArrayList<>();
            for (Data.EducationFolder folder : server.data.education.folders) {
                String availability = !folder.statuses.isEmpty() && !folder.statuses.contains(status) ? "UNAVAILABLE_DUE_TO_STATUS"
                    : folder.activeOnly && !active ? "UNAVAILABLE_DUE_TO_INACTIVITY" : "AVAILABLE";
                List<Object> movies = new ArrayList<>();
                int total = 0;
                for (Data.EducationMovie movie : folder.movies) {
                    total += movie.duration;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", movie.id);
                    m.put("duration", movie.duration);
                    m.put("title", movie.title);
                    m.put("movieId", movie.movieId);
                    m.put("expertCourseMovieId", movie.expertCourseMovieId);
                    m.put("authorName", movie.authorName);
                    m.put("abstract", movie.summary);
                    m.put("shortDescription", movie.shortDescription);
                    m.put("aboutAuthor", movie.aboutAuthor);
                    m.put("level", movie.level);
                    m.put("new", movie.isNew);
                    m.put("availability", availability);
                    m.put("forExperienced", movie.forExperienced);
                    m.put("link", movie.link);
                    m.put("timestamp", resume.getOrDefault(user.userId + " " + movie.expertCourseMovieId, 0));
                    m.put("movieUrl", movie.movieUrl);
                    m.put("thumbnailUrl", movie.thumbnailUrl);
                    movies.add(m);
                }
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("id", folder.id);
                f.put("totalMoviesTime", total);
                f.put("name", folder.name);
                f.put("availability", availability);
                f.put("link", folder.link);
                f.put("movies", movies);
                folders.add(f);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("folders", folders);
            answer.put("consent", consented.contains(user.userId) ? null : Map.of("text", server.data.education.consent));
            return Http.Reply.json(answer);
        });
        http.route("POST", base + "acceptEducationConsent", request -> {
            String personId = request.json().get("personId").getAsString();
            if (server.data.users.stream().noneMatch(u -> personId.equals(u.userId))) return Http.Reply.text(404, "Unknown person");
            consented.add(personId);
            return Http.Reply.empty();
        });
        http.route("POST", base + "registerEducationVideoWatchingProgress", request -> {
            JsonObject body = request.json();
            Data.User user = server.signOn.tgtUser(body.get("tgt").getAsString());
            if (user == null || !user.userId.equals(body.get("personId").getAsString())) return Http.Reply.text(401, "TGT unknown or expired");
            int end = 0;
            for (JsonElement range : body.getAsJsonArray("watchedRanges")) {
                JsonObject r = range.getAsJsonObject();
                end = Math.max(end, r.get("startTimeInSeconds").getAsInt() + r.get("durationInSeconds").getAsInt());
            }
            resume.merge(user.userId + " " + body.get("videoId").getAsString(), end, Math::max);
            return Http.Reply.empty();
        });
    }
}
