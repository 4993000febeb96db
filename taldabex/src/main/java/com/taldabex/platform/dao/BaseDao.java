package com.taldabex.platform.dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * T must be Serializable; every lookup, save, update and delete takes an instance of T itself as
 * the key or condition holder.
 */
public interface BaseDao<T extends Serializable> {

	/**
	 * 取一条单表数据，根据主键
	 * @param obj
	 * @return
	 */
	public T getByID(T obj);
	
	/**
	 * 取一条单表数据，根据条件
	 * @param obj
	 * @return
	 */
	public T getSingleByCondition(T obj);

	public Map<String, Object> getCountNum(T obj);
	
	public List<T> getByCondition(T obj);
	
	public T getByEnt(T obj);

	/**
	 * 根据条件查询数据
	 * @param map
	 * @return
	 */
	public List<T> gets(Map<String, Object> map);
	
	/**
	 * 根据条件查询数据
	 * @param obj
	 * @return
	 */
	public List<T> gets(T obj);

	/**
	 * 保存单表数据
	 * @param obj
	 * @return
	 */
	public Long save(T obj);

	/**
	 * 更新单表数据
	 */
	public int updateEnt(T ent);

	/**
	 * 单表逻辑删除
	 */
	public int logicalDelete(T ent);

	/**
	 * 单表物理删除
	 * @param obj
	 * @return
	 */
	public int physicalDeletion(T obj);
}
