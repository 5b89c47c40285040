package com.startapp.internal;

/**
 * Task result listener that {@link BaseAsyncTask} notifies once its task is done.
 */
public interface TaskResultReceiver extends BaseAsyncTask.TaskResultListener {
    /**
     * The finished task itself is passed in, so one receiver can serve several tasks.
     */
    void onTaskResult(BaseAsyncTask task);
}
