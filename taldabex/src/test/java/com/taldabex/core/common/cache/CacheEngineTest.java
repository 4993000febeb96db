/*
 * Opens the "main" connection described by cache.ini and checks set, get, add, replace and delete
 * against a running memcached server.
 */
package com.taldabex.core.common.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * 缓存：按 cache.ini 打开的连接对真实的 memcached 读写
 */
class CacheEngineTest {

	@Test
	void connectionFromIniFileWritesAndReadsMemcached() {
		CacheEngine engine = new CacheEngine();
		engine.setFilename("cache.ini");
		ICacheConn conn = engine.getCacheConn("main");
		// The nanoTime suffix keeps values left on the server by earlier runs from making add or
		// replace give a different result.
		String key = "cacheEngineTest_" + System.nanoTime();

		assertTrue(conn.set(key, "v1"));
		assertEquals("v1", conn.get(key));
		assertFalse(conn.add(key, "v2"));
		assertTrue(conn.add(key + "_new", 7));
		assertEquals(7, conn.get(key + "_new"));
		assertTrue(conn.replace(key, "v3"));
		assertEquals("v3", conn.get(key));
		assertTrue(conn.delete(key));
		assertNull(conn.get(key));
		// After delete the key is absent, so replace must fail.
		assertFalse(conn.replace(key, "v4"));
	}
}
