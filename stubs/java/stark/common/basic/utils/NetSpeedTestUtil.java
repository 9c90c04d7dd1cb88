// Stand-in for the maker's unserved stark framework class stark.common.basic.utils.NetSpeedTestUtil: a
// real download and upload against a speed-test server, with speeds reported on the main thread.
//
// Server: the base URL comes from the Java system property "netspeed.test.url" (e.g.
// http://127.0.0.1:8080/speed). Routes used:
//   GET  <url>/download  - answers 200 and streams bytes (any content; a closed stream is reopened
//                          until the test ends);
//   POST <url>/upload    - accepts a chunked request body of any length, reads and discards it, answers 200.
// Without the property nothing is transferred and every report is 0.
// Units: kilobytes per second (1 KB = 1024 bytes) of real transfer over each report interval. Reports
// and the end are timed on the main Handler's clock; the transfer threads also end after totalMs.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class NetSpeedTestUtil {
    public static final String URL_PROPERTY = "netspeed.test.url";
    private static final int BUF_SIZE = 16 * 1024;
    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private static Session sSession;

    public interface NetSpeedTestCallback {
        void onFinish();

        void onSpeed(double downSpeed, double upSpeed);
    }

    /**
     * Stops a running test, then downloads and uploads for totalMs, calling onSpeed every intervalMs
     * and onFinish at the end, both on the main thread.
     */
    public static synchronized void startSpeedTest(NetSpeedTestCallback callback, long totalMs, long intervalMs) {
        stopSpeedTest();
        sSession = new Session(callback, totalMs, intervalMs, System.getProperty(URL_PROPERTY));
        sSession.start();
    }

    /** Stops the running test, if any; no more callbacks follow. Safe to call at any time. */
    public static synchronized void stopSpeedTest() {
        if (sSession != null) {
            sSession.stop();
            sSession = null;
        }
    }

    private static final class Session {
        final NetSpeedTestCallback callback;
        final long totalMs;
        final long intervalMs;
        final String baseUrl;
        final AtomicLong downBytes = new AtomicLong();
        final AtomicLong upBytes = new AtomicLong();
        volatile boolean stopped;
        long startUptime;
        long startNanos;
        long lastNanos;
        long lastDown;
        long lastUp;

        Session(NetSpeedTestCallback callback, long totalMs, long intervalMs, String baseUrl) {
            this.callback = callback;
            this.totalMs = totalMs;
            this.intervalMs = intervalMs > 0 ? intervalMs : 500;
            this.baseUrl = baseUrl == null || baseUrl.isEmpty() ? null
                    : (baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl);
        }

        void start() {
            startUptime = SystemClock.uptimeMillis();
            startNanos = System.nanoTime();
            lastNanos = startNanos;
            if (baseUrl != null) {
                worker(this::download).start();
                worker(this::upload).start();
            }
            sMain.postDelayed(tick, intervalMs);
        }

        void stop() {
            stopped = true;
            sMain.removeCallbacks(tick);
        }

        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    return;
                }
                long nanos = System.nanoTime();
                long down = downBytes.get();
                long up = upBytes.get();
                double secs = Math.max(1_000_000L, nanos - lastNanos) / 1e9;
                double downSpeed = (down - lastDown) / 1024.0 / secs;
                double upSpeed = (up - lastUp) / 1024.0 / secs;
                lastNanos = nanos;
                lastDown = down;
                lastUp = up;
                callback.onSpeed(downSpeed, upSpeed);
                if (stopped) {
                    return;
                }
                long elapsed = SystemClock.uptimeMillis() - startUptime;
                if (elapsed >= totalMs) {
                    stopped = true;
                    callback.onFinish();
                } else {
                    sMain.postDelayed(this, Math.min(intervalMs, totalMs - elapsed));
                }
            }
        };

        private Thread worker(Runnable r) {
            Thread t = new Thread(r, "NetSpeedTest");
            t.setDaemon(true);
            return t;
        }

        private boolean running() {
            return !stopped && (System.nanoTime() - startNanos) / 1_000_000L < totalMs;
        }

        private void download() {
            byte[] buf = new byte[BUF_SIZE];
            while (running()) {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(baseUrl + "/download").openConnection();
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(3000);
                    try (InputStream in = conn.getInputStream()) {
                        int n;
                        while (running() && (n = in.read(buf)) != -1) {
                            downBytes.addAndGet(n);
                        }
                    }
                } catch (IOException e) {
                    StkThreadUtil.sleep(intervalMs);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }

        private void upload() {
            byte[] buf = new byte[BUF_SIZE];
            while (running()) {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(baseUrl + "/upload").openConnection();
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(3000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    conn.setChunkedStreamingMode(BUF_SIZE);
                    try (OutputStream out = conn.getOutputStream()) {
                        while (running()) {
                            out.write(buf);
                            upBytes.addAndGet(buf.length);
                        }
                    }
                    conn.getResponseCode();
                } catch (IOException e) {
                    StkThreadUtil.sleep(intervalMs);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }
    }
}
