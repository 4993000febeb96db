/*
 * Checked exception carrying only a message; the data-access helpers throw it when instantiation
 * or an update fails.
 */
package com.taldabex.platform.common.exception;

/**
 * 功能：业务异常类
 *
 */
public class BusinessException extends Exception{
    
    private static final long serialVersionUID = 1L;

    /**
     * 功能：传入异常信息的构造器
     * @param message
     */
    public BusinessException(String message){
        super(message);
    }
}
