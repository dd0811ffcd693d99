// Stand-in for a remembered holder of a composable lambda that the disposal effect clears (rememberUpdatedState-like).
package unnamed;

public class LambdaHolder {
    public volatile ComposableLambda content;

    public LambdaHolder(ComposableLambda content) {
        this.content = content;
    }

    /** Invokes the held content when there is one. */
    public void invoke(Composer composer, int changed) {
        ComposableLambda held = content;
        if (held != null) held.invoke(composer, changed);
    }

    /** Called when the holder leaves the composition. */
    public void dispose() {
        content = null;
    }
}
