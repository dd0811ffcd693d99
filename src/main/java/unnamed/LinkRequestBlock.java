/*
 * Runs as one step that never suspends: invoke builds a fresh copy through create and runs its
 * body at once, and the body reads linked, sets up notifications and the job, and hands the
 * screen's state holders to the refresh.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The alerts screen's effect, run again whenever "linked" changes. While linked it asks for the
 * notification permission (Android 13+, once it is missing), makes sure the channels and the
 * periodic job exist and refreshes the list. Unlinked, it does nothing.
 */
public final class LinkRequestBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Launcher launcher;
    public final ValueHolder linked;
    public final CoroutineScope scope;
    public final ValueHolder linking;
    public final ValueHolder linkError;
    public final ValueHolder state;

    public LinkRequestBlock(Context context, Launcher launcher, ValueHolder linked, CoroutineScope scope, ValueHolder linking,
            ValueHolder linkError, ValueHolder state, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.launcher = launcher;
        this.linked = linked;
        this.scope = scope;
        this.linking = linking;
        this.linkError = linkError;
        this.state = state;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // Each run starts from a new instance carrying the same captured state, so nothing from an
        // earlier run is kept.
        return ((LinkRequestBlock) create((Continuation) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LinkRequestBlock(context, launcher, linked, scope, linking, linkError, state, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // linked is read when the effect runs, so the current value decides whether any setup
        // happens.
        if (!Boolean.TRUE.equals(linked.getValue())) {
            return Unit.INSTANCE;
        }
        // The check is limited to API 33 and up because POST_NOTIFICATIONS is a runtime permission
        // only from Android 13; with no launcher the prompt is skipped but setup still continues.
        if (Build.VERSION.SDK_INT >= 33 && launcher != null
                && context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
        }
        AlertSync.createChannels(context);
        AlertSync.scheduleJob(context);
        // refreshAlerts gets the linking, error, linked and list holders so its results land in
        // the screen's own state.
        VendoAlerts.refreshAlerts(context, scope, linking, linkError, linked, state);
        return Unit.INSTANCE;
    }
}
