package com.taldabex.core.common.base.dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 
 * @title: BaseDao
 *
 * @description: 说明：基类BaseDao
 *  业务包涉及事务时，可继承此借口
 *  即：
 *  interface XXBusDao extends BaseDao  -- business数据层
 *  interface BaseDao  -- data层接口
 *
 */
public interface BaseDao<T extends Serializable> {
	/**
	 * 根据条件查询对象
	 * 
	 * @param condition
	 * @return
	 */
	List<T> gets(Map<String, Object> condition);

	/**
	 * 根据ID查询对象
	 * 
	 * @param id
	 * @return
	 */
	T get(long id);

	/**
	 * 保存对象
	 * 
	 * @param obj
	 * @return
	 */
	int save(T obj);

	/**
	 * 更新对象
	 * 
	 * @param obj
	 * @return
	 */
	int update(T obj);
	
}
