/*
 * Runs queued Batch jobs on worker threads, with a cap on how many run at once. startQueue starts
 * one dispatcher thread that waits on the queue's monitor until a batch is queued, a slot is free
 * and the queue is not suspended. It then polls one batch and gives it a new thread. That monitor
 * guards the queue, the running count and the flags, and each change is followed by notifyAll so
 * the dispatcher re-checks. A finished worker frees its slot, reports to the listener and wakes
 * the dispatcher, and stopQueue ends the dispatcher loop.
 */
package com.sellarel.jlimomapprototype.utils.loader;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

public class Loader implements LoadManager {

    public static final String TAG = LoadManager.class.getCanonicalName();


    /**
     * Starts at 0, so until setThreadCount gives a positive limit the check 0 >= 0 keeps every
     * batch waiting.
     */
    private int mThreadCount;
    private Thread mQueueThread;
    private int currentThreadCount = 0;
    private boolean isSuspended = false;
    private boolean isStopped = false;

    /**
     * Held weakly, so the Loader does not keep a listener alive; once the listener is collected,
     * completions go unreported.
     */
    private WeakReference<LoaderListener> mListener;

    private static final LoaderListener EMPTY_LISTENER = new LoaderListener() {
        @Override
        public void batchCompleted(Batch batch) {

        }
    };

    /**
     * Bound to the Looper of the thread that constructs the Loader; the dispatcher's final reset
     * of mQueueThread runs there.
     */
    private Handler mHandler = new Handler();

    private Queue<Batch> mBatchQueue = new LinkedList<>();

    public interface LoaderListener {
        void batchCompleted(Batch batch);
    }


    public Loader() {
        mListener = new WeakReference<>(EMPTY_LISTENER);
    }


    @Override
    public void queueBatch(Batch batch) {
        synchronized (mBatchQueue) {

            mBatchQueue.offer(batch);

            mBatchQueue.notifyAll();
        }
    }

    @Override
    public void startQueue() {

        // Clearing the flag notifies the queue, so a waiting dispatcher re-reads it at once.
        synchronized (mBatchQueue) {
            isSuspended = false;
            mBatchQueue.notifyAll();
        }
        if (mQueueThread == null) {
            mQueueThread = new Thread(new Runnable() {


                @Override
                public void run() {
                    currentThreadCount = 0;
                    while (!isStopped) {

                        Runnable task = null;


                        synchronized(mBatchQueue) {
                            // An interrupt is ignored and the condition re-checked. Example: with
                            // a limit of 2 and 2 running, it waits until a worker drops the count
                            // to 1 and calls notifyAll.
                            while (!isStopped && (mBatchQueue.isEmpty() || currentThreadCount >= mThreadCount  || isSuspended)) {
                                try {
                                    mBatchQueue.wait();
                                } catch (InterruptedException e) {

                                }
                            }
                            if (isStopped) {
                                break;
                            }
                            //  process queue
                            final Batch batch = mBatchQueue.poll();
                            if (batch != null) {
                                task = new Runnable() {
                                    public void run() {
                                        batch.process();

                                        synchronized (mBatchQueue) {
                                            // The slot is freed before the listener runs, so a
                                            // slow listener does not hold it.
                                            currentThreadCount--;
                                        }
                                        // batchCompleted runs on the worker thread, not on the
                                        // Handler's thread.
                                        if (mListener.get() != null) {
                                            mListener.get().batchCompleted(batch);
                                        }
                                        synchronized (mBatchQueue) {
                                            mBatchQueue.notifyAll();
                                        }
                                    }
                                };
                            }
                        }
                        if (task != null) {
                            final Thread t = new Thread(task);
                            synchronized (mBatchQueue) {

                                // Counted under the lock before start, so the dispatcher's next
                                // check already includes this worker.
                                currentThreadCount++;
                            }
                            try {
                                t.start();
                            } catch (RuntimeException e) {
                            }
                        }

                    }

                    mHandler.post(new Runnable() {

                        @Override
                        public void run() {
                            mQueueThread = null;
                        }
                    });
                }
            });

            mQueueThread.start();
        }

    }

    @Override
    public synchronized void suspendQueue() {

        synchronized (mBatchQueue) {
            // No notify is needed because the flag only adds a reason to wait; batches already
            // running continue.
            isSuspended = true;
        }
    }

    @Override
    public synchronized void stopQueue() {

        synchronized (mBatchQueue) {
            // Wakes a waiting dispatcher so it leaves its loop; workers already started keep
            // running.
            isStopped = true;
            mBatchQueue.notifyAll();
        }
    }

    @Override
    public void clearQueue() {

        synchronized (mBatchQueue) {
            mBatchQueue.clear();
            mBatchQueue.notifyAll();
        }
    }

    @Override
    public synchronized void setThreadCount(int threadcount) {

        synchronized (mBatchQueue) {
            // Negative values become 0, which halts dispatch; notifyAll lets waiting batches start
            // at once if the limit rose.
            if (threadcount < 0) {
                this.mThreadCount = 0;
            } else {
                mThreadCount = threadcount;
            }
            mBatchQueue.notifyAll();
        }
    }

    @Override
    public synchronized int getThreadCount() {

        return mThreadCount;
    }

    public void setListener(LoaderListener listener) {

        if (listener == null) {
            this.mListener = new WeakReference<>(EMPTY_LISTENER);
        } else {
            this.mListener = new WeakReference<>(listener);
        }
    }
}
