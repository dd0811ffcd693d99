package unnamed;

public final class ElementRenderer extends Stage {
    public ElementRenderer(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    public static final ElementRenderer DEFAULT = new ElementRenderer(0, 1, 1);

    // Lê o elemento da entrada 0 e emite o que o pipeline resolve para ele.
    @Override
    public final void apply(final Scope scope, final Frame frame, final Pipeline pipeline, final Outputs outputs, final FlowSource flowSource) {
        // Slot 0 must hold an ElementRef, or the cast throws ClassCastException.
        final ElementRef element = ((ElementRef) scope.get(0));
        pipeline.emit(pipeline.resolve(element));
    }
}
