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
            if (t.getText().length() > 0) sb.append(t.getText()).append('\n');
        }
        return sb.toString();
    }

    static TextView find(View root, String text) {
        ShadowLooper.idleMainLooper();
        for (TextView t : texts(root)) {
            if (t.getText().toString().contains(text)) return t;
        }
        throw new AssertionError("\"" + text + "\" is not on the screen:\n" + text(root));
    }

    /** Taps the nearest clickable view that holds the text. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("\"" + text + "\" is not clickable");
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(View root, int index, String value) {
        ShadowLooper.idleMainLooper();
        int i = 0;
        for (TextView t : texts(root)) {
            if (t instanceof EditText && i++ == index) {
                t.setText(value);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no text field " + index);
    }
}
