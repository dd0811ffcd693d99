package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * The Ping tab's job for one target (NetworkScreens.startPing launches it after setting the
 * host's running flag). It drops the host's last result and pings the host on a background
 * thread with the system ping, publishing the live result (sent = got = replies so far) into
 * PingState.results after each reply and the final result at the end, then clears the running
 * flag. A ping that cannot run at all leaves a result without times ("No answer").
 */
public final class PingJob extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PingTarget target;
    private int label;

    public PingJob(PingTarget target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PingJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PingJob(target, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                label = 1;
                final PingJob self = this;
                TaskDispatchers.background.execute(() -> {
                    Object outcome;
                    try {
                        outcome = ping(target.host);
                    } catch (Throwable t) {
                        outcome = new Failure(t, false);
                    }
                    Coroutines.resume(self, outcome);
                });
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Pings host, keeping PingState up to date; always clears the host's running flag. */
    static PingResult ping(String host) {
        final ArrayList<Object> times = new ArrayList<>();
        // The last run's result goes, so the row shows "…" until the first reply.
        PingState.results.remove(host);
        PingResult result;
        try {
            result = PingCollector.run(host, PingCollector.COUNT, time -> {
                synchronized (times) {
                    times.add(time);
                    PingState.results.put(host, new PingResult(times.size(), times.size(), new ArrayList<>(times)));
                }
                return Unit.INSTANCE;
            });
        } catch (IOException | RuntimeException e) {
            synchronized (times) {
                result = new PingResult(Math.max(PingCollector.COUNT, times.size()), times.size(), new ArrayList<>(times));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            synchronized (times) {
                result = new PingResult(times.size(), times.size(), new ArrayList<>(times));
            }
        } finally {
            PingState.running.put(host, Boolean.FALSE);
        }
        PingState.results.put(host, result);
        return result;
    }
}
