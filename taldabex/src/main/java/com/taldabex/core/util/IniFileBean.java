/*
 * Parses an INI stream once, in the constructor, into sections kept in file order, each holding
 * its keys in file order. Callers then look up a section by name and a value by key. A line
 * outside the accepted forms stops parsing with an IniConfigException.
 */
package com.taldabex.core.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * INI配置文件
 * [name] 行开始一个节，key=value 行填充该节，空行及 ; # 开头的注释行忽略
 *
 */
public class IniFileBean {

	private Map<String, IniSection> sectionMap = new LinkedHashMap<String, IniSection>();

	public IniFileBean(InputStream input) {
		if (null == input) {
			throw new IniConfigException("INI配置文件不存在");
		}
		// Stays null until the first header, so a key line before any header is reported as a
		// format error.
		IniSection section = null;
		// try-with-resources closes the caller's stream when parsing ends.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
			String line;
			int lineNo = 0;
			while (null != (line = reader.readLine())) {
				// Counted before blank and comment lines are skipped, so the error message gives
				// the line's real 1-based position.
				lineNo++;
				line = line.trim();
				if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
					continue;
				}
				// Split at the first '=', so "url = a=b" gives key "url" and value "a=b"; pos > 0
				// rejects a line that starts with '='.
				int pos = line.indexOf('=');
				// The header test comes first, so "[a=b]" is a section named "a=b"; a repeated
				// section name replaces the earlier section.
				if (line.startsWith("[") && line.endsWith("]")) {
					section = new IniSection(line.substring(1, line.length() - 1).trim());
					sectionMap.put(section.getSectionName(), section);
				} else if (null != section && pos > 0) {
					// A repeated key in one section keeps its last value.
					section.valueMap.put(line.substring(0, pos).trim(), line.substring(pos + 1).trim());
				} else {
					throw new IniConfigException("INI配置格式错误，第" + lineNo + "行：" + line);
				}
			}
		} catch (IOException e) {
			throw new IniConfigException("INI配置文件读取失败", e);
		}
	}

	/**
	 * 所有节的名称
	 */
	public Set<String> getSections() {
		return sectionMap.keySet();
	}

	public IniSection getSection(String sectionName) {
		// Null for a section name that was not in the file.
		return sectionMap.get(sectionName);
	}

	/**
	 * INI配置的节
	 */
	public static class IniSection {

		private String sectionName;

		private Map<String, String> valueMap = new LinkedHashMap<String, String>();

		private IniSection(String sectionName) {
			this.sectionName = sectionName;
		}

		public String getSectionName() {
			return sectionName;
		}

		public String getValue(String key) {
			return valueMap.get(key);
		}
	}

}
