package stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the server stand-in anew for each test in a JVM of its own (its TLS can't run in
 * Robolectric's sandbox) and reads the OTP codes it prints; the process and the codes are kept in
 * the system properties, which all sandboxes share.
 */
public final class ServerProcess {

    private static final Pattern OTP = Pattern.compile("OTP for (\\S+): (\\d+)");
    @SuppressWarnings("unchecked")
    private static final Map<String, String> otps = (Map<String, String>) System.getProperties()
            .computeIfAbsent("stubserver.otps", key -> new ConcurrentHashMap<String, String>());

    private ServerProcess() {
    }

    public static synchronized void start() throws IOException {
        onDeviceCallbacks();
        Process running = (Process) System.getProperties().get("stubserver.process");
        if (running != null) {
            running.destroy();
            try {
                running.waitFor();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        otps.clear();
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "stubserver.StubServer")
                .redirectErrorStream(true).start();
        System.getProperties().put("stubserver.process", process);
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("Stub server on")) {
            System.out.println(line);
        }
        if (line == null) {
            throw new IOException("the server stand-in did not start");
        }
        Thread reader = new Thread(() -> {
            try {
                for (String next; (next = out.readLine()) != null; ) {
                    Matcher m = OTP.matcher(next);
                    if (m.find()) {
                        otps.put(m.group(1), m.group(2));
                    }
                }
            } catch (IOException ended) {
                // the server stopped
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Retrofit answers on the main looper, as on a device, only if its platform class loads as "Dalvik". */
    private static void onDeviceCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, ServerProcess.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The last code that the server issued to a number, waiting a little for its log line. */
    public static String otp(String to) throws InterruptedException {
        for (int i = 0; i < 50 && !otps.containsKey(to); i++) {
            Thread.sleep(100);
        }
        return otps.get(to);
    }
}
