/*
 * Keeps each thread's operating user in a lazily created synchronized map keyed by thread id;
 * setPayBaseUser stores the user and getCurrUser reads it back, failing when none was stored.
 */
package com.taldabex.platform.common.util;

import com.taldabex.platform.param.PayBaseUserParam;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PayBaseUserUtil {

	private static Map<Long,PayBaseUserParam> userMap = null;

	public static synchronized Map<Long,PayBaseUserParam> getUserMap(){
		if (null == userMap){
			userMap = Collections.synchronizedMap(new HashMap<Long,PayBaseUserParam>());
		}
		return userMap;
	}
	
	public static void setPayBaseUser(PayBaseUserParam payBaseUserParam){
		getUserMap().put(Thread.currentThread().getId(), payBaseUserParam);
	}
	
	public static PayBaseUserParam getCurrUser(){

		PayBaseUserParam currUser = getUserMap().get(Thread.currentThread().getId());
		if (null != currUser){
			return currUser;
		}

		throw new IllegalStateException("当前线程没有设置操作用户");
	}
	
}
