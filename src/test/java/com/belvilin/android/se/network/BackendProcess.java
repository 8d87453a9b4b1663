package com.belvilin.android.se.network;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Starts the back-end stand-in (backend.Main in stubs/) once per test JVM in a process of its own,
 * outside Robolectric's sandbox, and stops it when the JVM exits. Tests call start() before they
 * use the app.
 */
public final class BackendProcess {

    private BackendProcess() {
    }

    public static synchronized void start() throws Exception {
        if (answers()) {
            return;
        }
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath, "backend.Main")
                .redirectErrorStream(true)
                .redirectOutput(new File("target/backend.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        while (!answers()) {
            if (!server.isAlive()) {
                throw new IllegalStateException("The back-end stand-in stopped; see target/backend.log");
            }
            Thread.sleep(100);
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
