package com.sellarel.jlimomapprototype.utils.loader;

/**
 * One unit of work for a LoadManager: process() runs on a worker thread, then getResult() holds
 * what it produced.
 */
public interface Batch {
    void process();

    BatchResult getResult();
}
