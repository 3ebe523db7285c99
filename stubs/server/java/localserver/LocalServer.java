// Local replacement for the app's servers (stubs/server, README "Local servers"). It is no part of
// the app: it is built with the tests and started by `mvn -q exec:java@server` (or in-process by a
// test). It serves, on this machine, the XAPI5 WebSocket, the IPAX gRPC services and the REST calls
// (sign-on, mobile backend, Abigail, information panel, maintenance JSON) that the jobs of the
// modules in the build make, from its data file, and tells the remote-config values that point the
// app at it. Each channel's calls are in their own file, installed here.
package localserver;

import io.grpc.BindableService;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class LocalServer implements AutoCloseable {

    public final Data data;
    public final Path workDir;
    public final Market market;
    public final SignOn signOn;
    public final long startedAt = System.currentTimeMillis();
    /** XAPI5 element rows by element id, and server calls, as the handler files add them. */
    public final Map<Integer, Xapi5.Rows> xapi5Elements = new LinkedHashMap<>();
    public final List<Xapi5.Call> xapi5Calls = new CopyOnWriteArrayList<>();
    /** The open XAPI5 sessions, for the handler files' pushes. */
    public final List<Xapi5> xapi5Sessions = new CopyOnWriteArrayList<>();
    /** The users (by id) who accepted the KID consents, which buying an ETF needs. */
    public final java.util.Set<String> kidAccepted = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The watchlists (instrument groups) each account saved, by account id, as the app sent them. */
    public final Map<String, com.google.gson.JsonElement> watchlists = new java.util.concurrent.ConcurrentHashMap<>();
    /** Each account's watchlists' version (their token is "v" and it), counted up by each save. */
    public final Map<String, Integer> watchlistVersions = new java.util.concurrent.ConcurrentHashMap<>();
    /** The card processor's key, whose public half the app encrypts new cards' fields with (Adyen's client-side encryption). */
    final java.security.KeyPair cardKey = cardKey();
    /** The id of the last user registered while the server runs. */
    final AtomicLong nextUserId = new AtomicLong(900_000);

    private final Http http;
    private final WebSocketServer xapi5;
    private final Ipax ipax;
    private final ScheduledExecutorService ticker;

    /** Starts every channel on the data file's ports (0 picks free ones). */
    public LocalServer(Data data, Path workDir) throws Exception {
        this.data = data;
        data.users = new CopyOnWriteArrayList<>(data.users);
        this.workDir = workDir;
        this.market = new Market(data);
        this.signOn = new SignOn(data);

        http = new Http(data.host, data.ports.http);
        RestSignOn.install(this, http);
        RestMobileBackend.install(this, http);
        RestNews.install(this, http);
        RestDisclaimerFeedback.install(this, http);
        RestEducation.install(this, http);
        RestOnboarding.install(this, http);
        RestIdentityVerification.install(this, http);
        SdkIxsafenWorkflow.install(this, http);
        SdkWelroraWorkflow.install(this, http);
        RestBrowseView.install(this, http);
        RestAbigail.install(this, http);
        RestInformationPanel.install(this, http);
        RestMaintenance.install(this, http);

        Xapi5Market.install(this);
        Xapi5PriceAlerts.install(this);
        Xapi5Chart.install(this);
        Xapi5InstrumentInfo.install(this);
        Xapi5InAppNotifications.install(this);
        xapi5 = new WebSocketServer(data.host, data.ports.xapi5, connection -> new Xapi5(this, connection));

        List<BindableService> services = new ArrayList<>();
        services.add(new IpaxAuth(this));
        services.add(new IpaxSearch(this));
        services.add(new IpaxLanguage(this));
        services.add(new IpaxInstrumentInfo(this));
        services.add(new IpaxCashStocks(this));
        services.add(new IpaxInterest(this));
        IpaxPayments payments = new IpaxPayments(this);
        services.add(payments);
        services.add(new IpaxCreditCards(this, payments));
        services.add(new IpaxRecurringPayments(this));
        services.addAll(IpaxGift.services(this));
        services.add(new IpaxTrustedDevices(this));
        services.addAll(IpaxRegistration.services(this));
        services.addAll(IpaxActivation.services(this));
        services.addAll(IpaxKyc.services(this));
        services.add(new IpaxBalanceSummary(this));
        services.add(IpaxHomeTiles.service(this));
        services.addAll(IpaxSaveAndConfirmation.services(this));
        services.add(new IpaxSocial(this));
        services.addAll(IpaxFeatureFlags.services(this));
        services.addAll(IpaxMfa.services());
        services.addAll(IpaxRetirement.services(this));
        services.add(new IpaxRetireOffer(this));
        services.add(new IpaxEwallet(this));
        services.addAll(IpaxSavingsPortfolio.services(this));
        services.add(new IpaxAccountPerformance(this));
        services.add(new IpaxCashTicket(this));
        services.add(new IpaxCfdTicket(this));
        services.addAll(IpaxPortfolioHistory.services(this));
        services.add(new IpaxOpenPositions(this));
        services.add(new IpaxPendingOrders(this));
        services.add(new IpaxPortfolioSummary(this));
        services.addAll(IpaxNewOrders.services(this));
        ipax = new Ipax(this, services);

        http.start();
        xapi5.start();
        ipax.start();
        ticker = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "local-market");
            thread.setDaemon(true);
            return thread;
        });
        ticker.scheduleAtFixedRate(market::step, data.tickMillis, data.tickMillis, TimeUnit.MILLISECONDS);
    }

    /** The remote-config values that point the app at this server. */
    public Map<String, Object> settings() {
        String web = "http://" + data.host + ":" + http.port();
        String socket = "ws://" + data.host + ":" + xapi5.port();
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("xapi5_real_url", socket + "/real/v1/terminal");
        settings.put("xapi5_demo_url", socket + "/demo/v1/terminal");
        settings.put("ipax_host", data.host);
        settings.put("ipax_port", ipax.port());
        settings.put("cas_url", web + "/signon/v1/tickets/");
        settings.put("central_authentication_service_url", web);
        settings.put("mobile_backend_url", web + "/mobile/");
        settings.put("abigail_url", web + "/abigail/v1/");
        settings.put("information_panel_url", web);
        settings.put("maintenance_json_url", web + "/maintenanceStatus.json");
        settings.put("fourthline_api_url", SdkWelroraWorkflow.url(this, http));
        java.security.interfaces.RSAPublicKey card = (java.security.interfaces.RSAPublicKey) cardKey.getPublic();
        settings.put("payments_adyen_public_key", card.getPublicExponent().toString(16).toUpperCase() + "|" + card.getModulus().toString(16).toUpperCase());
        return settings;
    }

    private static java.security.KeyPair cardKey() {
        try {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The trust store holding the IPAX server's certificate, for the JVM that runs the app. */
    public Path trustStore() {
        return Ipax.trustStore(workDir, data.host);
    }

    @Override
    public void close() throws IOException {
        ticker.shutdownNow();
        ipax.stop();
        xapi5.stop();
        http.stop();
    }

    /** Arguments: the data file, and the folder for the IPAX certificate and the remote-config values. */
    public static void main(String[] arguments) throws Exception {
        Path dir = Path.of(arguments.length > 1 ? arguments[1] : "target/local-server");
        LocalServer server = new LocalServer(Data.read(Path.of(arguments.length > 0 ? arguments[0] : "stubs/server/data.json")), dir);
        StringBuilder json = new StringBuilder("{\n");
        server.settings().forEach((key, value) -> json.append(json.length() > 2 ? ",\n" : "").append("  \"").append(key).append("\": ")
            .append(value instanceof String ? "\"" + value + "\"" : value));
        json.append("\n}\n");
        Files.writeString(dir.resolve("remote-config.json"), json, StandardCharsets.UTF_8);
        System.out.println("Local servers are up. Remote-config values that point the app at them ("
            + dir.resolve("remote-config.json") + "):\n" + json
            + "The IPAX certificate is trusted through " + server.trustStore() + " (password " + Ipax.STORE_PASSWORD + ").");
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.close();
            } catch (IOException ignored) {
                // stopping anyway
            }
        }));
        Thread.currentThread().join();
    }
}
