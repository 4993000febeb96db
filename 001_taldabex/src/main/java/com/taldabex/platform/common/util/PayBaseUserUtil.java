package com.taldabex.platform.common.util;

import com.taldabex.platform.param.PayBaseUserParam;

import java.util.HashMap;
import java.util.Map;

public class PayBaseUserUtil {

	private static Map<Long,PayBaseUserParam> userMap = null;

	public static Map<Long,PayBaseUserParam> getUserMap(){
		if (null == userMap){
			userMap = new HashMap<Long,PayBaseUserParam>();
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

		PayBaseUserParam testUser = new PayBaseUserParam();
		
		testUser.setUserID(1L);
		
		testUser.setUserName("测试用户");
		
		return testUser;
	}
	
}
