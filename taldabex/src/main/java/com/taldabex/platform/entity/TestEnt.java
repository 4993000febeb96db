/*
 * Declares no fields; tests set its columns through inherited attribute accessors.
 */
package com.taldabex.platform.entity;

/**
 * 测试实体，对应表 test_table
 */
public class TestEnt extends BaseEnt {
	private static final long serialVersionUID = 1L;

}
