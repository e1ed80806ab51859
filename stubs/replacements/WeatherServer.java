// Stand-in for OpenWeatherMap's /data/2.5/weather and /data/2.5/forecast endpoints: not reachable here.
// A local server on 127.0.0.1 and a free port. Its figures are made up, computed from the coordinates asked
// for (warmer near the equator), in the JSON shape the app parses; the place name is the coordinates.
package replacements;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherServer {
    private final HttpServer server;

    private WeatherServer(HttpServer server) { this.server = server; }

    /** Starts the server and sets "app.weather.url", the setting KtUtils.getWeatherJson reads. */
    public static WeatherServer start() throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/data/2.5/weather", ex -> answer(ex, true));
        s.createContext("/data/2.5/forecast", ex -> answer(ex, false));
        s.start();
        System.setProperty("app.weather.url", "http://127.0.0.1:" + s.getAddress().getPort());
        return new WeatherServer(s);
    }

    public void stop() { server.stop(0); }

    /**
     * Only lat and lon are read, each 0 when absent; appid and units are ignored, so there is no
     * key check and no unit conversion as OpenWeatherMap does.
     */
    private static void answer(HttpExchange ex, boolean current) throws java.io.IOException {
        double lat = 0, lon = 0;
        String raw = ex.getRequestURI().getRawQuery();
        try {
            if (raw != null) for (String p : raw.split("&")) {
                if (p.startsWith("lat=")) lat = Double.parseDouble(p.substring(4));
                if (p.startsWith("lon=")) lon = Double.parseDouble(p.substring(4));
            }
            long now = System.currentTimeMillis() / 1000 / 3600 * 3600;
            JSONObject body = current ? conditions(lat, lon, now, 0) : new JSONObject().put("list", forecast(lat, lon, now));
            send(ex, 200, body.toString());
        } catch (Exception e) {
            send(ex, 400, "{\"cod\":\"400\",\"message\":\"bad request\"}");
        }
    }

    /** Temperature falls with latitude and swings 4 degrees over the day; the condition follows the step. */
    private static JSONObject conditions(double lat, double lon, long time, int step) throws Exception {
        // For lat 10, lon 20 at step 0: temp 28 - 4 + 0 = 24.0 and k = 30 % 4 = 2, giving
        // scattered clouds, humidity 60, wind 4.5 and clouds 50; the icon stays 01d whatever k is.
        double temp = Math.round((28 - Math.abs(lat) * 0.4 + 4 * Math.sin(step * Math.PI / 4)) * 10) / 10.0;
        int[] ids = {800, 801, 802, 500};
        String[] words = {"clear sky", "few clouds", "scattered clouds", "light rain"};
        int k = (int) (Math.abs(Math.round(lat + lon)) + step) % 4;
        JSONObject o = new JSONObject()
            .put("dt", time)
            .put("main", new JSONObject().put("temp", temp).put("pressure", 1013).put("humidity", 40 + k * 10))
            .put("weather", new JSONArray().put(new JSONObject().put("id", ids[k]).put("description", words[k]).put("icon", "01d")))
            .put("wind", new JSONObject().put("speed", 2.5 + k))
            .put("clouds", new JSONObject().put("all", k * 25))
            .put("sys", new JSONObject().put("country", "XX").put("sunrise", time - 6 * 3600).put("sunset", time + 6 * 3600))
            .put("name", String.format(Locale.US, "%.2f, %.2f", lat, lon));
        return o;
    }

    private static JSONArray forecast(double lat, double lon, long now) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 1; i <= 40; i++) list.put(conditions(lat, lon, now + i * 3 * 3600L, i));
        return list;
    }

    private static void send(HttpExchange ex, int code, String text) throws java.io.IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }
}
