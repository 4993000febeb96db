/*
 * Declares what every cache connection offers: add, replace, set, get and delete by string key,
 * each write optionally with an expiry Date.
 */
package com.taldabex.core.common.cache;

import java.util.Date;

/**
 * 缓存接口
 * 
 *
 */
public interface ICacheConn {
	enum CacheEngineType{
		MEMCACHED, DATABASE, COHERENCE
		;
	}
	/**
	 * Key in each INI section whose value names a CacheEngineType.
	 */
	public static final String CACHE_ENGINE = "engine";
	
	boolean add(String key,Object obj);
	boolean add(String key,Object obj,Date expire);
	boolean replace(String key,Object obj);
	boolean replace(String key,Object obj,Date expire);
	boolean delete(String key);
	boolean delete(String key,Date expire);
	Object get(String key);
	boolean set(String key,Object obj);
	boolean set(String key,Object obj,Date expire);
}
