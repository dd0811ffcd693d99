// Stand-in for androidx.compose.ui.platform.ComposeView: hosts a composition and shows its node tree as plain Android views (it draws nothing itself).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * setContent(content) composes content (a Function2 of Composer and changed mask, e.g. a
 * ComposableLambda or a compiled composable lambda) with LocalContext = this view's context; each
 * pass replaces the child views: a TextView per text node, a LinearLayout per row/column node, a
 * FrameLayout for other layout nodes, an EditText per text field (its edits call onValueChange), and a
 * click listener on views whose modifier has a ClickModifier. State writes recompose on the main looper.
 */
public class ComposeHostView extends FrameLayout {
    private final java.util.LinkedHashMap<Object, Object> provided = new java.util.LinkedHashMap<>();
    private CompositionRoot composition;
    private Object content;
    private boolean applying;

    public ComposeHostView(Context context) {
        super(context);
        provided.put(AndroidCompositionLocals_androidKt.LocalContext, context);
        provided.put(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
    }

    /** The live composition, made (with the provided locals) when there is none or the last was disposed. */
    private CompositionRoot ensureComposition() {
        if (composition == null || composition.isDisposed()) {
            composition = new CompositionRoot();
            for (java.util.Map.Entry<Object, Object> e : provided.entrySet()) composition.locals.provide(e.getKey(), e.getValue());
            composition.setTreeListener(this::show);
        }
        return composition;
    }

    /**
     * Composes content (a Function2 of Composer and changed mask) now when called on the main thread, and
     * keeps it up to date. Like ComposeView, the composition is disposed when the view leaves its window
     * (effects cancelled, remembered state dropped) and made anew if it is attached again.
     */
    public void setContent(Object content) {
        this.content = content;
        ensureComposition().setContent(content);
    }

    public CompositionRoot getComposition() {
        return ensureComposition();
    }

    /** Provides a composition local for the content (call before setContent). */
    public void provide(Object key, Object value) {
        provided.put(key, value);
        ensureComposition().locals.provide(key, value);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && (composition == null || composition.isDisposed())) {
            ensureComposition().setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
    }

    /** A back press: true when a BackHandler of the content took it. */
    public boolean handleBack() {
        return composition != null && composition.handleBack();
    }

    /** All text the content shows now, one line per text node (text fields included). */
    public String dumpText() {
        UiNode root = composition == null ? null : composition.getRootNode();
        return root == null ? "" : root.dumpText();
    }

    /**
     * Clicks the view that shows text (a TextView with exactly that text, or a view whose content
     * description it is): the nearest clickable view around it. False when there is none.
     */
    public boolean clickText(String text) {
        View target = findViewShowing(this, text);
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View && target.getParent() != this ? (View) target.getParent() : null;
        }
        if (target == null) return false;
        return target.performClick();
    }

    private static View findViewShowing(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        if (v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findViewShowing(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText findField(View v, String label) {
        if (v instanceof EditText && (label == null || (((EditText) v).getHint() != null && label.contentEquals(((EditText) v).getHint())))) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = findField(g.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stops the composition (its effects and jobs are cancelled) and removes the views. */
    public void dispose() {
        content = null;
        if (composition != null) composition.dispose();
        removeAllViews();
    }

    private void show(UiNode root) {
        applying = true;
        try {
            View old = getChildCount() > 0 ? getChildAt(0) : null;
            View fresh = build(root, old, false);
            fresh.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (fresh != old) {
                removeAllViews();
                addView(fresh);
            }
        } finally {
            applying = false;
        }
    }

    /** Makes (or updates, when old is of the same kind) the view for node. */
    private View build(UiNode node, View old, boolean linearParent) {
        Context ctx = getContext();
        View view;
        if (node.kind == UiNode.TEXT) {
            TextView tv = old != null && old.getClass() == TextView.class ? (TextView) old : new TextView(ctx);
            if (!String.valueOf(node.text).contentEquals(tv.getText())) tv.setText(node.text);
            if (node.color != 0) tv.setTextColor(node.color);
            if (node.textSizeSp > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.textSizeSp);
            tv.setTypeface(null, node.bold ? Typeface.BOLD : Typeface.NORMAL);
            view = tv;
        } else if (node.kind == UiNode.TEXT_FIELD) {
            EditText et = old instanceof EditText ? (EditText) old : null;
            if (et == null) {
                et = new EditText(ctx);
                final EditText field = et;
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (applying) return;
                        Object cb = field.getTag();
                        if (cb != null) Callbacks.call(cb, s.toString());
                    }
                });
            }
            et.setTag(node.onValueChange);
            String value = node.text == null ? "" : node.text;
            if (!value.contentEquals(et.getText())) {
                et.setText(value);
                et.setSelection(value.length());
            }
            et.setHint(node.label);
            et.setEnabled(node.enabled);
            et.setSingleLine(node.singleLine);
            view = et;
        } else {
            ViewGroup group;
            if (node.measurePolicy instanceof RowPolicy || node.measurePolicy instanceof ColumnPolicy) {
                boolean row = node.measurePolicy instanceof RowPolicy;
                LinearLayout ll = old instanceof LinearLayout && ((LinearLayout) old).getOrientation() == (row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL)
                        ? (LinearLayout) old : new LinearLayout(ctx);
                ll.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (row) {
                    VerticalAlignment a = ((RowPolicy) node.measurePolicy).alignment;
                    if (a != null) ll.setGravity(a.gravity());
                } else {
                    HorizontalAlignment a = ((ColumnPolicy) node.measurePolicy).alignment;
                    if (a != null) ll.setGravity(a.gravity());
                }
                group = ll;
            } else {
                group = old != null && old.getClass() == FrameLayout.class ? (FrameLayout) old : new FrameLayout(ctx);
            }
            int n = node.children.size();
            for (int i = 0; i < n; i++) {
                View oldChild = i < group.getChildCount() ? group.getChildAt(i) : null;
                View child = build(node.children.get(i), oldChild, group instanceof LinearLayout);
                if (child != oldChild) {
                    if (oldChild != null) group.removeViewAt(i);
                    group.addView(child, i);
                }
            }
            while (group.getChildCount() > n) group.removeViewAt(group.getChildCount() - 1);
            if (node.label != null) group.setContentDescription(node.label);
            view = group;
        }
        applyModifier(view, node, linearParent);
        return view;
    }

    private void applyModifier(View view, UiNode node, boolean linearParent) {
        ClickModifier click = null;
        float density = getResources().getDisplayMetrics().density;
        int pl = 0, pt = 0, pr = 0, pb = 0;
        float weight = 0f;
        boolean fillWidth = false, fillHeight = false;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Integer background = null;
        for (Modifier m : node.modifier.elements()) {
            if (m instanceof ClickModifier && click == null) click = (ClickModifier) m;
            if (m instanceof PaddingModifier) {
                PaddingModifier p = (PaddingModifier) m;
                pl += Math.round(p.start * density);
                pt += Math.round(p.top * density);
                pr += Math.round(p.end * density);
                pb += Math.round(p.bottom * density);
            } else if (m instanceof WeightModifier) {
                weight = ((WeightModifier) m).weight;
            } else if (m instanceof FillModifier) {
                fillWidth |= ((FillModifier) m).fillsWidth();
                fillHeight |= ((FillModifier) m).fillsHeight();
            } else if (m instanceof SizeModifier) {
                SizeModifier s = (SizeModifier) m;
                if (!Float.isNaN(s.width) && width == ViewGroup.LayoutParams.WRAP_CONTENT) width = Math.round(s.width * density);
                if (!Float.isNaN(s.height) && height == ViewGroup.LayoutParams.WRAP_CONTENT) height = Math.round(s.height * density);
            } else if (m instanceof BackgroundModifier && background == null) {
                background = ColorConv.toArgb(((BackgroundModifier) m).color);
            }
        }
        view.setPadding(pl, pt, pr, pb);
        if (background != null) view.setBackgroundColor(background);
        if (click != null && click.isClickEnabled()) {
            final ClickModifier c = click;
            view.setOnClickListener(v -> c.performClick());
            view.setClickable(true);
        } else if (!(view instanceof EditText)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        if (fillWidth) width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (fillHeight) height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (linearParent) {
            view.setLayoutParams(new LinearLayout.LayoutParams(width, height, weight));
        } else {
            view.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.NO_GRAVITY));
        }
    }
}
