/*
 * Wraps a BaseEntDao to turn entity objects into query parameters and turn query results back into
 * entities. Each read builds or takes a BaseEnt and lets EntFillValuesUtil fill its select,
 * insert, update or delete values. It then calls the DAO and copies each returned row into a fresh
 * instance of the same class through setAllAttrValues. The paged reads run a count query first and
 * store totals and page numbers in the PageCondition before fetching rows. The add and
 * updateRetEnt writes re-read the row by id when exactly one row changed.
 */
package com.taldabex.platform.common.util;

import com.taldabex.platform.common.condition.BaseConditionContainer;
import com.taldabex.platform.common.condition.PageCondition;
import com.taldabex.platform.common.exception.BusinessException;
import com.taldabex.platform.common.ienum.IPageDefalutValueEnum;
import com.taldabex.platform.common.ienum.ISQLReturnStatusEnum;
import com.taldabex.platform.dao.BaseEntDao;
import com.taldabex.platform.entity.BaseEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.service.language.BaseLangMsgUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseDaoUtil {

	private BaseDaoUtil payBaseDaoUtil;
	/**
	 * The only DAO used; every query and write in this class goes through it.
	 */
	private BaseEntDao baseEntDao;

	/**
	 * Builds a new wrapper around the given DAO on each call; the constructor is private, so this
	 * is the way to obtain one.
	 */
	public static BaseDaoUtil getInstance(BaseEntDao payBaseDao) {
		return new BaseDaoUtil(payBaseDao);
	}

	private BaseDaoUtil(BaseEntDao payBaseDao) {
		this.baseEntDao = payBaseDao;
	}

	public BaseEntDao getBaseEntDao() {
		return baseEntDao;
	}

	/**
	 * 功能：根据id查询实体
	 *
	 * @param id
	 * @param clazz
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> T getByID(Long id,
			Class<? extends BaseEnt> clazz) throws BusinessException {
		// A blank instance carries the id and the filled select conditions to the DAO, and a
		// second blank instance receives the result, so the parameter object is never the one
		// returned.
		BaseEnt paramEnt = getEntNewInstance(clazz);
		paramEnt.setId(id);
		EntFillValuesUtil.fillSelectConditions(paramEnt);
		Object relation = getBaseEntDao().getByID(paramEnt);
		// No row for the id yields null rather than an exception.
		if (null == relation) {
			return null;
		}
		T retEnt = (T) getEntNewInstance(clazz);
		retEnt.setAllAttrValues(relation);
		retEnt.setId(retEnt.getId());
		return retEnt;
	}

	/**
	 * 功能：根据bath条件
	 *
	 * @param conContainer
	 * @param clazz
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> T getSingleByCondition(
			BaseConditionContainer conContainer, Class<? extends BaseEnt> clazz)
			throws BusinessException {
		// Only the first row of the DAO result is mapped and any further rows are ignored; null is
		// returned when the result is not an ArrayList or is empty.
		T retEnt = (T) getEntNewInstance(clazz);

		BaseEnt paramEnt = getEntNewInstance(clazz);
		paramEnt.setContionContainer(conContainer);
		EntFillValuesUtil.fillSelectConditions(paramEnt);

		Object objList = getBaseEntDao().getByCondition(paramEnt);
		if (null == objList || !(objList instanceof ArrayList)) {
			return null;
		}
		ArrayList resList = (ArrayList) objList;
		if (null == resList || 0 == resList.size()) {
			return null;
		}

		Map<String, Object> resMap = (Map<String, Object>) resList.get(0);
		retEnt.setAllAttrValues(resMap);
		retEnt.setId(retEnt.getId());
		return retEnt;
	}

	/**
	 * 功能：根据bath条件查询集合
	 *
	 * @param conContainer
	 * @param clazz
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> List<T> getByCondition(
			BaseConditionContainer conContainer, Class<? extends BaseEnt> clazz)
			throws BusinessException {
		List<T> retList = new ArrayList<T>();

		BaseEnt paramEnt = getEntNewInstance(clazz);
		paramEnt.setContionContainer(conContainer);
		EntFillValuesUtil.fillSelectConditions(paramEnt);

		Object objList = getBaseEntDao().getByCondition(paramEnt);
		// A non-list DAO result gives null, while a list with no rows gives an empty list, so
		// callers must handle both.
		if (null == objList || !(objList instanceof ArrayList)) {
			return null;
		}
		ArrayList resList = (ArrayList) objList;

		for (Object res : resList) {
			// Each row must be a column-to-value map; any other element type fails here with
			// ClassCastException.
			Map<String, Object> resMap = (Map<String, Object>) res;
			T retEnt = (T) getEntNewInstance(clazz);
			retEnt.setAllAttrValues(resMap);
			retEnt.setId(retEnt.getId());
			retList.add(retEnt);
		}
		return retList;
	}

	/**
	 * 功能：带分页的查询
	 *
	 * @param baseModel
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> BaseModel getByBaseModelForPage(BaseModel baseModel) throws BusinessException {
		List<T> retList = new ArrayList<T>();

		T paramEnt = (T) baseModel.getBaseEnt();

		PageCondition pageCondition = baseModel.getPageCondition();
		// Without a page condition the query uses page 1 (IPageDefalutValueEnum.PAGE) with 20 rows
		// per page.
		if (null == pageCondition) {
			pageCondition = new PageCondition();
			pageCondition.setSize(20L);
			pageCondition.setPage(IPageDefalutValueEnum.PAGE);
		}
		baseModel.setBaseEnt(paramEnt);
		baseModel.setPageCondition(pageCondition);
		// The count query and the later row query both receive this same filled paramEnt, so the
		// conditions must be filled before either runs.
		EntFillValuesUtil.fillSelectConditionsForPage(baseModel, paramEnt.getShowFieldArray());
		Map<String, Object> countNumMap = getBaseEntDao().getCountNum(paramEnt);
		setPageInfo(pageCondition, countNumMap);

		// When the count is zero the row query is skipped and the model returns with an empty
		// entity list.
		if (!pageValidate(pageCondition)) {
			baseModel.setBaseEntList(retList);
			return baseModel;
		}
		//查询
		Object objList = getBaseEntDao().getByCondition(paramEnt);
		if (null == objList || !(objList instanceof ArrayList)) {
			// A non-list row result returns null instead of the model.
			return null;
		}
		ArrayList resList = (ArrayList) objList;
		for (Object res : resList) {
			Map<String, Object> resMap = (Map<String, Object>) res;
			// Result rows are instantiated from the runtime class of the model's entity.
			T retEnt = (T) getEntNewInstance(paramEnt.getClass());
			retEnt.setAllAttrValues(resMap);
			retEnt.setId(retEnt.getId());
			retList.add(retEnt);
		}
		baseModel.setBaseEntList(retList);
		return baseModel;
	}

	/**
	 * 功能：根据baseEnt查列表
	 *
	 * @param baseModel
	 * @return
	 * @throws BusinessException
	 */
	public BaseModel getByBaseModel(BaseModel baseModel) throws BusinessException {
		List<BaseEnt> retList = new ArrayList<BaseEnt>();
		BaseEnt paramEnt = baseModel.getBaseEnt();
		baseModel.setBaseEnt(paramEnt);
		// Same flow as the paged read but without the count query or page fields; the show fields
		// come from the entity.
		EntFillValuesUtil.fillSelectConditions(baseModel, paramEnt.getShowFieldArray());
		Object objList = getBaseEntDao().getByCondition(paramEnt);
		if (null == objList || !(objList instanceof ArrayList)) {
			return null;
		}
		ArrayList resList = (ArrayList) objList;
		for (Object res : resList) {
			Map<String, Object> resMap = (Map<String, Object>) res;
			BaseEnt retEnt = getEntNewInstance(paramEnt.getClass());
			retEnt.setAllAttrValues(resMap);
			retEnt.setId(retEnt.getId());
			retList.add(retEnt);
		}
		baseModel.setBaseEntList(retList);
		return baseModel;
	}


	/**
	 * 功能：带分页的查询
	 *
	 * @param conContainer
	 * @param pageCondition
	 * @param clazz
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> BaseModel getByConditionForPage(
			BaseConditionContainer conContainer, PageCondition pageCondition, Class<? extends BaseEnt> clazz)
			throws BusinessException {
		// Wraps the arguments in a fresh BaseModel so the paged logic applies; a null
		// pageCondition receives the default there.
		BaseEnt paramEnt = getEntNewInstance(clazz);
		BaseModel baseModel = new BaseModel();
		baseModel.setBaseEnt(paramEnt);
		baseModel.setPageCondition(pageCondition);
		paramEnt.setContionContainer(conContainer);
		BaseModel retModel = getByBaseModelForPage(baseModel);
		return retModel;
	}


	/**
	 * 功能：查詢后分页参数设定
	 *
	 * @param pageCondition
	 * @param countNumMap
	 */
	private void setPageInfo(
			PageCondition pageCondition, Map<String, Object> countNumMap) {
		if (pageCondition.getSize() == -1) {
		}
		// Expects the count map to hold the key countNum as a Long; another numeric type fails on
		// the cast, and a missing key fails on the next line when unboxing null.
		Long countNum = (Long) countNumMap.get("countNum");
		// Ceiling division: 45 rows at size 20 give (44 / 20) + 1 = 3 pages, and 0 rows give (-1 /
		// 20) + 1 = 1 page, because Java integer division truncates toward zero.
		pageCondition.setTotalPage((countNum - 1) / pageCondition.getSize() + 1);
		pageCondition.setTotal(countNum);
		// A requested page past the end is pulled back to the last page, so page 5 of 3 becomes 3.
		if (pageCondition.getPage() > pageCondition.getTotalPage()) {
			pageCondition.setPage(pageCondition.getTotalPage());
		}
	}

	private Boolean pageValidate(PageCondition pageCondition) {
		// Only an empty result is rejected; the page number itself is not checked here.
		if (pageCondition.getTotal() == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 功能：根据id查询
	 *
	 * @param id
	 * @param clazz
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> T getByID(Long id,
			Class<? extends BaseEnt> clazz, String[] showFields) throws BusinessException {
		// Same lookup as the two-argument form, but only the given showFields are passed to the
		// select fill.
		BaseEnt paramEnt = getEntNewInstance(clazz);
		paramEnt.setId(id);
		EntFillValuesUtil.fillSelectConditions(paramEnt, showFields);
		Object relation = getBaseEntDao().getByID(paramEnt);
		if (null == relation) {
			return null;
		}
		T retEnt = (T) getEntNewInstance(clazz);
		retEnt.setAllAttrValues(relation);
		return retEnt;
	}

	/**
	 * 功能：根据baseEnt查询
	 *
	 * @param payBaseEnt
	 * @return
	 * @throws BusinessException
	 */
	public BaseEnt getByEnt(BaseEnt payBaseEnt) throws BusinessException {
		// The caller's entity itself is passed to the fill step and to the DAO as the parameter;
		// the result is copied into a new instance of the same class.
		EntFillValuesUtil.fillSelectConditions(payBaseEnt);
		Object relation = getBaseEntDao().getByID(payBaseEnt);
		if (null == relation) {
			return null;
		}
		BaseEnt retEnt = getEntNewInstance(payBaseEnt.getClass());
		retEnt.setAllAttrValues(relation);
		return retEnt;
	}

	/**
	 * 功能：实体实例化
	 *
	 * @param clazz
	 * @return
	 * @throws BusinessException
	 */
	public BaseEnt getEntNewInstance(Class clazz) throws BusinessException {
		// Needs an accessible no-argument constructor; instantiation and access failures both
		// become a BusinessException with the localized wrong-class message.
		try {
			return (BaseEnt) clazz.newInstance();
		} catch (InstantiationException e) {
			throw new BusinessException(BaseLangMsgUtil.getErrClassWrong());
		} catch (IllegalAccessException e) {
			throw new BusinessException(BaseLangMsgUtil.getErrClassWrong());
		}
	}

	/**
	 * 功能：根据baseEnt查询
	 *
	 * @param payBaseEnt
	 * @return
	 * @throws BusinessException
	 */
	public List<BaseEnt> gets(BaseEnt payBaseEnt) throws BusinessException {
		EntFillValuesUtil.fillSelectConditions(payBaseEnt);
		List<BaseEnt> retList = new ArrayList<BaseEnt>();
		// Unlike getByCondition, this always returns a list, which is empty when the DAO result is
		// null or not an ArrayList.
		Object objList = getBaseEntDao().gets(payBaseEnt);
		if (null != objList && objList instanceof ArrayList) {
			ArrayList resList = (ArrayList) objList;
			for (Object res : resList) {
				Map<String, Object> resMap = (Map<String, Object>) res;
				BaseEnt retEnt = getEntNewInstance(payBaseEnt.getClass());
				retEnt.setAllAttrValues(resMap);
				retEnt.setId(retEnt.getId());
				retList.add(retEnt);
			}
		}
		return retList;
	}

	/**
	 * 功能：新增
	 *
	 * @param baseEnt
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> T add(
			T baseEnt) throws BusinessException {
		EntFillValuesUtil.fillAddValues(baseEnt);
		// The save counts as a success only when it returns exactly 1; the row is then read back
		// by the entity's id, otherwise null is returned.
		Long rsStatus = getBaseEntDao().save(baseEnt);
		if (ISQLReturnStatusEnum.SUCCESS.longValue() == rsStatus.longValue()) {
			T ret = getByID(baseEnt.getId(), baseEnt.getClass());
			return ret;
		} else
			return null;
	}

	/**
	 * 功能：修改
	 *
	 * @param baseEnt
	 * @return
	 * @throws BusinessException
	 */
	public int update(
			BaseEnt baseEnt) throws BusinessException {
		EntFillValuesUtil.fillUpdateValues(baseEnt);
		// Returns the DAO's raw result without checking it.
		int result = getBaseEntDao().updateEnt(baseEnt);
		return result;
	}

	/**
	 * 功能：修改后返回对应ent
	 *
	 * @param baseEnt
	 * @param <T>
	 * @return
	 * @throws BusinessException
	 */
	public <T extends BaseEnt> T updateRetEnt(
			T baseEnt) throws BusinessException {
		EntFillValuesUtil.fillUpdateValues(baseEnt);
		int result = getBaseEntDao().updateEnt(baseEnt);
		// Exactly one updated row counts as success; zero or several rows throw a
		// BusinessException built from the update and failure messages.
		if (ISQLReturnStatusEnum.SUCCESS.intValue() == result) {
			T ret = getByID(baseEnt.getId(), baseEnt.getClass());
			return ret;
		} else {
			throw new BusinessException(BaseLangMsgUtil.getMutiInfo(BaseLangMsgUtil.getMsgUpdate(), BaseLangMsgUtil.getErrFail()));
		}
	}

	/**
	 * 功能：删除
	 *
	 * @param payBaseEnt
	 * @return
	 * @throws BusinessException
	 */
	public int delete(
			BaseEnt payBaseEnt) throws BusinessException {
		// The delete is logical: the entity is filled with delete values and passed to
		// logicalDelete, and the DAO's result is returned unchanged.
		EntFillValuesUtil.fillDeleteValues(payBaseEnt);
		int result = getBaseEntDao().logicalDelete(payBaseEnt);
		return result;
	}
}
