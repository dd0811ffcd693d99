package unnamed;

/* Retorna false por padrão. */
public interface DisabledFlag extends FlagSource {
    @Override
    default boolean isEnabled() {
        return false;
    }
}
