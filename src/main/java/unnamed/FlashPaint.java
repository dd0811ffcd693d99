/*
 * One class serves two unrelated roles, chosen by constructor. Given a UsbSerialIo and a
 * MessageSink, it runs the bootloader's serial protocol; given a Paint, it maps integer codes and
 * long colors onto that Paint. The three public fields are shared between the roles, and what each
 * one holds depends on the role. In the flashing role, connect resets and syncs the board first.
 * Then writeFlash calls beginFlash and sends one command per block through runCommand, which pairs
 * sendPacket with readResponse; readResponse decodes SLIP frames and leaves diagnostics in
 * modeOrStrays and statusOrFilter, which connect reports.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.hardware.usb.UsbDeviceConnection;
import android.os.Build;

import com.hoho.android.usbserial.driver.SerialTimeoutException;
import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Either wraps an Android {@link Paint} or talks to the ESP8266 ROM bootloader over a USB serial
 * port, depending on which constructor was used.
 */
public final class FlashPaint {
    /**
     * Holds a UsbSerialIo in the flashing role and a Paint in the paint role; every method casts
     * it to the type it needs, so calling a method of the other role fails on the cast.
     */
    public final Object target;

    /** Blend mode of the paint, or the number of stray bytes seen before a reply frame. */
    public int modeOrStrays;

    /** The message sink while flashing, or the paint's shader. */
    public Object sinkOrShader;

    /** Dump of the last reply frame while flashing, or the paint's color filter. */
    public Object statusOrFilter;

    public FlashPaint(UsbSerialIo io, MessageSink sink) {
        this.target = io;
        this.sinkOrShader = sink;
        // Starts as an empty String because connect reads it as a String; readResponse replaces it
        // with a text dump of each frame it reads.
        statusOrFilter = "";
    }

    /** Packs the values as consecutive little-endian 32-bit integers. */
    public static byte[] toLittleEndian(int... values) {
        // Four bytes per value, low byte first; for example toLittleEndian(1024, 1) gives 00 04 00
        // 00 01 00 00 00.
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int value : values) {
            buffer.putInt(value);
        }
        return buffer.array();
    }

    /** Reads one byte from the port, waiting at most until the given time (at least 1 ms). */
    public static final int readByteWithin(FlashPaint flasher, long deadline) {
        UsbSerialIo io = (UsbSerialIo) flasher.target;
        // A deadline that has already passed gives zero or a negative value, which is raised to 1
        // so readByte still gets a positive timeout.
        int remaining = (int) (deadline - System.currentTimeMillis());
        // A negative result means no byte arrived within the timeout.
        int value = io.readByte(remaining < 1 ? 1 : remaining);
        if (value >= 0) {
            return value;
        }
        Log2.error("No answer from the board");
        return 0;
    }

    /**
     * Writes the whole image to flash: FLASH_BEGIN, then block by block with a checksum,
     * retrying a block up to three times.
     */
    public final void writeFlash(byte[] data, int fromPct, ProgressListener progress) throws IOException {
        // Ceiling division, so a partial last block still counts: 2500 bytes gives (2500 + 1023) /
        // 1024 = 3 blocks.
        int total = (data.length + 1024 - 1) / 1024;
        MessageSink sink = (MessageSink) sinkOrShader;
        sink.post(StringTemplates.concat("Writing ", data.length / 1024, " KB at 0x0 (", total, " blocks)…"));
        beginFlash(data.length, 30000);
        for (int seq = 0; seq < total; seq++) {
            byte[] block = new byte[1024];
            // The tail of the last block is padded with 0xFF; with 2500 bytes, block 2 copies 2500
            // - 2048 = 452 bytes and the rest stays 0xFF, and the checksum covers the padding too.
            Arrays.fill(block, (byte) 0xFF);
            int length = data.length;
            int from = seq * 1024;
            System.arraycopy(data, from, block, 0, Math.min(1024, length - from));
            // Block header: a data size of 1024, the sequence number, then two zero words; it goes
            // before the 1024 data bytes in the body.
            byte[] params = toLittleEndian(1024, seq, 0, 0);
            // The first two failures post a notice and resend the same block; the third rethrows
            // and ends the whole write.
            for (int attempt = 1; ; attempt++) {
                try {
                    byte[] body = BlockPacker.concat(params, block);
                    // the ROM's block checksum: XOR of all data bytes, seeded with 0xEF
                    int checksum = 0xEF;
                    for (int i = 0; i < 1024; i++) {
                        checksum ^= block[i] & 0xff;
                    }
                    // Opcode 0x3 carries the checksum in the packet header's checksum field and
                    // waits up to 5 s for the reply.
                    runCommand(0x3, checksum, 5000, body);
                    break;
                } catch (IOException err) {
                    if (attempt >= 3) throw err;
                    sink.post("Block " + seq + " again…");
                }
            }
            // Scales progress from fromPct up to 100; with fromPct 20 and 4 blocks, the first
            // block reports 80 * 1 / 4 + 20 = 40 and the last one reports 100.
            progress.onProgress((100 - fromPct) * (seq + 1) / total + fromPct);
        }
    }

    /**
     * Returns the color as a long: on API 29 and later it comes from PaintApi29, and earlier the
     * int ARGB color is converted by ColorConv.
     */
    public long getState() {
        Paint paint = (Paint) target;
        if (Build.VERSION.SDK_INT >= 29) return PaintApi29.INSTANCE.getColor(paint);
        return ColorConv.toColorLong(paint.getColor());
    }

    public int getStrokeCap2() {
        Paint.Cap strokeCap = ((Paint) target).getStrokeCap();
        // A null cap gives -1; mapped index 2 becomes 1 and 3 becomes 2, while 1, -1 and any other
        // index give 0.
        int mapped = strokeCap == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        if (mapped != 1) {
            if (mapped == 2) return 1;
            if (mapped == 3) return 2;
        }
        return 0;
    }

    public int getStrokeJoin2() {
        Paint.Join strokeJoin = ((Paint) target).getStrokeJoin();
        // Mapped index 2 becomes 2 and 3 becomes 1, while 1, -1 for a null join and any other
        // index give 0.
        int mapped = strokeJoin == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        if (mapped != 1) {
            if (mapped == 2) return 2;
            if (mapped == 3) return 1;
        }
        return 0;
    }

    /**
     * Maps 0..1 onto 0..255 with rint rounding; 0.5 gives rint(127.5) = 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) target).setAlpha((int) (float) Math.rint(alpha * 255.0F));
    }

    public void setBlendMode(int mode) {
        // Skips the Paint call when the mode is unchanged; since the Paint constructor stores 3, a
        // first call with 3 does nothing.
        if (modeOrStrays == mode) return;
        modeOrStrays = mode;
        Paint paint = (Paint) target;
        // API 29 and later set the blend mode directly; earlier versions convert the mode to a
        // PorterDuff mode and install it as an xfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendMode(paint, mode);
        } else paint.setXfermode(new PorterDuffXfermode(Strings.toPorterDuffMode(mode)));
    }

    public void setColor(long color) {
        Paint paint = (Paint) target;
        // On API 29 and later the long color is passed as is; earlier versions narrow it to an int
        // ARGB color first.
        if (Build.VERSION.SDK_INT >= 29) PaintApi29.INSTANCE.setColor(paint, color);
        else paint.setColor(ColorConv.toArgb(color));
    }

    public void setColorFilter2(ColorFilterHolder colorFilter) {
        // The holder itself is kept in the shared field, and only its filter, or null for a null
        // holder, reaches the Paint.
        statusOrFilter = colorFilter;
        ((Paint) target).setColorFilter(colorFilter != null ? colorFilter.filter : null);
    }

    /**
     * Any nonzero value turns bitmap filtering on.
     */
    public void setFilterBitmap2(int filterBitmap) {
        ((Paint) target).setFilterBitmap(filterBitmap != 0);
    }

    public void setShader2(Shader shader) {
        // The shader is kept in the shared field as well as set on the Paint.
        sinkOrShader = shader;
        ((Paint) target).setShader(shader);
    }

    /**
     * 0 gives BUTT, 1 ROUND and 2 SQUARE; any other value falls back to BUTT.
     */
    public void setStrokeCap2(int strokeCap) {
        ((Paint) target).setStrokeCap(strokeCap != 2 ? strokeCap != 1 ? strokeCap != 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT : Paint.Cap.ROUND : Paint.Cap.SQUARE);
    }

    /**
     * 0 gives MITER, 1 ROUND and 2 BEVEL; any other value falls back to MITER.
     */
    public void setStrokeJoin2(int strokeJoin) {
        ((Paint) target).setStrokeJoin(strokeJoin != 0 ? strokeJoin != 2 ? strokeJoin != 1 ? Paint.Join.MITER : Paint.Join.ROUND : Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setStrokeWidth2(float strokeWidth) {
        ((Paint) target).setStrokeWidth(strokeWidth);
    }

    /**
     * Only 1 selects STROKE; every other value gives FILL.
     */
    public void setStyle2(int style) {
        ((Paint) target).setStyle(style != 1 ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    public FlashPaint(Paint modernPaint) {
        this.target = modernPaint;
        // Blend mode 3 is recorded as the current mode, so setBlendMode skips a first call with 3.
        this.modeOrStrays = 3;
    }

    /**
     * Resets the board into the bootloader and syncs with it, trying up to eight times with
     * different reset timings; throws with a hint for the user when nothing works.
     */
    public void connect() {
        // Every exception, including InterruptedException from the sleeps, is rethrown unchanged
        // through sneakyThrow, so the method declares none.
        try {
            MessageSink sink = (MessageSink) sinkOrShader;
            UsbSerialIo io = (UsbSerialIo) target;
            // Counter of received bytes shared with io; it is zeroed before each attempt's sync
            // and reported in the progress line.
            AtomicLong rx = io.byteCount;
            // SYNC payload: 07 07 12 20 followed by 32 bytes of 0x55
            byte[] sync = new byte[36];
            sync[0] = 7; sync[1] = 7; sync[2] = 18; sync[3] = 32;
            for (int i = 4; i < sync.length; i++) sync[i] = (byte) 0x55;
            String diag = "";
            for (int attempt = 1; attempt <= 8; attempt++) {
                // The paired setDtrRts reset is used only when io.useReflection is set, and never
                // on attempt 7, which always toggles the lines through the port.
                boolean useOutPins = attempt != 7 && io.useReflection;
                // Odd attempts hold the second reset state for 50 ms and even ones for 450 ms.
                long mid = attempt % 2 == 1 ? 50L : 450L;
                // the last attempt listens at 74880 baud for the ROM's boot message
                boolean downloadMode = attempt == 8;
                int baud = downloadMode ? 74880 : 115200;
                io.setBaudRate(baud);
                // Drops stale received bytes before resetting the board.
                UsbSerialIo.drainQueue(io);
                if (useOutPins) {
                    io.setDtrRts(false, false);
                    io.setDtrRts(false, true);
                    Thread.sleep(100);
                    io.setDtrRts(true, false);
                    Thread.sleep(mid);
                    io.setDtrRts(false, false);
                } else {
                    // RTS on with DTR off for 100 ms, then DTR on with RTS off for mid ms, then
                    // DTR off.
                    io.port.setDTR(false);
                    io.port.setRTS(true);
                    Thread.sleep(100);
                    io.port.setDTR(true);
                    io.port.setRTS(false);
                    Thread.sleep(mid);
                    io.port.setDTR(false);
                }
                String bootMsg;
                if (downloadMode) {
                    // collect the printable text the board sends during a short window
                    StringBuilder acc = new StringBuilder();
                    long end = System.currentTimeMillis() + 400;
                    while (System.currentTimeMillis() < end) {
                        // Reads keep going in 50 ms slices until the 400 ms window ends, whether
                        // or not bytes arrive.
                        int b = io.readByte(50);
                        // Only printable ASCII and newline are kept; all other bytes are dropped.
                        if (b >= 0 && (0x20 <= b && b < 0x7F || b == 0x0A)) acc.append((char) b);
                    }
                    String text = acc.toString();
                    // Captures the single digit of "boot mode:(N,": "boot mode:(1,6)" yields "1",
                    // so flash mode; "boot mode:(3,6)" yields "3", so a normal start; with no
                    // match, the text is searched for "ets ".
                    Pattern pattern = Pattern.compile("boot mode:\\((\\d),");
                    Matcher matcher = pattern.matcher(text);
                    RegexMatch match = RegexUtil.find(matcher, 0, text);
                    String boot = match != null ? (String) ((MatchGroups) match.groupValues()).get(1) : null;
                    if (Strings.areEqual(boot, "1")) {
                        diag = "flash mode";
                    } else if (boot == null) {
                        diag = StringSearch.contains(text, "ets ", false) ? "restarted" : "no restart seen";
                    } else {
                        diag = "normal start (old firmware)";
                    }
                    // diag outlives the loop, and its value from this last attempt picks the final
                    // error message.
                    bootMsg = " · board: ".concat(diag);
                    // Switches back so the sync that follows runs at 115200.
                    io.setBaudRate(115200);
                } else {
                    bootMsg = "";
                }
                // once, close the USB connection and open it again
                reopen:
                if (attempt == 6) {
                    // The listener is taken before stop; it must return a ChunkItem with the port
                    // as first and the connection as second.
                    Action open = io.listener;
                    io.stop();
                    Thread.sleep(200);
                    // Set in advance so that, if opening throws, the break leaves this text in the
                    // progress line.
                    bootMsg = " · reopen failed";
                    ChunkItem pair;
                    try {
                        pair = (ChunkItem) open.invoke();
                    } catch (Exception reopenError) {
                        break reopen;
                    }
                    io.port = (UsbSerialPort) pair.first;
                    io.connection = (UsbDeviceConnection) pair.second;
                    // Bytes queued from the old connection are discarded, the stored baud rate is
                    // reapplied to the new port, and only then does the IO thread start.
                    io.receiveQueue.clear();
                    io.setBaudRate(io.baudRate);
                    io.startIoThread();
                    bootMsg = " · port opened again";
                }
                // Per-attempt diagnostics start fresh: byte count, last frame dump and stray
                // count.
                rx.set(0L);
                statusOrFilter = "";
                modeOrStrays = 0;
                boolean ok = false;
                // Up to five syncs per reset, each waiting 150 ms for a reply to op 8, with a 50
                // ms pause after a failure.
                for (int tries = 0; tries < 5; tries++) {
                    UsbSerialIo.drainQueue(io);
                    try {
                        sendPacket(8, 0, sync);
                        // Any frame with direction 1 and op 8 counts; unlike runCommand, the
                        // status bytes are not checked.
                        readResponse(8, 150);
                        ok = true;
                        break;
                    } catch (IOException error) {
                        Thread.sleep(50);
                    }
                }
                // the ROM answers SYNC several times; read the extra replies
                if (ok) {
                    // Reads up to seven more op 8 replies of 100 ms each and ignores their
                    // timeouts.
                    for (int i = 0; i < 7; i++) {
                        try {
                            readResponse(8, 100);
                        } catch (IOException ignored) {
                        }
                    }
                }
                if (ok) {
                    sink.post("Connected (ESP8266 bootloader, try " + attempt
                            + ", " + (useOutPins ? "tight" : "classic") + " reset)");
                    return;
                }
                // The dump of the last frame readResponse saw, even one that did not match op 8.
                String last = (String) statusOrFilter;
                String line = last.length() == 0 ? "no answer" : "got ".concat(last);
                long received = rx.get();
                int strays = modeOrStrays;
                sink.post("Connecting… (" + attempt + ")" + bootMsg + " · " + line
                        + " · " + received + " bytes in" + (strays > 0 ? StringTemplates.surround(strays, " · ", " stray") : ""));
            }
            // Only attempt 8 sets diag: "normal start (old firmware)" gives the flash-mode wiring
            // advice, "no restart seen" gives the cable advice, and "flash mode" or "restarted"
            // give the generic advice.
            throw new IOException(!diag.equals("normal start (old firmware)")
                    ? diag.equals("no restart seen")
                    ? "The board did not restart. Try another USB cable (some are charge-only) or another OTG adapter."
                    : "The board did not answer. Wemos: wire D3 to GND and press RST, then Flash. NodeMCU: hold FLASH while you press RST."
                    : "The board restarts but not into flash mode. Wemos: put a wire from D3 to GND, press RST, tap Flash (take the wire off after). NodeMCU: hold FLASH while you press RST, then tap Flash.");
        } catch (Throwable thrown) {
            // The throw satisfies the compiler; sneakyThrow never returns a value.
            throw sneakyThrow(thrown);
        }
    }

    /** Sends a command and checks the status bytes at the end of the reply. */
    public void runCommand(int opcode, int checksum, int timeout, byte[] body) throws IOException {
        sendPacket(opcode, checksum, body);
        byte[] data = readResponse(opcode, timeout);
        // The second-to-last byte of the reply data must be 0, and the last byte is the error
        // code; data ending 01 05 gives "error 0x05", and empty data formats -1 as ffffffff.
        if (data.length < 2 || data[data.length - 2] != 0) {
            int status = data.length >= 1 ? data[data.length - 1] & 255 : -1;
            throw new IOException(String.format("The board refused step 0x%02x (error 0x%02x)",
                    Arrays.copyOf(new Object[]{Integer.valueOf(opcode), Integer.valueOf(status)}, 2)));
        }
    }

    /**
     * Reads SLIP frames until one is a reply to the given opcode and returns the data after its
     * 8-byte header. Bytes before a frame start are counted as strays; other frames are skipped.
     */
    public byte[] readResponse(int expectedOp, int totalMs) throws IOException {
        // One deadline covers every frame read, so frames for other opcodes use up the same time
        // budget.
        long end = System.currentTimeMillis() + totalMs;
        while (true) {
            int remaining = (int) (end - System.currentTimeMillis());
            byte[] frame = null;
            if (remaining <= 0) {
                break;
            }
            long end2 = System.currentTimeMillis() + remaining;
            // Every byte before the opening 0xC0 counts as a stray.
            while (readByteWithin(this, end2) != 0xC0) {
                modeOrStrays++;
            }
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            while (true) {
                int b = readByteWithin(this, end2);
                if (b != 0xC0) {
                    // Undoes SLIP escaping: 0xDB 0xDC becomes 0xC0 and 0xDB 0xDD becomes 0xDB.
                    if (b != 0xDB) {
                        raw.write(b);
                        continue;
                    }
                    int e = readByteWithin(this, end2);
                    if (e == 0xDC) {
                        raw.write(0xC0);
                        continue;
                    }
                    if (e == 0xDD) {
                        raw.write(0xDB);
                        continue;
                    }
                } else {
                    // an empty frame is a leading delimiter; keep reading
                    if (raw.size() == 0) {
                        continue;
                    }
                    frame = raw.toByteArray();
                }
                // Reached either with a complete frame or after 0xDB followed by any other byte,
                // in which case frame stays null.
                break;
            }
            // A frame dropped for a bad escape sends the loop back to hunt for the next 0xC0 while
            // time remains.
            if (frame == null) continue;
            List head;
            // The dump shows at most the first 12 bytes; shorter frames are listed whole.
            if (12 < frame.length) {
                ArrayList<Byte> taken = new ArrayList<>(12);
                head = taken;
                int count = 0;
                for (byte value : frame) {
                    taken.add(Byte.valueOf(value));
                    if (++count == 12) {
                        break;
                    }
                }
            } else if (frame.length == 0) {
                head = EmptyLists.EMPTY;
            } else if (frame.length == 1) {
                head = ListBuilders.listOf(frame[0]);
            } else {
                ArrayList<Byte> all = new ArrayList<>(frame.length);
                head = all;
                for (byte value : frame) {
                    all.add(Byte.valueOf(value));
                }
            }
            // Longer frames get a length suffix; a 14-byte frame shows 12 bytes followed by "… (14
            // bytes)".
            statusOrFilter = Joining.joinToString(head, " ", null, null, new ElementFormatter(20), 30)
                    .concat(frame.length > 12 ? StringTemplates.surround(frame.length, "… (", " bytes)") : "");
            // Direction byte 1 marks a reply, and the second byte must echo the opcode; a 10-byte
            // reply returns its last 2 bytes, which runCommand reads as status and error.
            if (frame.length >= 8 && frame[0] == 1 && (frame[1] & 255) == expectedOp)
                return Arrays.copyOfRange(frame, 8, frame.length);
        }
        Log2.error("No answer from the board");
        return null;
    }

    /** One command: 8-byte header (direction, op, length, checksum) + body, SLIP-framed. */
    public void sendPacket(int opcode, int checksum, byte[] body) throws SerialTimeoutException, IOException {
        // Header: direction 0, opcode, a 16-bit body length and a 32-bit checksum; a 1040-byte
        // flash body gives the length field 10 04.
        ByteBuffer header = ByteBuffer.allocate(body.length + 8).order(ByteOrder.LITTLE_ENDIAN);
        header.put((byte) 0).put((byte) opcode).putShort((short) body.length).putInt(checksum).put(body);
        UsbSerialIo usb = (UsbSerialIo) target;
        byte[] packet = header.array();
        // delimiter 0xC0; 0xC0 and 0xDB inside are escaped as 0xDB 0xDC / 0xDB 0xDD
        ByteArrayOutputStream stuffed = new ByteArrayOutputStream(packet.length + 8);
        stuffed.write(0xC0);
        for (byte tByte : packet) {
            int b = tByte & 255;
            if (b == 0xC0) { stuffed.write(0xDB); stuffed.write(0xDC); }
            else if (b == 0xDB) { stuffed.write(0xDB); stuffed.write(0xDD); }
            else stuffed.write(b);
        }
        stuffed.write(0xC0);
        // The framed packet is written in one call with a 3000 ms timeout.
        usb.port.write(stuffed.toByteArray(), 3000);
    }

    /** FLASH_BEGIN: erase size, number of 1 KB blocks, block size and offset 0. */
    public void beginFlash(int imageSize, int timeout) throws IOException {
        // With 100000 bytes, blocks is 98 and sectors is 25, so maxBlocks is 16; since 25 < 32,
        // sectors becomes 26 and erase becomes 13, so 53248 bytes are erased. With 300000 bytes,
        // sectors is 74 and erase is 74 - 16 = 58.
        int blocks = (imageSize + 1024 - 1) / 1024;
        int sectors = (imageSize + 4096 - 1) / 4096;
        int maxBlocks = 16;
        if (sectors < 16) {
            maxBlocks = sectors;
        }
        int erase;
        if (sectors < maxBlocks * 2) {
            sectors++;
            erase = sectors / 2;
        } else {
            erase = sectors - maxBlocks;
        }
        // FLASH_BEGIN is opcode 0x2, and its header checksum is 0.
        runCommand(0x2, 0, timeout, toLittleEndian(erase * 4096, blocks, 1024, 0));
    }

    /**
     * At the call site T is inferred as RuntimeException, and the cast is erased, so checked
     * exceptions pass out undeclared and unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
