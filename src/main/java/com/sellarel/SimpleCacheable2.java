/*
 * Caches one value per non-null key by keeping a StaticSingleton holder per key, created at most
 * once per key by computeIfAbsent and given the timeout and error callback; getInstance on that
 * holder supplies the value. Null keys return null with no lookup.
 */
package com.sellarel;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Concurrent cacheable implementation using ConcurrentHashMap
 * For every key, there is at most one call to create
 */
public class SimpleCacheable2<K,V> {
	private Map<K, StaticSingleton<V>> hash = new ConcurrentHashMap<>();
	private CustomCallable<K,V> refreshAction;
	private Long timeout;
	private StaticSingleton.ErrorCallback onError;

	public static interface CustomCallable<U,V> {
		public V call(U sourceObj) throws Exception;
	}

	public SimpleCacheable2(CustomCallable<K,V> refreshAction, Long timeout, StaticSingleton.ErrorCallback onError) {
		this.refreshAction = refreshAction;
		this.timeout = timeout;
		this.onError = onError;
	}

	public SimpleCacheable2(CustomCallable<K,V> refreshAction, Long timeout, StaticSingleton.ErrorCallback onError, boolean ignore) {
		this(refreshAction, timeout, onError);
	}

	public V getByKey(K key) {
		if (key == null) return null;
		// The callable captures k, so the holder's loader always calls refreshAction with this
		// holder's key.
		return hash.computeIfAbsent(key, k -> new StaticSingleton<V>(new Callable<V>() {
			@Override
			public V call() throws Exception {
				return refreshAction.call(k);
			}
		}, timeout, onError))
				.getInstance();
	}
	
}
