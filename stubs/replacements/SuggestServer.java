// Stand-in for the search-suggestion endpoint (suggestqueries, client=chrome): not reachable here.
// A local server on 127.0.0.1 and a free port; it answers ["<q>", [words of a small list that extend q]].
package replacements;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.json.JSONArray;

public final class SuggestServer {
    private static final String[] WORDS = {
        "speed test", "speed test wifi", "speedometer", "spelling", "weather", "weather today", "weather tomorrow",
        "wifi analyzer", "wifi password", "world news", "news", "network", "maps", "music", "translate", "time zone"
    };
    private final HttpServer server;

    private SuggestServer(HttpServer server) { this.server = server; }

    /** Starts the server and sets "app.suggest.url", the setting SuggestionRepository reads. */
    public static SuggestServer start() throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/complete/search", ex -> {
            String q = "";
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String p : raw.split("&"))
                if (p.startsWith("q=")) q = URLDecoder.decode(p.substring(2), "UTF-8");
            JSONArray list = new JSONArray();
            String prefix = q.toLowerCase(Locale.ROOT);
            // Suggestions come only from the fixed list, by prefix of the lowercased q, and an
            // empty q gets none.
            for (String w : WORDS) if (!prefix.isEmpty() && w.startsWith(prefix)) list.put(w);
            // Just [q, list] is sent; the real client=chrome reply adds further arrays and a
            // metadata object.
            byte[] body = new JSONArray().put(q).put(list).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        s.start();
        System.setProperty("app.suggest.url", "http://127.0.0.1:" + s.getAddress().getPort() + "/complete/search");
        return new SuggestServer(s);
    }

    public void stop() { server.stop(0); }
}
