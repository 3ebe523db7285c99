// Local replacement for the app's servers (stubs/server, README "Local servers"): a small WebSocket
// server (RFC 6455: handshake, binary and text frames, ping and close) on JDK sockets, which carries
// the XAPI5 messages. Extensions such as permessage-deflate are declined.
package localserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;
import java.util.function.Function;

/**
 * Accepts connections on a daemon thread and serves each on its own daemon thread. Each connection
 * reads the upgrade request's headers and answers 101 with the SHA-1/Base64 accept value. It then
 * hands a Connection to the sessions function and reads frames. Fragments are gathered until a FIN
 * frame and passed whole to onMessage, with text delivered as raw bytes like binary. Pings get
 * pongs, a close gets an empty close back, and onClose runs when the socket ends.
 */
public final class WebSocketServer {

    /** One connection's side of the conversation. */
    public interface Session {
        void onMessage(byte[] message);
        void onClose();
    }

    public static final class Connection {
        private final Socket socket;
        private final OutputStream out;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        public void send(byte[] payload) {
            sendFrame(0x2, payload);
        }

        public boolean isOpen() {
            return !socket.isClosed();
        }

        public void close() {
            sendFrame(0x8, new byte[0]);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already gone
            }
        }

        synchronized void sendFrame(int opcode, byte[] payload) {
            if (socket.isClosed()) return;
            try {
                out.write(0x80 | opcode);
                if (payload.length < 126) {
                    out.write(payload.length);
                } else if (payload.length < 65536) {
                    out.write(126);
                    out.write(payload.length >>> 8);
                    out.write(payload.length & 0xff);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) out.write((int) (((long) payload.length >>> shift) & 0xff));
                }
                out.write(payload);
                out.flush();
            } catch (IOException e) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // already gone
                }
            }
        }
    }

    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final Function<Connection, Session> sessions;

    public WebSocketServer(String host, int port, Function<Connection, Session> sessions) throws IOException {
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
        this.sessions = sessions;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void start() {
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread worker = new Thread(() -> serve(socket), "local-xapi5-connection");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "local-xapi5");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public void stop() throws IOException {
        serverSocket.close();
    }

    private void serve(Socket socket) {
        Session session = null;
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String key = null;
            boolean upgrade = false;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("sec-websocket-key:")) key = line.substring(line.indexOf(':') + 1).trim();
                if (lower.startsWith("upgrade:") && lower.contains("websocket")) upgrade = true;
            }
            OutputStream out = socket.getOutputStream();
            if (!upgrade || key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Connection connection = new Connection(socket);
            session = sessions.apply(connection);
            DataInputStream frames = new DataInputStream(in);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int first = frames.readUnsignedByte();
                int second = frames.readUnsignedByte();
                boolean fin = (first & 0x80) != 0;
                int opcode = first & 0x0f;
                long length = second & 0x7f;
                if (length == 126) length = frames.readUnsignedShort();
                else if (length == 127) length = frames.readLong();
                byte[] mask = new byte[4];
                // Unmasked client frames are accepted here, whereas RFC 6455 has a server close
                // the connection when a client frame is not masked.
                if ((second & 0x80) != 0) frames.readFully(mask);
                byte[] payload = new byte[(int) length];
                frames.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 0x8) {
                    connection.sendFrame(0x8, new byte[0]);
                    break;
                } else if (opcode == 0x9) {
                    connection.sendFrame(0xA, payload);
                } else if (opcode == 0x0 || opcode == 0x1 || opcode == 0x2) {
                    message.write(payload);
                    if (fin) {
                        session.onMessage(message.toByteArray());
                        message.reset();
                    }
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            if (session != null) session.onClose();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    private static String accept(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
