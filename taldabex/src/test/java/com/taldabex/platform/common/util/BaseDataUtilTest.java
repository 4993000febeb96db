/*
 * Checks that pay order codes have a fixed date-based format and stay distinct under parallel
 * calls. It also checks that the amount helpers round half-up.
 */
package com.taldabex.platform.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/**
 * 订单号与金额处理
 */
class BaseDataUtilTest {

	@Test
	void payOrderCodeIsDateTimeModuleAndMovingSequence() throws Exception {
		String first = BaseDataUtil.getPayOrderCode();
		String second = BaseDataUtil.getPayOrderCode();

		// 14 digits of yyyyMMddHHmmss, the literal 01, then a six-digit sequence.
		assertTrue(first.matches("\\d{14}01\\d{6}"), first);
		assertTrue(second.matches("\\d{14}01\\d{6}"), second);
		// Parsed in the default time zone, the timestamp must fall within the last minute.
		long age = System.currentTimeMillis() - new SimpleDateFormat("yyyyMMddHHmmss").parse(first.substring(0, 14)).getTime();
		assertTrue(age >= 0 && age < 60000, first);
		// Back-to-back calls raise the sequence by exactly one, e.g. 000041 then 000042.
		assertEquals(Long.parseLong(first.substring(16)) + 1, Long.parseLong(second.substring(16)));

		// 50000 codes from a parallel stream must all differ, so concurrent callers never receive
		// the same sequence value.
		List<String> concurrent = IntStream.range(0, 50000).parallel().mapToObj(i -> BaseDataUtil.getPayOrderCode()).collect(Collectors.toList());
		assertEquals(concurrent.size(), concurrent.stream().distinct().count());
	}

	@Test
	void amountsAreRoundedHalfUp() {
		// The default scale is 2, so 2.345 gives 2.35; at scale 0, 2.5 gives 3.
		assertEquals(new BigDecimal("2.35"), BaseDataUtil.transStrToBigDecimal("2.345"));
		assertEquals(new BigDecimal("3"), BaseDataUtil.transStrToBigDecimal("2.5", 0));
		assertEquals("3.30", BaseDataUtil.multiply(1.1, 3));
		assertEquals("2.50", BaseDataUtil.multiply(0.5, 5L));
		// A null factor gives "0.00" rather than an exception.
		assertEquals("0.00", BaseDataUtil.multiply(null, 3));
		assertEquals("12.35", BaseDataUtil.bigDecimalToString(new BigDecimal("12.345")));
		// 1.005 is not exact as a double, so getting "1.01" depends on rounding the double's
		// decimal text rather than its binary value.
		assertEquals("1.01", BaseDataUtil.daubleToString(1.005));
		// Null gives an empty string, unlike multiply, which gives "0.00".
		assertEquals("", BaseDataUtil.daubleToString((Object) null));
	}
}
