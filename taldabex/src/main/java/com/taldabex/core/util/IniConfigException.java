/*
 * Unchecked exception for INI configuration errors, built from a message and, optionally, the
 * cause it wraps.
 */
package com.taldabex.core.util;

/**
 * INI配置异常
 *
 */
public final class IniConfigException extends RuntimeException {

	/**
	 * 预留
	 */
	private static final long serialVersionUID = -7547394327902204707L;
	
	public IniConfigException(String message){
		super(message);
	}
	
	public IniConfigException(String message, Throwable throwable) {
		super(message,throwable);
	}

}
