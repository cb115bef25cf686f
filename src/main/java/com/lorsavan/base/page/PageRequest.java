/*
 * Builds a PageRes from a count callback and a list callback, taking page size and index from the
 * Pageable.
 */
package com.lorsavan.base.page;

import java.util.ArrayList;

public class PageRequest {

	/**
	 * 先查询总数,总数为0时不再查询列表
	 * 
	 * @param req
	 * @param countFunction
	 * @param listFunction
	 * @return
	 */
	public static <T> Page<T> request(Pageable req, CountFunction countFunction, ListFunction<T> listFunction) {
		long count = countFunction.invoke();
		if (count == 0) {
			// A fresh empty ArrayList keeps the result's list non-null without running the list
			// query.
			return new PageRes<>(new ArrayList<T>(), count, req);
		} else {
			return new PageRes<>(listFunction.invoke(), count, req);
		}
	}
}
