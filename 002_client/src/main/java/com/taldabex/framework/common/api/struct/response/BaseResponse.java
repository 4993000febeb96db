package com.taldabex.framework.common.api.struct.response;

import java.io.Serializable;

/**
 * 远程服务响应父类
 * （平台框架中的同名类在此不可得，这里只保留响应的父类型）
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
