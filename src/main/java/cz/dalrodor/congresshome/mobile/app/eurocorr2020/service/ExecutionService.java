/*
 * Acts as a JobIntentService whose queued work does nothing. Its effect lies in onTaskRemoved:
 * when the app's task is removed, it tells the application to finish and then stops itself.
 */
package cz.dalrodor.congresshome.mobile.app.eurocorr2020.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import cz.dalrodor.congresshome.mobile.app.eurocorr2020.CongresshomeApplication;

public class ExecutionService extends JobIntentService {

    public static final int JOB_ID = 1;

    // ---------------------------------------------------------------------------------------------

    public ExecutionService() {

        super();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    public static void enqueueWork(Context context, Intent work) {

        // Every caller uses JOB_ID 1, so all enqueued work shares one job.
        enqueueWork(context, ExecutionService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        CongresshomeApplication.getInstance().onFinish();

        System.out.println(">>>>>>>>>> APP application stopped");

        stopSelf();
    }
}
