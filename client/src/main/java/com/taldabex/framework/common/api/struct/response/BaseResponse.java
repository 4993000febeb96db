/*
 * Serializable base type for remote service responses, declaring no fields or methods of its own.
 */
package com.taldabex.framework.common.api.struct.response;

import java.io.Serializable;

/**
 * 远程服务响应父类
 * 替身：代替平台框架中的同名类（该框架此处不可得），只保留响应的父类型
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
