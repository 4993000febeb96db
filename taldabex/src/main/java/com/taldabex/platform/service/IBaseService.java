package com.taldabex.platform.service;

import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.entity.BaseEnt;
import com.taldabex.platform.model.BaseModel;

/**
 *  @description 定义基本共通方法
 */
public interface IBaseService {

	/**
	 * 新增
	 * @param model  参数Model
	 * @return 返回Model
	 */
	public <T extends BaseEnt> BaseModel<T> add(BaseModel<T> model) throws BusinessException;
	
	/**
	 * 修改
	 * @param model  参数Model
	 * @return 返回Model
	 */
	public <T extends BaseEnt> BaseModel<T> update(BaseModel<T> model) throws BusinessException;
	
	/**
	 * 删除
	 * @param model  参数Model
	 * @return 返回Model
	 */
	public <T extends BaseEnt> BaseModel<T> delete(BaseModel<T> model) throws BusinessException;
	
	/**
	 * 分页查询
	 * @param model  参数Model
	 * @return 返回Model,有页码条件即可,某一页的信息和页码信息
	 */
	public <T extends BaseEnt> BaseModel<T> queryPage(BaseModel<T> model) throws BusinessException;
	
	/**
	 * 单个查询
	 * @param model  参数Model
	 * @return 返回Model,
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> BaseModel<T> querySingle(BaseModel<T> model) throws BusinessException;
	
	/**
	 * 根据参数Model查询列表
	 * @param model  参数Model
	 * @return 返回Model,
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> BaseModel<T> queryByCondition(BaseModel<T> model) throws BusinessException;
	
}
