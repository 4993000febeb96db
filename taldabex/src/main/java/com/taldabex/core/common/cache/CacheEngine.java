/*
 * Builds and hands out cache connections from an INI resource named by filename, keyed by section
 * name. getCacheConn loads the map lazily on the first lookup while it is empty. init reads each
 * section, picks an engine type from its engine key and, for MEMCACHED, turns the section's values
 * into a MemcachedConfigBean for a new MemcachedConn. Sections of other engine types get no
 * connection, so lookups for them return null.
 */
package com.taldabex.core.common.cache;

import com.taldabex.core.util.IniFileBean;

import java.io.InputStream;
import java.util.HashMap;

/**
 * 缓存配置
 * 
 *
 */
public class CacheEngine {
	String filename;
	protected HashMap<String,ICacheConn> cacheEngingMap = new HashMap<String,ICacheConn>();
	public ICacheConn getCacheConn(String conName){
		// If no section produced a connection, the map stays empty and each later call runs init
		// again.
		if (cacheEngingMap.isEmpty())
			init();		
		return cacheEngingMap.get(conName);
	}
	public HashMap getMap(){
		return cacheEngingMap;
	}
	public void init(){
		// The name is resolved on the classpath, so setFilename must be called before init or the
		// first getCacheConn.
		InputStream  input = CacheEngine.class.getClassLoader().getResourceAsStream(filename);
		IniFileBean iniBean = new IniFileBean(input);
		for (String section:iniBean.getSections()){
			if (null != section){
				ICacheConn cacheEngine = null;
				IniFileBean.IniSection sectionBean = iniBean.getSection(section);
				// The engine value must match a CacheEngineType constant name exactly, or valueOf
				// throws IllegalArgumentException.
				ICacheConn.CacheEngineType engineType = ICacheConn.CacheEngineType.valueOf(sectionBean.getValue(ICacheConn.CACHE_ENGINE));
				switch (engineType){
					case MEMCACHED:
						MemcachedConn.MemcachedConfigBean config = getMemcachedConfigBean(sectionBean);
						cacheEngine = new MemcachedConn(config);
						break;
				}
				if (null != cacheEngine)
					cacheEngingMap.put(section, cacheEngine);
			}
		}
	}

	private MemcachedConn.MemcachedConfigBean getMemcachedConfigBean(
			IniFileBean.IniSection sectionBean) {
		MemcachedConn.MemcachedConfigBean config = new MemcachedConn.MemcachedConfigBean();
		config.setPoolName(sectionBean.getSectionName());
		// Servers and weights are semicolon-separated lists; weights 3;1 becomes the Integer array
		// {3, 1}, and any weight that is not an integer throws NumberFormatException.
		config.setServers(sectionBean.getValue("servers").split(";"));
		String[] weights = sectionBean.getValue("weights").split(";");
		if (null != weights && weights.length > 0){
			Integer[] iWeights = new Integer[weights.length];
			for (int i=0;i<weights.length;i++){
				iWeights[i] = Integer.valueOf(weights[i]);
			}
			config.setWeights(iWeights);
		}
		// Each numeric key must parse as an int or parseInt throws NumberFormatException; boolean
		// keys are true only for the text true, in any case.
		config.setInitConn(Integer.parseInt(sectionBean.getValue("iniconn")));
		config.setMinConn(Integer.parseInt(sectionBean.getValue("minconn")));
		config.setMaxConn(Integer.parseInt(sectionBean.getValue("maxconn")));
		config.setMaxIdle(Integer.parseInt(sectionBean.getValue("maxidle")));	
		config.setMaintSleep(Integer.parseInt(sectionBean.getValue("maintsleep")));
		config.setNagle(Boolean.parseBoolean(sectionBean.getValue("nagle")));
		config.setSocketTO(Integer.parseInt(sectionBean.getValue("socketto")));
		config.setSocketConnectTO(Integer.parseInt(sectionBean.getValue("socketconnectto")));
		config.setCompress(Boolean.parseBoolean(sectionBean.getValue("compress")));
		config.setCompressThreshold(Integer.parseInt(sectionBean.getValue("compressthreshold")));		
		return config;
	}
	
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
	
}
