// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX gRPC
// server, on grpc-okhttp's server with TLS (the app's channel always speaks TLS). Its key and
// certificate are made at first start with the JDK's keytool, for the data file's host name, and the
// certificate is also written to a trust store that a client run can trust. Calls other than
// AuthService's and the registration form's need the bearer token that AuthService.CreateAccessToken
// handed out; the services are the app's own *ImplBase classes (or bound by hand where the tree's copy
// of the base lacks bindService()), in the Ipax* files.
package localserver;

import io.grpc.BindableService;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.TlsServerCredentials;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import io.grpc.okhttp.OkHttpServerBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.net.ssl.KeyManagerFactory;

public final class Ipax {

    /** The grant of the call's bearer token, for the services to read. */
    public static final Context.Key<SignOn.Grant> GRANT = Context.key("grant");
    public static final String STORE_PASSWORD = "localserver";

    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final Server server;

    public Ipax(LocalServer local, List<BindableService> services) throws IOException, GeneralSecurityException {
        Path keyStore = certificate(local.workDir, local.data.host);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        OkHttpServerBuilder builder = OkHttpServerBuilder.forPort(local.data.ports.ipax,
            TlsServerCredentials.newBuilder().keyManager(keys.getKeyManagers()).build());
        // The app pings at the interval of its remote-config keepalive (keep_alive_configuration_*: every few
        // seconds, also with no call open); the library's default policy would answer that with GOAWAY too_many_pings.
        builder.permitKeepAliveTime(1, TimeUnit.SECONDS).permitKeepAliveWithoutCalls(true);
        ServerInterceptor bearer = new Bearer(local.signOn);
        for (BindableService service : services) builder.addService(ServerInterceptors.intercept(service, bearer));
        server = builder.build();
    }

    /** Sends the one answer of a unary call. */
    static <T> void reply(StreamObserver<T> response, T answer) {
        response.onNext(answer);
        response.onCompleted();
    }

    /**
     * Sends [answers] now, and each one again when it differs (or is new) after a change of an account that [concerns]
     * accepts, until the app cancels.
     */
    static <T> void sendNowAndOnChange(Market market, StreamObserver<T> response, Predicate<Market.AccountState> concerns,
                                       Supplier<List<T>> answers) {
        ServerCallStreamObserver<T> stream = (ServerCallStreamObserver<T>) response;
        List<T> last = new ArrayList<>(answers.get());
        Market.Listener listener = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState changed, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState changed) {
                if (!concerns.test(changed)) return;
                List<T> next = answers.get();
                synchronized (last) {
                    for (int i = 0; i < next.size(); i++) {
                        if (stream.isCancelled() || i < last.size() && next.get(i).equals(last.get(i))) continue;
                        if (i < last.size()) last.set(i, next.get(i));
                        else last.add(next.get(i));
                        stream.onNext(next.get(i));
                    }
                }
            }
        };
        stream.setOnCancelHandler(() -> market.removeListener(listener));
        synchronized (last) {
            last.forEach(stream::onNext);
        }
        market.addListener(listener);
    }

    /**
     * Sends the events that [events] makes from no earlier state to [state] now, and after each trade or change of
     * [account] those it makes from the state last seen to the new one, until the app cancels.
     */
    static <S, T> void sendChanges(Market market, StreamObserver<T> response, Market.AccountState account, Supplier<S> state,
                                   BiFunction<S, S, List<T>> events) {
        ServerCallStreamObserver<T> stream = (ServerCallStreamObserver<T>) response;
        List<S> seen = new ArrayList<>();
        Runnable send = () -> {
            synchronized (seen) {
                if (stream.isCancelled()) return;
                S next = state.get();
                S last = seen.isEmpty() ? null : seen.get(0);
                if (next.equals(last)) return;
                events.apply(last, next).forEach(stream::onNext);
                seen.clear();
                seen.add(next);
            }
        };
        Market.Listener listener = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState changed, Market.Position position, int rowState) {
                if (changed == account) send.run();
            }

            @Override
            public void onAccount(Market.AccountState changed) {
                if (changed == account) send.run();
            }
        };
        stream.setOnCancelHandler(() -> market.removeListener(listener));
        send.run();
        market.addListener(listener);
    }

    /** Sends the one answer of a unary call, written on the wire for the app's message class that [parser] belongs to. */
    static <T> void reply(StreamObserver<T> response, Wire.Parser<T> parser, Wire wire) {
        reply(response, wire.as(parser));
    }

    public void start() throws IOException {
        server.start();
    }

    public void stop() {
        server.shutdownNow();
    }

    public int port() {
        return server.getPort();
    }

    /** Makes the server's key pair and self-signed certificate once, and a trust store holding the certificate. */
    static synchronized Path certificate(Path dir, String host) throws IOException {
        Path keyStore = dir.resolve("ipax-" + host + ".p12");
        if (Files.exists(keyStore)) return keyStore;
        Files.createDirectories(dir);
        Path cert = dir.resolve("ipax-" + host + ".cer");
        keytool("-genkeypair", "-alias", "ipax", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-storetype", "PKCS12", "-keystore", keyStore.toString(),
            "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool("-exportcert", "-alias", "ipax", "-keystore", keyStore.toString(), "-storepass", STORE_PASSWORD, "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-alias", "ipax", "-file", cert.toString(), "-storetype", "PKCS12",
            "-keystore", trustStore(dir, host).toString(), "-storepass", STORE_PASSWORD);
        return keyStore;
    }

    public static Path trustStore(Path dir, String host) {
        return dir.resolve("ipax-" + host + "-trust.p12");
    }

    private static void keytool(String... arguments) throws IOException {
        String[] command = new String[arguments.length + 1];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(arguments, 0, command, 1, arguments.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        try {
            if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** Lets AuthService through and every other call only with a live access token. */
    private static final class Bearer implements ServerInterceptor {
        private final SignOn signOn;

        Bearer(SignOn signOn) {
            this.signOn = signOn;
        }

        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            // AuthService hands the tokens out; the registration form's services are called before there is a user.
            String service = call.getMethodDescriptor().getServiceName();
            if (service.endsWith(".AuthService") || service.contains(".registrationform.")) return next.startCall(call, headers);
            String authorization = headers.get(AUTHORIZATION);
            String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
            SignOn.Grant grant = signOn.accessTokenGrant(token, "ipax");
            if (grant == null) {
                call.close(Status.UNAUTHENTICATED.withDescription("No valid access token"), new Metadata());
                return new ServerCall.Listener<>() { };
            }
            return Contexts.interceptCall(Context.current().withValue(GRANT, grant), call, headers, next);
        }
    }
}
