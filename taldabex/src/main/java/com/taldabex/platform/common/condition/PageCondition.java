/*
 * Mutable paging holder: the caller sets page and size, and the paging query fills total and
 * totalPage, which the tests read back. Every field is a Long, so an unset value is null rather
 * than 0.
 */
package com.taldabex.platform.common.condition;

/**
 * 分页条件
 * 
 */
public class PageCondition extends BaseCondition {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/** 当前页 */
	private Long page;
	/** 页大小，-1时不分页 */
	private Long size;
	/** 总条数 */
	private Long total;
	/** 总页数 */
	private Long totalPage;

	public Long getPage() {
		return page;
	}

	public void setPage(Long page) {
		this.page = page;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public Long getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(Long totalPage) {
		this.totalPage = totalPage;
	}

}
