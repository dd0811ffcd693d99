/*
 * Runs one of two update steps as a coroutine body: invoke asks create for a fresh instance bound
 * to the given continuation and runs invokeSuspend on it at once. The download path publishes
 * progress through DownloadProgress's percent and statusText while it writes, and reports a bad
 * checksum with Log2.show and a null result instead of an exception. Other failures leave
 * invokeSuspend as exceptions.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/* Corrotina de atualização. Modo 0: repassa o JSON a AlertSync.savePrefs.
 * Demais modos: baixa o APK no cache (retomando com Range), apaga downloads
 * antigos e confere o sha256 antes de devolver o arquivo.
 */
public final class UpdateDownloader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final Context context;
    public final JSONObject updateInfo;

    /**
     * mode selects the job; create later rewrites any nonzero mode as 1, so only zero versus
     * nonzero matters.
     */
    public UpdateDownloader(final Context context, final JSONObject updateInfo, final Continuation continuation, final int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        final Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                return ((UpdateDownloader) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((UpdateDownloader) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        final int mode = this.mode;
        final JSONObject updateInfo = this.updateInfo;
        final Context context = this.context;
        switch (mode) {
            case 0:
                return new UpdateDownloader(context, updateInfo, continuation, 0);
            default:
                // Any mode other than 0 becomes 1 here; both branches keep the same context and
                // JSON.
                return new UpdateDownloader(context, updateInfo, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final int mode = this.mode;
            final JSONObject updateInfo = this.updateInfo;
            final Context context = this.context;
            switch (mode) {
                case 0: {
                    // throwOnFailure rethrows when result carries a failure from a previous step,
                    // before any work is done.
                    ResultKt.throwOnFailure(result);
                    boolean saved = false;
                    // Any exception raised in this block is swallowed, so the caller sees false
                    // instead of an error.
                    try {
                        final HttpClient client = AlertSync.client;
                        saved = AlertSync.savePrefs(context, updateInfo);
                    } catch (Exception ignored) {
                    }
                    return saved;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    final HttpClient defaultClient = DownloadClients.defaultClient;
                    final File dir = new File(context.getCacheDir(), "updates");
                    dir.mkdirs();
                    // The name depends only on the JSON's code, so a partial file with the same
                    // code is found and resumed on a later run; optLong gives 0 when code is
                    // missing.
                    File apk = new File(dir, "owner-" + updateInfo.optLong("code") + ".apk");
                    // Apaga tudo na pasta que não seja o APK desta versão.
                    final File[] listFiles = dir.listFiles();
                    // listFiles returns null when the folder cannot be listed, and then nothing is
                    // deleted.
                    if (listFiles != null) {
                        final ArrayList<File> stale = new ArrayList<>();
                        for (final File file : listFiles) {
                            if (!Strings.equal(file, apk)) {
                                stale.add(file);
                            }
                        }
                        final int count = stale.size();
                        int index = 0;
                        while (index < count) {
                            final File file = stale.get(index);
                            index++;
                            file.delete();
                        }
                    }

                    final long declaredSize = updateInfo.optLong("size");
                    long size = 1L;
                    // A missing or non-positive size falls back to 1 byte, which keeps the percent
                    // division below from dividing by zero; size 0 in the JSON gives size 1.
                    if (declaredSize >= 1L) {
                        size = declaredSize;
                    }
                    // A file larger than the expected size cannot be a prefix to resume, so it is
                    // removed and the download starts over.
                    if (apk.length() > size) {
                        apk.delete();
                    }
                    int attempts = 0;
                    // The loop runs while fewer than size bytes are on disk; a file that already
                    // holds exactly size bytes skips downloading and goes straight to the
                    // checksum.
                    while (apk.length() < size) {
                        try {
                            final long length = apk.length();
                            final RequestBuilder requestBuilder = new RequestBuilder(4);
                            // getString throws JSONException when url is missing; it is not an
                            // IOException, so it leaves the loop at once with no retry.
                            requestBuilder.url("https://updates.example/" + updateInfo.getString("url"));
                            if (length > 0L) {
                                // Retoma a partir do que já foi baixado.
                                requestBuilder.header("Range", "bytes=" + length + "-");
                            }
                            final Request2 request = requestBuilder.build();
                            final HttpClient downloadClient = DownloadClients.downloadClient;
                            final Response response = new RealCall(downloadClient, request).execute();
                            try {
                                // When the reply is not successful an IOException is thrown and
                                // counted as an attempt by the catch below; otherwise the body is
                                // appended to whatever the file already holds.
                                if (response.code == 200 && length > 0L) {
                                    // O servidor ignorou o Range: recomeça do zero.
                                    apk.delete();
                                } else if (!response.isSuccessful()) {
                                    throw new IOException("The download failed (" + response.code + ").");
                                }
                                final ResponseBody responseBody = response.body;
                                final InputStream input = responseBody.source().inputStream();
                                try {
                                    // Opened in append mode so resumed bytes follow the existing
                                    // prefix; after the delete above the file starts empty again.
                                    final FileOutputStream out = new FileOutputStream(apk, true);
                                    try {
                                        final byte[] buffer = new byte[65536];
                                        while (true) {
                                            final int read = input.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            out.write(buffer, 0, read);
                                            // Progress uses the on-disk length, so the percent
                                            // includes bytes from earlier runs; 30 MB of a 60 MB
                                            // update gives 50.
                                            final long written = apk.length();
                                            final DownloadProgress progress = DownloadProgress.INSTANCE;
                                            DownloadProgress.setPercent((int) (100L * written / size));
                                            // Dividing by 1048576 (1024 × 1024) turns bytes into
                                            // the MB shown, so 3145728 bytes prints as 3.0.
                                            final String text = String.format("%.1f / %.1f MB",
                                                    Arrays.copyOf(new Object[] { written / 1.048576E06, size / 1.048576E06 }, 2));
                                            DownloadProgress.statusText.setValue(text);
                                        }
                                    } catch (final Throwable throwable) {
                                        // On failure the stream is closed with the throwable
                                        // handed along and the same throwable is rethrown; on
                                        // success close runs after the loop.
                                        AppLockScreens.closeSafely(out, throwable);
                                        throw throwable;
                                    }
                                    out.close();
                                } catch (final Throwable throwable) {
                                    AppLockScreens.closeSafely(input, throwable);
                                    throw throwable;
                                }
                                input.close();
                            } catch (final Throwable throwable) {
                                AppLockScreens.closeSafely(response, throwable);
                                throw throwable;
                            }
                            response.close();
                            // A response that added bytes skips the attempt count, and the loop
                            // test ends once the file reaches size.
                            if (apk.length() > length) continue;
                        } catch (final IOException e) {
                            // Falha de E/S: conta como tentativa e tenta de novo abaixo.
                        }
                        // IOExceptions and responses that added nothing count, and a good response
                        // never resets the count. The fifth failure aborts but keeps the partial
                        // file for a later resume.
                        if (++attempts >= 5) {
                            // The MB figures use integer division and are rounded down, so 5.9 MB
                            // shows as 5.
                            throw new IOException("The download keeps getting cut (" + apk.length() / 1048576L + " of " + size / 1048576L + " MB). Tap Update again: it goes on from there.");
                        }
                        // Sleeps 1.5, 3, 4.5 and 6 s after failures one to four; the sleep blocks
                        // the thread the coroutine runs on, and an InterruptedException escapes
                        // through the outer catch.
                        Thread.sleep(attempts * 1500L);
                    }

                    // The hash covers the whole file read back from disk, including bytes written
                    // by earlier resumed runs.
                    final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    final FileInputStream fileInput = new FileInputStream(apk);
                    try {
                        final byte[] buffer = new byte[65536];
                        while (true) {
                            final int read = fileInput.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            sha256.update(buffer, 0, read);
                        }
                    } catch (final Throwable throwable) {
                        AppLockScreens.closeSafely(fileInput, throwable);
                        throw throwable;
                    }
                    fileInput.close();
                    final byte[] digest = sha256.digest();
                    final StringBuilder hex = new StringBuilder();
                    hex.append("");
                    int count = 0;
                    for (final byte b : digest) {
                        if (++count > 1) {
                            hex.append("");
                        }
                        // Each byte becomes two lowercase hex digits through %02x, so a 32-byte
                        // digest yields 64 characters, and a negative byte such as -1 formats as
                        // ff.
                        hex.append(String.format("%02x", Arrays.copyOf(new Object[] { b }, 1)));
                    }
                    hex.append("");
                    // The comparison ignores case, so uppercase hex in the JSON matches too.
                    if (!hex.toString().equalsIgnoreCase(updateInfo.optString("sha256"))) {
                        // A mismatch deletes the file so the next run downloads from zero instead
                        // of resuming a bad prefix, and the caller receives null.
                        apk.delete();
                        Log2.show("The downloaded file is damaged (checksum). Tap Update again.");
                        apk = null;
                    }
                    return apk;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Relança exceções verificadas sem declará-las.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown unchanged
        // and not wrapped.
        throw (T) thrown;
    }
}
