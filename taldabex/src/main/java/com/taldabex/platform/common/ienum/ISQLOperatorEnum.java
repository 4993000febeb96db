package com.taldabex.platform.common.ienum;

/**
 * 类描述：sql拼接全局控制
 *
 */
public interface ISQLOperatorEnum{
    
    /** 逗号*/
    public static final String COMMA = ",";
    /** 点${*/
    public static final String STOP = ".";
    
    /** 问号${*/
    public static final String QUESTION_MARK = "?";
    
    /** 百分号${*/
    public static final String THE_PERCENT = "%";
    
    /** 等号${*/
    public static final String BE_EQUAL_TO = "=";
    
    /** 大于号${*/
    public static final String GREATER_THAN = ">";
    
    /** 小于号${*/
    public static final String LESS_THAN = "<";
    
    /** 大于等于号${*/
    public static final String GREATER_THAN_OR_EQUAL_TO = ">=";
    
    /** 小于等于号${*/
    public static final String LESS_THAN_OR_EQUAL_TO = "<=";
    
    /** like${*/
    public static final String LIKE = " like ";
    
    /** in${*/
    public static final String IN = " in ";
    
    /** not${*/
    public static final String NOT = " not ";
    
    /** and${*/
    public static final String AND = " and ";
    
    /** or${*/
    public static final String OR = " or ";
    
    /** 半角左括号${*/
    public static final String LEFT_PARENTHESIS = "(";
    
    /** 半角右括号${*/
    public static final String RIGHT_PARENTHESIS = ")";
    
    /** 单引号${*/
    public static final String SINGLE_QUOTATION = "'";
    
    /** 星号${*/
    public static final String ASTERISK = "*";
    
    /** LIMIT${*/
    public static final String LIMIT = " LIMIT ";
    
    /** ORDER BY${*/
    public static final String ORDER_BY = " ORDER BY ";
    
    /**  DESC ${*/
    public static final String DESC = "  DESC  ";
    
    /** GROUP BY${*/
    public static final String GROUP_BY = " GROUP BY ";
}
