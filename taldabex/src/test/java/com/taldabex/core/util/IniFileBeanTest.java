/*
 * Checks both constructor failure paths: a null stream, and a line with no '=' that follows a
 * valid header and key.
 */
package com.taldabex.core.util;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * INI文件：没有可读的流、无法解析的行都报 IniConfigException
 */
class IniFileBeanTest {

	@Test
	void refusesMissingStreamAndMalformedLine() {
		assertThrows(IniConfigException.class, () -> new IniFileBean(null));
		// The first two lines parse, so the exception comes from the third line.
		String ini = "[main]\nengine=MEMCACHED\nnot an ini line\n";
		assertThrows(IniConfigException.class,
				() -> new IniFileBean(new ByteArrayInputStream(ini.getBytes(StandardCharsets.UTF_8))));
	}
}
