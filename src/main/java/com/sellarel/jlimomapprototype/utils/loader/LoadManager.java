package com.sellarel.jlimomapprototype.utils.loader;

/**
 * A queue of batches processed on a limited number of worker threads.
 */
public interface LoadManager {
    void queueBatch(Batch batch);

    void startQueue();

    void suspendQueue();

    void stopQueue();

    void clearQueue();

    void setThreadCount(int threadcount);

    int getThreadCount();
}
