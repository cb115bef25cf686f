/*
 * Read-only view of a paged result: items, totals, position and a PageInfo summary.
 */
package com.lorsavan.base.page;

import com.lorsavan.base.model.PageInfo;

import java.util.List;

public interface Page<T> {
	List<T> getList();

	long getTotalPage();

	long getTotalCount();

	int getPageIndex();

	int getPageSize();

	PageInfo getPageInfo();
}
