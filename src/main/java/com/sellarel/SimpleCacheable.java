/*
 * Caches one value per key, with a separate slot for the null key, and loads it through the
 * refresh action when it is absent or older than the timeout. Lookups run without a lock and then
 * recheck under a per-key lock, so threads racing on one key run the load once. A failed load is
 * cached only with cacheOnError, and the error callback runs after the lock is released.
 */
package com.sellarel;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Performance: locking is limited by a record in hash table
 * If two or more threads run value refresh, the value is refreshed only once
 */ 
@Deprecated
public class SimpleCacheable<S,T> {
	private SimpleCacheable<S,T>.Instance<T> nullValue = null;
	private Object nullLock = new Object();
	private Map<S,SimpleCacheable<S,T>.Instance<T>> hash = new ConcurrentHashMap<>();
	private Map<S,Object> lock = new ConcurrentHashMap<>();
	private CustomCallable<S,T> refreshAction;
	/**
	 * A null timeout means an entry, once stored, never expires.
	 */
	private Long timeout;
	private ErrorCallback errorCallback;
	private boolean cacheOnError;

	private class Instance<W> {
		public W instance;
		public Long refreshDtm;
	}

	public static interface CustomCallable<U,V> {
		public V call(U sourceObj) throws Throwable;
	}
	
	public static interface ErrorCallback {
		void onError(Throwable e);
	}
	
	public SimpleCacheable(CustomCallable<S,T> refreshAction, Long timeout, ErrorCallback onError, boolean cacheOnError) {
		this.refreshAction = refreshAction;
		this.timeout = timeout;
		this.errorCallback = onError;
		this.cacheOnError = cacheOnError;
	}

	public T getByKey(S key) {
		SimpleCacheable<S,T>.Instance<T> inst = key == null ? nullValue : hash.get(key);
		if (this.isExpired(inst)) {
			Throwable errorCatched = null;
			synchronized(key == null ? nullLock : this.getLock(key)) {
				// The second lookup under the lock lets a thread that waited reuse the value just
				// stored instead of loading again.
				inst = key == null ? nullValue : hash.get(key);
				if (this.isExpired(inst)) {
					inst = new Instance<T>();
					inst.refreshDtm = new Date().getTime();
					try {
						inst.instance = this.refreshAction.call(key);
					} catch (Throwable e) {
						errorCatched = e;
					}
					// Without cacheOnError a failure leaves the old entry, so the next call
					// retries; with it, an entry holding null replaces it until expiry.
					if (errorCatched == null || this.cacheOnError) {
						if (key == null) nullValue = inst; else hash.put(key, inst);
					}
				}
			}
			if (errorCatched != null && this.errorCallback != null) {
				this.errorCallback.onError(errorCatched);
			}
		}
		return inst == null ? null : inst.instance;
	}
	
	private boolean isExpired(Instance<T> obj) {
		long now = new Date().getTime();
		// Example: with timeout 5000 and refreshed at 1000, the entry is expired once now passes
		// 6000.
		return obj == null || (this.timeout != null && (obj.refreshDtm == null || obj.refreshDtm+this.timeout < now));
	}

	private Object getLock(S key) {
		Object o = lock.get(key);
		if (o == null) {
			o = new Object();
			lock.put(key, o);
		}
		return o;
	}
}
