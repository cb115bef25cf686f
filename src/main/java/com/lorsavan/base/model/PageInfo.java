/*
 * Holds the four figures of one page (row total, page total, page index and page size) as mutable
 * fields, set and read through plain accessors with no checks and no derived values.
 */
package com.lorsavan.base.model;

/**
 * The totals and position of one page, without its rows.
 */
public class PageInfo {

	private long totalCount;

	/**
	 * Set by the caller; nothing here derives it from totalCount and pageSize, so the two can
	 * disagree.
	 */
	private long totalPage;

	private int pageIndex;

	private int pageSize;

	public long getTotalCount() {
		return totalCount;
	}

	public long getTotalPage() {
		return totalPage;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(long totalPage) {
		this.totalPage = totalPage;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
