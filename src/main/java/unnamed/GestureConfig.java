/*
 * Implementations must supply min zoom and both offsets; the other four values have defaults they
 * may override, such as max zoom 16 and a packed 48 by 48 touch target.
 */
package unnamed;

/* Configuração de gestos; parte dos valores tem padrão. */
public interface GestureConfig {
    float getMinZoom();

    long getMinOffset();

    long getMaxOffset();

    default float getMaxZoom() {
        return 16.0F;
    }

    default float getMinSize() {
        return Float.MAX_VALUE;
    }

    default long getMinTouchTargetSize() {
        return PackedSize.pack(48.0F, 48.0F);
    }

    default float getElevation() {
        return 2.0F;
    }
}
