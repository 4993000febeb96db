/*
 * Checked exception carrying an error code and an optional description; the code is also passed as
 * the message, so getMessage returns it.
 */
package com.taldabex.core.exception;

/**
 * 系统框架的错误
 * 
 *
 */
public class TaldabexException extends Exception {
	
	/**
	 * 预留
	 */
	private static final long serialVersionUID = -3463054564635276929L;
	
	private String errCode;
	private String errDesc;

	/**
	 * Leaves both code and description null.
	 */
	public TaldabexException() {
		
	}

	public TaldabexException(String errCode) {
		super(errCode);
		this.errCode = errCode;
	}
	
	public TaldabexException(String errCode, String errDesc) {
		super(errCode);
		this.errCode = errCode;
		this.errDesc = errDesc;
	}
	
	public String getErrCode() {
		return errCode;
	}


	public String getErrDesc() {
		return errDesc;
	}
	
}
