package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** What AlertJob's thread runs (kind 0): one sync that may notify, then the job is reported done. */
public final class JobRunnable implements Runnable {
    public final int kind;
    public final JobService service;
    public final JobParameters params;

    public JobRunnable(int kind, JobService service, JobParameters params) {
        this.kind = kind;
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                try {
                    AlertSync.sync(service, true);
                } catch (Exception e) {
                    // A failed pull waits for the next period; the job itself still finishes.
                    Log2.warn("Alert sync failed: " + e);
                } finally {
                    // false: the periodic job comes back on its own schedule, no retry needed.
                    service.jobFinished(params, false);
                }
                break;
        }
    }
}
