/*
 * Configures a memcached socket pool from a MemcachedConfigBean, initializes it, then binds a
 * MemCachedClient to that pool through the same pool name. Every cache method forwards unchanged
 * to that client and returns the client's result. The pool name is the only link between pool and
 * client, so connections built with the same poolName use the same pool.
 */
package com.taldabex.core.common.cache;

import com.whalin.MemCached.MemCachedClient;
import com.whalin.MemCached.SockIOPool;

import java.util.Date;

/**
 * Memcached缓存连接
 * 按配置初始化连接池，缓存操作交给该连接池上的客户端
 *
 */
public class MemcachedConn implements ICacheConn {

	/**
	 * Set once in the constructor, after the pool is initialized; every method below forwards to
	 * it.
	 */
	private MemCachedClient client;

	/**
	 * All settings are applied before initialize(), which opens the pool with the values set so
	 * far; the client is created last and reaches the pool only through config.poolName.
	 */
	public MemcachedConn(MemcachedConfigBean config) {
		SockIOPool pool = SockIOPool.getInstance(config.poolName);
		pool.setServers(config.servers);
		pool.setWeights(config.weights);
		pool.setInitConn(config.initConn);
		pool.setMinConn(config.minConn);
		pool.setMaxConn(config.maxConn);
		pool.setMaxIdle(config.maxIdle);
		pool.setMaintSleep(config.maintSleep);
		pool.setNagle(config.nagle);
		pool.setSocketTO(config.socketTO);
		pool.setSocketConnectTO(config.socketConnectTO);
		pool.initialize();
		client = new MemCachedClient(config.poolName);
	}

	/**
	 * Stores only when the key is absent; CacheEngineTest expects false for a key that already
	 * holds a value.
	 */
	@Override
	public boolean add(String key, Object obj) {
		return client.add(key, obj);
	}

	@Override
	public boolean add(String key, Object obj, Date expire) {
		return client.add(key, obj, expire);
	}

	/**
	 * Writes only over an existing key; CacheEngineTest expects false once the key has been
	 * deleted.
	 */
	@Override
	public boolean replace(String key, Object obj) {
		return client.replace(key, obj);
	}

	@Override
	public boolean replace(String key, Object obj, Date expire) {
		return client.replace(key, obj, expire);
	}

	@Override
	public boolean delete(String key) {
		return client.delete(key);
	}

	@Override
	public boolean delete(String key, Date expire) {
		return client.delete(key, expire);
	}

	/**
	 * Gives null for a key that is not stored, as CacheEngineTest checks after delete.
	 */
	@Override
	public Object get(String key) {
		return client.get(key);
	}

	/**
	 * Writes whether or not the key exists, overwriting any earlier value.
	 */
	@Override
	public boolean set(String key, Object obj) {
		return client.set(key, obj);
	}

	@Override
	public boolean set(String key, Object obj, Date expire) {
		return client.set(key, obj, expire);
	}

	/**
	 * Memcached连接配置
	 * compress、compressThreshold 只保存在配置中（3.0.2 客户端不支持设置压缩）
	 */
	public static class MemcachedConfigBean {
		/**
		 * Only setters are declared, so outside code can write these fields but never read them
		 * back; the enclosing constructor reads them directly.
		 */
		private String poolName;
		private String[] servers;
		private Integer[] weights;
		/**
		 * Any int setting whose setter is never called stays 0 and is passed to the pool as 0.
		 */
		private int initConn;
		private int minConn;
		private int maxConn;
		private int maxIdle;
		private int maintSleep;
		private boolean nagle;
		private int socketTO;
		private int socketConnectTO;
		private boolean compress;
		private int compressThreshold;

		public void setPoolName(String poolName) {
			this.poolName = poolName;
		}

		public void setServers(String[] servers) {
			this.servers = servers;
		}

		public void setWeights(Integer[] weights) {
			this.weights = weights;
		}

		public void setInitConn(int initConn) {
			this.initConn = initConn;
		}

		public void setMinConn(int minConn) {
			this.minConn = minConn;
		}

		public void setMaxConn(int maxConn) {
			this.maxConn = maxConn;
		}

		public void setMaxIdle(int maxIdle) {
			this.maxIdle = maxIdle;
		}

		public void setMaintSleep(int maintSleep) {
			this.maintSleep = maintSleep;
		}

		public void setNagle(boolean nagle) {
			this.nagle = nagle;
		}

		public void setSocketTO(int socketTO) {
			this.socketTO = socketTO;
		}

		public void setSocketConnectTO(int socketConnectTO) {
			this.socketConnectTO = socketConnectTO;
		}

		public void setCompress(boolean compress) {
			this.compress = compress;
		}

		public void setCompressThreshold(int compressThreshold) {
			this.compressThreshold = compressThreshold;
		}
	}
}
