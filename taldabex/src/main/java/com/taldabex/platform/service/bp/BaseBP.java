/*
 * Runs the shared add, update and delete flows in a fixed order. Each flow calls a before-rule
 * hook on the request, then persists through the BaseFunDaoUtil helper, then calls an after-rule
 * hook on a new result model. The query methods skip the hooks and forward straight to the helper.
 * The helper must be set through setBaseFunDaoUtil before any call, because every method reads it
 * through the getter without a null check.
 */
package com.taldabex.platform.service.bp;

import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.common.ienum.ISQLReturnStatusEnum;
import com.taldabex.platform.entity.BaseEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.service.funutil.BaseFunDaoUtil;
import com.taldabex.platform.service.language.BaseLangMsgUtil;

/**
 * 描述:
 *		BP 基类
 **/
public class BaseBP extends BaseRuleBP {

	private BaseFunDaoUtil baseFunDaoUtil;
	
	public void setBaseFunDaoUtil(BaseFunDaoUtil baseFunDaoUtil) {
		this.baseFunDaoUtil = baseFunDaoUtil;
	}

	public BaseFunDaoUtil getBaseFunDaoUtil() {
		return baseFunDaoUtil;
	}
	
	public BaseModel<?> add(BaseModel<?> model) throws BusinessException{
		
		//新增共通：新增前处理规则
		this.addBeforeRule(model);
		
		//新增共通：Ent入库
		BaseModel retModel = new BaseModel<>();
		// The after-rule and the caller receive the entity returned by the helper, not the
		// request's entity. A BusinessException from the helper stops the flow before the
		// after-rule runs.
		BaseEnt retEnt = getBaseFunDaoUtil().add(model.getBaseEnt(), "新增信息");
		retModel.setBaseEnt(retEnt);
		
		//新增共通：新增后处理规则
		this.addAfterRule(retModel);
		
		return retModel;
	}
	
	public BaseModel<?> update(BaseModel<?> model) throws BusinessException{
		
		//修改共通：修改前处理规则
		this.updateBeforeRule(model);
		
		//修改共通：查询原Ent并更新
		BaseModel retModel = new BaseModel<>();
		// The stored entity is reloaded, and the request's updateAttrValues are copied onto it, so
		// the write acts on the persisted row. If no row is found, a BusinessException stops the
		// flow before anything is written.
		BaseModel tempModel = getBaseFunDaoUtil().queryOriginalEntExists(model);
		BaseEnt retEnt = getBaseFunDaoUtil().update(tempModel.getBaseEnt(), "修改信息");
		retModel.setBaseEnt(retEnt);
		
		//修改共通：修改后处理规则
		this.updateAfterRule(retModel);
		
		return retModel;
	}
	
	public BaseModel<?> delete(BaseModel<?> model) throws BusinessException{
		
		//删除共通：删除前处理规则
		this.deleteBeforeRule(model);
		
		//删除共通：查询原Ent并删除
		BaseModel retModel = new BaseModel<>();
		BaseModel tempModel = getBaseFunDaoUtil().queryOriginalEntExists(model);
		int retStatus = getBaseFunDaoUtil().delete(tempModel.getBaseEnt(), BaseLangMsgUtil.getMsgDelete());
		
		// A FAIL status becomes a BusinessException built from the delete and failure messages, so
		// the after-rule runs only when the delete does not fail.
		if(ISQLReturnStatusEnum.FAIL.intValue() == retStatus) {
			throw new BusinessException(BaseLangMsgUtil.getMutiInfo(BaseLangMsgUtil.getMsgDelete(),BaseLangMsgUtil.getErrFail()));
		}
		
		// Unlike add and update, the delete result carries no entity, only the status code and a
		// success message.
		retModel.setOperState(retStatus);
		retModel.setRetMsg(BaseLangMsgUtil.getMutiInfo(BaseLangMsgUtil.getMsgDelete(),BaseLangMsgUtil.getMsgSuccess()));
		
		//删除共通：删除后处理规则
		this.deleteAfterRule(retModel);
		
		return retModel;
	}
	
	/**
	 * Read paths run no rule hooks, and their result comes straight from the helper.
	 */
	public <T extends BaseEnt> BaseModel<T> queryPage(BaseModel<T> model) throws BusinessException{
		BaseModel retModel = getBaseFunDaoUtil().queryEntListForPage(model);
		return retModel;
	}
	
	public <T extends BaseEnt> BaseModel<T> querySingle(BaseModel<T> model) throws BusinessException{
		BaseModel retModel = getBaseFunDaoUtil().queryEntSingle(model);
		return retModel;
	}
	
	public <T extends BaseEnt> BaseModel<T> queryByCondition(BaseModel<T> model) throws BusinessException{
		BaseModel retModel = getBaseFunDaoUtil().queryEntList(model);
		return retModel;
	}
	
}
