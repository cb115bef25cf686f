/*
 * Serializable page result holding the items together with total count, page size, page index and
 * total pages. The two constructors that take a count derive totalPage through setTotalPage. The
 * PageInfo constructor copies totalPage exactly as given. getPageInfo packs the four numbers into
 * a new PageInfo, and its java.beans.Transient annotation marks that derived property as transient
 * for bean introspection.
 */
package com.lorsavan.base.page;

import com.lorsavan.base.model.PageInfo;

import java.beans.Transient;
import java.io.Serializable;
import java.util.List;

/**
 * 系统规范封装的分页结构
 *
 */
public class PageRes<T> implements Page<T>, Serializable {

	private static final long serialVersionUID = -1202716581589799959L;

	private long totalCount;

	private long totalPage;

	private int pageIndex;

	private int pageSize;

	private List<T> list;

	public PageRes() {
	}

	public PageRes(List<T> list, long totalCount, Pageable pageable) {
		this.list = list;
		this.totalCount = totalCount;
		this.pageSize = pageable.getPageSize();
		this.pageIndex = pageable.getPageIndex();
		// Must come after pageSize and totalCount are assigned, because setTotalPage reads them
		// through the getters.
		this.totalPage = setTotalPage();
	}

	public PageRes(List<T> list, PageInfo pageInfo) {
		this.list = list;
		this.totalCount = pageInfo.getTotalCount();
		this.pageSize = pageInfo.getPageSize();
		this.pageIndex = pageInfo.getPageIndex();
		this.totalPage = pageInfo.getTotalPage();
	}

	public PageRes(List<T> list, long totalCount, int pageSize, int pageIndex) {
		this.list = list;
		this.totalCount = totalCount;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.totalPage = setTotalPage();
	}

	/**
	 * 设置总页数
	 */
	public long setTotalPage() {
		// Computes the page count without assigning the field; the constructors store the result.
		// A page size of zero or less counts as one page and avoids dividing by zero.
		if (getPageSize() <= 0) {
			return 1;
		}
		// Ceiling division: 21 items at size 10 gives 2 remainder 1, so 3 pages; 20 gives 2; 0
		// items give 0 pages.
		long total = getTotalCount() / getPageSize();
		return getTotalCount() % getPageSize() == 0 ? total : total + 1;
	}

	@Transient
	public PageInfo getPageInfo() {
		PageInfo p = new PageInfo();
		p.setTotalCount(totalCount);
		p.setTotalPage(totalPage);
		p.setPageIndex(pageIndex);
		p.setPageSize(pageSize);
		return p;
	}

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

	public List<T> getList() {
		return list;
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

	public void setList(List<T> list) {
		this.list = list;
	}
}
