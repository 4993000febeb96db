/*
 * Supplies fixed Chinese message texts through static getters, and getMutiInfo joins message
 * fragments into one string.
 */
package com.taldabex.platform.service.language;

public class BaseLangMsgUtil {
	
	
	public static String getErrEntNotFound(){
		return "没有找到要更新的实体，请重新操作";
	}
	
	public static String getMsgAddNew(){
		return "新增信息";
	}
	
	public static String getMsgUpdate(){
		return "修改信息";
	}
	
	public static String getMsgDelete(){
		return "删除信息";
	}
	
	public static String getMsgQuery(){
		return "查询信息";
	}
	
	public static String getErrClassWrong(){
		return "您选择实体类不正确，请检查！";
	}
	
	public static String getErrFail(){
		return "失败";
	}
	
	public static String getMsgSuccess(){
		return "成功";
	}
	
	public static String getMutiInfo(String...strs){
		StringBuilder msgInfo = new StringBuilder();
		// Null or empty varargs give an empty string. Otherwise the parts are joined in order with
		// no separator, so ("a", "b") gives "ab", and a null element adds the text "null".
		if(null == strs || strs.length <= 0){
			return msgInfo.toString();
		}
		for(String str : strs){
			msgInfo.append(str);
		}
		return msgInfo.toString();
	}
	

}
