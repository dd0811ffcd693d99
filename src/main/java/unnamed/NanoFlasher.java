/*
 * Each constructor picks a role, records it in kind and fills owner and delegate with the objects
 * that role needs; every method casts those two fields to the types it expects, so a method works
 * only on an instance built by the matching constructor. For flashing, uploadHex first parses the
 * HEX text into a flash image and a list of pages, then calls checkSignature, which reads the
 * bootloader version, sends the device settings, enters programming mode and checks the chip. Each
 * page is then addressed, written, read back and compared, with syncBootloader and checkSignature
 * rerun after a failure. The other roles cover page lifecycle forwarding, layout node updates,
 * system service lookups, spans, edit batches, action modes and drawable styling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.ImageView;

import com.hoho.android.usbserial.driver.SerialTimeoutException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import net.dallanix.owner.MainActivity;

/**
 * Multi-purpose helper whose role is chosen by {@code kind}. Among other things it talks
 * the STK500 bootloader of an ATmega328 Nano over a USB serial port and writes an
 * Intel HEX firmware image in 128-byte pages.
 */
public class NanoFlasher implements ValueSource, Cancellable, CollectorSource, SpanApplier, FlowSource {
    /**
     * Indexes into this array are the indexes used with styled.getDrawable in applyAttributes: 0
     * reads the indeterminate drawable and 1 the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Role selector fixed at construction; applyAttributes is the only method that branches on it,
     * with 1 meaning a seek bar and anything else an image view.
     */
    public final int kind;
    /**
     * Primary object of the role, for example the UsbSerialIo port when flashing, the PageManager
     * for lifecycle dispatch or the Context for service lookups. Several methods replace it lazily
     * or after each batch.
     */
    public Object owner;
    /**
     * Secondary object of the role, such as the MessageSink for flash progress text, a cached
     * system service or the edit buffer. getClipboardManager, getAutofillManager and
     * toRoundedDrawable fill it on first use.
     */
    public Object delegate;

    public NanoFlasher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Stores the arguments in the opposite order to the four-argument constructor, so callers must
     * match the parameter order to the fields each method reads.
     */
    public NanoFlasher(int kind, Object delegate, Object owner) {
        this.kind = kind;
        this.delegate = delegate;
        this.owner = owner;
    }

    public NanoFlasher(int kind, boolean unused) {
        this.kind = kind;
    }

    public NanoFlasher(int kind, Object owner, Object delegate, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Chooses starting state by kind: 23 gets two fresh Registry objects, 25 gets a pending
     * ObjectVector with room for 16 nodes for sortAndRun, and every other kind gets two Counter
     * objects starting at 0.
     */
    public NanoFlasher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.owner = new Registry();
                this.delegate = new Registry();
                return;
            case 25:
                this.owner = new ObjectVector(new TreeNode[16]);
                return;
            default:
                this.owner = new Counter(0);
                this.delegate = new Counter(0);
                return;
        }
    }

    /**
     * The callback list is a CopyOnWriteArrayList, so the dispatch methods can iterate it while
     * other code adds or removes callbacks without a ConcurrentModificationException.
     */
    public NanoFlasher(PageManager manager) {
        this.kind = 16;
        this.owner = manager;
        this.delegate = new CopyOnWriteArrayList<>();
    }

    /**
     * The config is wrapped with Lazies.of and read back through getConfig.
     */
    public NanoFlasher(TreeNode node, AppConfig config) {
        this.kind = 18;
        this.owner = node;
        this.delegate = Lazies.of(config);
    }

    /**
     * The flag starts at 0, meaning not cancelled; cancel moves it to 1.
     */
    public NanoFlasher(CancelTarget target) {
        this.kind = 26;
        this.owner = target;
        this.delegate = new AtomicFlag(0);
    }

    public NanoFlasher(View view) {
        this.kind = 0;
        this.owner = view;
        this.delegate = Lazies.create(new LazyInit(13, this));
    }

    /**
     * Starts with an empty 768-entry short table in owner and keeps the source in delegate.
     */
    public NanoFlasher(TableSource source) {
        this.kind = 19;
        this.delegate = source;
        this.owner = new short[768];
    }

    public NanoFlasher(NodeOwner nodeOwner) {
        this.kind = 20;
        this.owner = nodeOwner;
        ObjectSet empty = EmptySets.EMPTY;
        this.delegate = new ObjectSet();
    }

    public NanoFlasher(Animation animation) {
        this.kind = 15;
        this.owner = animation;
        this.delegate = null;
    }

    /**
     * The animator is placed in a new AnimatorSet so this role always holds a set, even for a
     * single animator; owner stays null here while the Animation constructor fills owner instead.
     */
    public NanoFlasher(Animator animator) {
        this.kind = 15;
        this.owner = null;
        AnimatorSet set = new AnimatorSet();
        this.delegate = set;
        set.play(animator);
    }

    /**
     * Copies colors and stops pairwise into int and float arrays; stops must hold at least as many
     * entries as colors, and each entry must be an Integer or Float or the unboxing cast fails.
     */
    public NanoFlasher(ArrayList colors, ArrayList stops) {
        this.kind = 17;
        int size = colors.size();
        this.owner = new int[size];
        this.delegate = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.owner)[i] = (Integer) colors.get(i);
            ((float[]) this.delegate)[i] = (Float) stops.get(i);
        }
    }

    /**
     * Two colours get evenly spread stops 0 and 1.
     */
    public NanoFlasher(int start, int end) {
        this.kind = 17;
        this.owner = new int[]{start, end};
        this.delegate = new float[]{0.0F, 1.0F};
    }

    /**
     * Three colours put the centre colour exactly halfway, with stops 0, 0.5 and 1.
     */
    public NanoFlasher(int start, int center, int end) {
        this.kind = 17;
        this.owner = new int[]{start, center, end};
        this.delegate = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Reapplies the TintInfo held in delegate to the image's current drawable, using the view's
     * drawable state so state-dependent tints match; nothing happens when the view has no drawable
     * or no tint was stored.
     */
    public void updateDrawableTint() {
        ImageView view = (ImageView) this.owner;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            int version = DrawableUtils.version;
        }
        if (drawable != null) {
            TintInfo tint = (TintInfo) this.delegate;
            if (tint != null) {
                TintApplier.apply(drawable, tint, view.getDrawableState());
            }
        }
    }

    /**
     * Because T is inferred as an unchecked type at the call site, the cast is erased and the
     * original checked exception is rethrown without being declared; returning RuntimeException
     * lets callers write throw sneakyThrow(t) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads one reply byte with a 1500 ms timeout and throws an IOException naming the step when
     * it differs from accept. A negative read means the timeout passed with no byte; otherwise
     * both values are printed in hex, for example "page 3: got 0x15 instead of 0x14".
     */
    public final void expectResponse(String step, int accept) {
        try {
            UsbSerialIo serial = (UsbSerialIo) this.owner;
            int response = serial.readByte(1500);
            String explanation;
            if (response != accept) {
                if (response < 0) {
                    explanation = "no answer";
                } else {
                    String format = "got 0x%02x instead of 0x%02x";
                    Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(response), Integer.valueOf(accept)}, 2);
                    explanation = String.format(format, copyOf);
                }
                throw new IOException(step + ": " + explanation);
            }
        } catch (Throwable t) {
            // Passes the IOException and any other failure on unchanged while keeping the method
            // free of a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the port speed before syncing because the bootloader only answers at the rate it was
     * built for; returns false, with no message shown, when ten sync attempts all fail.
     */
    public boolean connect(int baud) throws SerialTimeoutException {
        ((UsbSerialIo) this.owner).setBaudRate(baud);
        if (!syncBootloader()) {
            return false;
        }
        ((MessageSink) this.delegate).show(("Connected (Nano bootloader at " + baud) + " baud)");
        return true;
    }

    /**
     * Sends a three-byte request and expects the 0x14 byte, then the value, then 0x10; both checks
     * are labelled "version". checkSignature uses it with 0x81 and 0x82 to get the hardware and
     * software numbers it prints as "Bootloader h.s".
     */
    public int readByte(int parameter) throws SerialTimeoutException {
        UsbSerialIo serial = (UsbSerialIo) this.owner;
        // "A": read a bootloader parameter
        byte[] frame = {65, (byte) parameter, 32};
        serial.port.write(frame, 3000);
        expectResponse("version", 20);
        int value = serial.readByte(1000);
        expectResponse("version", 16);
        return value;
    }

    /**
     * Must run before any page is written because its third frame enters programming mode;
     * uploadHex calls it once with show true before writing and again with show false after every
     * resync, to restore the same device state quietly.
     */
    public void checkSignature(boolean show) throws IOException {
        String chipName;
        byte[] signature;
        String signatureString;
        int hardware = readByte(0x81);
        int software = readByte(0x82);
        // Each settings frame is checked with writeAndVerify, so the first missing or wrong reply
        // stops the sequence with an IOException naming that step.
        writeAndVerify("device settings", new byte[]{0x42, (byte) 0x86, 0x00, 0x00, 0x01, 0x01, 0x01, 0x01, 0x03, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x00, (byte) 0x80, 0x04, 0x00, 0x00, 0x00, (byte) 0x80, 0x00, 0x20});
        writeAndVerify("device settings (2)", new byte[]{0x45, 0x05, 0x04, (byte) 0xD7, (byte) 0xC2, 0x00, 0x20});
        writeAndVerify("programming mode", new byte[]{0x50, 0x20});
        UsbSerialIo serial = (UsbSerialIo) this.owner;
        // "u": read the 3-byte chip signature
        serial.port.write(new byte[]{(byte) 0x75, 0x20}, 3000);
        expectResponse("chip signature", 0x14);
        signature = serial.readBytes(3, 1000);
        expectResponse("chip signature", 0x10);
        StringBuilder signatureBuilder = new StringBuilder();
        chipName = "";
        signatureBuilder.append((CharSequence) "");
        int index = 0;
        // Formats each signature byte as two upper-case hex digits separated by spaces; Formatter
        // adds 256 to a negative Byte for %X, so 0x95 appears as "95", giving strings such as "1E
        // 95 0F".
        for (byte part : signature) {
            index = index + 1;
            if (index > 1) {
                signatureBuilder.append((CharSequence) " ");
            }
            String hex = "%02X";
            Object byteValue = Byte.valueOf(part);
            Object[] wrapped = Arrays.copyOf(new Object[]{byteValue}, 1);
            String text = String.format(hex, wrapped);
            signatureBuilder.append((CharSequence) text);
        }
        signatureBuilder.append((CharSequence) "");
        signatureString = signatureBuilder.toString();
        if (show) {
            MessageSink sink = (MessageSink) this.delegate;
            // The name is only cosmetic; an unknown third byte leaves chipName empty and still
            // passes the check below.
            if (signatureString.equals("1E 95 0F")) {
                chipName = " (ATmega328P)";
            } else if (signatureString.equals("1E 95 14")) {
                chipName = " (ATmega328)";
            }
            sink.show(StringJoin.builderOf("Bootloader ", hardware, ".", software, " \u00b7 chip ").append(signatureString).append(chipName).toString());
        }
        // Only the first two bytes are checked: 0x1E and 0x95, which is -107 as a signed byte. "1E
        // 95 16" therefore passes, while any other first or second byte reaches the failure below.
        if (signature[0] == 0x1E && signature[1] == -107) {
            return;
        }
        // The message starts with "This is not", which the retry loop in uploadHex matches to give
        // up at once instead of retrying a wrong chip.
        Checks.fail(StringJoin.join3("This is not an ATmega328 Nano (signature ", signatureString, "). Pick the right firmware."));
    }

    /**
     * Drops DTR and RTS for 250 ms, raises them again, waits 50 ms and discards whatever arrived,
     * then tries up to ten times to get the 0x14 and 0x10 pair back for a "0 space" probe. Returns
     * true on the first full reply and false after ten failures.
     */
    public boolean syncBootloader() throws SerialTimeoutException {
        try {
            UsbSerialIo serial = (UsbSerialIo) this.owner;
            serial.port.setDTR(false);
            serial.port.setRTS(false);
            Thread.sleep(250);
            serial.port.setDTR(true);
            serial.port.setRTS(true);
            Thread.sleep(50);
            // Bytes left from before the line change would otherwise be read as the reply to the
            // first probe.
            UsbSerialIo.drainQueue(serial);
            int attempt = 0;
            while (attempt < 10) {
                int inSync;
                attempt = attempt + 1;
                // "0 space": are you there?
                serial.port.write(new byte[]{(byte) 0x30, 0x20}, 3000);
                inSync = serial.readByte(500);
                // The second byte is read only when the first was 0x14, so a wrong first byte
                // costs one 500 ms wait rather than two.
                int ok = (inSync == 0x14) ? serial.readByte(500) : -1;
                if (inSync == 0x14 && ok == 0x10) {
                    UsbSerialIo.drainQueue(serial);
                    return true;
                }
                // Clearing after a failed attempt stops a late or partial reply from being taken
                // as the answer to the next probe.
                UsbSerialIo.drainQueue(serial);
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every command frame is acknowledged by 0x14 and then 0x10; a missing byte or a different
     * byte ends the step with an IOException carrying the step name.
     */
    public void writeAndVerify(String step, byte[] frame) throws SerialTimeoutException {
        UsbSerialIo serial = (UsbSerialIo) this.owner;
        serial.port.write(frame, 3000);
        expectResponse(step, 0x14);
        expectResponse(step, 0x10);
    }

    /**
     * The address is the byte offset halved and sent low byte first; for example page start 256
     * becomes 128 and the frame carries 0x80 then 0x00. pageNumber is zero-based and is shown
     * one-based in the step name.
     */
    public void sendAddress(int startIndex, int pageNumber) throws SerialTimeoutException {
        int page = startIndex / 2;
        writeAndVerify(StringJoin.withNumber("address of page ", pageNumber + 1), new byte[]{0x55, (byte) page, (byte) (page >> 8), 0x20});
    }

    /**
     * Parsing happens completely before the chip is touched, so a bad file fails without changing
     * flash. The image covers 32768 bytes; bytes the file does not set stay 0xFF, and used records
     * which bytes the file did set.
     */
    public void uploadHex(String hexText, final ProgressCallback onProgress) throws IOException {
        UsbSerialIo serial = (UsbSerialIo) this.owner;
        MessageSink sink = (MessageSink) this.delegate;
        byte[] image = new byte[32768];
        for (int k = 0; k < 32768; k++) {
            image[k] = -1;
        }
        boolean[] used = new boolean[32768];
        LineIterator lines = new LineIterator(hexText);
        int end = 0;
        int base = 0;
        while (lines.hasNext()) {
            // Lines are trimmed and blank lines skipped, so CRLF endings and trailing empty lines
            // are accepted; any other line must begin with a colon.
            String line = TextOps.trim((String) lines.next()).toString();
            if (line.length() == 0) {
                continue;
            }
            if (!TextChecks.startsWith(line, ":", false)) {
                Checks.fail("Not a .hex file");
                return;
            }
            // The text after the colon is split into two-character pairs and each is parsed as
            // hex, so values holds count, address high, address low, type, data bytes and the
            // checksum, in that order.
            ArrayList pairs = TextOps.splitPairs(line.substring(1));
            ArrayList values = new ArrayList<>(CollectionOps.sizeHint(pairs));
            int pairCount = pairs.size();
            for (int k = 0; k < pairCount; k++) {
                String pair = (String) pairs.get(k);
                Radix.check(16);
                values.add(Integer.valueOf(Integer.parseInt(pair, 16)));
            }
            int count = ((Number) values.get(0)).intValue();
            int address = ((Number) values.get(1)).intValue() << 8 | ((Number) values.get(2)).intValue();
            int type = ((Number) values.get(3)).intValue();
            // A valid record sums to a multiple of 256 over every byte including the checksum; for
            // example 02 0000 00 0C 94 with checksum 5E totals 0x100, so the low byte is 0.
            int sum = 0;
            for (int k = 0; k < values.size(); k++) {
                sum = ((Number) values.get(k)).intValue() + sum;
            }
            if ((sum & 0xff) != 0) {
                Checks.fail("The firmware file is damaged");
                return;
            }
            // Intel HEX record types: 0 data, 1 end of file, 2 segment address, 4 linear address
            if (type == 0) {
                for (int k = 0; k < count; k++) {
                    // Data starts at values index 4, after the four header bytes. The target adds
                    // the current base, so after a type 4 record of 00 01 the base is 0x10000 and
                    // any data fails the size check.
                    int target = base + address + k;
                    if (target >= 32768) {
                        Checks.fail("The firmware is too big for a Nano");
                        return;
                    }
                    image[target] = (byte) ((Number) values.get(k + 4)).intValue();
                    used[target] = true;
                    // end becomes the highest written byte plus one, so the image is cut after the
                    // last byte the file set and nothing beyond it is sent.
                    end = Math.max(end, target + 1);
                }
            } else if (type == 1) {
                break;
            } else if (type == 2) {
                // A segment base is shifted by 4 bits, so 0x1000 gives 0x10000; the linear base
                // below is shifted by 16 bits, so 0x0001 gives 0x10000 too. Other record types are
                // ignored.
                base = (((Number) values.get(4)).intValue() << 8 | ((Number) values.get(5)).intValue()) << 4;
            } else if (type == 4) {
                base = (((Number) values.get(4)).intValue() << 8 | ((Number) values.get(5)).intValue()) << 16;
            }
        }
        byte[] data = Arrays.copyOf(image, end);
        boolean[] filled = Arrays.copyOf(used, end);
        // Only pages that contain at least one byte from the file are written
        IntProgression starts = RangesKt.step(RangesKt.until(0, data.length), 128);
        ArrayList pages = new ArrayList<>();
        Iterator iterator = starts.iterator();
        while (iterator.hasNext()) {
            Object start = iterator.next();
            int pageStart = ((Number) start).intValue();
            Iterator byteIterator = RangesKt.until(pageStart, Math.min(pageStart + 128, data.length)).iterator();
            while (byteIterator.hasNext()) {
                if (filled[((IntIterator) byteIterator).nextInt()]) {
                    pages.add(start);
                    break;
                }
            }
        }
        checkSignature(true);
        // The kilobyte figure is page count times 128 divided by 1024, truncated, so 200 pages
        // show as 25.
        sink.show(StringJoin.join5("Writing ", pages.size() * 128 / 1024, "", pages.size(), " pages)\u2026"));
        int pageIndex = 0;
        int failures = 0;
        // pageIndex advances only after a page is verified, so a caught failure makes the loop
        // write the same page again.
        while (pageIndex < pages.size()) {
            int pageStart = ((Number) pages.get(pageIndex)).intValue();
            int pageNumber = pageIndex + 1;
            try {
                sendAddress(pageStart, pageIndex);
                byte[] page = new byte[128];
                for (int k = 0; k < 128; k++) {
                    int source = pageStart + k;
                    // A page that runs past end is padded with 0xFF, the same value as unset bytes
                    // inside the image.
                    page[k] = source < data.length ? data[source] : (byte) -1;
                }
                writeAndVerify("page " + pageNumber + "" + pages.size(),
                        ByteArrays.concat(ByteArrays.concat(new byte[]{0x64, 0x00, (byte) 0x80, 0x46}, page), new byte[]{0x20}));
                // The address is sent again because writing moves the bootloader's address, and
                // the read-back must start at the page start.
                sendAddress(pageStart, pageIndex);
                // "t": read back 128 bytes of flash
                serial.port.write(new byte[]{116, 0, -128, 70, 32}, 3000);
                expectResponse("check of page " + pageNumber, 0x14);
                byte[] readBack = serial.readBytes(128, 1500);
                expectResponse("check of page " + pageNumber, 0x10);
                // Compares every byte of the read-back with what was sent; the first mismatch
                // throws with its absolute address, so it goes through the same retry path as a
                // missing reply.
                for (int k = 0; k < 128; k++) {
                    if (readBack[k] != page[k]) {
                        throw new IOException(String.format("check of page " + pageNumber
                                + ": byte 0x%04x is 0x%02x, wrote 0x%02x",
                                Arrays.copyOf(new Object[]{Integer.valueOf(pageStart + k),
                                        Byte.valueOf(readBack[k]), Byte.valueOf(page[k])}, 3)));
                    }
                }
                // Progress runs from 5 to 100 in proportion to verified pages: with 10 pages the
                // first reports 14 and the last 100.
                int percent = pageNumber * 95 / pages.size() + 5;
                onProgress.update(percent);
                pageIndex = pageNumber;
                // The failure count is per page; reset here, it lets each page have its own
                // retries.
                failures = 0;
            } catch (IOException e) {
                String message = e.getMessage();
                // A wrong chip is rethrown at once, and so is the fourth consecutive failure on
                // one page, so each page gets at most three retries.
                if (message != null && TextChecks.startsWith(message, "This is not", false) || ++failures > 3) {
                    throw e;
                }
                sink.show(e.getMessage() + " \u00b7 again from page " + pageNumber + "" + failures + "");
                // Each retry first resyncs and then reruns checkSignature, because after a reset
                // the chip is no longer in programming mode.
                if (!syncBootloader()) {
                    Checks.fail(StringJoin.wrapNumber(pageNumber, "The Nano stopped answering at page ", " and did not come back. Check the cable."));
                    return;
                }
                checkSignature(false);
            }
        }
        // Sent only after every page has been verified.
        writeAndVerify("finish", new byte[]{0x51, 0x20});
    }

    /**
     * Sorts the pending nodes, moves them into a reusable array and clears pending before any
     * update runs, so nodes queued during the updates wait for the next call. Nodes are handled
     * from the end of the sorted order back to the start, and each slot is cleared after use.
     */
    public void sortAndRun() {
        ObjectVector pending = (ObjectVector) this.owner;
        AlertOrdering ordering = AlertOrdering.COMPARATOR;
        Object[] list = pending.items;
        int last = pending.size;
        Arrays.sort(list, 0, last, ordering);
        int i = pending.size;
        TreeNode[] sorted = (TreeNode[]) this.delegate;
        // The scratch array is reused when large enough, otherwise replaced by one of at least 16
        // slots.
        if (sorted == null || sorted.length < i) {
            int size = Math.max(16, i);
            sorted = new TreeNode[size];
        }
        // While the updates run, delegate is null, so a nested call allocates its own array
        // instead of overwriting this one.
        this.delegate = null;
        int j = 0;
        while (j < i) {
            ((Object[]) sorted)[j] = pending.items[j];
            j = j + 1;
        }
        pending.clear();
        i = i - 1;
        while (-1 < i) {
            TreeNode node = sorted[i];
            if (node.needsUpdate) {
                updateFlagsTree(node);
            }
            sorted[i] = null;
            i = i - 1;
        }
        this.delegate = sorted;
    }

    /**
     * Does work only for nodes with attachDepth above 0. A node that is idle, unplaced in both
     * passes, not deactivated and attached gets its bit-256 elements updated; then needsUpdate is
     * cleared and every child is visited recursively, whether or not the node itself matched.
     */
    public static void updateFlagsTree(TreeNode coord) {
        if (coord.attachDepth > 0) {
            LayoutState state = coord.layoutDelegate.layoutState;
            LayoutState idle = LayoutState.Idle;
            if (state == idle && !coord.isPlaced() && !coord.isLookaheadPlaced() && !coord.deactivated && coord.isAttached()) {
                BaseView node = coord.nodeChain.head;
                // aggregateFlags tells whether bit 256 appears anywhere from this element onward;
                // the loop stops as soon as the remaining chain no longer carries it.
                if ((node.aggregateFlags & 256) != 0) {
                    for (; node != null; node = node.child) {
                        if ((node.kindFlags & 256) != 0) {
                            BaseView current = node;
                            ObjectVector tail = null;
                            // Depth-first walk over delegated elements: an UpdatableNode is
                            // updated directly, a delegating node with exactly one matching child
                            // continues with that child without using the stack, and one with
                            // several pushes them all onto tail to be popped in turn.
                            while (current != null) {
                                if (current instanceof UpdatableNode) {
                                    UpdatableNode updatable = (UpdatableNode) current;
                                    updatable.update(NodeOps.resolve(updatable, 256));
                                } else if ((current.kindFlags & 256) != 0 && current instanceof DelegatingNode) {
                                    BaseView c = ((DelegatingNode) current).delegateHead;
                                    int choice = 0;
                                    for (; c != null; c = c.child) {
                                        if ((c.kindFlags & 256) != 0) {
                                            choice = choice + 1;
                                            if (choice == 1) {
                                                current = c;
                                            } else {
                                                if (tail == null) {
                                                    tail = new ObjectVector(new BaseView[16]);
                                                }
                                                if (current != null) {
                                                    tail.add(current);
                                                    current = null;
                                                }
                                                tail.add(c);
                                            }
                                        }
                                    }
                                    if (choice == 1) {
                                        continue;
                                    }
                                }
                                current = NodeOps.pop(tail);
                            }
                        }
                        if ((node.aggregateFlags & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            coord.needsUpdate = false;
            ObjectVector children = coord.getChildren();
            Object[] items = children.items;
            int m = children.size;
            for (int j = 0; j < m; j++) {
                updateFlagsTree((TreeNode) items[j]);
            }
        }
    }

    /**
     * Forwards the event to the parent page's child manager first with true, so managers are
     * notified from the innermost outward, and then checks this manager's own callbacks.
     * f.getClass() throws NullPointerException when f is null.
     */
    public void dispatchActivityCreated(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchActivityCreated(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchAttach(Page f, boolean b) {
        f.getClass();
        PageManager manager = (PageManager) this.owner;
        MainActivity activity = manager.hostCallback.activity;
        Page parent = manager.parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchAttach(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchCreate(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchCreate(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchDestroy(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchDestroy(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchDetach(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchDetach(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchPause(Page f, boolean b) {
        f.getClass();
        PageManager manager = (PageManager) this.owner;
        MainActivity activity = manager.hostCallback.activity;
        Page parent = manager.parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchPause(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchPostDestroy(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchPostDestroy(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchPreAttach(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchPreAttach(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchPreDestroy(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchPreDestroy(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchResume(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchResume(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    /**
     * Same order as the other dispatch methods; the bundle is passed to the parent unchanged, so
     * every level sees the same state object.
     */
    public void dispatchSaveInstanceState(Page f, Bundle bundle, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchSaveInstanceState(f, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchStart(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchStart(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    public void dispatchStop(Page f, boolean b) {
        f.getClass();
        Page parent = ((PageManager) this.owner).parentPage;
        if (parent != null) {
            parent.getChildPageManager().lifecycleDispatcher.dispatchStop(f, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.delegate).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpectedCallback();
        }
    }

    /**
     * The value comes from the lazy holder made in the kind-18 constructor, so the config is read
     * through it rather than stored directly.
     */
    public AppConfig getConfig() {
        LazyValue l = (LazyValue) this.delegate;
        return (AppConfig) l.getValue();
    }

    /**
     * Looks the service up once from the Context in owner and caches it in delegate; later calls
     * return the cached manager. service.getClass() throws NullPointerException at once if the
     * lookup returned null.
     */
    public ClipboardManager getClipboardManager() {
        ClipboardManager _clipboardManager = (ClipboardManager) this.delegate;
        if (_clipboardManager == null) {
            Context context = (Context) this.owner;
            Object service = context.getSystemService("clipboard");
            service.getClass();
            _clipboardManager = (ClipboardManager) service;
            this.delegate = _clipboardManager;
        }
        return _clipboardManager;
    }

    /**
     * Caches the manager in delegate on first success. If the Context has none, the problem is
     * passed to Checks.report and null is returned, with nothing cached, so the next call tries
     * again.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager _autofillManager = (AutofillManager) this.delegate;
        if (_autofillManager == null) {
            Context value = (Context) this.owner;
            AutofillManager autofillManager = value.getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                this.delegate = autofillManager;
                return autofillManager;
            }
            Checks.report("Could not locate AutofillManager from context");
            return null;
        }
        return _autofillManager;
    }

    /**
     * On API 29 and above builds a virtual id from the content capture session in delegate and the
     * autofill id of the view in owner; below 29 returns null.
     */
    public AutofillId toAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureHelper.createAutofillId((ContentCaptureSession) this.delegate, ((View) this.owner).getAutofillId(), virtualId);
        }
        return null;
    }

    /**
     * The notification is skipped below API 27, so callers can call it on any version.
     */
    public void notifyVisibilityChanged(View view, int virtualId, boolean visible) {
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((InputMethodProvider) this.delegate).getValue();
    }

    /**
     * Requests new insets, then gives the wrapped callback a wrapped mode and menu. The menu
     * wrapper is cached under the original menu, so repeated prepare calls for one menu reuse the
     * same wrapper.
     */
    public boolean prepareActionMode(ActionModeBase mode, Menu menu) {
        ViewGroup subDecor = ((ActivityDelegate) this.delegate).subDecor;
        WeakHashMap weakHashMap = ViewSupport.viewProperties;
        ViewInsets.requestApplyInsets(subDecor);
        Result value = (Result) this.owner;
        ActionMode.Callback callback = (ActionMode.Callback) value.callback;
        ActionModeWrapper wrapped = value.wrap(mode);
        SimpleMap menus = (SimpleMap) value.menus;
        Menu ans = (Menu) menus.get(menu);
        if (ans == null) {
            ans = new MenuWrapper((Context) value.context, (MenuImpl) menu);
            menus.put(menu, ans);
        }
        return callback.onPrepareActionMode(wrapped, ans);
    }

    @Override
    public boolean applySpan(CharSequence input, int start, int end, GlyphMetadata span) {
        // Glyphs with bit 4 of flags set get no span, but true is still returned.
        if ((span.flags & 4) > 0) {
            return true;
        }
        if (this.owner == null) {
            // The holder is created once, on the first span. A Spannable input is used directly;
            // any other text is copied into a SpannableString, and later spans go on that copy.
            this.owner = new SpanHolder(input instanceof Spannable ? (Spannable) input : new SpannableString(input));
        }
        SpanFactory lookup = (SpanFactory) this.delegate;
        lookup.getClass();
        FontGlyphSpan glyphSpan = new FontGlyphSpan(span);
        SpanHolder holder = (SpanHolder) this.owner;
        holder.setSpan(glyphSpan, start, end, 33);
        return true;
    }

    @Override
    public Object getSpanned() {
        // Stays null until applySpan has added at least one span.
        return (SpanHolder) this.owner;
    }

    @Override
    public Object collectFlow(ValueCollector collector, Continuation continuation) {
        WriteResult ref = new WriteResult();
        UpstreamFlow upstream = (UpstreamFlow) this.owner;
        FlowOperator operator = (FlowOperator) this.delegate;
        ForwardingCollector forwarding = new ForwardingCollector(ref, collector, operator, 1);
        Object result = upstream.collect(forwarding, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Done.INSTANCE;
    }

    @Override
    public void cancel() {
        // Only the call that moves the flag from 0 to 1 calls cancelNow, so repeated cancels run
        // it once.
        if (((AtomicFlag) this.delegate).compareAndSet(0, 1)) {
            ((CancelTarget) this.owner).cancelNow();
        }
    }

    @Override
    public List entries(Integer key) {
        List list = ((FlowSource) this.owner).entries(null);
        TextCursor cursor = (TextCursor) this.delegate;
        int position = cursor.position;
        if (position < 0) {
            return list;
        }
        return ListOps.plus(EntryFactory.create(cursor, key, position, cursor.lineAt(cursor.text, position)), list);
    }

    /**
     * Applies the commands to the buffer in order. On success it builds a new value from the
     * buffer's text, selection and composition and stores it in owner, so the next batch compares
     * against it. On failure it throws with the buffer state and the command list.
     */
    public EditorValue applyEdits(List list) {
        TextRange keptSelection = null;
        EditCommand command = null;
        try {
            int size = list.size();
            command = null;
            for (int i = 0; i < size; i++) {
                command = (EditCommand) list.get(i);
                command.applyTo((EditBuffer) this.delegate);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((EditBuffer) this.delegate).chars.length();
            TextRange composition = ((EditBuffer) this.delegate).composition();
            EditBuffer buffer = (EditBuffer) this.delegate;
            String selection = TextRange.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd));
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + selection + "):");
            builder.append('\n');
            // command still holds the command being applied when the exception came, so the
            // formatter can single it out in the listing.
            ListOps.joinTo(list, builder, new CommandFormatter(19, command, this), 60);
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        EditBuffer buffer = (EditBuffer) this.delegate;
        buffer.getClass();
        String text = buffer.chars.toString();
        AnnotatedText annotated = new AnnotatedText(text);
        EditBuffer current = (EditBuffer) this.delegate;
        long packed = RangePacking.pack(current.selectionStart, current.selectionEnd);
        TextRange selection = new TextRange(packed);
        // A reversed previous selection flips the new one to keep the direction: with a buffer
        // selection of 2 to 5 and a reversed old value, the stored range is 5 to 2.
        if (!TextRange.isReversed(((EditorValue) this.owner).selection)) {
            keptSelection = selection;
        }
        long range = keptSelection != null ? keptSelection.packed : RangePacking.pack(TextRange.end(packed), TextRange.start(packed));
        TextRange composition = ((EditBuffer) this.delegate).composition();
        EditorValue value = new EditorValue(annotated, range, composition);
        this.owner = value;
        return value;
    }

    @Override
    public boolean isEnabled() {
        return ((FlowSource) this.owner).isEnabled();
    }

    /**
     * Status 0 means success and hands the typeface to the callback through a task; any other
     * status hands the callback a failure task with that code. Both tasks go through the executor
     * rather than running on the caller's thread.
     */
    public void applyTypeface(TypefaceResult request) {
        TaskExecutor executorService = (TaskExecutor) this.delegate;
        ReadListenerAdapter callback = (ReadListenerAdapter) this.owner;
        int status = request.status;
        if (status == 0) {
            Typeface value = request.typeface;
            executorService.execute(new TypefaceTask(5, callback, value, false));
            return;
        }
        executorService.execute(new TypefaceFailureTask(callback, status));
    }

    /**
     * Tells the wrapped callback the mode is gone, then cancels a pending popup show, replaces any
     * running fade of the context view with a fade to alpha 0, clears actionMode and requests new
     * insets.
     */
    public void finishActionMode(ActionModeBase mode) {
        Result value = (Result) this.owner;
        ((ActionMode.Callback) value.callback).onDestroyActionMode(value.wrap(mode));
        ActivityDelegate callback = (ActivityDelegate) this.delegate;
        if (callback.popup != null) {
            callback.window.getDecorView().removeCallbacks(callback.showPopupRunnable);
        }
        if (callback.contextView != null) {
            ViewAnimator running = callback.fadeAnimator;
            // The running fade is cancelled before the new one starts so the two do not fight over
            // the view's alpha.
            if (running != null) {
                running.cancel();
            }
            ViewAnimator fade = ViewSupport.animate(callback.contextView);
            fade.alpha(0.0f);
            callback.fadeAnimator = fade;
            FadeListener listener = new FadeListener(2, this);
            fade.setListener(listener);
        }
        callback.actionMode = null;
        ViewGroup subDecor = callback.subDecor;
        WeakHashMap weakHashMap = ViewSupport.viewProperties;
        ViewInsets.requestApplyInsets(subDecor);
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // Kind 1 treats owner as a seek bar and rebuilds its progress drawables from the style;
        // any other kind treats owner as an image view and applies source and tint attributes.
        if (this.kind == 1) {
            AbsSeekBar seekBar = (AbsSeekBar) this.owner;
            Pair styled = Pair.obtain(seekBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr);
            Drawable indeterminate = styled.getDrawable(0);
            if (indeterminate != null) {
                // An animated indeterminate drawable is rebuilt frame by frame with the same
                // durations and one-shot setting; each frame is clipped and set to level 10000,
                // the highest drawable level, so it shows in full.
                if (indeterminate instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) indeterminate;
                    int frames = animation.getNumberOfFrames();
                    AnimationDrawable concat = new AnimationDrawable();
                    concat.setOneShot(animation.isOneShot());
                    for (int frame = 0; frame < frames; frame++) {
                        Drawable tiled = toRoundedDrawable(animation.getFrame(frame), true);
                        tiled.setLevel(10000);
                        concat.addFrame(tiled, animation.getDuration(frame));
                    }
                    concat.setLevel(10000);
                    indeterminate = concat;
                }
                seekBar.setIndeterminateDrawable(indeterminate);
            }
            Drawable progress = styled.getDrawable(1);
            if (progress != null) {
                // The top level is passed with false; inside a layer list only layers with the
                // progress or secondary progress ids are clipped.
                seekBar.setProgressDrawable(toRoundedDrawable(progress, false));
            }
            styled.recycle();
        } else {
            ImageView imageView = (ImageView) this.owner;
            Context viewContext = imageView.getContext();
            int[] imageViewAttrs = StyleableAttrs.imageView;
            Pair styled = Pair.obtain(viewContext, attrs, imageViewAttrs, defStyleAttr);
            TypedArray ta = (TypedArray) styled.typedArray;
            // Attributes are saved for the view before they are read, and the finally block
            // recycles the typed array even if loading or tinting throws.
            ViewSupport.saveAttributes(imageView, imageView.getContext(), imageViewAttrs, attrs, ta, defStyleAttr);
            try {
                Drawable drawable = imageView.getDrawable();
                // A resource from the style is loaded only when the view has no drawable yet, and
                // -1 stands for no resource.
                if (drawable == null) {
                    int resId = ta.getResourceId(1, -1);
                    if (resId != -1) {
                        drawable = DrawableLoader.load(imageView.getContext(), resId);
                        if (drawable != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }
                }
                if (drawable != null) {
                    int version = DrawableUtils.version;
                }
                if (ta.hasValue(2)) {
                    imageView.setImageTintList(styled.getColorStateList(2));
                }
                if (ta.hasValue(3)) {
                    // The tint mode is parsed with null as the default, which is what gets passed
                    // when the value cannot be parsed.
                    imageView.setImageTintMode(DrawableUtils.parseTintMode(ta.getInt(3, -1), null));
                }
            } finally {
                styled.recycle();
            }
        }
    }

    /**
     * Rebuilds layer lists recursively and keeps each layer id, so code that finds the progress
     * layer by id still works. Bitmaps become rounded shapes painted with a bitmap shader, and any
     * other drawable is returned unchanged.
     */
    public Drawable toRoundedDrawable(Drawable drawable, boolean isProgress) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable) drawable;
            int n = layer.getNumberOfLayers();
            Drawable[] arr = new Drawable[n];
            int i = 0;
            while (i < n) {
                int id = layer.getId(i);
                // Only layers tagged progress or secondaryProgress are clipped, so a background
                // layer stays fully drawn whatever the level.
                boolean isProgress2 = id == android.R.id.progress || id == android.R.id.secondaryProgress;
                arr[i] = toRoundedDrawable(layer.getDrawable(i), isProgress2);
                i = i + 1;
            }
            LayerDrawable layerDrawable = new LayerDrawable(arr);
            int j = 0;
            while (j < n) {
                layerDrawable.setId(j, layer.getId(j));
                j = j + 1;
            }
            return layerDrawable;
        } else if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        } else {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in delegate; later bitmaps do not replace it.
            if (this.delegate == null) {
                this.delegate = bitmap;
            }
            // All eight corner radii are 5, so every corner gets the same rounding.
            float[] arr2 = {5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape shape = new RoundRectShape(arr2, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            // The bitmap repeats horizontally and its edge pixels stretch vertically, so a narrow
            // image fills a long bar; the original colour filter is copied so the tint survives
            // the rebuild.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            Drawable result = shapeDrawable;
            if (isProgress) {
                // The ClipDrawable makes the drawable's level decide how much of the bar is shown,
                // which is how progress shows as a partly filled bar.
                result = new ClipDrawable(shapeDrawable, 3, 1);
            }
            return result;
        }
    }

}
