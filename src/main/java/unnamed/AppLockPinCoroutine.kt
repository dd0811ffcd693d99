/*
 * One suspendable state machine serves four bodies, picked by caseIndex, which each constructor
 * sets once. Case 0 relays elements from a channel into launched child coroutines. Case 1 steps a
 * PIN entry screen through its check, new-PIN and confirm steps. Cases 2 and 3 run a block while
 * owning a MutatorMutex or an InternalMutatorMutex. invoke always calls create to build a fresh
 * copy with the given completion and then starts that copy with invokeSuspend(Unit). Within one
 * run, label records where to resume after a suspension, and the untyped fields context, extraA,
 * extraB and extraC carry each case's locals across it, with meanings that differ per case and per
 * label.
 */
package unnamed

import android.content.Context
import java.security.SecureRandom
import java.util.concurrent.CancellationException

/**
 * Suspend block shared by several call sites; [caseIndex] selects which body runs:
 * 0 relays channel elements, 1 handles a PIN entry, 2 and 3 run a block while owning a mutex.
 */
class AppLockPinCoroutine : SuspendLambda {
    /**
     * Resume point of invokeSuspend: it is 0 on first entry and is set to the next state before
     * each suspension. A label that a case does not handle throws IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Fixed by the constructor and carried over by create(), so a copy of case 0, 1, 2 or 3 runs
     * the same body as the instance it was made from.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds the Context in case 1. In case 0 it holds the channel iterator across a suspension,
     * and in cases 2 and 3 it holds the Mutex.
     */
    @JvmField var context: Any? = null
    /**
     * valueA and valueB are constructor inputs that are never reassigned. They are the two state
     * holders in case 0, the PIN value and mode holders in case 1, and the owner mutex and the
     * block in cases 2 and 3.
     */
    @JvmField val valueA: Any?
    @JvmField val valueB: Any?
    @JvmField var extraA: Any? = null
    /**
     * Holds the channel in case 0 and the saved-PIN flag holder in case 1. In cases 2 and 3 it
     * holds the mutex while waiting for the lock and is cleared to null before the block runs.
     */
    @JvmField var extraB: Any? = null
    /**
     * Holds the handler in case 0 and the confirm-PIN holder in case 1. In cases 2 and 3 it first
     * holds the receiver scope from create(), then the owner entry that label 0 builds from that
     * scope's Job.
     */
    @JvmField var extraC: Any? = null

    /**
     * Case 1 constructor. The MutableState holders are read and written as PIN screen state while this
     * runs.
     */
    constructor(
        context: Context?,
        pinValue: MutableState?,
        pinMode: MutableState?,
        statusText: MutableState?,
        pinSaved: MutableState?,
        pinConfirm: MutableState?,
        completion: Continuation?,
    ) : super(2, completion) {
        caseIndex = 1
        this.context = context
        valueA = pinValue
        valueB = pinMode
        extraA = statusText
        extraB = pinSaved
        extraC = pinConfirm
    }

    /**
     * Case 0 constructor. The channel and handler are kept in extraB and extraC, so create() must copy
     * them back from there.
     */
    constructor(channel: ao?, handler: cc?, firstState: MutableState?, secondState: MutableState?, completion: Continuation?) : super(2, completion) {
        caseIndex = 0
        extraB = channel
        extraC = handler
        valueA = firstState
        valueB = secondState
    }

    /**
     * Cases 2 and 3 share this constructor. caseIndex 2 expects a MutatorMutex owner and 3 expects an
     * InternalMutatorMutex owner, matching the casts in create() and invokeSuspend().
     */
    constructor(owner: Any?, block: ((Any?) -> Any?)?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        // caseIndex is stored as given. create() copies any value other than 0, 1 or 2 as case 3.
        this.caseIndex = caseIndex
        valueA = owner
        valueB = block
    }

    /**
     * Every invocation runs on a fresh copy from create(), so the label and fields of this instance are
     * never reused.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val receiver = scope as CoroutineScope
        // The scope becomes the value argument of create(), which cases 0, 2 and 3 keep as their
        // receiver scope and case 1 ignores. Passing Unit as the first result lets label 0 pass
        // throwOnFailure.
        return (create(completion as Continuation, receiver) as AppLockPinCoroutine).invokeSuspend(Unit)
    }

    /**
     * Builds a new instance from the constructor inputs, so its label starts at 0 and its
     * completion is the given continuation.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (caseIndex) {
            0 -> {
                // The channel and handler are read from extraB and extraC, where the case 0
                // constructor stored them. The scope then goes into extraA, where label 0 reads
                // it.
                val copy = AppLockPinCoroutine(extraB as ao, extraC as cc, valueA as MutableState, valueB as MutableState, completion)
                copy.extraA = value
                return copy
            }
            1 -> return AppLockPinCoroutine(
                context as Context,
                valueA as MutableState,
                valueB as MutableState,
                extraA as MutableState,
                extraB as MutableState,
                extraC as MutableState,
                completion,
            )
            2 -> {
                val copy = AppLockPinCoroutine(valueA as MutatorMutex, valueB as (Any?) -> Any?, completion, 2)
                // The receiver scope is stored in extraC, and label 0 takes the Job for the owner
                // entry from there.
                copy.extraC = value
                return copy
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here and becomes case 3 in the copy.
                val copy = AppLockPinCoroutine(valueA as InternalMutatorMutex, valueB as (Any?) -> Any?, completion, 3)
                copy.extraC = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val channel = extraB as ao
                val iterator: am
                val scope: CoroutineScope
                var hasNext: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // On first entry, the scope stored by create() is the scope that every
                        // relayed element is launched into.
                        scope = extraA as CoroutineScope
                        iterator = channel.iterator()
                        // The scope and iterator are saved before each suspension so that label 1
                        // can rebuild them from extraA and context.
                        extraA = scope
                        context = iterator
                        label = 1
                        // If iterator.b suspends, its Boolean answer on whether another element
                        // exists comes back as result at label 1.
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) return suspended
                    }
                    1 -> {
                        iterator = context as am
                        scope = extraA as CoroutineScope
                        ResultKt.throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                while (true) {
                    // A false answer ends the relay, and the coroutine returns Unit.
                    if (!(hasNext as Boolean)) return unit
                    val next = iterator.c()
                    // Prefer the newest element already waiting in the channel.
                    var latest = channel.j()
                    if (latest is ho) latest = null
                    // A non-null latest replaces the element just taken from the iterator. For
                    // example, if the iterator yields A and channel.j() returns C, only C is
                    // launched and A is dropped.
                    val element = latest ?: next
                    // Each element is handed to a new child coroutine in scope without waiting for
                    // it, so children for earlier elements may still be running.
                    Coroutines.launch(scope, null, z4(element, extraC as cc, valueA as MutableState, valueB as MutableState, null))
                    extraA = scope
                    context = iterator
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) return suspended
                }
            }
            1 -> {
                val pinSaved = extraB as MutableState
                val pinConfirm = extraC as MutableState
                val ctx = context as Context
                val statusText = extraA as MutableState
                val pinMode = valueB as MutableState
                val pinValue = valueA as MutableState
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Nothing happens until the PIN value has at least six characters. "12345"
                        // returns with the field untouched, while "123456" or anything longer is
                        // acted on.
                        if ((pinValue.getValue() as String).length < 6) return unit
                        // The branch is chosen by the enum ordinal. Ordinal 0 changes nothing but
                        // still reaches the 150 ms delay and the clear below.
                        when ((pinMode.getValue() as PinStep).ordinal) {
                            0 -> {}
                            1, 2 -> {
                                // While AppLock.lockoutRemaining reports a positive value, the PIN is not checked. The
                                // input is cleared after a 250 ms wait (label 1), and the 150 ms
                                // tail below is skipped.
                                if (AppLock.lockoutRemaining(ctx) > 0L) {
                                    statusText.setValue("Too many wrong PINs: wait 30 s")
                                    label = 1
                                    if (Coroutines.delay(250L, this) === suspended) return suspended
                                    pinValue.setValue("")
                                    return unit
                                }
                                // A correct PIN either switches App Lock off, when the step is
                                // CurrentForOff, or moves on to PinStep.New. A wrong PIN only sets
                                // the message, and the field is cleared after the delay.
                                if (AppLock.checkPin(ctx, pinValue.getValue() as String)) {
                                    if (pinMode.getValue() as PinStep == PinStep.CurrentForOff) {
                                        // clear() removes every key in the "applock" preferences,
                                        // including the salt and hash written by ordinal 4, so no
                                        // stored PIN remains.
                                        ctx.getSharedPreferences("applock", 0).edit().clear().apply()
                                        AppLock.ENABLED.setValue(false)
                                        pinSaved.setValue(false)
                                        pinMode.setValue(PinStep.None)
                                        statusText.setValue("App Lock is off")
                                    } else {
                                        pinMode.setValue(PinStep.New)
                                        statusText.setValue(null)
                                    }
                                } else {
                                    statusText.setValue("Wrong PIN")
                                }
                            }
                            3 -> {
                                // The first entry of the new PIN is kept in pinConfirm, and
                                // ordinal 4 compares the next entry against it.
                                pinConfirm.setValue(pinValue.getValue() as String)
                                pinMode.setValue(PinStep.Confirm)
                                statusText.setValue(null)
                            }
                            // On a match the PIN is saved. On a mismatch the step goes back to
                            // PinStep.New, and pinConfirm keeps its old value until ordinal 3
                            // overwrites it.
                            4 -> if (pinValue.getValue() as String == pinConfirm.getValue() as String) {
                                val pin = pinValue.getValue() as String
                                // A fresh 16-byte salt is drawn on every save. It is stored as 32
                                // lowercase hex characters and passed to AppLock.hashPin as raw
                                // bytes.
                                val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
                                ctx.getSharedPreferences("applock", 0).edit()
                                    .putString("salt", salt.joinToString("") { "%02x".format(it) })
                                    .putString("hash", AppLock.hashPin(pin, salt)).putInt("fails", 0).putLong("until", 0L).apply()
                                pinSaved.setValue(true)
                                pinMode.setValue(PinStep.None)
                                statusText.setValue("PIN saved: App Lock is on")
                            } else {
                                pinMode.setValue(PinStep.New)
                                statusText.setValue("The two PINs were not the same. Type the new PIN again.")
                            }
                            else -> {
                                // Any other ordinal calls h01.a() and returns null, skipping the
                                // delay and the clear.
                                h01.a()
                                return null
                            }
                        }
                        // Every step handled above, apart from the lockout path, ends here: after
                        // a 150 ms delay at label 2, the field is cleared at the bottom.
                        label = 2
                        if (Coroutines.delay(150L, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        pinValue.setValue("")
                        return unit
                    }
                    // Resumed after the 150 ms delay; it falls through to the clear below.
                    2 -> ResultKt.throwOnFailure(result)
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                pinValue.setValue("")
                return unit
            }
            2 -> {
                val mutex: MutatorMutex
                val lock: Mutex
                val entry: Mutator
                lateinit var block: (Any?) -> Any?
                val resumed = label == 2
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The job from the scope's context goes into the entry. MutatorMutex.tryMutate then
                        // installs that entry as the owner before the lock is awaited.
                        val job = (extraC as CoroutineScope).coroutineContext.get(Job.KEY) as Job
                        entry = Mutator(MutatePriority.Default, job)
                        mutex = valueA as MutatorMutex
                        MutatorMutex.tryMutate(mutex, entry)
                        lock = mutex.mutex
                        block = valueB as (Any?) -> Any?
                        extraC = entry
                        context = lock
                        extraA = block
                        extraB = mutex
                        label = 1
                        // Suspends until the lock is held. Label 1 then restores mutex, block,
                        // lock and entry from the fields saved just above.
                        if (lock.lock(null, this) === suspended) return suspended
                    }
                    1 -> {
                        mutex = extraB as MutatorMutex
                        block = extraA as (Any?) -> Any?
                        lock = context as Mutex
                        entry = extraC as Mutator
                        ResultKt.throwOnFailure(result)
                    }
                    // At label 2 the block has finished. The fields were rearranged before it ran,
                    // so the mutex is now read from extraA and the block is no longer needed.
                    2 -> {
                        mutex = extraA as MutatorMutex
                        lock = context as Mutex
                        entry = extraC as Mutator
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                var value: Any? = null
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        // The fields are rearranged before the block is called: extraA now holds
                        // the mutex and extraB is cleared, which matches what label 2 reads back.
                        extraC = entry
                        context = lock
                        extraA = mutex
                        extraB = null
                        label = 2
                        // The block runs with this instance as its continuation. If it suspends,
                        // its value arrives as result at label 2.
                        value = block(this)
                    }
                } catch (e: Throwable) {
                    // Give up ownership only if this entry still holds it, then unlock.
                    try {
                        val ref = mutex.currentMutator
                        while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                        }
                    } finally {
                        lock.unlock(null)
                    }
                    throw e
                }
                // A suspended block keeps both ownership and the lock until the resume at label 2
                // reaches the release below.
                if (value === suspended) return suspended
                try {
                    val ref = mutex.currentMutator
                    // This is the same release as in the catch. compareAndSet is retried only
                    // while entry is still the owner, so a newer owner is left in place, and the
                    // unlock in finally runs even if this step throws.
                    while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                    }
                } finally {
                    lock.unlock(null)
                }
                return value
            }
            else -> {
                val mutex: InternalMutatorMutex
                val lock: Mutex
                val entry: InternalMutator
                lateinit var block: (Any?) -> Any?
                val resumed = label == 2
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        mutex = valueA as InternalMutatorMutex
                        val job = (extraC as CoroutineScope).coroutineContext.get(Job.KEY) as Job
                        // Unlike case 2, the InternalMutator entry carries only the job.
                        entry = InternalMutator(job)
                        val ref = mutex.currentMutator
                        // Install this entry as the owner, cancelling the one it replaces.
                        while (true) {
                            // Each pass reads the current owner and tries to swap in entry while
                            // that owner is unchanged. If another thread changes the owner first,
                            // the outer loop reads it again.
                            val current = ref.get() as InternalMutator?
                            if (current != null) {
                                val priority = InternalMutatePriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            var swapped = false
                            do {
                                if (ref.compareAndSet(current, entry)) {
                                    swapped = true
                                    break
                                }
                            } while (ref.get() === current)
                            if (swapped) {
                                if (current != null) {
                                    // The replaced owner's job is cancelled only after the swap
                                    // has succeeded, and a null owner means there is nothing to
                                    // cancel.
                                    current.job.cancel(mo("Mutation interrupted", 1))
                                }
                                break
                            }
                        }
                        // From here on the steps match case 2: take the lock, run the block at
                        // label 2, then release ownership and unlock on both success and failure.
                        lock = mutex.mutex
                        block = valueB as (Any?) -> Any?
                        extraC = entry
                        context = lock
                        extraA = block
                        extraB = mutex
                        label = 1
                        if (lock.lock(null, this) === suspended) return suspended
                    }
                    1 -> {
                        mutex = extraB as InternalMutatorMutex
                        block = extraA as (Any?) -> Any?
                        lock = context as Mutex
                        entry = extraC as InternalMutator
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        mutex = extraA as InternalMutatorMutex
                        lock = context as Mutex
                        entry = extraC as InternalMutator
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                var value: Any? = null
                try {
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        extraC = entry
                        context = lock
                        extraA = mutex
                        extraB = null
                        label = 2
                        value = block(this)
                    }
                } catch (e: Throwable) {
                    try {
                        val ref = mutex.currentMutator
                        while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                        }
                    } finally {
                        lock.unlock(null)
                    }
                    throw e
                }
                // The lock and ownership stay held across a suspended block until label 2 releases
                // them below.
                if (value === suspended) return suspended
                try {
                    val ref = mutex.currentMutator
                    while (!ref.compareAndSet(entry, null) && ref.get() === entry) {
                    }
                } finally {
                    lock.unlock(null)
                }
                return value
            }
        }
    }
}
