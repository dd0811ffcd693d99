// Stand-in for AndroidX emoji2's UnprecomputeTextOnModificationSpannable: the spannable emoji spans go on.
package unnamed;

import android.text.Spannable;

public class SpanHolder {
    public final Spannable spannable;

    public SpanHolder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return spannable.toString();
    }
}
