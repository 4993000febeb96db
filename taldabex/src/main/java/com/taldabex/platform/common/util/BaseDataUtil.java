package com.taldabex.platform.common.util;

import com.taldabex.platform.common.ienum.IModelCodeEnum;

import java.math.BigDecimal;

/**
 * 功能：共用处理通用类
 *
 */
public class BaseDataUtil
{
	/**
	 * 描述：订单流水号 每次+1 范围100000 ~ 999999
	 */
	private static Long sequenceNum = 100000L;

	/**
	 * 功能：生成订单流水号
	 *
	 * @return
	 */
	public static String getPayOrderCode()
	{
		return getOrderCode(IModelCodeEnum.PAYMODELCODE);
	}

	/**
	 * 功能：生成订单流水号 时间前缀+模块编码+流水号
	 *
	 * @param modelCode
	 * @return
	 */
	public static synchronized String getOrderCode(String modelCode)
	{
		// Result layout is a 14-digit timestamp, then modelCode, then a 6-digit counter.
		String datePrefix = DateUtil.getCurrDate("yyyyMMddHHmmss");
		// The counter wraps before incrementing, so codes run 100001..999999 and then restart at
		// 100001; 100000 is never issued. It lives in memory only, so it restarts after each
		// restart and is not shared between processes.
		if (sequenceNum == 999999L)
		{
			sequenceNum = 100000L;
		}
		sequenceNum++;
		StringBuffer retCode = new StringBuffer();
		retCode.append(datePrefix);
		retCode.append(modelCode);
		retCode.append(sequenceNum.toString());
		return retCode.toString();
	}

	/**
	 * 功能：格式化金额类型 四舍五入 默认保留2位小数点
	 *
	 * @param strNum
	 * @return
	 */
	public static BigDecimal transStrToBigDecimal(String strNum)
	{
		return transStrToBigDecimal(strNum, 2);
	}

	/**
	 * 功能：格式化金额类型 四舍五入 设置是否保留2位小数点
	 *
	 * @param strNum
	 * @param smallDigital
	 * @return
	 */
	public static BigDecimal transStrToBigDecimal(String strNum,
			int smallDigital)
	{
		// Throws on null or non-numeric text. HALF_UP rounds away from zero at the half: 2.345
		// gives 2.35, and -2.345 gives -2.35.
		BigDecimal redBigDecimal = new BigDecimal(strNum);
		redBigDecimal = redBigDecimal.setScale(smallDigital,
				BigDecimal.ROUND_HALF_UP);
		return redBigDecimal;
	}

	/**
	 * 功能：浮点数转 String
	 *
	 * @param doubleValue
	 * @return
	 */
	public static String daubleToString(Double doubleValue)
	{
		// valueOf goes through Double.toString, so 2.675 rounds to 2.68, not to the binary value's
		// 2.67. A null argument throws on unboxing.
		BigDecimal retValue = BigDecimal.valueOf(doubleValue);
		return retValue.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
	}

	/**
	 * 功能：String 转double
	 *
	 * @param obj
	 * @return
	 */
	public static Double stringToDouble(Object obj)
	{
		// Non-String input, numbers included, gives 0.0. Unparsable text throws
		// NumberFormatException.
		if (null != obj && obj instanceof String)
		{
			return Double.parseDouble((String) obj);
		}
		return 0.0;
	}

	/**
	 * 功能：string 转默认的算法 比如转偶数 0.00
	 *
	 * @param obj
	 * @return
	 */
	public static String stringToDefScale(Object obj)
	{
		if (null != obj && obj instanceof String)
		{
			return daubleToString(Double.parseDouble((String) obj));
		}
		return "0.00";
	}

	/**
	 * 功能：大数值类型转化
	 *
	 * @param bigDecimal
	 * @return
	 */
	public static String bigDecimalToString(BigDecimal bigDecimal)
	{
		if (null != bigDecimal)
		{
			return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
		}
		return "";
	}

	/**
	 * 功能：对象转 String，浮点数保留2位小数
	 *
	 * @param argValue
	 * @return
	 */
	public static String daubleToString(Object argValue)
	{
		// This overload is picked only when the argument's static type is Object. A null argument
		// gives an empty string.
		if (null != argValue && argValue instanceof Double)
		{
			return daubleToString((Double) argValue);
		}
		return null == argValue ? "" : argValue.toString();
	}

	/**
	 * 功能：浮点类型乘法运算
	 *
	 * @param multiplicand
	 * @param multiplier
	 * @return
	 */
	public static String multiply(Double multiplicand, Double multiplier)
	{
		if (null == multiplicand || null == multiplier)
		{
			return "0.00";
		}
		// The product is rounded once, after multiplying in double. A null operand gives "0.00"
		// rather than throwing.
		return daubleToString(multiplicand * multiplier);
	}

	/**
	 * 功能：浮点类型乘法运算
	 *
	 * @param multiplicand
	 * @param multiplier
	 * @return
	 */
	public static String multiply(Double multiplicand, Long multiplier)
	{
		if (null == multiplicand || null == multiplier)
		{
			return "0.00";
		}
		return daubleToString(multiplicand * multiplier.longValue());
	}

	/**
	 * 功能：浮点类型乘法运算
	 *
	 * @param multiplicand
	 * @param multiplier
	 * @return
	 */
	public static String multiply(Double multiplicand, Float multiplier)
	{
		if (null == multiplicand || null == multiplier)
		{
			return "0.00";
		}
		// The float is widened with its float error: 0.1f is about 0.10000000149, so 3.0 times
		// 0.1f is 0.30000000447, shown as "0.30".
		return daubleToString(multiplicand * multiplier.floatValue());
	}

	/**
	 * 功能：浮点类型乘法运算
	 *
	 * @param multiplicand
	 * @param multiplier
	 * @return
	 */
	public static String multiply(Double multiplicand, Integer multiplier)
	{
		if (null == multiplicand || null == multiplier)
		{
			return "0.00";
		}
		return daubleToString(multiplicand * multiplier.intValue());
	}

}
