// Local replacement for the app's servers (stubs/server, README "Local servers"): the maintenance
// JSON (maintenance module's MaintenanceClient): the break window of the data file, in seconds.
package localserver;

import java.util.Map;

final class RestMaintenance {
    private RestMaintenance() {
    }

    /** Whether now lies in the data file's break window. */
    static boolean underway(LocalServer server) {
        long now = System.currentTimeMillis();
        Data.Maintenance m = server.data.maintenance;
        return now >= server.startedAt + m.fromMinutes * 60_000 && now < server.startedAt + m.toMinutes * 60_000;
    }

    static void install(LocalServer server, Http http) {
        http.route("GET", "/maintenanceStatus.json", request -> {
            Data.Maintenance m = server.data.maintenance;
            long start = server.startedAt / 1000;
            return Http.Reply.json(Map.of("timeFrom", start + m.fromMinutes * 60, "timeTo", start + m.toMinutes * 60, "statusCode", m.statusCode));
        });
    }
}
