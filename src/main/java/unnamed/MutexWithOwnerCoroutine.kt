/*
 * The coroutine builds a Mutator from priority and the scope's Job and installs it as owner of
 * action through MutatorMutex.tryMutate. It then waits for action.mutex and calls block with
 * mutexRef as receiver and itself as continuation. On return or failure it removes its entry from
 * currentMutator only if that entry still owns it, and it unlocks in every case. invoke builds a
 * fresh copy through create, so each run starts at label 0 with its scope in scopeOrEntry. The
 * fields keep locals across the two suspension points, the lock and the block, and their roles
 * change per label.
 */
package unnamed

/**
 * Runs [block] on [mutexRef] while [action] is owned with [priority].
 */
class MutexWithOwnerCoroutine(
    @JvmField val priority: MutatePriority?,
    @JvmField val action: MutatorMutex,
    @JvmField val block: (Any?, Any?) -> Any?,
    @JvmField val mutexRef: yx?,
    completion: Continuation?,
) : SuspendLambda(2, completion) {
    @JvmField var mutexLock: Mutex? = null
    /**
     * Holds the block while waiting for the lock, then the mutex while the block runs.
     */
    @JvmField var saved: Any? = null
    @JvmField var receiver: yx? = null
    @JvmField var owner: MutatorMutex? = null
    @JvmField var label = 0
    /**
     * Holds the receiver scope from create() until label 0 replaces it with the Mutator entry.
     */
    @JvmField var scopeOrEntry: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val receiverScope = scope as CoroutineScope
        return (create(completion as Continuation, receiverScope) as MutexWithOwnerCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val copy = MutexWithOwnerCoroutine(priority, action, block, mutexRef, completion)
        copy.scopeOrEntry = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val mutex: MutatorMutex
        val lock: Mutex
        val entry: Mutator
        var blockReceiver: yx? = null
        lateinit var body: (Any?, Any?) -> Any?
        val resumed = label == 2
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val job = (scopeOrEntry as CoroutineScope).coroutineContext.get(Job.KEY) as Job
                entry = Mutator(priority, job)
                mutex = action
                MutatorMutex.tryMutate(mutex, entry)
                lock = mutex.mutex
                scopeOrEntry = entry
                mutexLock = lock
                body = block
                saved = body
                blockReceiver = mutexRef
                receiver = blockReceiver
                owner = mutex
                label = 1
                if (lock.lock(null, this) === suspended) return suspended
            }
            1 -> {
                mutex = owner as MutatorMutex
                blockReceiver = receiver
                body = saved as (Any?, Any?) -> Any?
                lock = mutexLock as Mutex
                entry = scopeOrEntry as Mutator
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                mutex = saved as MutatorMutex
                lock = mutexLock as Mutex
                entry = scopeOrEntry as Mutator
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
                scopeOrEntry = entry
                mutexLock = lock
                // Before the block runs, the fields switch roles so that label 2 can find the
                // mutex in saved; receiver and owner are cleared.
                saved = mutex
                receiver = null
                owner = null
                label = 2
                value = body(blockReceiver, this)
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
        // A suspended block keeps both ownership and the lock until label 2 resumes and releases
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
