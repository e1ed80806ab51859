// Stand-in for the speed-test file hosts named in TestFragment.myTestUrls (1 GB download files, upload
// by POST to the same URL): not reachable here. A small HTTP server on 127.0.0.1 and a free port:
// GET serves the requested number of bytes (?size=N, default 20 MB), POST/PUT reads the body and
// answers 200. The app is pointed at it with the system property "speedtest.url" (read where
// TestFragment builds its URL list); tests and the README start start it.
package replacements;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public final class SpeedTestServer implements AutoCloseable {
    public static final String URL_PROPERTY = "speedtest.url";
    /**
     * The hosts this imitates serve 1 GB files. Without ?size= this serves 20 MB of zero bytes, so
     * a download with no time limit ends far sooner.
     */
    public static final long DEFAULT_SIZE = 20_000_000L;

    private final ServerSocket socket;
    /** Body bytes taken by POST/PUT and bytes served by GET, for checks. */
    public final AtomicLong received = new AtomicLong();
    public final AtomicLong served = new AtomicLong();

    private SpeedTestServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::acceptLoop, "local-speedtest-server");
        t.setDaemon(true);
        t.start();
    }

    public static SpeedTestServer start() throws IOException {
        return new SpeedTestServer();
    }

    /** Starts a server and sets the "speedtest.url" property to its download URL of the given size. */
    public static SpeedTestServer startAndPoint(long size) throws IOException {
        SpeedTestServer server = start();
        System.setProperty(URL_PROPERTY, server.url(size));
        return server;
    }

    public String url(long size) {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/file.bin?size=" + size;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> handle(s), "local-speedtest-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket s) {
        try (Socket c = s; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String request = readLine(in);
            if (request == null) return;
            long contentLength = 0;
            boolean chunked = false;
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                String l = h.toLowerCase();
                if (l.startsWith("content-length:")) contentLength = Long.parseLong(l.substring(15).trim());
                if (l.startsWith("transfer-encoding:") && l.contains("chunked")) chunked = true;
            }
            String[] parts = request.split(" ");
            String method = parts[0];
            if (method.equals("POST") || method.equals("PUT")) {
                long n = chunked ? readChunked(in) : skip(in, contentLength);
                received.addAndGet(n);
                byte[] body = ("received " + n + "\n").getBytes(StandardCharsets.US_ASCII);
                out.write(header(200, body.length, "text/plain"));
                out.write(body);
            } else {
                long size = DEFAULT_SIZE;
                // Any path gets the same body and only size= is read. A size that fails to parse
                // closes the connection with no reply at all.
                int q = parts.length > 1 ? parts[1].indexOf("size=") : -1;
                if (q >= 0) size = Long.parseLong(parts[1].substring(q + 5).split("&")[0]);
                out.write(header(200, size, "application/octet-stream"));
                if (!method.equals("HEAD")) {
                    byte[] buf = new byte[64 * 1024];
                    for (long left = size; left > 0; ) {
                        int k = (int) Math.min(buf.length, left);
                        out.write(buf, 0, k);
                        left -= k;
                        served.addAndGet(k);
                    }
                }
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away (the app stops reading after its time limit)
        }
    }

    private static byte[] header(int code, long length, String type) {
        return ("HTTP/1.1 " + code + " OK\r\nContent-Type: " + type + "\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
    }

    private static long skip(InputStream in, long n) throws IOException {
        byte[] buf = new byte[64 * 1024];
        long total = 0;
        while (total < n) {
            int r = in.read(buf, 0, (int) Math.min(buf.length, n - total));
            if (r < 0) break;
            total += r;
        }
        return total;
    }

    private static long readChunked(InputStream in) throws IOException {
        long total = 0;
        for (String line; (line = readLine(in)) != null; ) {
            long size = Long.parseLong(line.split(";")[0].trim(), 16);
            if (size == 0) { readLine(in); break; }
            total += skip(in, size);
            readLine(in);
        }
        return total;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) {
            if (b == '\n') return sb.toString();
            if (b != '\r') sb.append((char) b);
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
