// Stand-in for Compose's Measurable (with its intrinsic sizes): something a layout measures.
package unnamed;

public interface RequestConfig {
    AndroidMatrix measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
