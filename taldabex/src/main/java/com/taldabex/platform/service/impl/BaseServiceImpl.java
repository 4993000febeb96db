/*
 * Implements IBaseService by forwarding each call to the BaseBP that the subclass returns from
 * getProcessBP, which is called again on every request. The add, update and delete methods receive
 * BaseModel<?> back and cast it unchecked to BaseModel<T>. The query methods pass the generic type
 * straight through.
 */
package com.taldabex.platform.service.impl;

import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.dao.BaseEntDao;
import com.taldabex.platform.entity.BaseEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.service.IBaseService;
import com.taldabex.platform.service.bp.BaseBP;

import javax.annotation.Resource;

/**
 *  @description 定义基本共通实现类
 */
public abstract class BaseServiceImpl implements IBaseService{

	/**
	 * The container injects this field from the bean named baseEntDao.
	 */
	@Resource(name = "baseEntDao")
    private BaseEntDao baseEntDao;
	
	/**
	 * Subclasses choose the BP that carries their DAO helper and rule hooks.
	 */
	public abstract BaseBP getProcessBP();
	
	public <T extends BaseEnt> BaseModel<T> add(BaseModel<T> model) throws BusinessException{
		return (BaseModel<T>) this.getProcessBP().add(model);
	}
	
	public <T extends BaseEnt> BaseModel<T> update(BaseModel<T> model) throws BusinessException{
		return (BaseModel<T>) this.getProcessBP().update(model);
	}
	
	public <T extends BaseEnt> BaseModel<T> delete(BaseModel<T> model) throws BusinessException{
		return (BaseModel<T>) this.getProcessBP().delete(model);
	}
	
	public <T extends BaseEnt> BaseModel<T> queryPage(BaseModel<T> model) throws BusinessException{
		return this.getProcessBP().queryPage(model);
	}
	
	public <T extends BaseEnt> BaseModel<T> querySingle(BaseModel<T> model) throws BusinessException{
		return this.getProcessBP().querySingle(model);
	}
	
	public <T extends BaseEnt> BaseModel<T> queryByCondition(BaseModel<T> model) throws BusinessException{
		return this.getProcessBP().queryByCondition(model);
	}

}
