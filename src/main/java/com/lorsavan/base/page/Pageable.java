package com.lorsavan.base.page;

/**
 * The position of the page that a caller's query asks for.
 */
public interface Pageable {
	int getPageIndex();

	int getPageSize();
}
