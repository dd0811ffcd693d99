/*
 * Reads the activity's host view and acts on it as a user would. A depth-first walk collects the
 * visible TextViews, text joins their non-empty texts one per line, and find, tap and type locate
 * views by text or by field index. Every reader first idles the main looper, so posted UI work
 * shows before the views are read. tap and waitFor also poll with sleeps, because results can
 * arrive from other threads.
 */
package net.dallanix.owner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/** Reads and taps what the compose host shows, as a person would. */
final class Screen {
    private Screen() {
    }

    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        // A hidden view is skipped together with its whole subtree, so text behind a hidden parent
        // never reaches the tests.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static String text(View root) {
        ShadowLooper.idleMainLooper();
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(root)) {
            // Every text ends with a newline, which lets tests match sequences such as Wi-Fi,
            // newline, Good that span separate views.
            if (t.getText().length() > 0) sb.append(t.getText()).append('\n');
        }
        return sb.toString();
    }

    static TextView find(View root, String text) {
        ShadowLooper.idleMainLooper();
        TextView found = null;
        for (TextView t : texts(root)) {
            // An exact match returns at once. Otherwise the first view that contains the text is
            // used, and a miss fails with the whole screen in the message.
            if (t.getText().toString().equals(text)) return t;
            if (found == null && t.getText().toString().contains(text)) found = t;
        }
        if (found != null) return found;
        throw new AssertionError("\"" + text + "\" is not on the screen:\n" + text(root));
    }

    /** Taps the nearest clickable view that holds the text, once it shows (a write may still be ending on its thread). */
    static void tap(View root, String text) {
        // Waits up to 500 rounds of 20 ms, about 10 s. If the text still has not come, find then
        // fails.
        for (int i = 0; i < 500 && !text(root).contains(text); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        View v = find(root, text);
        // Climbs from the text view to its first ancestor that has a click listener, since the
        // label itself may have none.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("\"" + text + "\" is not clickable");
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen's text once it shows text (work on other threads may take a while). */
    static String waitFor(View root, String text) throws InterruptedException {
        // Checks every 20 ms for up to 60 s, then reads the screen again for the returned text.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (text(root).contains(text)) return text(root);
        }
        throw new AssertionError("\"" + text + "\" did not come:\n" + text(root));
    }

    static void type(View root, int index, String value) {
        ShadowLooper.idleMainLooper();
        int i = 0;
        for (TextView t : texts(root)) {
            // Only EditTexts are counted, in walk order, so index 0 is the first visible field.
            if (t instanceof EditText && i++ == index) {
                t.setText(value);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no text field " + index);
    }
}
