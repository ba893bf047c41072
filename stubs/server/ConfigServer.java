// Stand-in for the game's config server (https://server.example:3501, asked by Login for
// /offlinegame?det=android&game_name=euchre). Plain JDK (com.sun.net.httpserver), no Android: it
// serves, on the loopback address of this machine only, port 3501:
//   /offlinegame...   the config JSON (CONFIG below)
//   /img/<name>.png   the small generated pictures that the config names
//
// main([dir]) serves in this JVM until it is ended (dir defaults to target/config-server);
// main(dir, "files") only writes the files below and ends (the build runs it before the tests).
// start([dir]) runs main in a JVM of its own (the JDK's TLS server does not work in a JVM where
// Robolectric has put Conscrypt first) and returns once it serves; stop() ends that JVM. Its
// output goes to <dir>/server.log.
//
// The server writes into dir, once, with the JDK's keytool:
//   server.p12      key pair + self-signed certificate for server.example (PKCS12, pass changeit)
//   truststore.p12  that certificate alone (PKCS12, pass changeit)
// and, at every start:
//   hosts           "<loopback address> server.example" and "<loopback address> localhost"
// The JVM that runs the app needs, from its launch on (so the files exist before any test):
//   -Djdk.net.hosts.file=<dir>/hosts
//   -Djavax.net.ssl.trustStore=<dir>/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
// (with the hosts file set, the JVM resolves names from that file only.)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {

    public static final String HOST = "server.example";
    public static final int PORT = 3501;
    static final String PASSWORD = "changeit";
    static final String IMAGES = "https://" + HOST + ":" + PORT + "/img/";

    static final String CONFIG = """
            {
              "cpath": "%1$soffer_background.png",
              "ipath": "%1$soffer_title.png",
              "game": {
                "version": 1.0,
                "fdownload": 0,
                "ads_video_timer": 180,
                "ads_per": 30,
                "video_reward": 500,
                "banner": [
                  {"pn": "com.example.cardgames.spades", "bcpath": "%1$sbanner_close.png", "banner": "%1$sbanner.png"}
                ],
                "cpath": "%1$soffer_background.png",
                "ipath": "%1$soffer_title.png",
                "moreGames": [
                  {"n": "Spades", "i": "%1$sgame_spades.png", "pn": "com.example.cardgames.spades", "d": "Card game for four players", "banner": "%1$sbanner.png"},
                  {"n": "Hearts", "i": "%1$sgame_hearts.png", "pn": "com.example.cardgames.hearts", "d": "Card game for four players"},
                  {"n": "Rummy", "i": "%1$sgame_rummy.png", "pn": "com.example.cardgames.rummy", "d": "Card game for two to four players"}
                ]
              }
            }
            """.formatted(IMAGES);

    static final String READY = "Config server on https://" + HOST + ":" + PORT + "/";
    static final File DEFAULT_DIR = new File("target/config-server");

    private static Process process;

    public static void main(String[] args) throws Exception {
        File dir = args.length > 0 ? new File(args[0]) : DEFAULT_DIR;
        if (args.length > 1 && args[1].equals("files")) {
            writeFiles(dir);
            return;
        }
        serve(dir);
        System.out.println(READY + " (files in " + dir + ")");
    }

    public static void start() throws Exception {
        start(DEFAULT_DIR);
    }

    public static synchronized void start(File dir) throws Exception {
        if (process != null) {
            return;
        }
        Files.createDirectories(dir.toPath());
        File log = new File(dir, "server.log");
        Files.deleteIfExists(log.toPath());
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                ConfigServer.class.getName(), dir.getPath())
                .redirectErrorStream(true).redirectOutput(log).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        while (!log.exists() || !Files.readString(log.toPath()).contains(READY)) {
            if (!p.isAlive()) {
                throw new IOException("Config server did not start: " + Files.readString(log.toPath()));
            }
            Thread.sleep(100);
        }
        process = p;
    }

    public static synchronized void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    static void writeFiles(File dir) throws Exception {
        Files.createDirectories(dir.toPath());
        File keyStoreFile = new File(dir, "server.p12");
        File trustStoreFile = new File(dir, "truststore.p12");
        if (!keyStoreFile.exists() || !trustStoreFile.exists()) {
            makeKeys(dir, keyStoreFile, trustStoreFile);
        }
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Files.writeString(new File(dir, "hosts").toPath(),
                loopback + " " + HOST + "\n" + loopback + " localhost\n");
    }

    static void serve(File dir) throws Exception {
        writeFiles(dir);
        File keyStoreFile = new File(dir, "server.p12");

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        Map<String, byte[]> images = new HashMap<>();
        images.put("offer_background.png", png(360, 150, new Color(0x1B5E20)));
        images.put("offer_title.png", png(300, 80, new Color(0xF9A825)));
        images.put("banner.png", png(640, 360, new Color(0x0D47A1)));
        images.put("banner_close.png", png(64, 64, new Color(0xB71C1C)));
        images.put("game_spades.png", png(128, 128, new Color(0x212121)));
        images.put("game_hearts.png", png(128, 128, new Color(0xC62828)));
        images.put("game_rummy.png", png(128, 128, new Color(0x6A1B9A)));

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/offlinegame", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, 200, "application/json; charset=utf-8", CONFIG.getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring("/img/".length());
                byte[] image = images.get(name);
                if (image == null) {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", image);
                }
            }
        });
        server.start();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.drawRect(2, 2, width - 5, height - 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void makeKeys(File dir, File keyStoreFile, File trustStoreFile) throws IOException, InterruptedException {
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        File certFile = new File(dir, "server.cer");
        Files.deleteIfExists(keyStoreFile.toPath());
        Files.deleteIfExists(trustStoreFile.toPath());
        run(keytool, "-genkeypair", "-alias", HOST, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(keytool, "-exportcert", "-alias", HOST, "-keystore", keyStoreFile.getPath(), "-storepass", PASSWORD,
                "-file", certFile.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", HOST, "-file", certFile.getPath(),
                "-storetype", "PKCS12", "-keystore", trustStoreFile.getPath(), "-storepass", PASSWORD);
    }

    private static void run(String... command) throws IOException, InterruptedException {
        List<String> args = Arrays.asList(command);
        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(String.join(" ", args) + " failed: " + output);
        }
    }
}
