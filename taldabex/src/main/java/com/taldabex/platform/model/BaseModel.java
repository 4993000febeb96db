/*
 * Carries the data for one operation between layers: paging information, a single entity, a list
 * of entities of type T, a result message and an operation status. The class holds these values
 * and has no logic of its own. The single entity is typed as BaseEnt rather than T, so it can hold
 * any entity subclass, while the list is limited to T.
 */
package com.taldabex.platform.model;

import com.taldabex.platform.common.condition.PageCondition;
import com.taldabex.platform.entity.BaseEnt;

import java.io.Serializable;
import java.util.List;

/**
 * 模型父类
 * 
 */
public class BaseModel<T extends BaseEnt> implements Serializable {

  private static final long serialVersionUID = 5027224299630204629L;

  /** 分页信息 */
  private PageCondition pageCondition;

  /** 单条实体信息 */
  private BaseEnt baseEnt;

  /** 多条实体信息 */
  private List<T> baseEntList;

  /** 结果信息 */
  private String retMsg;
  
  /** 操作状态 */
  private Integer operState;

  public PageCondition getPageCondition() {
    return pageCondition;
  }

  public void setPageCondition(PageCondition pageCondition) {
    this.pageCondition = pageCondition;
  }

  /**
   * The result is typed as BaseEnt, so callers that need T have to cast it.
   */
  public BaseEnt getBaseEnt() {
    return baseEnt;
  }

  public void setBaseEnt(BaseEnt baseEnt) {
    this.baseEnt = baseEnt;
  }

  public List<T> getBaseEntList() {
    return baseEntList;
  }

  public void setBaseEntList(List<T> baseEntList) {
    this.baseEntList = baseEntList;
  }

  public String getRetMsg() {
    return retMsg;
  }

  public void setRetMsg(String retMsg) {
    this.retMsg = retMsg;
  }

public Integer getOperState() {
	return operState;
}

public void setOperState(Integer operState) {
	this.operState = operState;
}

}
