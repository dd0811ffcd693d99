/*
 * Drives writing a disk image to a USB card reader or drive and keeps observable state values for
 * the UI. startWrite and refreshUsbState both search for the first device with a storage interface
 * and check permission. startWrite then resets state, sets busy and runs ImageWriteTask on a new
 * thread, while refreshUsbState sets status, requests permission or runs UsbCheckTask.
 * downloadImage fetches an ImageEntry's image into a resumable .part file, checks its SHA-256 and
 * renames it, and openSource with openImageStream turns a file or Uri into an ImageSource by
 * suffix. Worker threads report through runOnMainThread and poll the volatile stopRequested flag.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class UsbImageWriter {
    public final Context context;
    public final MutableValue deviceAttached;
    public final MutableValue statusMessage;
    public final UsbManager usbManager;
    public final String usbPermissionAction;
    /**
     * Volatile because the download loop on a worker thread polls it between chunks and between
     * attempts; startWrite clears it before each run.
     */
    public volatile boolean stopRequested;
    public final MutableValue writeProgressPercent;
    public final HttpClient httpClient;
    public final WorkRunner workQueue;
    public final ProgressCounter downloadProgress = new ProgressCounter(0);
    public final ProgressCounter writeProgress = new ProgressCounter(0);
    /**
     * While busy is true, both refreshUsbState and startWrite return immediately without doing
     * anything.
     */
    public final MutableValue busy = StateFactory.mutableValueOf(false);
    public final MutableValue selectedFileName = StateFactory.mutableValueOf("");
    public final MutableValue imageSummary = StateFactory.mutableValueOf("");
    public final MutableValue lastError = StateFactory.mutableValueOf(null);
    public final MutableValue sourceLabel = StateFactory.mutableValueOf("");
    public final MutableValue sourceDetails = StateFactory.mutableValueOf("");
    public final MutableValue titleText = StateFactory.mutableValueOf("");
    /**
     * Total length of the finished image files, recomputed by refreshCachedSize.
     */
    public final MutableValue imageSizeBytes = StateFactory.mutableValueOf(0L);
    public final ActionQueue messages = new ActionQueue();
    public final ActionQueue pendingRequests = new ActionQueue();

    public UsbImageWriter(Context context) {
        this.context = context;
        this.statusMessage = StateFactory.mutableValueOf("Put the SD card in a USB card reader, then plug it into the phone (OTG)");
        this.deviceAttached = StateFactory.mutableValueOf(false);
        this.writeProgressPercent = StateFactory.mutableValueOf(0L);
        // The usb system service must exist; getClass fails fast on null before the UsbManager
        // cast.
        Object systemService = context.getSystemService("usb");
        systemService.getClass();
        this.usbManager = (UsbManager) systemService;
        // Action string for the permission broadcast built in refreshUsbState, scoped by the app's
        // package name.
        this.usbPermissionAction = context.getPackageName() + ".SD_USB_PERMISSION";
        HttpClientBuilder builder = new HttpClientBuilder();
        // The shared client gets a connect timeout from TimeUtil.secondsToMillis(10L),
        // readTimeout(30L) and HTTP/1.1 only; every download attempt in downloadImage goes through
        // it.
        builder.connectTimeout = TimeUtil.secondsToMillis(10L);
        builder.readTimeout(30L);
        builder.protocols(ProfileAndCardUtils.singletonListOf(HttpProtocol.HTTP_1_1));
        this.httpClient = new HttpClient(builder);
        this.workQueue = new WorkRunner(2, this);
    }

    /**
     * Matches by suffix, ignoring case with Locale.ROOT, so "Disk.IMG.XZ" passes; ".xz" already
     * covers ".img.xz", and any name ending in one of the six suffixes is accepted.
     */
    public static boolean isSupportedImage(String fileName) {
        fileName.getClass();
        String lowerCase = fileName.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        List suffixes = ProfileAndCardUtils.listOfVarargs(new String[]{".img", ".img.xz", ".xz", ".gz", ".zip", ".bin"});
        if (suffixes.isEmpty()) {
            return false;
        }
        Iterator it = suffixes.iterator();
        while (it.hasNext()) {
            if (lowerCase.endsWith((String) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses the decoder from the file name's suffix, checking xz, then gz, then zip, and
     * otherwise streams the raw bytes. The returned ImageSource carries the stream, its expected
     * uncompressed size (null when unknown) and an action built around completionCallback.
     */
    public static ImageSource openImageStream(String fileName, FileChannel fileChannel, CompletionCallback completionCallback)
            throws IOException, NoSuchAlgorithmException {
        String lowerCase = fileName.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Long size = null;
        if (lowerCase.endsWith(".xz")) {
            // A name ending .img.xz lands here too, since .xz is tested first.
            XzInputStream xzInputStream = new XzInputStream(new ChannelInput(fileChannel));
            return new ImageSource(xzInputStream, Long.valueOf(xzInputStream.uncompressedSize), new Action(27, xzInputStream, completionCallback));
        }
        if (lowerCase.endsWith(".gz")) {
            // The last four bytes of a gzip file hold the uncompressed size (little-endian)
            ByteBuffer sizeField = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            // This positional read does not move the channel, and position(0) then makes sure the
            // decompressing stream starts at the file's first byte.
            fileChannel.read(sizeField, fileChannel.size() - 4);
            fileChannel.position(0L);
            // Masking reads the field as unsigned: bytes FF FF FF FF give getInt -1 but a size of
            // 4294967295. A field of 0 is reported as an unknown size (null).
            long gzipSize = sizeField.getInt(0) & 4294967295L;
            GZIPInputStream gZIPInputStream = new GZIPInputStream(new BufferedInputStream(Channels.newInputStream(fileChannel), 65536), 65536);
            return new ImageSource(gZIPInputStream, gzipSize > 0 ? Long.valueOf(gzipSize) : null, new CallbackAction(completionCallback, 0));
        }
        if (lowerCase.endsWith(".zip")) {
            ZipInputStream zipStream = new ZipInputStream(new BufferedInputStream(Channels.newInputStream(fileChannel), 65536));
            ZipEntry nextEntry = zipStream.getNextEntry();
            // Skips directories and stops at the first entry whose lower-cased name ends with
            // .img; the stream is then positioned at that entry's data.
            while (nextEntry != null) {
                if (!nextEntry.isDirectory()) {
                    String entryName = nextEntry.getName().toLowerCase(Locale.ROOT);
                    entryName.getClass();
                    if (entryName.endsWith(".img")) {
                        break;
                    }
                }
                nextEntry = zipStream.getNextEntry();
            }
            // With no matching entry, the zip stream is closed and completionCallback is invoked
            // before the error is logged and null is returned.
            if (nextEntry == null) {
                zipStream.close();
                completionCallback.invoke();
                Log2.error("No .img file inside this zip.");
                return null;
            }
            long entrySize = nextEntry.getSize();
            // ZipEntry.getSize gives -1 when the entry header has no size, which leaves the size
            // null.
            if (entrySize > 0) {
                size = Long.valueOf(entrySize);
            }
            return new ImageSource(zipStream, size, new Action(28, zipStream, completionCallback));
        }
        // Plain images (.img, .bin or any other name) are read through a 1 MiB buffer, and their
        // size is the channel size.
        return new ImageSource(new BufferedInputStream(Channels.newInputStream(fileChannel), 1048576), Long.valueOf(fileChannel.size()), new CallbackAction(completionCallback, 1));
    }

    /**
     * Opens the local file when file is non-null, otherwise the content Uri through
     * ContentResolver, and hands the channel and the name in nameBox to openImageStream. When the
     * resolver gives no descriptor, the error is logged and null is returned.
     */
    public static final ImageSource openSource(File file, UsbImageWriter writer, ObjectBox nameBox, Uri uri)
            throws IOException, NoSuchAlgorithmException {
        if (file != null) {
            FileInputStream stream = new FileInputStream(file);
            String name = (String) nameBox.value;
            FileChannel channel = stream.getChannel();
            StreamAction closeAction = new StreamAction(27, stream);
            return openImageStream(name, channel, closeAction);
        }
        ContentResolver contentResolver = writer.context.getContentResolver();
        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r");
        if (descriptor != null) {
            FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor());
            String name = (String) nameBox.value;
            FileChannel channel = stream.getChannel();
            // If openImageStream throws, this action built from the stream and descriptor is
            // invoked before the throwable is rethrown.
            Action closeAction = new Action(26, stream, descriptor);
            try {
                return openImageStream(name, channel, closeAction);
            } catch (Throwable th) {
                closeAction.invoke();
                throw th;
            }
        }
        Log2.error("Android did not open the file");
        return null;
    }

    /**
     * Names ending .part are in-progress downloads and are left out; a null listing gives a total
     * of 0.
     */
    public final void refreshCachedSize() {
        File[] listFiles = getImagesDir().listFiles();
        long total = 0L;
        if (listFiles != null) {
            ArrayList finished = new ArrayList();
            for (File file : listFiles) {
                String name = file.getName();
                name.getClass();
                if (!name.endsWith(".part")) {
                    finished.add(file);
                }
            }
            Iterator it = finished.iterator();
            while (it.hasNext()) {
                total += ((File) it.next()).length();
            }
        }
        this.imageSizeBytes.setValue(total);
    }

    /**
     * Any exception from the query is swallowed and treated as no name, and the cursor is closed
     * on both the normal and the throwing path. The fallbacks are the Uri's last path segment and
     * then "image".
     */
    public final String queryDisplayName(Uri uri) {
        uri.getClass();
        String displayName = null;
        try {
            Cursor cursor = this.context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                String name;
                try {
                    name = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable th) {
                    Closeables.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
                displayName = name;
            }
        } catch (Exception unused) {
        }
        if (displayName != null) {
            return displayName;
        }
        String lastPathSegment = uri.getLastPathSegment();
        return lastPathSegment == null ? "image" : lastPathSegment;
    }

    /**
     * Returns the cached file at once if it already exists. Otherwise it downloads into fileName +
     * ".part" with resumable requests, verifies the SHA-256 against imageEntry.sha256 and renames
     * the part file into place. Null is returned after logging on a stop, on repeated cuts, on a
     * hash mismatch or on a failed rename.
     */
    public final File downloadImage(ImageEntry imageEntry) throws IOException, InterruptedException, NoSuchAlgorithmException {
        File file = new File(getImagesDir(), imageEntry.fileName);
        if (file.isFile()) {
            return file;
        }
        File partFile = new File(getImagesDir(), imageEntry.fileName + ".part");
        // Other .part files in the folder are deleted, but this entry's own part file is kept so
        // the download can resume from its length.
        File[] listFiles = getImagesDir().listFiles();
        if (listFiles != null) {
            ArrayList stale = new ArrayList();
            for (File other : listFiles) {
                String name = other.getName();
                name.getClass();
                if (name.endsWith(".part") && !other.equals(partFile)) {
                    stale.add(other);
                }
            }
            Iterator it = stale.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
        // totalSize.count stays -1 until a response reveals the full length; the same object is
        // handed to each progress update.
        Counter totalSize = new Counter();
        totalSize.count = -1L;
        long startTime = System.currentTimeMillis();
        long startLength = partFile.length();
        int failures = 0;
        while (true) {
            long expected = totalSize.count;
            // The loop ends only once a total is known and the part file has reached it, so a
            // response that ends early leads to another request that starts from the current
            // length.
            if (expected >= 0 && partFile.length() >= expected) {
                break;
            }
            if (this.stopRequested) {
                Log2.error("Stopped.");
                return null;
            }
            try {
                long partLength = partFile.length();
                RequestBuilder requestBuilder = new RequestBuilder(4);
                requestBuilder.url(imageEntry.url);
                if (partLength > 0) {
                    // Resume after what is already on disk
                    requestBuilder.header("Range", "bytes=" + partLength + "-");
                }
                Request2 request = requestBuilder.build();
                HttpClient httpClient = this.httpClient;
                httpClient.getClass();
                Response response = new RealCall(httpClient, request).execute();
                try {
                    String contentType = Response.headerOf(response, "Content-Type");
                    if (contentType == null) {
                        contentType = "";
                    }
                    // An HTML content type means the server sent a page instead of the image; this
                    // message is rethrown below without retries.
                    if (StringUtil.contains(contentType, "text/html", false)) {
                        throw new IOException("Google Drive gave a page instead of the file (too many downloads today?). Try again later, or download it on a PC and pick From phone.");
                    }
                    int code = response.code;
                    if (code == 416) {
                        // Nothing left past the part already downloaded
                        totalSize.count = partLength;
                    } else {
                        if (!response.isSuccessful()) {
                            throw new IOException("The download answered " + code);
                        }
                        // Only a 206 partial answer appends; a 200 answer carries the whole file,
                        // so the part file is rewritten from the start.
                        boolean append = code == 206;
                        String contentRange = Response.headerOf(response, "Content-Range");
                        Long total;
                        // The total is the number after the last '/' in Content-Range; for
                        // example, "bytes 300-999/1000" gives 1000.
                        if (contentRange != null && (total = StringUtil.toLongOrNull(Base64.afterLast(contentRange, '/'))) != null) {
                            totalSize.count = total.longValue();
                        } else {
                            ResponseBody responseBody = response.body;
                            long contentLength = responseBody != null ? responseBody.contentLength() : -1L;
                            // Without a usable Content-Range, an unknown length falls back to
                            // imageEntry.size. Otherwise, 300 bytes on disk plus a 206
                            // Content-Length of 700 gives 1000, while a 200 uses the length alone.
                            totalSize.count = contentLength < 0 ? imageEntry.size : contentLength + (append ? partLength : 0L);
                        }
                        FileOutputStream fileOutputStream = new FileOutputStream(partFile, append);
                        try {
                            ResponseBody responseBody = response.body;
                            responseBody.getClass();
                            InputStream inputStream = responseBody.source().inputStream();
                            byte[] buffer = new byte[262144];
                            long lastReport = 0;
                            while (true) {
                                if (this.stopRequested) {
                                    throw new IOException("Stopped.");
                                }
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                                long now = System.currentTimeMillis();
                                // Progress is posted at most every 400 ms; lastReport starts at 0, so the
                                // first chunk always reports.
                                if (now - lastReport > 400) {
                                    long downloaded = partFile.length();
                                    // The speed in MB per second counts only the bytes gained in
                                    // this call, and the elapsed time is floored at 0.5 s, so 2 MB
                                    // after 0.1 s shows 4 MB/s rather than 20.
                                    double megabytes = (downloaded - startLength) / 1000000.0d;
                                    double seconds = (now - startTime) / 1000.0d;
                                    if (seconds < 0.5d) {
                                        seconds = 0.5d;
                                    }
                                    runOnMainThread(new DownloadProgressUpdate(this, downloaded, totalSize, megabytes / seconds));
                                    lastReport = now;
                                }
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(response, th);
                    throw th;
                }
                response.close();
                // A completed response resets the failure count, so the limit applies only to
                // consecutive failures.
                failures = 0;
            } catch (IOException e) {
                // A stop or the HTML-page error is rethrown. Other IOExceptions are retried after
                // 2 s, up to four times in a row, and the fifth consecutive failure logs and
                // returns null.
                if (!this.stopRequested) {
                    String message = e.getMessage();
                    if (message == null || !StringUtil.contains(message, "Google Drive", false)) {
                        failures++;
                        if (failures < 5) {
                            postStatus("Download cut (" + e.getMessage() + "); again from " + FormatUtil.formatBytes(partFile.length()) + "…");
                            Thread.sleep(2000L);
                            continue;
                        }
                        Log2.error(StringTemplates.concat("The download kept stopping: ", e.getMessage(), ". Tap Write again to go on from where it stopped."));
                        return null;
                    }
                }
                throw e;
            }
        }
        runOnMainThread(new StatusUpdate(this, 3));
        // Hashing reads the whole part file again in 1 MiB chunks.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(partFile);
        try {
            byte[] buffer = new byte[1048576];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            Closeables.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        byte[] digest = messageDigest.digest();
        digest.getClass();
        // Lower-case hex form of the digest
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (byte b : digest) {
            count++;
            if (count > 1) {
                sb.append("");
            }
            // %02x on a Byte prints it as unsigned two-digit hex, so -1 becomes "ff" and 10
            // becomes "0a"; the 32 digest bytes give 64 characters.
            sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append("");
        // The comparison ignores case, and on a mismatch the part file is deleted, so the next
        // attempt starts from zero.
        if (!sb.toString().equalsIgnoreCase(imageEntry.sha256)) {
            partFile.delete();
            Log2.error("The download does not match corvalo.example's SHA-256: it was deleted. Try again.");
            return null;
        }
        postStatus("Downloaded " + FormatUtil.formatBytes(partFile.length()) + ", SHA-256 matches");
        // The final name only appears after the hash matches, so the early return above and
        // isImageCached treat a file under that name as complete.
        if (!partFile.renameTo(file)) {
            Log2.error("Could not keep the image on the phone");
            return null;
        }
        runOnMainThread(new StatusUpdate(this, 4));
        return file;
    }

    public final boolean isBusy() {
        return ((Boolean) this.busy.getValue()).booleanValue();
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when it is
     * unavailable; the images folder is created on each call if it is missing.
     */
    public final File getImagesDir() {
        Context context = this.context;
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        File file = new File(externalFilesDir, "images");
        file.mkdirs();
        return file;
    }

    public final boolean isDeviceAttached() {
        return ((Boolean) this.deviceAttached.getValue()).booleanValue();
    }

    /**
     * Finds the first attached device for which DeviceOpener.findStorageInterface returns non-null
     * and handles three cases: no device, a device without permission, or a device with
     * permission, which starts UsbCheckTask on a new thread.
     */
    public final void refreshUsbState(boolean askPermission) {
        Object obj;
        if (isBusy()) {
            return;
        }
        UsbManager usbManager = this.usbManager;
        usbManager.getClass();
        Collection<UsbDevice> values = usbManager.getDeviceList().values();
        values.getClass();
        Iterator it = values.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (DeviceOpener.findStorageInterface((UsbDevice) obj) != null) {
                    break;
                }
            }
        }
        UsbDevice usbDevice = (UsbDevice) obj;
        MutableValue attached = this.deviceAttached;
        MutableValue status = this.statusMessage;
        if (usbDevice == null) {
            attached.setValue(false);
            this.writeProgressPercent.setValue(0L);
            // This message separates having no USB device at all from having only devices that
            // lack a storage interface.
            status.setValue(usbManager.getDeviceList().isEmpty() ? "Put the SD card in a USB card reader, then plug it into the phone (OTG)" : "A USB device is in, but it is not a card reader or USB drive");
            return;
        }
        if (!usbManager.hasPermission(usbDevice)) {
            attached.setValue(false);
            status.setValue("Card reader found · tap here to allow USB");
            // The permission dialog is requested only when askPermission is true; a passive refresh just
            // updates the text.
            if (askPermission) {
                // The broadcast Intent is limited to this app's package; from API 31 a
                // PendingIntent must state its mutability, so FLAG_MUTABLE is passed there and 0
                // on older versions.
                usbManager.requestPermission(usbDevice, PendingIntent.getBroadcast(this.context, 1, new Intent(this.usbPermissionAction).setPackage(this.context.getPackageName()), Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0));
                return;
            }
            return;
        }
        status.setValue("Checking the card…");
        new Thread(new UsbCheckTask(this, usbDevice, 0)).start();
    }

    /**
     * Only a non-empty file under the final name counts; a .part file never does.
     */
    public final boolean isImageCached(ImageEntry imageEntry) {
        imageEntry.getClass();
        File file = new File(getImagesDir(), imageEntry.fileName);
        return file.isFile() && file.length() > 0;
    }

    public final void postStatus(String message) {
        runOnMainThread(new Action(25, this, message));
    }

    public final void setWriteProgress(int i) {
        this.writeProgress.set(i);
    }

    public final void setDownloadProgress(int i) {
        this.downloadProgress.set(i);
    }

    public final boolean runOnMainThread(CompletionCallback completionCallback) {
        // A new Handler on the main looper is made for each call; the return value is
        // Handler.post's, which is false when the looper is quitting.
        return new Handler(this.context.getMainLooper()).post(new ActionRunnable(completionCallback, 7));
    }

    /**
     * Repeats the device search from refreshUsbState: with no device it only refreshes the status,
     * and without permission it refreshes and asks for permission. Otherwise it resets the stop
     * flag, error, progress and pending requests, sets busy, builds the title and hands the entry
     * or Uri to ImageWriteTask on a new thread. uri must be non-null when imageEntry is null.
     */
    public final void startWrite(ImageEntry imageEntry, Uri uri, boolean verify) {
        Object obj;
        if (isBusy()) {
            return;
        }
        UsbManager usbManager = this.usbManager;
        usbManager.getClass();
        Collection<UsbDevice> values = usbManager.getDeviceList().values();
        values.getClass();
        Iterator it = values.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (DeviceOpener.findStorageInterface((UsbDevice) obj) != null) {
                    break;
                }
            }
        }
        UsbDevice usbDevice = (UsbDevice) obj;
        if (usbDevice == null) {
            refreshUsbState(false);
            return;
        }
        if (!this.usbManager.hasPermission(usbDevice)) {
            refreshUsbState(true);
            return;
        }
        this.stopRequested = false;
        // busy is set on the calling thread before the worker starts, so a second call in between
        // returns early.
        this.busy.setValue(Boolean.TRUE);
        this.lastError.setValue(null);
        setWriteProgress(0);
        setDownloadProgress(0);
        this.pendingRequests.clear();
        this.sourceDetails.setValue("");
        String title;
        if (imageEntry != null) {
            title = "Corvalo v" + imageEntry.version + " · " + Base64.trim(Base64.before(Base64.before(imageEntry.title, " ("), ",")).toString();
        } else {
            uri.getClass();
            title = queryDisplayName(uri);
        }
        this.titleText.setValue(title);
        new Thread(new ImageWriteTask(imageEntry, this, uri, usbDevice, verify)).start();
    }
}
