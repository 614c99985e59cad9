/*
 * Caches one value with double-checked locking: isExpired is read without the lock, then checked
 * again inside synchronized(this) before createAction runs. Callers that all saw it expired
 * therefore create it only once.
 */
package com.sellarel;

import java.util.concurrent.Callable;

/**
 * One lazily created value. It is created on the first getInstance and created again once older
 * than timeout ms (a null timeout keeps it for good); at most one thread creates it at a time.
 * A failed creation is not stored: the old value (or null) is returned and onError is told.
 */
public class StaticSingleton<T> {
	private final Callable<T> createAction;
	private final Long timeout;
	private final ErrorCallback onError;
	private volatile T instance;
	private volatile Long refreshDtm;

	public static interface ErrorCallback {
		void onError(Throwable e);
	}

	public StaticSingleton(Callable<T> createAction, Long timeout, ErrorCallback onError) {
		this.createAction = createAction;
		this.timeout = timeout;
		this.onError = onError;
	}

	public T getInstance() {
		if (isExpired()) {
			Throwable errorCatched = null;
			synchronized (this) {
				if (isExpired()) {
					// The time is taken before the call, so the value's age counts from the start
					// of creation. With timeout 1000 and a 300 ms call, the value expires 700 ms
					// after the call returns.
					long now = System.currentTimeMillis();
					try {
						instance = createAction.call();
						refreshDtm = now;
					} catch (Throwable e) {
						errorCatched = e;
					}
				}
			}
			if (errorCatched != null && onError != null) onError.onError(errorCatched);
		}
		return instance;
	}

	private boolean isExpired() {
		Long dtm = refreshDtm;
		return dtm == null || (timeout != null && dtm + timeout < System.currentTimeMillis());
	}
}
