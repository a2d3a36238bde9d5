package com.galvalor.sportsvaultutils.imageutils;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.galvalor.sportsvaultutils.resources.GalvaLorUtilsIntegerConstants;
import com.galvalor.sportsvaultutils.utils.Utils;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility class to run work on a background thread and publish the results on the UI thread.
 */
public abstract class AsyncTask<Params, Progress, Result> {
    private static final String TAG = "AsyncTask";
    /**
     * Worker threads are named "AsyncTask #1", "AsyncTask #2" and so on. The count is shared by
     * every executor built with this factory.
     */
    private static final ThreadFactory objThreadFactory = new ThreadFactory() {
        private final AtomicInteger objCount = new AtomicInteger(1);
        /**
         * Create new thread for new runnable
         * @param pobjRunnable The runnable to run on the thread
         * @return The new numbered thread
         */
        @Override
        public Thread newThread(Runnable pobjRunnable) {
            return new Thread(pobjRunnable, (new StringBuilder()).append("AsyncTask #").append(objCount.getAndIncrement()).toString());
        }
    };
    /**
     * The queue holds at most 10 runnables. Beyond 5 busy threads, new work is queued first. When
     * the queue is full, extra threads are created up to 128, and they exit after 1 idle second.
     * Past that limit, DiscardOldestPolicy drops the oldest queued runnable without running it.
     */
    private static final BlockingQueue<Runnable> objPoolWorkQueue = new LinkedBlockingQueue<Runnable>(10);
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(GalvaLorUtilsIntegerConstants.CORE_POOL_SIZE, GalvaLorUtilsIntegerConstants.MAXIMUM_POOL_SIZE, GalvaLorUtilsIntegerConstants.KEEP_ALIVE, TimeUnit.SECONDS, objPoolWorkQueue, objThreadFactory, new java.util.concurrent.ThreadPoolExecutor.DiscardOldestPolicy());
    public static final Executor SERIAL_EXECUTOR;
    public static final Executor DUAL_THREAD_EXECUTOR;
    private static final InternalHandler objHandler;
    private static volatile Executor objDefaultExecutor;
    private final WorkerRunnable<Params, Result> objWorker;
    private volatile Status objStatus;
    private final FutureTask<Result> objFuture;

    static {
        // Both branches run one task at a time. SerialExecutor is used when Utils.hasHoneycomb()
        // is true.
        SERIAL_EXECUTOR = (Utils.hasHoneycomb()) ? new SerialExecutor() : Executors.newSingleThreadExecutor(objThreadFactory);
        DUAL_THREAD_EXECUTOR = Executors.newFixedThreadPool(2, objThreadFactory);
        // The no-argument Handler binds to the Looper of the thread that first loads this class.
        // Loading it on a thread without a Looper throws.
        objHandler = new InternalHandler();
        objDefaultExecutor = SERIAL_EXECUTOR;
    }

    private final AtomicBoolean blnCancelled;
    private final AtomicBoolean blnTaskInvoked;
    private static final int MESSAGE_POST_RESULT = 1;
    private static final int MESSAGE_POST_PROGRESS = 2;

    /**
     * Constructs new instance
     */
    public AsyncTask() {
        objStatus = Status.PENDING;
        blnCancelled = new AtomicBoolean();
        blnTaskInvoked = new AtomicBoolean();

        objWorker = new BackgroundWorker();
        objFuture = new ResultFuture(objWorker);
    }

    /**
     * Initializes the handler for AsyncTask.
     */
    public static void init() {
        // getLooper() does no work here. Calling any static member runs the static block, so
        // calling init() on the UI thread binds the handler there.
        objHandler.getLooper();
    }

    /**
     * Set default executor
     * @param pobjExec The executor used by execute()
     */
    public static void setDefaultExecutor(Executor pobjExec) {
        AsyncTask.objDefaultExecutor = pobjExec;
    }

    /**
     * Post the result if the background work was never invoked
     * @param pobjResult The result to post
     */
    private void postResultIfNotInvoked (Result pobjResult) {
        // call() posts its own result once it has started. This check keeps done() from posting a
        // second one.
        if (!blnTaskInvoked.get()) {
            postResult(pobjResult);
        }
    }

    /**
     * Send the result to the UI thread handler
     * @param pobjResult The result to send
     * @return The same result
     */
    private Result postResult(Result pobjResult) {
        // The result is wrapped in a one-element array, and the handler reads objData[0].
        objHandler.obtainMessage(MESSAGE_POST_RESULT, new AsyncTaskResult(this, new Object[] {
                pobjResult
        })).sendToTarget();
        return pobjResult;
    }

    /**
     * Get the AsyncTask status (pending, running, finished)
     * @return Status
     */
    public final Status getStatus() {
        return objStatus;
    }

    protected void onPreExecute() {
    }

    /**
     * Runs on the UI thread after doInBackground(Params...)
     * @param pobjResult The result of doInBackground
     */
    protected void onPostExecute(Result pobjResult) {
    }

    /**
     * Runs on the UI thread after publishProgress(Progress...) is invoked.
     * @param pobjValues The progress values
     */
    protected void onProgressUpdate(Progress... pobjValues) {
    }

    /**
     * Runs on the UI thread after cancel(boolean) is invoked and doInBackground(Object[]) has finished.
     * @param pobjResult The result, if any
     */
    protected void onCancelled(Result pobjResult) {
        onCancelled();
    }

    /**
     * Applications should preferably override onCancelled(Object).
     */
    protected void onCancelled() {
    }

    /**
     * Check if the task was cancelled
     * @return True if cancel was called
     */
    public final boolean isCancelled() {
        return blnCancelled.get();
    }

    /**
     * Attempts to cancel execution of this task. This attempt will fail if the task has already completed,
     * already been cancelled, or could not be cancelled for some other reason. If successful, and this task has not started when
     * cancel is called, this task should never run. If the task has already started, then
     * the mayInterruptIfRunning parameter determines whether the thread executing this
     * task should be interrupted in an attempt to stop the task.
     *
     * @param pblnMayInterruptIfRunning , true if the thread executing this task should be interrupted;
     * otherwise, in-progress tasks are allowed to complete.
     * <p>
     * If you call this method from within doInBackground(Object[]), you will force to invoke onCancelled(Object)
     * instead of onPostExecute(Object)
     * </p>
     * @return False if the task could not be cancelled, typically because it has already completed normally;
     * true otherwise
     */
    public final boolean cancel (boolean pblnMayInterruptIfRunning) {
        // The flag is set even when the future cannot be cancelled. A result not yet delivered
        // then goes to onCancelled instead of onPostExecute.
        blnCancelled.set(true);
        return objFuture.cancel(pblnMayInterruptIfRunning);
    }

    /**
     * Waits if necessary for the computation to complete, and then retrieves its result
     * @return the computed result
     * @throws InterruptedException the current thread was interrupted while waiting
     * @throws ExecutionException   if the computation threw an exception
     */
    public final Result get () throws InterruptedException, ExecutionException {
        return objFuture.get();
    }

    /**
     * Waits if necessary for at most the given time for the computation to complete, and then retrieves its result, if available
     *
     * @param plngTimeout , the maximum time to wait
     * @param pobjUnit    , the time unit of the timeout argument
     * @return the computed result
     * @throws InterruptedException the current thread was interrupted while waiting
     * @throws ExecutionException   if the computation threw an exception
     * @throws TimeoutException     if the wait timed out
     */
    public final Result get (long plngTimeout, TimeUnit pobjUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return objFuture.get(plngTimeout, pobjUnit);
    }

    /**
     * Executes the task with the specified parameters. The task returns a reference to itself
     * on execution.
     *
     * @param pobjParams , the parameters of the task.
     * @return This instance of AsyncTask.
     * @throws IllegalStateException If getStatus() returns either RUNNING or FINISHED.
     */
    public final AsyncTask<Params, Progress, Result> execute (Params... pobjParams) {
        return executeOnExecutor (objDefaultExecutor, pobjParams);
    }

    /**
     * This method must be invoked on the UI thread.
     *
     * @param pobjExec , the execution stream
     * @param pobjParams , the parameters of the execution task
     * @return This instance of AsyncTask.
     */
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor pobjExec, Params... pobjParams) {
        // Only PENDING passes. A task can therefore be executed once, even if its first run never
        // finished.
        if (objStatus != Status.PENDING) {
            switch (objStatus) {
                case RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");

                case FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed a task can be executed only once)");

                default:
                    break;
            }
        }
        // RUNNING is set before onPreExecute(), so calling execute again from inside it throws.
        objStatus = Status.RUNNING;
        onPreExecute();
        // Params are stored before the future is handed to the executor, so the worker thread sees
        // them.
        objWorker.objParams = pobjParams;
        pobjExec.execute(objFuture);
        return this;
    }

    /**
     * Convenience version of execute(Object...) for use with a simple Runnable object. See execute(Object[]) for more information
     * on the order of execution.
     *
     * @param pobjRunnable , runnable executable
     */
    public static void execute(Runnable pobjRunnable) {
        // This runnable is not tied to any task instance. It never passes through the status
        // checks or callbacks.
        objDefaultExecutor.execute (pobjRunnable);
    }

    /**
     * This method can be invoked from doInBackground(Object[]) to publish updates on the UI thread while the background computation is
     * still running. Each call to this method will trigger the execution of
     * onProgressUpdate(Object[]) on the UI thread.
     *
     * @param pobjValues The progress values to update the UI with.
     */
    protected final void publishProgress(Progress... pobjValues) {
        // Once cancelled, progress updates are dropped rather than posted.
        if (!isCancelled()) {
            objHandler.obtainMessage(MESSAGE_POST_PROGRESS, new AsyncTaskResult(this, pobjValues)).sendToTarget ();
        }
    }

    /**
     * Finish the task, calling onCancelled or onPostExecute
     *
     * @param pobjResult , the result set
     */
    private void finish (Result pobjResult) {
        if (isCancelled()) {
            onCancelled(pobjResult);
        } else {
            onPostExecute(pobjResult);
        }
        // FINISHED is set only after the callback returns, on the handler's thread.
        objStatus = Status.FINISHED;
    }

    /**
     * Status of AsyncTask
     */
    public static enum Status {
        PENDING, RUNNING, FINISHED
    }

    /**
     * Handler delivering results and progress of the tasks
     */
    private static class InternalHandler extends Handler {
        /**
         * Handle the message from postResult or publishProgress
         * @param pobjMessage The message carrying an AsyncTaskResult
         */
        @Override
        public void handleMessage(Message pobjMessage) {
            AsyncTaskResult objResult = (AsyncTaskResult) pobjMessage.obj;
            switch (pobjMessage.what) {
                case MESSAGE_POST_RESULT:
                    objResult.objTask.finish(objResult.objData[0]);
                    break;
                case MESSAGE_POST_PROGRESS:
                    // objData is the caller's Progress array itself, passed through unchanged.
                    objResult.objTask.onProgressUpdate(objResult.objData);
                    break;
                default:
                    break;
            }
        }
    }

    private static class AsyncTaskResult {
        final AsyncTask objTask;
        final Object objData[];

        /**
         * A reference array passed to Object... becomes objData directly. A single result is
         * wrapped by the caller instead.
         */
        AsyncTaskResult(AsyncTask pobjTask, Object... pobjData) {
            objTask = pobjTask;
            objData = pobjData;
        }
    }

    /**
     * Class for serial execution of AsyncTask
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static class SerialExecutor implements Executor {
        final ArrayDeque<Runnable> objTasks;
        Runnable objActive;

        /**
         * Construct new instance
         */
        private SerialExecutor() {
            objTasks = new ArrayDeque<Runnable>();
        }

        /**
         * Execute the runnable task
         * @param pobjRunnable The runnable to queue
         */
        @Override
        public synchronized void execute(final Runnable pobjRunnable) {
            // Each runnable is wrapped so the next one starts when it ends, even if it throws.
            objTasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        pobjRunnable.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // A new chain starts only when nothing is active. Otherwise the running wrapper picks
            // up this entry from its finally block.
            if (objActive == null) {
                scheduleNext();
            }
        }

        /**
         * Schedule next execution
         */
        protected synchronized void scheduleNext() {
            // When the deque is empty, objActive becomes null, so the next execute() restarts the
            // chain. Entries still run on THREAD_POOL_EXECUTOR, but never two at once.
            if ((objActive = objTasks.poll()) != null) {
                THREAD_POOL_EXECUTOR.execute(objActive);
            }
        }
    }

    /**
     * Implementation to execute async task
     * @param <Params> Parameter passed to the task
     * @param <Result> Result from the task
     */
    private abstract static class WorkerRunnable<Params, Result> implements Callable<Result> {
        Params objParams[];
    }

    /**
     * Runs doInBackground on the worker thread and posts its result
     */
    private class BackgroundWorker extends WorkerRunnable<Params, Result> {
        @Override
        public Result call() throws Exception {
            // This is set before doInBackground so done() knows a result will be posted from here.
            blnTaskInvoked.set(true);
            // Lowers the worker thread to the platform's background priority, below the UI thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            return postResult (doInBackground(objParams));
        }
    }

    /**
     * Future wrapping the worker
     */
    private class ResultFuture extends FutureTask<Result> {
        /**
         * Construct new Future task
         * @param pobjWorker The worker to run
         */
        ResultFuture(WorkerRunnable<Params, Result> pobjWorker) {
            super(pobjWorker);
        }

        /**
         * When the task is finished
         */
        @Override
        protected void done() {
            try {
                postResultIfNotInvoked(get());
            } catch (InterruptedException e) {
            } catch (ExecutionException e) {
                // What doInBackground threw is thrown on, so the failure is not lost.
                throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
            } catch (CancellationException cancellationException) {
                // When cancelled before call() started, null is posted so onCancelled(null) still
                // runs on the handler.
                postResultIfNotInvoked(null);
            }
        }
    }

    protected abstract Result doInBackground(Params... objParams);
}
