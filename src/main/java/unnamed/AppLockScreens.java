/*
 * Gathers static helpers for an Android app built on Jetpack Compose and Kotlin coroutines. Most
 * of the code draws an app-lock flow. AppLockScreen and AppLockSettings compose PinDots,
 * PinKeypad, LockCard and SettingRow. They hold the PIN, error, lockout and step values in
 * remembered state, and they read and show settings kept in the "applock" shared preferences under
 * the keys "bio" and "after". The composables share one protocol: open a restart group, compare
 * arguments through change-flag bits, read remembered slots in a fixed order, create or reuse
 * layout nodes, close each group they opened, and register a restart block. The other helpers
 * stand alone: coroutine-context and resume utilities, a channel factory, trimming of an editor's
 * surrounding text, clamping of layout constraints, a lookup for an emoji font provider, an index
 * search in an array map, and a routine that writes an MBR-partitioned FAT32 layout to a block
 * device.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.dallanix.owner.MainActivity;

abstract public class AppLockScreens {

    /**
     * The second constructor argument is the tracked flag that rememberMemo reads before it
     * invalidates scopes; this shared instance is built with it off.
     */
    public static final ComposableLambda memoHolder = new ComposableLambda(641200809, false, new IntLambda(18, (byte) 0));
    public static final Marker undefinedMarker = new Marker("UNDEFINED", 1);
    public static final Marker reusableClaimedMarker = new Marker("REUSABLE_CLAIMED", 1);
    public static final SlotCache defaultSlotCache = new SlotCache(19);
    public static final Queue sharedQueue = new Queue(2);
    public static final Object lock = new Object();
    public static final SharedState sharedState = new SharedState();
    public static VectorIcon lockIcon;

    /**
     * Removes a single element from a context. When the element's key equals the given key the
     * result is the empty context, otherwise the element comes back unchanged. key.getClass()
     * makes a null key fail at once with a NullPointerException.
     */
    public static CoroutineContext minusKey(Element element, Key key) {
        key.getClass();
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }

    public static final Modifier applyKeyHandler(Modifier observable, Callback callback) {
        return observable.then(new ClickAction(callback));
    }

    public static final Modifier applyPointerHandler(Modifier observable, Callback callback) {
        return observable.then(new PointerAction(callback));
    }

    /**
     * KeyAction has two callback slots. createModifier fills the first and appendModifier the
     * second, and the other slot stays null in each case.
     */
    public static final Modifier createModifier(Callback callback) {
        return new KeyAction(callback, null);
    }

    public static final Modifier appendModifier(Modifier observable, Callback callback) {
        return observable.then(new KeyAction(null, callback));
    }

    /**
     * Combining with the empty context returns the element itself and skips the fold. Any other
     * context is folded with the element as the starting accumulator.
     */
    public static CoroutineContext plus(Element element, CoroutineContext context) {
        context.getClass();
        if (context == EmptyContext.INSTANCE) return element;
        return (CoroutineContext) context.fold(new FoldFunction(21), element);
    }

    /**
     * Keeps one ComposableLambda per call site across recompositions and swaps in a new producer
     * when it differs. The key and tracked=true apply only on first creation; later calls reuse
     * the stored object whatever key they pass.
     */
    public static final ComposableLambda rememberMemo(int key, Function2<Object, Object, Object> producer, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = new ComposableLambda(key, true, producer);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambda lambda = (ComposableLambda) remembered;
        // Comparison uses equals, so a fresh producer instance that is equal to the old one leaves
        // the block and its readers untouched.
        if (!lambda.block.equals(producer)) {
            lambda.block = producer;
            // Only tracked lambdas invalidate their readers. An untracked one changes its block
            // silently, and readers see the new block only when something else recomposes them.
            if (lambda.tracked) {
                RecomposeScope scope = lambda.scope;
                if (scope != null) {
                    ScopeOwner owner = scope.owner;
                    if (owner != null) owner.invalidate(scope, null);
                    // The single scope is dropped after invalidation, so the next reader registers
                    // again. The list of extra scopes is cleared for the same reason.
                    lambda.scope = null;
                }
                ArrayList list = lambda.scopes;
                if (list != null) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        RecomposeScope listed = (RecomposeScope) list.get(index);
                        ScopeOwner owner = listed.owner;
                        if (owner != null) owner.invalidate(listed, null);
                    }
                    list.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * Remembers an initializer that is rebuilt when composer.changed(0) reports a change or the
     * slot is still empty. It then hands that initializer, with no inputs, to
     * UiHelpers.rememberLayout, which starts from TextStyleData.DEFAULT.
     */
    public static final TextStyleData rememberTextLayout(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.INSTANCE) {
            remembered = new ValueHolder(26);
            composer.updateRememberedValue(remembered);
        }
        CompletionCallback init = (CompletionCallback) remembered;
        return (TextStyleData) UiHelpers.rememberLayout(inputs, TextStyleData.DEFAULT, init, composer, 0);
    }

    /**
     * Resumes a continuation with a result or a failure. A dispatched continuation either goes to
     * its dispatcher or runs inline on the current thread's event loop, and any other continuation
     * is resumed directly.
     */
    public static final void resumeWithResult(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            Dispatcher dispatcher = dispatched.dispatcher;
            BaseContinuation inner = dispatched.continuation;
            Throwable exception = Results.exceptionOrNull(result);
            // A failed result is wrapped in Failure before it is stored as state. The inline path
            // further down still passes the raw result to inner.resumeWith.
            Object resumeResult = (exception == null) ? result : new Failure(exception, false);
            // When the dispatcher needs to dispatch, the resume mode is set to 1 and the
            // continuation is queued with its state stored. Nothing runs on the calling thread.
            if (dispatcher.isDispatchNeeded(inner.getContext())) {
                dispatched.state = resumeResult;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(inner.getContext(), dispatched);
            } else {
                EventLoop eventLoop = ThreadLocalEventLoop.get();
                // A use count at or above 2^32 sends the resume to dispatchUnconfined instead of
                // running it inline. The inline branch below raises the count with
                // incrementUseCount(true).
                if (eventLoop.useCount >= 4294967296L) {
                    dispatched.state = resumeResult;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // The count is raised before the continuation runs and lowered exactly once on
                    // each exit. On normal completion that happens at the end of the block, and on
                    // a fatal-handler failure it happens before the rethrow.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = (Job) inner.getContext().get(TextField.JOB_KEY);
                        // A Job found in the context that is no longer active turns the resume
                        // into a failure carrying the job's cancellation exception, and the result
                        // is dropped.
                        if (job != null && !job.isActive()) {
                            dispatched.resumeWith(Exceptions.failure(job.getCancellationException()));
                        } else {
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = inner.getContext();
                            // The thread-context elements are installed around inner.resumeWith.
                            // In the finally block they are restored unless the undispatched
                            // completion reports that clearing is not wanted.
                            Object oldValue = ColorConv.updateThreadContext(context, countOrElement);
                            Pending completion = oldValue != ColorConv.NO_THREAD_ELEMENTS
                                    ? Checks.updateUndispatchedCompletion(inner, context, oldValue) : null;
                            try {
                                inner.resumeWith(result);
                            } finally {
                                if (completion == null || completion.clearThreadContext()) {
                                    ColorConv.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Drains the unconfined events queued while this resume ran, so nested
                        // resumes complete before the use count falls.
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (Throwable e) {
                        try {
                            dispatched.handleFatalException(e);
                        } catch (Throwable fatal) {
                            eventLoop.decrementUseCount(true);
                            throw fatal;
                        }
                    }
                    eventLoop.decrementUseCount(true);
                }
            }
        } else {
            // A plain continuation has no dispatcher, so it resumes synchronously on the calling
            // thread.
            continuation.resumeWith(result);
        }
    }

    /**
     * Publishes the text around the selection to the editor info. On API 30 and above the platform
     * setter is used. Below that the text goes into extras with putSurroundingText: nothing for
     * password inputs or out-of-range selections, the whole text up to 2048 chars, and otherwise a
     * 2048-char window around the selection.
     */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        int end;
        int start;
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoCompatApi30.setInitialSurroundingText(editorInfo, charSequence);
            return;
        }
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoCompatApi30.setInitialSurroundingText(editorInfo, charSequence);
        } else {
            // Selection bounds may be given reversed, so start takes the smaller and end the
            // larger of initialSelStart and initialSelEnd.
            if (editorInfo.initialSelStart > editorInfo.initialSelEnd) {
                start = editorInfo.initialSelEnd;
            } else {
                start = editorInfo.initialSelStart;
            }
            if (editorInfo.initialSelStart > editorInfo.initialSelEnd) {
                end = editorInfo.initialSelStart;
            } else {
                end = editorInfo.initialSelEnd;
            }
            int length = charSequence.length();
            // A negative start or an end past the text length clears the surrounding text and sets
            // head and end to 0.
            if (start < 0 || end > length) {
                putSurroundingText(editorInfo, null, 0, 0);
            } else {
                int variation = editorInfo.inputType & 4095;
                // Password fields never expose their text
                if (variation == 129 || variation == 225 || variation == 18) {
                    putSurroundingText(editorInfo, null, 0, 0);
                } else if (length <= 2048) {
                    putSurroundingText(editorInfo, charSequence, start, end);
                } else {
                    // Trim the text to 2048 chars around the selection, dropping a long selection
                    int selectionLength = end - start;
                    // A selection longer than 1024 chars is dropped from the window and only the
                    // text before and after it is kept. Example: start 100, end 2000 in 5000 chars
                    // gives keptSelection 0 and budget 2048.
                    int keptSelection = selectionLength > 1024 ? 0 : selectionLength;
                    int budget = 2048 - keptSelection;
                    // After the selection gets at most the rest of the text and at most the budget
                    // minus the part before, where the part before is capped at 80% of the budget.
                    // Example: length 5000 with the cursor at 3000 gives min(2000, 2048 - 1638) =
                    // 410, then available 1638, before 1638, from 1362.
                    int after = Math.min(charSequence.length() - end, budget - Math.min(start, (int) (budget * 0.8)));
                    int available = 2048 - keptSelection - after;
                    int before = Math.min(start, available);
                    int from = start - before;
                    // The window edges are moved inward so they never split a surrogate pair: a
                    // leading low surrogate is skipped, and a trailing high surrogate is dropped.
                    if (Character.isLowSurrogate(charSequence.charAt(from))) {
                        from++;
                        before--;
                    }
                    if (Character.isHighSurrogate(charSequence.charAt((end + after) - 1))) {
                        after--;
                    }
                    int selectionEnd = before + keptSelection;
                    // When the selection is kept, one contiguous slice is stored with the
                    // selection at before..before+selection. For the cursor example that is chars
                    // 1362 to 3410 with head and end 1638. A dropped selection joins the text
                    // before and after it, so head and end both land on the join.
                    if (keptSelection == selectionLength) {
                        putSurroundingText(editorInfo, charSequence.subSequence(from, from + selectionEnd + after), before, selectionEnd);
                    } else {
                        putSurroundingText(editorInfo, TextUtils.concat(new CharSequence[]{charSequence.subSequence(from, from + before), charSequence.subSequence(end, after + end)}), before, selectionEnd);
                    }
                }
            }
        }
    }

    /**
     * On API 35 the platform flag is set, and the extras flag is written on every API level as
     * well, so both carry the same value.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoCompatApi35.setStylusHandwritingEnabled(editorInfo, enabled);
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * Writes the text, head and end under the extras keys, creating the Bundle on first use. The
     * text is stored as a new SpannableStringBuilder, and a null text stays null.
     */
    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Clips to a rectangle, then adds a vertical scrollable element driven by textStyle, using its
     * interaction source, and finally the scroll semantics. AppLockSettings uses this to make its
     * settings list scroll.
     */
    public static Modifier applyTextStyle(Modifier observable, TextStyleData textStyle) {
        InteractionSource interactions = textStyle.interactions;
        return observable.then(Effects.clip(Modifiers.INSTANCE, RectShape.RECTANGLE)).then(new ScrollableElement(null, null, null, interactions, Orientation.Vertical, textStyle, true, true)).then(new ScrollSemantics(textStyle));
    }

    public static final BorderStroke createBorder(float width, long color) {
        return new BorderStroke(width, new SolidColor(color));
    }

    /**
     * Maps a capacity code and overflow policy to a channel. -2 gives the default buffer with
     * SUSPEND, -1 gives a one-slot DROP_OLDEST channel, 0 gives a rendezvous channel with SUSPEND,
     * Integer.MAX_VALUE gives an unlimited buffer, and any other value gives a buffer of that
     * size. Any non-SUSPEND policy gives a conflated channel, except for -1, where it is rejected.
     */
    public static BufferedChannel createChannel(int capacity, int defaults, BufferOverflow overflow) {
        // Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND, whatever the arguments
        // say.
        if ((defaults & 1) != 0) capacity = 0;
        int overflowDefault = defaults & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) overflow = suspend;
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        return overflow == suspend ? new BufferedChannel(capacity) : new ConflatedChannel(capacity, overflow);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE);
                }
                // Capacity 0 with a dropping policy still needs one slot to drop from, so it
                // becomes a conflated channel of size 1.
                return overflow == suspend ? new BufferedChannel(0) : new ConflatedChannel(1, overflow);
            }
            if (overflow == suspend) {
                return new ConflatedChannel(1, BufferOverflow.DROP_OLDEST);
            }
            Support.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // For the -2 code the size comes from the companion's DEFAULT_BUFFER constant, which is
        // read after the companion is touched.
        if (overflow == suspend) {
            Object segment = BufferedChannel.SEGMENT_SENTINEL;
            ChannelDefaults.COMPANION.getClass();
            int defaultCapacity = ChannelCapacity.DEFAULT_BUFFER;
            return new BufferedChannel(defaultCapacity);
        }
        return new ConflatedChannel(1, overflow);
    }

    /**
     * Draws one 72-dp circular, clickable key, optionally with a surface fill and outline, with
     * content centered inside. Change flags use two-bit slots: enabled at 6, onClick at 48 and
     * borderless at 384. A slot that is already non-zero in changed is taken as given; a zero slot
     * is filled by asking the composer, with the higher bit meaning changed.
     */
    public static final void LockCard(boolean enabled, CompletionCallback onClick, boolean borderless, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1190249767);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults means borderless was not passed. Its slot is then marked as fixed
        // (384) and the value is forced to false inside the group.
        int borderlessDefault = defaults & 4;
        if (borderlessDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(borderless) ? 256 : 128;
        }
        // The body is skipped only when the masked flags equal 1170, that is when the 2, 16, 128
        // and 1024 bits all report that the argument is unchanged and bit 1 does not force
        // execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (borderlessDefault != 0) {
                borderless = false;
            }
            Modifier none = Modifiers.INSTANCE;
            Modifier sized = Sizes.size(none, 72.0f);
            RoundedShape circle = Shapes.CIRCLE;
            // The clip comes before the clickable, so the ripple and hit area follow the circle.
            // The fill and border are applied only when borderless is false.
            Modifier modifier = clickable(14, onClick, Effects.clip(sized, circle).then(!borderless ? Borders.border(Backgrounds.background(none, Palette.SURFACE, Backgrounds.RECTANGLE_SHAPE), 1.0f, Palette.OUTLINE, circle) : none), null, enabled);
            MeasurePolicy policy = Boxes.boxMeasurePolicy(TextField.CENTER, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Objects.materializeModifier(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            // Node emission order matters: start the reusable node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals, key hash and modifier
            // before any children. The final composer.end(true) closes this node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            FormatUtil.set(TextField.SET_MEASURE_POLICY, composer, policy);
            FormatUtil.set(TextField.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hash;
            FormatUtil.set(TextField.SET_HASH, composer, hashValue);
            FormatUtil.applyKeyHash(composer);
            FormatUtil.set(TextField.SET_MODIFIER, composer, materialized);
            // Content is invoked with flag 6, which tells it that its parameters are fixed.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. Its block captures every
        // argument, so a restart redraws the key with the same values.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LockCardRestart(enabled, onClick, borderless, content, changed, defaults);
        }
    }

    /**
     * The lock screen. It keeps the typed PIN, an error message and the remaining lockout in ms,
     * starts a biometric prompt, a lockout countdown and a PIN check as launched effects, and lays
     * out a centered column with the status, dots, keypad and a screen-lock button. Remembered
     * slots are read in a fixed order, so adding or moving a remember call shifts the slots that
     * follow it.
     */
    public static final void AppLockScreen(int changed, Composer composer) {
        composer.startRestartGroup(-408336946);
        // With no caller flags set (changed == 0) the screen may be skipped when nothing it reads
        // has changed.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            MainActivity activity;
            // activity is null when the context is not the MainActivity. That removes the back
            // action's target, the biometric key and the screen-lock button.
            if (context instanceof MainActivity) {
                activity = (MainActivity) context;
            } else {
                activity = null;
            }
            Object rememberedPin = composer.rememberedValue();
            CompatHelper empty = ComposerEmpty.INSTANCE;
            if (rememberedPin == empty) {
                rememberedPin = Composables.mutableStateOf("");
                composer.updateRememberedValue(rememberedPin);
            }
            MutableState pin = (MutableState) rememberedPin;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = Composables.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            Object rememberedLockout = composer.rememberedValue();
            // The lockout is read from Prefs once, on first composition. After that only the
            // effects change it.
            if (rememberedLockout == empty) {
                long remaining = Prefs.lockoutRemaining(context);
                MutableLongState lockoutState = new MutableLongState(remaining);
                composer.updateRememberedValue(lockoutState);
                rememberedLockout = lockoutState;
            }
            MutableLongState lockout = (MutableLongState) rememberedLockout;
            List delays = Prefs.LOCK_DELAYS;
            context.getClass();
            boolean biometricReady;
            // Biometrics are offered only if the "bio" preference is true (true when the key is
            // missing) and BiometricManager.canAuthenticate() returns 0.
            if (context.getSharedPreferences("applock", 0).getBoolean("bio", true)
                    && new BiometricManager(new BiometricInjector(context, 0)).canAuthenticate() == 0) {
                biometricReady = true;
            } else {
                biometricReady = false;
            }
            Object rememberedUnlocked = composer.rememberedValue();
            if (rememberedUnlocked == empty) {
                // onUnlocked is created once and shared by the prompt, the PIN check and both
                // unlock actions, so they all signal the same callback.
                rememberedUnlocked = new NoArgLambda(11);
                composer.updateRememberedValue(rememberedUnlocked);
            }
            CompletionCallback onUnlocked = (CompletionCallback) rememberedUnlocked;
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedBack = composer.rememberedValue();
            if (activityChanged || rememberedBack == empty) {
                rememberedBack = new ActivityLambda(4, activity);
                composer.updateRememberedValue(rememberedBack);
            }
            // The back press is routed to an action bound to the activity. It is rebuilt whenever
            // the activity instance changes.
            Effects.backHandler(false, (CompletionCallback) rememberedBack, composer, 0);
            boolean promptChanged = composer.changed(biometricReady) | composer.changedInstance(activity);
            Object rememberedPrompt = composer.rememberedValue();
            if (promptChanged || rememberedPrompt == empty) {
                // Keyed on Unit, so the prompt effect starts once when the screen enters
                // composition. A change in biometricReady or activity replaces the stored lambda
                // but does not restart a running effect.
                rememberedPrompt = new BiometricPromptEffect(biometricReady, activity, onUnlocked, lockout, null);
                composer.updateRememberedValue(rememberedPrompt);
            }
            Objects.launchedEffect((Function2<Object, Object, Object>) rememberedPrompt, composer, Unit.INSTANCE);
            Long lockoutValue = lockout.getLongValue();
            boolean timerChanged = composer.changedInstance(context);
            Object rememberedTimer = composer.rememberedValue();
            if (timerChanged || rememberedTimer == empty) {
                rememberedTimer = new LockoutTimerEffect(context, lockout, null, 5);
                composer.updateRememberedValue(rememberedTimer);
            }
            // Keyed on the lockout value, so each change in the remaining time cancels the
            // countdown and starts a new one.
            Objects.launchedEffect((Function2<Object, Object, Object>) rememberedTimer, composer, lockoutValue);
            String pinValue = (String) pin.getValue();
            boolean checkChanged = composer.changedInstance(context);
            Object rememberedCheck = composer.rememberedValue();
            if (checkChanged || rememberedCheck == empty) {
                PinCheckEffect check = new PinCheckEffect(context, onUnlocked, pin, lockout, error, null);
                composer.updateRememberedValue(check);
                rememberedCheck = check;
            }
            // Keyed on the PIN string, so every digit added or deleted restarts the check with the
            // new value.
            Objects.launchedEffect((Function2<Object, Object, Object>) rememberedCheck, composer, pinValue);
            Modifier screen = Checks.insetsPadding(Backgrounds.background(Sizes.FILL_MAX_SIZE, Palette.BACKGROUND, Backgrounds.RECTANGLE_SHAPE), Checks.SYSTEM_BARS);
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource source = (InteractionSource) rememberedSource;
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new EmptyClick(5);
                composer.updateRememberedValue(rememberedClick);
            }
            // Makes the whole padded screen clickable with no indication; defaults 28 forces
            // enabled to true and role to null. The remembered click object is created once.
            Modifier columnModifier = Drawing.padding(clickableWithIndication(screen, source, null, false, null, (CompletionCallback) rememberedClick, 28), 24.0f);
            HorizontalAlignment centerHorizontally = TextField.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(ColorConv.TOP_ARRANGEMENT, centerHorizontally, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Objects.materializeModifier(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ValueHolder factory = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FoldFunction setPolicy = TextField.SET_MEASURE_POLICY;
            FormatUtil.set(setPolicy, composer, columnPolicy);
            FoldFunction setLocals = TextField.SET_LOCAL_MAP;
            FormatUtil.set(setLocals, composer, localMap);
            Integer hashValue = hash;
            FoldFunction setHash = TextField.SET_HASH;
            FormatUtil.set(setHash, composer, hashValue);
            FormatUtil.applyKeyHash(composer);
            FoldFunction setModifier = TextField.SET_MODIFIER;
            FormatUtil.set(setModifier, composer, materialized);
            // Weighted spacers above the badge and above the keypad share the free height, which
            // pushes the text and dots toward the middle and the keypad toward the bottom.
            Spacers.spacer(composer, Weights.fill());
            Objects.lockBadge(null, composer, 0, 1);
            Modifiers none = Modifiers.INSTANCE;
            Spacers.spacer(composer, Sizes.height(none, 14.0f));
            Texts.text("PisoPanel is locked", null, Palette.TEXT, UiHelpers.sp(20), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 131026);
            Spacers.spacer(composer, Sizes.height(none, 6.0f));
            // The remaining milliseconds are rounded up to whole seconds: 1500 ms shows "2 s",
            // 1000 ms shows "1 s", and 1 ms shows "1 s".
            Texts.text(lockout.getLongValue() > 0L ? "Try again in " + (lockout.getLongValue() + 999L) / 1000L + " s" : "Enter your 6-digit PIN", null, Palette.MUTED_TEXT,
                    UiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            Spacers.spacer(composer, Sizes.height(none, 22.0f));
            // The dot count follows the PIN length.
            PinDots(((String) pin.getValue()).length(), composer, 0);
            Modifier errorBox = Sizes.height(none, 26.0f);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(TextField.CENTER, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Objects.materializeModifier(composer, errorBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FormatUtil.set(setPolicy, composer, boxPolicy);
            FormatUtil.set(setLocals, composer, boxLocals);
            Nodes.setHash(boxHash, composer, setHash, composer);
            FormatUtil.set(setModifier, composer, boxMaterialized);
            // The error box always takes 26 dp. The error text shows only when there is a message
            // and no lockout is running; each branch has its own replace-group key so their slots
            // never mix.
            if ((String) error.getValue() != null && lockout.getLongValue() == 0L) {
                composer.startReplaceGroup(-430280799);
                String message = (String) error.getValue();
                message.getClass();
                Texts.text(message, null, Palette.ERROR_TEXT, UiHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058);
            } else {
                composer.startReplaceGroup(-462185744);
            }
            // The first end closes the replace group and the second closes the error box node.
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, Weights.fill());
            // The keypad is disabled for the whole lockout. Taps are ignored until the countdown
            // reaches zero.
            boolean keypadEnabled = lockout.getLongValue() == 0L;
            Object rememberedDigit = composer.rememberedValue();
            if (rememberedDigit == empty) {
                rememberedDigit = new DigitHandler(pin, error, 3);
                composer.updateRememberedValue(rememberedDigit);
            }
            Callback onDigit = (Callback) rememberedDigit;
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = new DeleteHandler(pin, 3);
                composer.updateRememberedValue(rememberedDelete);
            }
            CompletionCallback onDelete = (CompletionCallback) rememberedDelete;
            CompletionCallback onBiometric;
            // The biometric key is offered only when biometrics are ready and an activity exists;
            // otherwise PinKeypad gets null and draws a blank spacer in that place.
            if (biometricReady && activity != null) {
                composer.startReplaceGroup(501658948);
                boolean unlockChanged = composer.changedInstance(activity);
                Object rememberedUnlock = composer.rememberedValue();
                if (unlockChanged || rememberedUnlock == empty) {
                    rememberedUnlock = new UnlockAction(activity, onUnlocked, 0);
                    composer.updateRememberedValue(rememberedUnlock);
                }
                onBiometric = (CompletionCallback) rememberedUnlock;
                composer.end(false);
            } else {
                composer.startReplaceGroup(501702533);
                composer.end(false);
                onBiometric = null;
            }
            // Flag 432 marks onDigit and onDelete as fixed, so PinKeypad compares only enabled and
            // onBiometric itself.
            PinKeypad(keypadEnabled, onDigit, onDelete, onBiometric, composer, 432);
            Spacers.spacer(composer, Sizes.height(none, 10.0f));
            // The screen-lock fallback uses UnlockAction variant 1, with the same onUnlocked as
            // the biometric key (variant 0).
            if (activity != null) {
                composer.startReplaceGroup(-676550321);
                boolean screenLockChanged = composer.changedInstance(activity);
                Object rememberedScreenLock = composer.rememberedValue();
                if (screenLockChanged || rememberedScreenLock == empty) {
                    rememberedScreenLock = new UnlockAction(activity, onUnlocked, 1);
                    composer.updateRememberedValue(rememberedScreenLock);
                }
                Objects.textButton((CompletionCallback) rememberedScreenLock, null, false, null, null, null, Objects.screenLockButtonContent, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(492964874);
            }
            composer.end(false);
            // Closes the outer column node opened for the screen.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntLambda(changed);
        }
    }

    /**
     * The app-lock settings screen. With step at None it shows a scrolling list with the lock
     * toggle, the biometric toggle, lock-delay radio options and a Change PIN button. Any other
     * step replaces the list with a PIN entry column that uses PinDots and PinKeypad and is driven
     * by a setup effect keyed on the typed entry. Slot order is fixed, and each branch balances
     * its groups before the outer column closes.
     */
    public static final void AppLockSettings(CompletionCallback onBack, Composer composer, int changed) {
        FoldFunction setModifier = TextField.SET_MODIFIER;
        FoldFunction setHash = TextField.SET_HASH;
        FoldFunction setLocals = TextField.SET_LOCAL_MAP;
        FoldFunction setPolicy = TextField.SET_MEASURE_POLICY;
        HorizontalArrangement start = ColorConv.START_ARRANGEMENT;
        VerticalAlignment centerVertically = TextField.CENTER_VERTICALLY;
        onBack.getClass();
        composer.startRestartGroup(-196042983);
        // The body is skipped only when onBack's slot reads as unchanged (2) and bit 1 does not
        // force execution.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object rememberedEnabled = composer.rememberedValue();
            CompatHelper empty = ComposerEmpty.INSTANCE;
            if (rememberedEnabled == empty) {
                // The lock-enabled, biometric ("bio", default true) and delay ("after", default 0)
                // states are read from preferences once. After that the settings actions keep them
                // in memory.
                rememberedEnabled = Composables.mutableStateOf(Prefs.isEnabled(context));
                composer.updateRememberedValue(rememberedEnabled);
            }
            MutableState enabled = (MutableState) rememberedEnabled;
            Object rememberedBiometric = composer.rememberedValue();
            if (rememberedBiometric == empty) {
                List delays = Prefs.LOCK_DELAYS;
                context.getClass();
                rememberedBiometric = Composables.mutableStateOf(context.getSharedPreferences("applock", 0).getBoolean("bio", true));
                composer.updateRememberedValue(rememberedBiometric);
            }
            MutableState biometric = (MutableState) rememberedBiometric;
            Object rememberedDelay = composer.rememberedValue();
            if (rememberedDelay == empty) {
                List delays = Prefs.LOCK_DELAYS;
                context.getClass();
                int after = context.getSharedPreferences("applock", 0).getInt("after", 0);
                rememberedDelay = new MutableIntState(after);
                composer.updateRememberedValue(rememberedDelay);
            }
            MutableIntState lockDelay = (MutableIntState) rememberedDelay;
            Object rememberedStep = composer.rememberedValue();
            PinStep noStep = PinStep.None;
            if (rememberedStep == empty) {
                rememberedStep = Composables.mutableStateOf(noStep);
                composer.updateRememberedValue(rememberedStep);
            }
            MutableState step = (MutableState) rememberedStep;
            Object rememberedFirst = composer.rememberedValue();
            if (rememberedFirst == empty) {
                rememberedFirst = Composables.mutableStateOf("");
                composer.updateRememberedValue(rememberedFirst);
            }
            MutableState firstPin = (MutableState) rememberedFirst;
            Object rememberedEntry = composer.rememberedValue();
            if (rememberedEntry == empty) {
                rememberedEntry = Composables.mutableStateOf("");
                composer.updateRememberedValue(rememberedEntry);
            }
            MutableState entry = (MutableState) rememberedEntry;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = Composables.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            Object rememberedAvailable = composer.rememberedValue();
            if (rememberedAvailable == empty) {
                List delays = Prefs.LOCK_DELAYS;
                context.getClass();
                // The biometric capability is checked once and cached as a plain Boolean. A change
                // made in the phone settings shows only after the screen leaves and re-enters
                // composition.
                rememberedAvailable = new BiometricManager(new BiometricInjector(context, 0)).canAuthenticate() == 0;
                composer.updateRememberedValue(rememberedAvailable);
            }
            boolean biometricAvailable = (Boolean) rememberedAvailable;
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                // SettingsAction variant 0 handles system back and variant 1, created further
                // down, handles the toolbar back button. Both capture onBack and the step, entry
                // and error states.
                rememberedBack = new SettingsAction(onBack, step, entry, error, 0);
                composer.updateRememberedValue(rememberedBack);
            }
            Effects.backHandler(false, (CompletionCallback) rememberedBack, composer, 0);
            String entryValue = (String) entry.getValue();
            boolean setupChanged = composer.changedInstance(context);
            Object rememberedSetup = composer.rememberedValue();
            if (setupChanged || rememberedSetup == empty) {
                rememberedSetup = new PinSetupEffect(context, entry, step, error, enabled, firstPin, null);
                composer.updateRememberedValue(rememberedSetup);
            }
            // Keyed on the entry string, so each digit restarts the setup effect, which can move
            // the step, set the error, enable the lock or store the first PIN.
            Objects.launchedEffect((Function2<Object, Object, Object>) rememberedSetup, composer, entryValue);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            long background = Palette.BACKGROUND;
            RectShape rectangle = Backgrounds.RECTANGLE_SHAPE;
            Modifier screen = Checks.insetsPadding(Backgrounds.background(fillMaxSize, background, rectangle), Checks.SYSTEM_BARS);
            VerticalArrangement top = ColorConv.TOP_ARRANGEMENT;
            HorizontalAlignment startAlignment = TextField.START;
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(top, startAlignment, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Objects.materializeModifier(composer, screen);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ValueHolder factory = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FormatUtil.set(setPolicy, composer, columnPolicy);
            FormatUtil.set(setLocals, composer, localMap);
            Nodes.setHash(hash, composer, setHash, composer);
            FormatUtil.set(setModifier, composer, materialized);
            // This replace group opens here and is closed in both branches below: after the PIN
            // column in one, and after the list in the other.
            composer.startReplaceGroup(1533945456);
            Modifiers none = Modifiers.INSTANCE;
            Modifier barModifier = Drawing.paddingEach(none, 8.0f, 8.0f, 16.0f, 8.0f);
            RowPolicy barPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
            int barHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap barLocals = composer.currentLocalMap();
            Modifier barMaterialized = Objects.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FormatUtil.set(setPolicy, composer, barPolicy);
            FormatUtil.set(setLocals, composer, barLocals);
            Nodes.setHash(barHash, composer, setHash, composer);
            FormatUtil.set(setModifier, composer, barMaterialized);
            Object rememberedBackClick = composer.rememberedValue();
            if (rememberedBackClick == empty) {
                rememberedBackClick = new SettingsAction(onBack, step, entry, error, 1);
                composer.updateRememberedValue(rememberedBackClick);
            }
            CompletionCallback onBackClick = (CompletionCallback) rememberedBackClick;
            ComposableLambda backIcon = Objects.backIconContent;
            IconButtons.iconButton(onBackClick, null, false, null, backIcon, composer, 196608, 30);
            long textColor = Palette.TEXT;
            Texts.text("App Lock", null, textColor, UiHelpers.sp(20), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                    131026);
            composer.end(true);
            // Any step other than None replaces the settings list with the PIN entry column.
            if ((PinStep) step.getValue() != noStep) {
                composer.startReplaceGroup(1534299754);
                Modifier pinColumn = Drawing.padding(fillMaxSize, 24.0f);
                ColumnPolicy pinPolicy = Columns.columnMeasurePolicy(top, TextField.CENTER_HORIZONTALLY, composer, 48);
                int pinHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap pinLocals = composer.currentLocalMap();
                Modifier pinMaterialized = Objects.materializeModifier(composer, pinColumn);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                FormatUtil.set(setPolicy, composer, pinPolicy);
                FormatUtil.set(setLocals, composer, pinLocals);
                Nodes.setHash(pinHash, composer, setHash, composer);
                FormatUtil.set(setModifier, composer, pinMaterialized);
                Spacers.spacer(composer, Weights.fill());
                // The prompt follows the step's ordinal: 1 or 2 asks for the current PIN, 3 asks
                // to choose a new PIN, and anything else asks for the same PIN again. Reordering
                // PinStep changes which prompt appears.
                int ordinal = ((PinStep) step.getValue()).ordinal();
                String prompt = ordinal != 1 && ordinal != 2
                        ? ordinal != 3 ? "Type the same PIN again" : "Choose a 6-digit PIN" : "Enter your current PIN";
                Texts.text(prompt, null, textColor, UiHelpers.sp(18), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                Spacers.spacer(composer, Sizes.height(none, 20.0f));
                PinDots(((String) entry.getValue()).length(), composer, 0);
                // The error area takes a fixed 44 dp with 10 dp top padding, so the keypad does
                // not jump when a message appears.
                Modifier errorBox = Drawing.paddingDefault(Sizes.height(none, 44.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13);
                MeasurePolicy errorPolicy = Boxes.boxMeasurePolicy(TextField.TOP_CENTER, false);
                int errorHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap errorLocals = composer.currentLocalMap();
                Modifier errorMaterialized = Objects.materializeModifier(composer, errorBox);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                FormatUtil.set(setPolicy, composer, errorPolicy);
                FormatUtil.set(setLocals, composer, errorLocals);
                Nodes.setHash(errorHash, composer, setHash, composer);
                FormatUtil.set(setModifier, composer, errorMaterialized);
                if ((String) error.getValue() != null) {
                    composer.startReplaceGroup(1125979345);
                    String message = (String) error.getValue();
                    message.getClass();
                    Texts.text(message, null, Palette.ERROR_TEXT, UiHelpers.sp(13), null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 130546);
                } else {
                    composer.startReplaceGroup(531765724);
                }
                composer.end(false);
                composer.end(true);
                Spacers.spacer(composer, Weights.fill());
                Object rememberedDigit = composer.rememberedValue();
                if (rememberedDigit == empty) {
                    // The setup digit and delete handlers edit only the entry state. They are
                    // created once, and validation is left to the setup effect.
                    rememberedDigit = new SetupDigitHandler(entry, 1);
                    composer.updateRememberedValue(rememberedDigit);
                }
                Callback onDigit = (Callback) rememberedDigit;
                Object rememberedDelete = composer.rememberedValue();
                if (rememberedDelete == empty) {
                    rememberedDelete = new DeleteHandler(entry, 2);
                    composer.updateRememberedValue(rememberedDelete);
                }
                // Flag 3510 marks every PinKeypad argument as fixed, and the keypad here is always
                // enabled and has no biometric key.
                PinKeypad(true, onDigit, (CompletionCallback) rememberedDelete, null, composer, 3510);
                Spacers.spacer(composer, Sizes.height(none, 24.0f));
                // Closes the PIN column node, its replace group and the replace group opened
                // before the toolbar, in that order.
                composer.end(true);
                composer.end(false);
                composer.end(false);
            } else {
                // This empty group keeps the slot table consistent for the list branch before the
                // scrolling list is built.
                composer.startReplaceGroup(1521123731);
                composer.end(false);
                // The list scrolls vertically through applyTextStyle with state from
                // rememberTextLayout, and its children are spaced 14 dp apart.
                Modifier listModifier = Drawing.paddingEach(applyTextStyle(none, rememberTextLayout(composer)), 20.0f, 4.0f, 20.0f, 20.0f);
                ColumnPolicy listPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(14.0f, new Support(1)), startAlignment, composer, 6);
                int listHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap listLocals = composer.currentLocalMap();
                Modifier listMaterialized = Objects.materializeModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                FormatUtil.set(setPolicy, composer, listPolicy);
                FormatUtil.set(setLocals, composer, listLocals);
                Nodes.setHash(listHash, composer, setHash, composer);
                FormatUtil.set(setModifier, composer, listMaterialized);
                Texts.text("Asks for a 6-digit PIN (or your fingerprint / face) when PisoPanel opens, so no one else can open your vendos from this phone.",
                        null, Palette.MUTED_TEXT, UiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // The lock vector is built on first use and cached in UiHelpers.filledLockIcon, so
                // later compositions reuse the same icon object.
                VectorIcon icon = UiHelpers.filledLockIcon;
                if (icon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidColor fill = new SolidColor(Colors.BLACK);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(18.0f, 8.0f);
                    path.horizontalLineToRelative(-1.0f);
                    path.lineTo(17.0f, 6.0f);
                    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                    path.verticalLineToRelative(2.0f);
                    path.lineTo(6.0f, 8.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    path.verticalLineToRelative(10.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(12.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.lineTo(20.0f, 10.0f);
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.close();
                    path.moveTo(12.0f, 17.0f);
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                    path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                    path.close();
                    path.moveTo(15.1f, 8.0f);
                    path.lineTo(8.9f, 8.0f);
                    path.lineTo(8.9f, 6.0f);
                    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                    path.verticalLineToRelative(2.0f);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    UiHelpers.filledLockIcon = icon;
                }
                // The trailing toggle is memoised under a fixed key. A new ToggleLock built on
                // each composition replaces the block only when it is not equal to the stored one.
                SettingRow(icon, "App Lock", ((Boolean) enabled.getValue()).booleanValue() ? "On" : "Off",
                        rememberMemo(-1279412481, new ToggleLock(enabled, error, step, 3), composer), composer, 3120);
                // The biometric row, the delay card and Change PIN appear only while the lock is
                // enabled.
                if ((Boolean) enabled.getValue()) {
                    composer.startReplaceGroup(-1791225264);
                    // The subtitle says whether biometrics can be used. The toggle gets
                    // biometricAvailable, so its state and look can reflect the cached check.
                    SettingRow(Spacers.fingerprintIcon(), "Fingerprint or face",
                            biometricAvailable ? "Unlock without typing the PIN"
                            : "This phone has none set up for apps (set it up in the phone's Settings)",
                            rememberMemo(1571121562, new BiometricToggle(biometricAvailable, context, biometric), composer), composer, 3120);
                    Modifier card = Drawing.padding(Borders.border(Backgrounds.background(Effects.clip(Sizes.FILL_MAX_WIDTH, Shapes.rounded(14.0f)), Palette.SURFACE, rectangle), 1.0f, Palette.OUTLINE, Shapes.rounded(14.0f)), 16.0f);
                    ColumnPolicy cardPolicy = Columns.columnMeasurePolicy(top, startAlignment, composer, 0);
                    int cardHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap cardLocals = composer.currentLocalMap();
                    Modifier cardMaterialized = Objects.materializeModifier(composer, card);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    FormatUtil.set(setPolicy, composer, cardPolicy);
                    FormatUtil.set(setLocals, composer, cardLocals);
                    Nodes.setHash(cardHash, composer, setHash, composer);
                    FormatUtil.set(setModifier, composer, cardMaterialized);
                    Texts.text("Lock again when I leave the app", null, textColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131034);
                    Spacers.spacer(composer, Sizes.height(none, 8.0f));
                    // One row per LOCK_DELAYS pair, whose first value is the delay in seconds and
                    // whose second is the label. Each row is one reusable node inside this replace
                    // group.
                    composer.startReplaceGroup(971741060);
                    for (Pair option : (List<Pair>) Prefs.LOCK_DELAYS) {
                        int seconds = ((Number) option.first).intValue();
                        String label = (String) option.second;
                        FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
                        // Callbacks are rebuilt only when the seconds value or the context
                        // changes. Variant 0 handles a tap on the whole row and variant 1 a tap on
                        // the radio button, and both can update lockDelay.
                        boolean rowChanged = composer.changed(seconds) | composer.changedInstance(context);
                        Object rememberedRowClick = composer.rememberedValue();
                        if (rowChanged || rememberedRowClick == empty) {
                            rememberedRowClick = new DelayChoice(seconds, context, lockDelay, 0);
                            composer.updateRememberedValue(rememberedRowClick);
                        }
                        Modifier rowModifier = Drawing.paddingSymmetric(clickable(15, (CompletionCallback) rememberedRowClick, fillMaxWidth, null, false), 0.0f, 6.0f, 1);
                        RowPolicy rowPolicy = Rows.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowMaterialized = Objects.materializeModifier(composer, rowModifier);
                        ComposeUiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        FormatUtil.set(setPolicy, composer, rowPolicy);
                        FormatUtil.set(setLocals, composer, rowLocals);
                        Nodes.setHash(rowHash, composer, setHash, composer);
                        FormatUtil.set(setModifier, composer, rowMaterialized);
                        boolean selected;
                        // Exactly the option whose seconds equal the stored delay is selected. A
                        // stored value that matches no option leaves every radio off.
                        if (lockDelay.getIntValue() == seconds) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        boolean radioChanged = composer.changed(seconds) | composer.changedInstance(context);
                        Object rememberedRadio = composer.rememberedValue();
                        if (radioChanged || rememberedRadio == empty) {
                            rememberedRadio = new DelayChoice(seconds, context, lockDelay, 1);
                            composer.updateRememberedValue(rememberedRadio);
                        }
                        CompletionCallback onSelect = (CompletionCallback) rememberedRadio;
                        long accent = Palette.ACCENT;
                        long unspecified = Colors.UNSPECIFIED;
                        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
                        RadioColors defaults = scheme.radioColors;
                        // The scheme's default radio colors are built once and stored on the
                        // scheme object, so later rows reuse them.
                        if (defaults == null) {
                            defaults = scheme.radioColors = new RadioColors(ColorSchemes.fromToken(scheme, 26), ColorSchemes.fromToken(scheme, 19),
                                    Colors.copyAlpha(0.38f, ColorSchemes.fromToken(scheme, 18)),
                                    Colors.copyAlpha(0.38f, ColorSchemes.fromToken(scheme, 18)));
                        }
                        // A color equal to 16L falls back to the scheme default for that state.
                        // Otherwise the given color is used, so ACCENT sets the selected color.
                        long selectedColor = accent != 16L ? accent : defaults.selected;
                        long unselectedColor = unspecified != 16L ? unspecified : defaults.unselected;
                        long disabledSelectedColor = unspecified != 16L ? unspecified : defaults.disabledSelected;
                        long disabledUnselectedColor = unspecified != 16L ? unspecified : defaults.disabledUnselected;
                        UiHelpers.radioButton(selected, onSelect, null, false, new RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor), composer, 0);
                        Texts.text(label, null, Palette.TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.end(true);
                    }
                    composer.end(false);
                    composer.end(true);
                    FillModifier fillMaxWidth = Sizes.FILL_MAX_WIDTH;
                    Object rememberedChange = composer.rememberedValue();
                    if (rememberedChange == empty) {
                        // Change PIN clears or sets the error and step state, which moves the
                        // screen into the PIN entry branch.
                        rememberedChange = new ClickLambda(4, error, step);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    Objects.outlinedButton("Change PIN", null, fillMaxWidth, false, (CompletionCallback) rememberedChange, composer, 24966, 10);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1806154275);
                    composer.end(false);
                }
                // Errors left over from the PIN flow show under the list in the warning color. The
                // group key differs from the one used when there is no error.
                if ((String) error.getValue() != null) {
                    composer.startReplaceGroup(-1997398061);
                    String message = (String) error.getValue();
                    message.getClass();
                    Texts.text(message, null, Palette.WARNING_TEXT, UiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131058);
                } else {
                    composer.startReplaceGroup(-1806154275);
                }
                composer.end(false);
                Texts.text("Forgot the PIN? On the lock screen, \"Use phone screen lock\" opens the app with your phone's own PIN, pattern or fingerprint.",
                        null, Palette.MUTED_TEXT, UiHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                // Closes the list node and then the replace group opened before the toolbar.
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRestart(onBack, changed);
        }
    }

    /**
     * Draws a 3x3 grid of digits followed by a last row holding the biometric key or a blank, then
     * 0 and delete. Only enabled (slot 6) and onBiometric (slot 3072) are compared here. onDigit
     * and onDelete rely on the caller's flags, and both callers mark them fixed.
     */
    public static final void PinKeypad(boolean enabled, Callback onDigit, CompletionCallback onDelete, CompletionCallback onBiometric, Composer composer, int changed) {
        FoldFunction setModifier = TextField.SET_MODIFIER;
        FoldFunction setHash = TextField.SET_HASH;
        FoldFunction setLocals = TextField.SET_LOCAL_MAP;
        FoldFunction setPolicy = TextField.SET_MEASURE_POLICY;
        VerticalAlignment top = TextField.TOP;
        composer.startRestartGroup(1635724209);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onBiometric) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The digits come as lists of strings in row order, so the grid is built by iterating
            // the rows.
            Iterable rows = Drawing.listOf(new List[]{Drawing.listOf(new String[]{"1", "2", "3"}), Drawing.listOf(new String[]{"4", "5", "6"}),
                    Drawing.listOf(new String[]{"7", "8", "9"})});
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(12.0f, new Support(1)), TextField.START, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifiers none = Modifiers.INSTANCE;
            Modifier materialized = Objects.materializeModifier(composer, none);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ValueHolder factory = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FormatUtil.set(setPolicy, composer, columnPolicy);
            FormatUtil.set(setLocals, composer, localMap);
            FormatUtil.set(setHash, composer, hash);
            FormatUtil.applyKeyHash(composer);
            FormatUtil.set(setModifier, composer, materialized);

            composer.startReplaceGroup(-1746738061);
            // empty is reassigned on each pass and stays set after the loop, for the zero-key
            // remember below.
            Iterator iterator = rows.iterator();
            CompatHelper empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposerEmpty.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Iterable row = (List) iterator.next();
                RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(20.0f, new Support(1)), top, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocalMap();
                Modifier rowMaterialized = Objects.materializeModifier(composer, none);
                ComposeUiNode.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                FormatUtil.set(setPolicy, composer, rowPolicy);
                FormatUtil.set(setLocals, composer, rowLocals);
                FormatUtil.set(setHash, composer, rowHash);
                FormatUtil.applyKeyHash(composer);
                FormatUtil.set(setModifier, composer, rowMaterialized);

                composer.startReplaceGroup(-69800900);
                for (String key : (Iterable<String>) row) {
                    // Each key's click lambda is remembered per key string. It captures the
                    // onDigit given when it was created and is not rebuilt when onDigit changes.
                    boolean keyChanged = composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == empty) {
                        remembered = new ClickLambda(5, onDigit, key);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes enabled's flags through and marks the content slot fixed (0xc00).
                    // Defaults 4 leaves borderless false, so digit keys get a fill and an outline.
                    LockCard(enabled, (CompletionCallback) remembered, false, rememberMemo(1852287585, new KeyLabel(key, 1), composer), composer, dirty & 0xe | 0xc00, 4);
                }
                composer.end(false);
                composer.end(true);
            }
            // Closes the replace group around the three digit rows. The last row is built as a
            // separate node next.
            composer.end(false);
            RowPolicy lastRowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(20.0f, new Support(1)), top, composer, 6);
            int lastRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap lastRowLocals = composer.currentLocalMap();
            Modifier lastRowMaterialized = Objects.materializeModifier(composer, none);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FormatUtil.set(setPolicy, composer, lastRowPolicy);
            FormatUtil.set(setLocals, composer, lastRowLocals);
            FormatUtil.set(setHash, composer, lastRowHash);
            FormatUtil.applyKeyHash(composer);
            FormatUtil.set(setModifier, composer, lastRowMaterialized);
            // dirty >> 6 & 0x70 moves onBiometric's flags (1024/2048) down to LockCard's onClick
            // slot (16/32). 0xd80 marks borderless and content fixed.
            if (onBiometric != null) {
                composer.startReplaceGroup(-1890028841);
                LockCard(enabled, onBiometric, true, Objects.biometricKeyContent, composer, dirty & 0xe | 0xd80 | dirty >> 6 & 0x70, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890023897);
                // A 72-dp spacer holds the biometric key's place, so 0 and delete stay aligned
                // with the columns above.
                Spacers.spacer(composer, Sizes.size(none, 72.0f));
                composer.end(false);
            }
            // The zero key's callback is created once and keeps the first onDigit, like the digit
            // keys.
            Object rememberedZero = composer.rememberedValue();
            if (rememberedZero == empty) {
                rememberedZero = new ZeroKey(onDigit, 1);
                composer.updateRememberedValue(rememberedZero);
            }
            CompletionCallback onZero = (CompletionCallback) rememberedZero;
            ComposableLambda zeroContent = Objects.zeroKeyContent;
            int enabledBits = dirty & 0xe;
            LockCard(enabled, onZero, false, zeroContent, composer, enabledBits | 0xc00, 4);
            // 0xdb0 fills the onClick and borderless slots, so LockCard checks neither and trusts
            // that the delete key is borderless and its callback fixed.
            LockCard(enabled, onDelete, true, Objects.backspaceKeyContent, composer, enabledBits | 0xdb0, 0);
            // The first end closes the last row and the second closes the keypad column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KeypadRestart(enabled, onDigit, onDelete, onBiometric, changed);
        }
    }

    public static final PaintWrapper createPaint() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Shows six 16-dp circles. Dots with index below filled get accent fill and border, the rest
     * get background fill with the dot outline. A filled value of 6 or more fills every dot, and 0
     * or less fills none.
     */
    public static final void PinDots(int filled, Composer composer, int changed) {
        composer.startRestartGroup(-430905959);
        // filled is always compared, so a new count recomposes the row even when the caller passed
        // its own flags.
        int dirty = (composer.changed(filled) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(14.0f, new Support(1)), TextField.TOP, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifiers none = Modifiers.INSTANCE;
            Modifier materialized = Objects.materializeModifier(composer, none);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            FormatUtil.set(TextField.SET_MEASURE_POLICY, composer, rowPolicy);
            FormatUtil.set(TextField.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hash;
            FormatUtil.set(TextField.SET_HASH, composer, hashValue);
            FormatUtil.applyKeyHash(composer);
            FormatUtil.set(TextField.SET_MODIFIER, composer, materialized);

            composer.startReplaceGroup(654295677);
            for (int index = 0; index < 6; index++) {
                Modifier dot = Sizes.size(none, 16.0f);
                RoundedShape circle = Shapes.CIRCLE;
                Boxes.box(Borders.border(Backgrounds.background(Effects.clip(dot, circle), index < filled ? Palette.ACCENT : Palette.BACKGROUND, Backgrounds.RECTANGLE_SHAPE), 2.0f, index < filled ? Palette.ACCENT : Palette.DOT_OUTLINE, circle), composer,
                        0);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DotsRestart(filled, changed);
        }
    }

    /**
     * Remembers a StateHolder, builds a LambdaHolder for the default overlay content, and provides
     * keys.create(holder) to a memoised content lambda that receives modifier, state, content and
     * the holder. The modifier, keys, overlay and content slots are compared one after another.
     */
    public static final void LockRow(Modifier modifier, ScopeFactory keys, ComposableLambda content, Composer composer, int changed) {
        ComposableLambda overlayContent = Overlays.DEFAULT_CONTENT;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(keys) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(overlayContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.INSTANCE) {
                TextField policy = TextField.POLICY;
                StateHolder holder = new StateHolder(null, policy);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            MutableState state = (MutableState) remembered;
            // dirty >> 6 & 0xe moves the overlay content's flags (384 slot) into the first slot
            // that rememberState reads.
            LambdaHolder rememberState = rememberState(overlayContent, composer, dirty >> 6 & 0xe);
            Overlays.provide(keys.create(rememberState), rememberMemo(274270255, new ContentLambda(modifier, state, content, rememberState), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(modifier, keys, content, changed, 3);
        }
    }

    /**
     * Draws a bordered card row with an accent icon, a weighted title and subtitle column, and
     * trailing content. Only icon and subtitle are compared here; title and trailing rely on the
     * caller, which passes 3120 to mark them fixed.
     */
    public static final void SettingRow(VectorIcon icon, String title, String subtitle, ComposableLambda trailing, Composer composer, int changed) {
        composer.startRestartGroup(-1795338492);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(subtitle) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Modifier card = Drawing.padding(Borders.border(Backgrounds.background(Effects.clip(Sizes.FILL_MAX_WIDTH, Shapes.rounded(14.0f)), Palette.SURFACE, Backgrounds.RECTANGLE_SHAPE), 1.0f, Palette.OUTLINE, Shapes.rounded(14.0f)), 16.0f);
            VerticalAlignment centerVertically = TextField.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.rowMeasurePolicy(ColorConv.START_ARRANGEMENT, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Objects.materializeModifier(composer, card);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ValueHolder factory = NodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FoldFunction setPolicy = TextField.SET_MEASURE_POLICY;
            FormatUtil.set(setPolicy, composer, rowPolicy);
            FoldFunction setLocals = TextField.SET_LOCAL_MAP;
            FormatUtil.set(setLocals, composer, localMap);
            Integer hashValue = hash;
            FoldFunction setHash = TextField.SET_HASH;
            FormatUtil.set(setHash, composer, hashValue);
            FormatUtil.applyKeyHash(composer);
            FoldFunction setModifier = TextField.SET_MODIFIER;
            FormatUtil.set(setModifier, composer, materialized);
            long accent = Palette.ACCENT;
            // Passes the icon's flags through and marks the remaining icon arguments fixed with
            // 0x1b0.
            Icons.icon(icon, null, Sizes.size(Modifiers.INSTANCE, 24.0f), accent, composer, dirty & 0xe | 0x1b0, 0);
            Spacers.spacer(composer, Sizes.width(14.0f));
            // The text column takes all the width the icon and the trailing content leave, so long
            // subtitles wrap instead of pushing the toggle off the row.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy textPolicy = Columns.columnMeasurePolicy(ColorConv.TOP_ARRANGEMENT, TextField.START, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap textLocals = composer.currentLocalMap();
            Modifier textMaterialized = Objects.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            FormatUtil.set(setPolicy, composer, textPolicy);
            FormatUtil.set(setLocals, composer, textLocals);
            Nodes.setHash(textHash, composer, setHash, composer);
            FormatUtil.set(setModifier, composer, textMaterialized);

            Texts.text(title, null, Palette.TEXT, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
            // dirty >> 6 & 0xe moves subtitle's flags (the 256/128 slot) to the text call's first
            // slot.
            Texts.text(subtitle, null, Palette.MUTED_TEXT, UiHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0xc00,
                    0, 131058);
            composer.end(true);
            // Trailing content is placed after the text column closes, so it sits at the row's
            // end.
            trailing.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(icon, title, subtitle, trailing, changed, 1);
        }
    }

    /**
     * Returns true when the point lies inside the node's rectangle in root coordinates, edges
     * included. Both the node and its outer coordinator must be attached, otherwise the result is
     * false.
     */
    public static final boolean isPointInBounds(LayoutModifierNode node, long position) {
        if (node.node.isAttached) {
            Coordinator coordinator = ColorConv.requireLayoutNode(node).nodes.outer;
            if (coordinator.tail.isAttached) {
                long origin = coordinator.positionInRoot(0L);
                // The root position packs two float bit patterns: x in the high 32 bits and y in
                // the low 32.
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 4294967295L));
                long size = node.size;
                // The node size packs two ints: width high and height low. Example: origin (10,
                // 20) with size 100x50 accepts x from 10 to 110 and y from 20 to 70.
                float bottom = (int) (size & 4294967295L) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * For scrollable nodes, copies any page-up, page-down, page-left and page-right semantics
     * actions into the accessibility info, with their labels. Nodes whose role value is 8 get none
     * of these.
     */
    public static final void addPageActions(AccessibilityInfo info, SemanticsNode semanticsNode) {
        SemanticsData data = semanticsNode.config;
        SemanticsMap properties = data.properties;
        SemanticsKey roleKey = SemanticsProperties.ROLE;
        Object roleValue = data.properties.get(roleKey);
        Role role = (Role) (roleValue == null ? null : roleValue);
        if (Checks.isScrollable(semanticsNode) && (role == null || role.value != 8)) {
            Object pageUp = properties.get(SemanticsActions.PAGE_UP);
            AccessibilityAction up = (AccessibilityAction) (pageUp == null ? null : pageUp);
            if (up != null) {
                info.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageUp, up.label, null));
            }
            Object pageDown = properties.get(SemanticsActions.PAGE_DOWN);
            AccessibilityAction down = (AccessibilityAction) (pageDown == null ? null : pageDown);
            if (down != null) {
                info.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageDown, down.label, null));
            }
            Object pageLeft = properties.get(SemanticsActions.PAGE_LEFT);
            AccessibilityAction leftAction = (AccessibilityAction) (pageLeft == null ? null : pageLeft);
            if (leftAction != null) {
                info.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageLeft, leftAction.label, null));
            }
            Object pageRight = properties.get(SemanticsActions.PAGE_RIGHT);
            AccessibilityAction rightAction = (AccessibilityAction) (pageRight == null ? null : pageRight);
            if (rightAction != null) {
                info.addAction(new ActionCompat(null, android.R.id.accessibilityActionPageRight, rightAction.label, null));
            }
        }
    }

    /**
     * Remembers a LambdaHolder for content and ties it to a disposable effect. Both the holder and
     * the disposal lambda are rebuilt when content is known or found to have changed.
     */
    public static final LambdaHolder rememberState(ComposableLambda content, Composer composer, int changed) {
        // Reads content's flag slot. Slot 0 gives (0^6)=6>4, so the composer is asked. Slot 4
        // means changed, 2 means same, and 6 means fixed, and none of these three asks the
        // composer.
        boolean contentChanged = ((changed & 14 ^ 6) > 4 && composer.changed(content)) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        CompatHelper empty = ComposerEmpty.INSTANCE;
        if (contentChanged || remembered == empty) {
            remembered = new LambdaHolder(content);
            composer.updateRememberedValue(remembered);
        }
        LambdaHolder holder = (LambdaHolder) remembered;
        // The disposal lambda follows the holder, so a replaced holder gets its own effect and the
        // old one is disposed.
        boolean holderChanged = composer.changed(holder);
        Object rememberedDispose = composer.rememberedValue();
        if (holderChanged || rememberedDispose == empty) {
            rememberedDispose = new DisposeLambda(10, holder);
            composer.updateRememberedValue(rememberedDispose);
        }
        Objects.disposableEffect(holder, (Callback) rememberedDispose, composer);
        return holder;
    }

    /**
     * Moves a group of change flags to a parameter's position: slot % 10 * 3 + 1 bits. Example:
     * slot 2 shifts by 7, and slot 12 also shifts by 7.
     */
    public static final int shiftChangedFlags(int flags, int slot) {
        return flags << slot % 10 * 3 + 1;
    }

    /**
     * Bit 4 of defaults forces enabled to true and bit 0x10 forces role to null. The indication
     * type decides the form: a node factory or null goes straight into ClickableElement, while any
     * other indication is added as a separate modifier when a source exists and as a composed
     * modifier when it doesn't.
     */
    public static Modifier clickableWithIndication(Modifier modifier, InteractionSource source, Indication indication, boolean enabled, Role role, CompletionCallback onClick, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        Role resolvedRole = (defaults & 0x10) != 0 ? null : role;
        Modifier clickable;
        if (indication instanceof IndicationNodeFactory) {
            IndicationNodeFactory nodeFactory = (IndicationNodeFactory) indication;
            clickable = new ClickableElement(source, nodeFactory, false, resolvedEnabled, null, resolvedRole, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(source, null, false, resolvedEnabled, null, resolvedRole, onClick);
        } else {
            Modifiers none = Modifiers.INSTANCE;
            // With no interaction source the indication needs one, so the composed form is used
            // and ClickableFactory builds the clickable at composition time.
            clickable = source != null ? IndicationModifiers.indication(none, source, indication).then(new ClickableElement(source, null, false, resolvedEnabled, null, resolvedRole, onClick))
                    : Objects.composedModifier(none, new ClickableFactory(indication, resolvedEnabled, resolvedRole, onClick));
        }
        return modifier.then(clickable);
    }

    /**
     * Bit 1 of defaults forces enabled to true and bit 2 forces the label to null. LockCard passes
     * 14, which keeps its enabled argument, and the delay rows pass 15, which makes them always
     * enabled.
     */
    public static Modifier clickable(int defaults, CompletionCallback onClick, Modifier modifier, String label, boolean enabled) {
        boolean resolvedEnabled = (defaults & 1) != 0 ? true : enabled;
        String resolvedLabel = (defaults & 2) != 0 ? null : label;
        return modifier.then(new ClickableElement(null, null, true, resolvedEnabled, resolvedLabel, null, onClick));
    }

    public static final void closeSafely(Closeable closeable, Throwable exception) throws IOException {
        if (closeable != null) {
            // With no pending exception, a failure from close() propagates to the caller
            // unchanged.
            if (exception == null) {
                closeable.close();
                return;
            }
            // A failure while closing is attached to the original exception
            try {
                closeable.close();
            } catch (Throwable e) {
                Effects.addSuppressed(exception, e);
            }
        }
    }

    /**
     * Looks up an emoji font provider and builds a loader config for it. Returns null when no
     * system-app provider answers the intent or when its package can't be found.
     */
    public static EmojiConfig findEmojiFontProvider(Context context) {
        EmojiConfig config = null;

        CompatHelper compatCreator;
        // On API 28 and above a different helper reads the package signatures. Both helpers are
        // built with argument 7.
        if (Build.VERSION.SDK_INT >= 28) {
            compatCreator = new CompatHelper28(7);
        } else {
            compatCreator = new CompatHelper(7);
        }

        PackageManager packageManager = context.getPackageManager();
        Composables.requireNonNull(packageManager, "Package manager required to locate emoji font provider");

        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        List<ResolveInfo> providerList = packageManager.queryIntentContentProviders(intent, 0);

        // Only a provider from a system app is trusted
        ProviderInfo provider = null;
        // The first match whose application has FLAG_SYSTEM wins. Providers from other apps are
        // skipped even when they come first.
        for (ResolveInfo resolveInfo : providerList) {
            ProviderInfo candidate = resolveInfo.providerInfo;
            if (candidate != null) {
                ApplicationInfo appInfo = candidate.applicationInfo;
                if (appInfo != null) {
                    int appFlags = appInfo.flags;
                    if ((appFlags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                        provider = candidate;
                        break;
                    }
                }
            }
        }

        FontRequest providerInfoRaw = null;
        if (provider != null) {
            try {
                String authority = provider.authority;
                String packageName = provider.packageName;
                // Each signature's bytes become one certificate, and the whole set goes in as a
                // single inner list of the certificates argument.
                Signature[] sigs = compatCreator.getSignatures(packageManager, packageName);

                ArrayList certs = new ArrayList();
                for (Signature sig : sigs) {
                    byte[] cert = sig.toByteArray();
                    certs.add(cert);
                }

                List certsList = Collections.singletonList(certs);
                providerInfoRaw = new FontRequest(authority, packageName, "emojicompat-emoji-font", certsList);
            } catch (PackageManager.NameNotFoundException ex) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", ex);
            }
        }

        if (providerInfoRaw != null) {
            config = new EmojiConfig(new FontLoader(context, providerInfoRaw));
        }

        return config;
    }

    /**
     * Clamps layout constraints so they fit the limits of Constraints.create. The height is
     * settled first: a bounded max height picks the size class, and an unbounded one falls back to
     * the min height. The width is then capped by what that class allows.
     */
    public static long computeFat32Layout(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The height is fixed first; the width gets whatever bits are left
        int widthLimit = 262142;
        // Heights are capped at 262142 unless the max is unbounded (Integer.MAX_VALUE), which
        // passes through.
        int minHeightClamped = Math.min(minHeight, 262142);
        int maxHeightClamped;
        if (maxHeight == Integer.MAX_VALUE) {
            maxHeightClamped = Integer.MAX_VALUE;
        } else {
            maxHeightClamped = Math.min(maxHeight, 262142);
        }
        int heightSize;
        if (maxHeightClamped == Integer.MAX_VALUE) {
            heightSize = minHeightClamped;
        } else {
            heightSize = maxHeightClamped;
        }
        // Size classes give the width limit: under 8191 allows 262142, under 32767 allows 65534,
        // under 65535 allows 32766, and up to 262142 allows 8190. Example: max height 10000 caps
        // min width 100000 to 65534.
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                widthLimit = 65534;
            } else if (heightSize < 65535) {
                widthLimit = 32766;
            } else {
                if (heightSize >= 262143) {
                    Constraints.invalidSize(heightSize);
                    Support.throwUnreachable();
                    return 0L;
                }
                widthLimit = 8190;
            }
        }
        // An unbounded max width stays unbounded. Every other width bound is cut to the limit.
        int maxWidthClamped = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : Integer.MAX_VALUE;
        return Constraints.create(Math.min(widthLimit, minWidth), maxWidthClamped, minHeightClamped, maxHeightClamped);
    }

    /**
     * Mirror of computeFat32Layout with the roles swapped: the width is settled first and the
     * height gets the leftover limit.
     */
    public static long computeFat32LayoutSwapped(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The width is fixed first; the height gets whatever bits are left
        int heightLimit = 262142;
        int minWidthClamped = Math.min(minWidth, 262142);
        int maxWidthClamped;
        if (maxWidth == Integer.MAX_VALUE) {
            maxWidthClamped = Integer.MAX_VALUE;
        } else {
            maxWidthClamped = Math.min(maxWidth, 262142);
        }
        int widthSize;
        if (maxWidthClamped == Integer.MAX_VALUE) {
            widthSize = minWidthClamped;
        } else {
            widthSize = maxWidthClamped;
        }
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                heightLimit = 65534;
            } else if (widthSize < 65535) {
                heightLimit = 32766;
            } else {
                if (widthSize >= 262143) {
                    Constraints.invalidSize(widthSize);
                    Support.throwUnreachable();
                    return 0L;
                }
                heightLimit = 8190;
            }
        }
        int maxHeightClamped = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
        return Constraints.create(minWidthClamped, maxWidthClamped, Math.min(heightLimit, minHeight), maxHeightClamped);
    }

    /**
     * Writes a fresh MBR and one FAT32 volume starting at sector 8192 on the device, reporting
     * progress from 0 to 100. The first argument of device.write is a block index and the third a
     * byte count. Devices under 140000 blocks are rejected.
     */
    public static void formatFat32Volume(BlockDevice device, ProgressListener progress) throws IOException {
        long totalSectors = device.blockCount;
        if (totalSectors >= 140000L) {
            // The partition starts at sector 8192
            long partitionSectors = Math.min(totalSectors - 8192L, 4294967295L);
            // The partition fills the device after sector 8192, capped at the 32-bit limit.
            // Example: 31116288 blocks give 31108096 partition sectors, about 15.9 GB, so 16
            // sectors per cluster.
            long partitionBytes = 512L * partitionSectors;
            int sectorsPerCluster;
            if (partitionBytes <= 8589934592L) {
                sectorsPerCluster = 8;
            } else if (partitionBytes <= 17179869184L) {
                sectorsPerCluster = 16;
            } else if (partitionBytes <= 34359738368L) {
                sectorsPerCluster = 32;
            } else {
                sectorsPerCluster = 64;
            }
            long clusterSize = sectorsPerCluster;
            // FAT size follows the data area divided by (256 * spc + 2) / 2, rounded up. With spc
            // 16 the divisor is 2049, and 31108064 sectors give 15183 FAT sectors, 30366 for both
            // copies and 1942356 clusters.
            long divisor = (256L * clusterSize + 2L) / 2L;
            long dataArea = partitionSectors - 32L;
            long fatSectors = (dataArea + divisor - 1L) / divisor;
            long allFatSectors = 2L * fatSectors;
            long clusterCount = (dataArea - allFatSectors) / clusterSize;
            // One 1 MiB zero buffer serves every clearing write, so each chunk is capped at 2048
            // sectors.
            byte[] zeros = new byte[1048576];
            int chunk;
            // Clears sectors 0 to 8223, which covers the gap before the partition and its 32
            // reserved sectors, in chunks of 2048, 2048, 2048, 2048 and 32.
            for (long offset = 0L; offset < 8224L; offset += (long) chunk) {
                chunk = (int) Math.min(2048L, 8224L - offset);
                device.write(offset, zeros, chunk * 512);
            }
            // Also clears the last 64 blocks of the device (32768 bytes).
            device.write(totalSectors - 64L, zeros, 32768);
            progress.onProgress(5);
            // The volume serial comes from the current time in seconds, cut to 32 bits, and is
            // written to both the boot sector and the MBR.
            int volumeId = (int) (System.currentTimeMillis() / 1000L);

            // Boot sector
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            // A little-endian buffer is filled in field order: jump bytes, OEM name, then the BIOS
            // parameter block with 512-byte sectors, the cluster size, 32 reserved sectors, 2 FATs
            // and the zeroed 16-bit fields.
            ByteBuffer bootSector = ByteBuffer.allocate(512).order(order);
            bootSector.put(new byte[]{-21, 88, -112});
            Charset charset = TextCharsets.DEFAULT;
            bootSector.put("MSWIN4.1".getBytes(charset));
            bootSector.putShort((short) 512).put((byte) sectorsPerCluster).putShort((short) 32).put((byte) 2).putShort((short) 0)
                    .putShort((short) 0).put((byte) -8).putShort((short) 0);
            // Geometry of 63 sectors and 255 heads, with hidden sectors equal to the partition
            // start at 8192.
            bootSector.putShort((short) 63).putShort((short) 255).putInt(8192);
            // The cast keeps the low 32 bits. That is exact because partitionSectors was capped at
            // 4294967295, but values above Integer.MAX_VALUE appear negative in Java.
            int sectorCount = (int) partitionSectors;
            bootSector.putInt(sectorCount);
            // FAT size, flags, version, root cluster 2, FSInfo at sector 1 and backup boot sector
            // at sector 6.
            bootSector.putInt((int) fatSectors).putShort((short) 0).putShort((short) 0).putInt(2).putShort((short) 1)
                    .putShort((short) 6);
            bootSector.put(new byte[12]).put((byte) -128).put((byte) 0).put((byte) 41).putInt(volumeId);
            bootSector.put("SDCARD     ".getBytes(charset));
            bootSector.put("FAT32   ".getBytes(charset));
            ((Buffer) bootSector).position(510);
            // The two-byte signature goes at the end of the 512-byte sector.
            bootSector.put((byte) 85).put((byte) -86);

            // FSInfo sector
            ByteBuffer fsInfo = ByteBuffer.allocate(512).order(order);
            // Only absolute puts are used, so the buffer position stays at 0 and unset bytes
            // remain zero.
            fsInfo.putInt(0, 1096897106);
            fsInfo.putInt(484, 1631679090);
            // The free count is clusterCount minus one, leaving out the cluster that the root
            // directory takes.
            fsInfo.putInt(488, (int) (clusterCount - 1L));
            fsInfo.putInt(492, 3);
            fsInfo.putInt(508, -1437270016);

            // Reserved area with the backup boot sector at sector 6
            byte[] reserved = new byte[4096];
            // Sectors 0 and 1 hold the boot sector and FSInfo, and sectors 6 and 7 hold their
            // backups, all inside a 4096-byte (8-sector) block.
            System.arraycopy(bootSector.array(), 0, reserved, 0, 512);
            System.arraycopy(fsInfo.array(), 0, reserved, 512, 512);
            System.arraycopy(bootSector.array(), 0, reserved, 3072, 512);
            System.arraycopy(fsInfo.array(), 0, reserved, 3584, 512);
            long written = 0L;
            // Zeroes both FAT copies in chunks of up to 2048 sectors. Progress climbs from 5 to 90
            // in proportion to the sectors written.
            while (written < allFatSectors) {
                int sectors = (int) Math.min(2048L, allFatSectors - written);
                device.write(8224L + written, zeros, sectors * 512);
                written += (long) sectors;
                progress.onProgress((int) (85L * written / allFatSectors) + 5);
            }
            // Builds a sector holding the first three 32-bit FAT entries, with the rest zero, and
            // writes it at the start of each FAT copy.
            byte[] fatStart = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN).putInt(268435448).putInt(268435455)
                    .putInt(268435455).array();
            for (int copy = 0; copy < 2; copy++) {
                device.write(copy * fatSectors + 8224L, fatStart, 512);
            }

            // Root directory with the volume label entry
            int clusterBytes = sectorsPerCluster * 512;
            // The root directory takes one whole cluster right after both FATs: the first data
            // cluster, matching root cluster 2.
            byte[] rootDir = new byte[clusterBytes];
            byte[] label = "SDCARD     ".getBytes(TextCharsets.DEFAULT);
            ArrayCopies.copyInto(label, rootDir, 0, 0, 11);
            // The attribute byte at offset 11 marks the entry as the volume label.
            rootDir[11] = 8;
            device.write(8224L + allFatSectors, rootDir, clusterBytes);
            // The reserved block with the boot sector is written only after the FATs and the root
            // directory are in place.
            device.write(8192L, reserved, 4096);

            // Master boot record with a single FAT32 LBA partition
            ByteBuffer mbr = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
            // The MBR holds the disk signature and one partition entry at offset 446.
            mbr.putInt(440, volumeId);
            ((Buffer) mbr).position(446);
            mbr.put((byte) 0).put((byte) -2).put((byte) -1).put((byte) -1).put((byte) 12).put((byte) -2)
                    .put((byte) -1).put((byte) -1);
            // The entry's start and length match the hidden-sector and total-sector fields of the
            // boot sector.
            mbr.putInt(8192).putInt(sectorCount);
            ((Buffer) mbr).position(510);
            mbr.put((byte) 85).put((byte) -86);
            // The MBR is written last, and progress reaches 100 only after it.
            device.write(0L, mbr.array(), 512);
            progress.onProgress(100);
            return;
        }
        // Reached only for devices under 140000 blocks.
        Support.throwIllegalState("The card is too small for FAT32.");
    }

    /**
     * Returns the element when its key equals the given key and null otherwise. A null key fails
     * at once.
     */
    public static Element getElementByKey(Element element, Key key) {
        key.getClass();
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        } else {
            return null;
        }
    }

    /**
     * Returns the android Paint held by the wrapper.
     */
    public static final Paint getNativePaint(PaintWrapper paint) {
        if (paint == null) {
            InlineErrors.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + Reflection.getKotlinClass(paint.getClass()).qualifiedName());
        }

        return (Paint) paint.nativePaint;
    }

    /**
     * Finds key in an array map whose hashes are sorted. It binary-searches the hash, then scans
     * right and then left across entries with equal hashes for an equal key. A hit returns its
     * index. A miss returns the complement of an insertion point, and an empty map returns -1.
     */
    public static final int findIndex(ArrayMap map, Object key, int hash) {
        int size = map.size;

        if (size == 0) return -1;

        int idx;
        try {
            // An out-of-range index here means size and the arrays disagree, which is reported as
            // a concurrent modification.
            idx = Effects.binarySearch(size, hash, map.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        // A negative index already encodes the insertion point for an absent hash. A key match at
        // the found index returns at once.
        if (idx < 0 || Intrinsics.areEqual(key, map.keys[idx])) return idx;

        // Search right from the found index
        int end;
        // Example: hashes [3,5,5,5,9] with hash 5 and no key match. The right scan stops at index
        // 4, where the hash is 9, the left scan finds nothing, and the method returns ~4 = -5.
        for (end = idx + 1; end < size && map.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, map.keys[end])) return end;
        }

        // Search left from the found index
        for (int start = idx - 1; start >= 0 && map.hashes[start] == hash; start--) {
            if (Intrinsics.areEqual(key, map.keys[start])) return start;
        }

        // Placing the new key at end keeps it after all entries that share its hash.
        return ~end;
    }

    /**
     * True only for the four arrow directions: down, right, up and left.
     */
    public static final boolean isDpadKey(KeyEvent keyEvent) {
        long key = KeyEvents.getKey(keyEvent);
        int marker = Keys.MARKER;
        return Keys.equalsKey(key, Keys.DPAD_DOWN) || Keys.equalsKey(key, Keys.DPAD_RIGHT) || Keys.equalsKey(key, Keys.DPAD_UP) || Keys.equalsKey(key, Keys.DPAD_LEFT);
    }

    /**
     * Adds a draggable element with the given state, config and orientation, and passes enabled
     * through.
     */
    public static final Modifier applyGesture(Modifier observable, NestedState state, DragConfig config, Orientation orientation, boolean enabled) {
        return observable.then(new DraggableElement(state, config, orientation, enabled));
    }

}
