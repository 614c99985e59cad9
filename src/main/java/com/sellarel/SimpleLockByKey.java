/*
 * Grants time-limited locks on string keys by storing each holder's expiry time in a map. lock
 * returns a Lock when the key is free or its entry has expired; otherwise it waits until that
 * expiry or a notify and returns null. unlock removes the entry only if it still holds the
 * caller's expiry, and wakes waiters.
 */
package com.sellarel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleLockByKey {

	private Object createLock = new Object();
	private Map<String, Long> cellLock = new ConcurrentHashMap<>();
	private long timeout;
	
	public SimpleLockByKey(long timeout) {
		this.timeout = timeout;
	}
	
	public Lock lock(String key) {
		long now = System.currentTimeMillis();
		Lock result = new Lock();
		result.key = key;
		result.tillDtm = now+this.timeout;
		Long till = cellLock.get(key);
		if (till == null) {
			till = this.lockSync(result.key, result.tillDtm);
			if (till == null) {
				return result;
			}
		}
		long wait = till-now;
		if (wait > 0) {
			synchronized(till) {
				try {
					till.wait(wait);
				} catch (InterruptedException e) {
				}
				// Even after waiting, this call returns null, so the caller must call lock again
				// to try for the key.
				cellLock.remove(key, till);
			}
		} else if (this.lockSync(result.key, result.tillDtm) == null) {
			return result;
		}
		// The lock is not acquired
		return null;
	}
	
	private Long lockSync(String key, long tillDtm) {
		synchronized(createLock) {
			Long till = cellLock.get(key);
			// tillDtm-timeout is the caller's start time, so an existing entry is taken over only
			// once its expiry has passed.
			if (till == null || till < tillDtm-this.timeout) {
				cellLock.put(key, tillDtm);
				till = null;
			}
			return till;
		}
	}
	
	public boolean unlock(Lock key) {
		Long till = cellLock.get(key.key);
		if (till != null && till == key.tillDtm) {
			synchronized(till) {
				till.notifyAll();
			}
			return cellLock.remove(key.key, till);
		} else {
			return false;
		}
	}

	public class Lock {
		private String key;
		private long tillDtm;
	}
}
