/*
 * Wraps BaseDaoUtil calls for inserting, updating, deleting and looking up entities, and returns
 * entities, status codes or BaseModel results. The three-argument write methods do the work, and
 * the two-argument forms pass 0 as the log status. BaseDaoUtil must be injected through
 * setBaseDaoUtil first, because every method reads it through getBaseDaoUtil without a null check.
 */
package com.taldabex.platform.service.funutil;

import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.common.util.BaseDaoUtil;
import com.taldabex.platform.dao.BaseEntDao;
import com.taldabex.platform.entity.BaseEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.service.language.BaseLangMsgUtil;

/**
 * 描述:
 *		DAO层相关功能共通方法
 **/
public abstract class BaseFunDaoUtil {
	
	private BaseEntDao baseEntDao;
	private BaseDaoUtil  baseDaoUtil;
	
	/**
	 * 定义的Ent到DB
	 * @param ent Ent对象
     * @param msgTitle 处理名称
	 * @param payLogStatus 当前Ent的日志状态
	 * @return 返回Ent
	 */
	public BaseEnt add(BaseEnt ent,String msgTitle,Integer payLogStatus) throws BusinessException{
        
        //Ent入库
        BaseEnt retEnt = getBaseDaoUtil().add(ent);
          
        return retEnt;
	}
	/**
	 * This two-argument overload forwards with payLogStatus set to 0. The write bodies here read
	 * neither msgTitle nor the status.
	 */
	public BaseEnt add(BaseEnt ent,String msgTitle) throws BusinessException{
		return add(ent,msgTitle,0);
	}
	/**
	 * The update goes through updateRetEnt, which returns an entity rather than a count.
	 */
	public BaseEnt update(BaseEnt ent,String msgTitle,Integer payLogStatus) throws BusinessException{
        
		//Ent更新
		BaseEnt retEnt = getBaseDaoUtil().updateRetEnt(ent);
		
		return retEnt;
    }
	public BaseEnt update(BaseEnt ent,String msgTitle) throws BusinessException{
		return update(ent,msgTitle,0);
	}
	
	public int delete(BaseEnt ent,String msgTitle) throws BusinessException{
		return delete(ent,msgTitle,0);
	}
	/**
	 * Returns the raw status from BaseDaoUtil.delete, and BaseBP compares it with the FAIL value.
	 */
	public int delete(BaseEnt ent,String msgTitle,Integer payLogStatus) throws BusinessException{
        
		//Ent删除
		int status = getBaseDaoUtil().delete(ent);
		
		return status;
    }

	public BaseModel queryEntListForPage(BaseModel model) throws BusinessException{
		//页大小为-1时不分页，查询全部
		if(null != model.getPageCondition() && model.getPageCondition().getSize() == -1){
			BaseModel retModel = getBaseDaoUtil().getByBaseModel(model);
			return retModel;
		}else{
			BaseModel retModel = getBaseDaoUtil().getByBaseModelForPage(model);
			return retModel;
		}
	}
	
	public BaseModel queryEntList(BaseModel model) throws BusinessException{
		BaseModel retModel = getBaseDaoUtil().getByBaseModel(model);
		return retModel;
	}
	
	/**
	 * Throws when the lookup by the request entity finds nothing. Otherwise it copies the
	 * request's updateAttrValues onto the loaded entity, so the later update carries the request's
	 * values on the stored entity.
	 */
	public BaseModel queryOriginalEntExists(BaseModel model) throws BusinessException{
		
		BaseModel retModel = new BaseModel<>();
		
		//查询原Ent
		BaseEnt retEnt = getBaseDaoUtil().getByEnt(model.getBaseEnt());
		
		//ent不存在
		if(null == retEnt) {
			throw new BusinessException(BaseLangMsgUtil.getErrEntNotFound());
		}
		
		//更新数组赋值
		retEnt.setUpdateAttrValues(model.getBaseEnt().getUpdateAttrValues());
		
		retModel.setBaseEnt(retEnt);		
		
		return retModel;
	}
	
	/**
	 * Makes the same existence check as queryOriginalEntExists but returns the loaded entity
	 * without copying any update values.
	 */
	public BaseModel valiEntExists(BaseModel model) throws BusinessException{
		
		BaseModel retModel = new BaseModel<>();
		
		//查询Ent
		BaseEnt retEnt = getBaseDaoUtil().getByEnt(model.getBaseEnt());
		
		//ent不存在
		if(null == retEnt) {
			throw new BusinessException(BaseLangMsgUtil.getErrEntNotFound());
		}
		
		retModel.setBaseEnt(retEnt);		
		
		return retModel;
	}
	
	public BaseModel queryEntSingle(BaseModel model) throws BusinessException{
		BaseModel retModel = new BaseModel<>();
		// There is no existence check here, so a missing row yields a model whose entity is null
		// rather than an exception.
		BaseEnt retEnt = getBaseDaoUtil().getByEnt(model.getBaseEnt());
		retModel.setBaseEnt(retEnt);
		return retModel;
	}
	
	public BaseEntDao getBaseEntDao() {
		return baseEntDao;
	}

	public void setBaseEntDao(BaseEntDao baseEntDao) {
		this.baseEntDao = baseEntDao;
	}

	public BaseDaoUtil getBaseDaoUtil() {
		return baseDaoUtil;
	}

	public void setBaseDaoUtil(BaseDaoUtil baseDaoUtil) {
		this.baseDaoUtil = baseDaoUtil;
	}

}
