// Stand-in for the app's back-end: starts it on http and https over the seed data.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Usage: backend.Main [data file] [http port] [https port] [address], by default
 * stubs/backend/data.json, 80 and 443 on 127.0.0.1. The https certificate is keystore.p12 beside the data file; both servers
 * answer one request at a time from the same state.
 */
public final class Main {
    /** The password of keystore.p12, which runs also name as their trust store. */
    static final String PASSWORD = "backend";

    public static void main(String[] args) throws Exception {
        File file = new File(args.length > 0 ? args[0] : "stubs/backend/data.json");
        int http = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        int https = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        String address = args.length > 3 ? args[3] : "127.0.0.1";
        System.setProperty("java.awt.headless", "true");

        JsonObject data;
        try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Api api = new Api(data);
        Router router = new Router(api::employeeOf);
        api.register(router);
        new Web(api, data).register(router);
        new Handling(api).register(router);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(file.getParentFile(), "keystore.p12"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        ExecutorService one = Executors.newSingleThreadExecutor();
        HttpsServer secure = HttpsServer.create(new InetSocketAddress(address, https), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[]{HttpServer.create(new InetSocketAddress(address, http), 0), secure}) {
            server.createContext("/", router);
            server.setExecutor(one);
            server.start();
        }
        System.out.println("Back-end stand-in answering on http://" + address + ":" + http + " and https://" + address + ":" + https);
    }
}
