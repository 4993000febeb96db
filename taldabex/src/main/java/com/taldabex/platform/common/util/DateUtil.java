/*
 * Formats the current system time as text, either with a fixed pattern or with a pattern the
 * caller supplies; each call builds a new SimpleDateFormat.
 */
package com.taldabex.platform.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 *
 */
public class DateUtil {

	public static final String defautDateFormat = "yyyy-MM-dd HH:mm:ss";

	public static Date getNowForDate(){
		return new Date(System.currentTimeMillis());
	}

	public static String getNowForString(){
		SimpleDateFormat sdf = new SimpleDateFormat (defautDateFormat);
		return sdf.format(getNowForDate());
	}

	/**
	 * An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
	 */
	public static String getCurrDate(String format){
		SimpleDateFormat sdf = new SimpleDateFormat (format);
		return sdf.format(getNowForDate());
	}

}
