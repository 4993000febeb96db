package com.taldabex.platform.common.ienum;

/**
 * 类描述：返回码及返回字段
 *
 */
public interface IReturnCodeEnum
{

	/**
	 * 描述：返回状态码
	 */
	public static final String CODE = "code";

	/**
	 * 描述：返回信息
	 */
	public static final String ERRORMSG = "errow";

	/**
	 * 描述：成功返回码
	 */
	public static final Long SUCCESS = 200L;

	/**
	 * 描述：异常返回码
	 */
	public static final Long SERVER_ERR = 500L;

	/**
	 * 描述：功能未实现
	 */
	public static final Long NOT_IMPLEMENTED = 501L;

	/**
	 * 描述：网关错误
	 */
	public static final Long BAD_GATEWAY = 502L;

	/**
	 * 描述：服务不可用
	 */
	public static final Long SERVER_UNAVAILABLE = 503L;

	/**
	 * 描述：网关超时
	 */
	public static final Long GATEWAY_TIMED_OUT = 504L;

	/**
	 * 描述：HTTP版本不支持该请求
	 */
	public static final Long HTTP_Version_not_supported = 505L;

}
