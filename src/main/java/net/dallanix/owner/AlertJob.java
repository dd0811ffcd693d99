/*
 * Each scheduled job start hands its parameters to a JobRunnable on a new thread and reports the
 * work as ongoing; stop requests ask for rescheduling.
 */
package net.dallanix.owner;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.JobRunnable;

public final class AlertJob extends JobService {
    public static final int JOB_ID = 0;

    @Override
    public final boolean onStartJob(final JobParameters p) {
        new Thread(new JobRunnable(0, this, p)).start();

        return true;
    }

    @Override
    public final boolean onStopJob(final JobParameters p) {
        return true;
    }
}
