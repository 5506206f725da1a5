// Stand-in for the online translate service and the wallpaper API, on this machine:
//   java stubs/server/TranslateServer.java PORT   (from the project's folder)
// GET or POST /translate_a/single translates q word by word from words.tsv beside this file,
// leaving unknown words as they are; GET /api/ lists the entries of wallpapers.tsv whose tags hold q.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class TranslateServer {
    static final Path DATA = Path.of("stubs", "server");

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Translate server on http://127.0.0.1:" + args[0] + "/");
    }

    public static HttpServer start(int port) throws IOException {
        Map<String, String> words = new HashMap<>();
        for (String line : Files.readAllLines(DATA.resolve("words.tsv"))) {
            String[] pair = line.split("\t");
            words.put(pair[0], pair[1]);
        }
        List<String> wallpapers = Files.readAllLines(DATA.resolve("wallpapers.tsv"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The tl parameter is never read, so every request gets words from the same table whatever
        // target language is asked for, while the real service translates into tl.
        server.createContext("/translate_a/single", exchange -> {
            String form = "POST".equals(exchange.getRequestMethod())
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery();
            Map<String, String> params = parse(form);
            String q = params.getOrDefault("q", "");
            StringJoiner translation = new StringJoiner(" ");
            for (String word : q.trim().split("\\s+")) {
                translation.add(words.getOrDefault(word.toLowerCase(), word));
            }
            // The source language is echoed from sl, defaulting to auto, whereas the real service
            // reports the language it detects.
            reply(exchange, "[[[" + quote(translation.toString()) + "," + quote(q) + ",null,null,1]],null,"
                    + quote(params.getOrDefault("sl", "auto")) + "]");
        });
        server.createContext("/api/", exchange -> {
            String q = parse(exchange.getRequestURI().getRawQuery()).getOrDefault("q", "");
            StringJoiner hits = new StringJoiner(",", "[", "]");
            for (String line : wallpapers) {
                String[] entry = line.split("\t");
                if (entry[1].contains(q)) {
                    hits.add("{\"id\":" + entry[0] + ",\"tags\":" + quote(entry[1]) + ",\"webformatURL\":" + quote(entry[2]) + "}");
                }
            }
            reply(exchange, hits.toString());
        });
        server.start();
        return server;
    }

    static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : (form == null ? "" : form).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
