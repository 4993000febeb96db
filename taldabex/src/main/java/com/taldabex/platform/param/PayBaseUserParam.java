/*
 * Serializable holder for the acting user's id and name; tests install it on the current thread
 * through PayBaseUserUtil before writing rows.
 */
package com.taldabex.platform.param;

import java.io.Serializable;

/**
 * 当前操作用户
 *
 */
public class PayBaseUserParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 用户ID */
	private Long userID;
	/** 用户名称 */
	private String userName;

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
