/*
 * Carries one record's field values in a string-keyed map, together with query settings: table
 * name, shown fields, condition, order, group, other and paging strings, a condition container and
 * a page condition. The id and audit getters read straight from that map under the F_ constants,
 * so a value stored with setAttrValue(F_ID, ...) is what getId returns. setCondition and
 * getCondition create the per-field condition container on first use.
 */
package com.taldabex.platform.view;

import com.taldabex.platform.common.condition.BaseConditionContainer;
import com.taldabex.platform.common.condition.Condition;
import com.taldabex.platform.common.condition.PageCondition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseView implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * getAllAttrValues returns this map itself, so changes the caller makes to it show up here.
     */
    private Map<String, Object> attrMap = new HashMap<String, Object>();

    public Object getAttrValue(String fieldName){
        return this.attrMap.get(fieldName);
    }


    public void setAttrValue(String fieldName, Object fieldValue){
        this.attrMap.put(fieldName, fieldValue);
    }

    /**
     * Only a HashMap argument replaces the attributes. Any other object, null included, is ignored
     * and the current map is kept.
     */
    public void setAllAttrValues(Object obj){
        if(obj instanceof HashMap){
            this.attrMap = (HashMap<String, Object>)obj;
        }
    }

    /**
     * Unlike the Object overload, this takes any Map as is, with no HashMap check.
     */
    public void setAllAttrValues(Map<String, Object> objMap){
        this.attrMap = objMap;
    }


    public Map<String, Object> getAllAttrValues(){
        return this.attrMap;
    }

    private String tableName;
    private String showFields;
    private String conditionSet;
    private String orderSet;
    private String groupSet;
    private String otherSet;
    private String pageLimit;
    private BaseConditionContainer contionContainer;
    private PageCondition pageCondition;

    public String getTableName() {
        return tableName;
    }


    public void setTableName(String tableName) {
        this.tableName = tableName;
    }


    public String getShowFields() {
        return showFields;
    }


    public void setShowFields(String showFields) {
        this.showFields = showFields;
    }


    public String getConditionSet() {
        return conditionSet;
    }


    public void setConditionSet(String conditionSet) {
        this.conditionSet = conditionSet;
    }


    public String getOrderSet() {
        return orderSet;
    }


    public void setOrderSet(String orderSet) {
        this.orderSet = orderSet;
    }


    public String getGroupSet() {
        return groupSet;
    }


    public void setGroupSet(String groupSet) {
        this.groupSet = groupSet;
    }


    public String getOtherSet() {
        return otherSet;
    }


    public void setOtherSet(String otherSet) {
        this.otherSet = otherSet;
    }


    public String getPageLimit() {
        return pageLimit;
    }


    public void setPageLimit(String pageLimit) {
        this.pageLimit = pageLimit;
    }



    public BaseConditionContainer getContionContainer() {
        return contionContainer;
    }


    public void setContionContainer(BaseConditionContainer contionContainer) {
        this.contionContainer = contionContainer;
    }


    /**
     * Creates the container on first use, so a condition can be added without setting a container
     * first.
     */
    public void setCondition(Condition condition){
        if(null == contionContainer){
            contionContainer = new BaseConditionContainer();
        }
        contionContainer.setCondition(condition);
    }


    /**
     * Lookups also create the container, so with none set the result comes from a new, empty
     * container.
     */
    public List<Condition> getCondition(String conField){
        if(null == contionContainer){
            contionContainer = new BaseConditionContainer();
        }
        return contionContainer.getCondition(conField);
    }

    public PageCondition getPageCondition() {
        return pageCondition;
    }


    public void setPageCondition(PageCondition pageCondition) {
        this.pageCondition = pageCondition;
    }

    private Long id;

    /**
     * The id field is only a cache. It is reloaded from the map on each call, so an id stored
     * through setAttrValue or setAllAttrValues wins. A non-Long value there throws
     * ClassCastException.
     */
    public Long getId() {
        id = (Long) this.getAttrValue(F_ID);
        return id;
    }

    /**
     * Writes both the field and the map entry, so getId and getAttrValue(F_ID) agree.
     */
    public void setId(Long myid){
        id = myid;
        this.setAttrValue(F_ID, id);
    }

    public static final String F_ID = "id";

    public static final String F_OTHER_MEM = "OTHER_MEM";

    public static final String F_DR = "dr";
    public static final String F_TS = "ts";
    public static final String F_CREATE_USER = "create_user";
    public static final String F_CREATE_TIME = "create_time";
    public static final String F_UPDATE_USER = "update_user";
    public static final String F_UPDATE_TIME = "update_time";

    /**
     * These getters cast the raw map value, so the map must hold an Integer for dr, a Long for the
     * user fields and a String for the time fields. A missing key gives null.
     */
    public Integer getDR(){
        return (Integer) this.getAttrValue(F_DR);
    }

    public Long getCreate_User() {
        return (Long) this.getAttrValue(F_CREATE_USER);
    }

    public String getCreate_Time(){
        return (String) this.getAttrValue(F_CREATE_TIME);
    }

    public Long getUpdate_User() {
        return (Long) this.getAttrValue(F_UPDATE_USER);
    }

    public String getUpdate_Time(){
        return (String) this.getAttrValue(F_UPDATE_TIME);
    }
}
