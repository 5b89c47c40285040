package com.startapp.internal;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handles execution of asynchronous tasks.
 *
 * Provide required {@link TaskParams parameters} and a {@link TaskResultListener listener}
 * and start the task with an execution routine, for example with a call to
 * {@link BaseAsyncTask#executeOn(ThreadPoolExecutor)}.
 *
 */
public abstract class BaseAsyncTask extends AsyncTask {

    /**
     * Identifies task parameters.
     */
    public interface TaskParams {
    }

    /**
     * Identifies task result listener.
     */
    public interface TaskResultListener {

    }

    public final TaskParams params;

    /**
     * May stay null; results are then dropped without error.
     */
    public TaskResultListener listener;

    /**
     * Constructor with params
     *
     * @param taskParams request params
     */
    public BaseAsyncTask(final TaskParams taskParams) {
        super();

        params = taskParams;
    }

    /**
     * Sets the listener for task results
     *
     * @param taskResultListener result listener
     */
    public void setListener(final TaskResultListener taskResultListener) {

        listener = taskResultListener;

    }

    /**
     * Executes async task in given executor.
     *
     * @param executor Executor instance
     */
    @SuppressWarnings("unchecked")
    public void executeOn(final ThreadPoolExecutor executor) {
        // Runs on the given executor instead of the shared default one, so tasks can execute in
        // parallel.
        executeOnExecutor(executor);
    }

    @Override
    public void onPostExecute(final Object s) {

        // The background result must be a String, or this cast throws.
        notifyResult((String) s);
    }

    public void notifyResult(final String result) {
        if (null != listener) {
            ((TaskResultReceiver) listener).onTaskResult(this);
        }
    }
}
