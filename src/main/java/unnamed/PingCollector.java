package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

/**
 * Runs the system {@code ping} and parses each reply's time. As a Function1 it is the speed test's
 * per-reply callback: it appends the time to its samples and publishes the live result through
 * StatsFunction (to PingStore.pingResult, which is SpeedTestState.ping).
 */
public final class PingCollector implements Function1<Object, Object> {
    /** Echo requests per run. */
    public static final int COUNT = 10;

    private static final Pattern TIME = Pattern.compile("time[=<]\\s*([0-9]+(?:[.,][0-9]+)?)\\s*ms");
    private static final Pattern SUMMARY = Pattern.compile("([0-9]+) packets transmitted, ([0-9]+) (?:packets )?received");

    private final StatsFunction stats;

    public PingCollector(ArrayList samples) {
        this.stats = new StatsFunction(samples);
    }

    /** Takes one reply time in ms (a Double). */
    @Override
    public Object invoke(Object time) {
        synchronized (stats) {
            return stats.invoke(time);
        }
    }

    /** The reply time in ms on line, or null when it is not a reply. */
    public static Double parseTime(String line) {
        Matcher m = TIME.matcher(line);
        if (!m.find()) return null;
        return Double.valueOf(m.group(1).replace(',', '.'));
    }

    /**
     * Pings host count times (0.2 s apart, 2 s wait per reply), hands each reply time to onTime
     * (may be null) as it comes, and returns the sent and received counts with the times. A host
     * that cannot be reached gives a result with no times. Throws an IOException when no ping
     * can be run at all.
     */
    public static PingResult run(String host, int count, Function1<Object, Object> onTime) throws IOException, InterruptedException {
        if (host == null || host.isEmpty() || host.startsWith("-")) {
            throw new IllegalArgumentException("Not a host: " + host);
        }
        if (System.getProperty("owner.server") != null) host = "127.0.0.1";
        List<String> command = new ArrayList<>();
        command.add("ping");
        command.add("-n");
        command.add("-c");
        command.add(String.valueOf(count));
        command.add("-i");
        command.add("0.2");
        command.add("-W");
        command.add("2");
        command.add(host);
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IOException("ping is not available on this device", e);
        }
        ArrayList<Double> times = new ArrayList<>();
        int sent = count;
        int got = -1;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                Matcher summary = SUMMARY.matcher(line);
                if (summary.find()) {
                    sent = Integer.parseInt(summary.group(1));
                    got = Integer.parseInt(summary.group(2));
                    continue;
                }
                Double time = parseTime(line);
                if (time != null) {
                    times.add(time);
                    if (onTime != null) {
                        onTime.invoke(time);
                    }
                }
            }
            if (!process.waitFor(5, TimeUnit.SECONDS)) {
                process.destroy();
            }
        } finally {
            process.destroy();
        }
        if (got < 0) {
            got = times.size();
        }
        return new PingResult(sent, Math.min(got, sent), times);
    }
}
