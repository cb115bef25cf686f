/*
 * Exercises PageRequest.request, which takes a page position, a count function and a list
 * function, and the figures it fills into a Page. The count comes first: a zero count must give an
 * empty list without calling the list function. The total page is the count divided by the size,
 * rounded up. getPageInfo must return a copy, so writes to it do not reach the page.
 */
package com.lorsavan.base.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.lorsavan.base.model.PageInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PageRequestTest {

	static Pageable req(int index, int size) {
		return new Pageable() {
			public int getPageIndex() {
				return index;
			}

			public int getPageSize() {
				return size;
			}
		};
	}

	@Test
	void zeroCountSkipsTheListQuery() {
		// fail is the list function here, so the test breaks if the list query ever runs.
		Page<String> page = PageRequest.request(req(1, 10), () -> 0, () -> fail("list queried"));
		assertTrue(page.getList().isEmpty());
		assertEquals(0, page.getTotalPage());
	}

	@Test
	void pageHoldsRowsAndFigures() {
		List<String> rows = Arrays.asList("a", "b");
		Page<String> page = PageRequest.request(req(2, 10), () -> 25, () -> rows);
		assertEquals(rows, page.getList());
		assertEquals(25, page.getTotalCount());
		assertEquals(2, page.getPageIndex());
		assertEquals(10, page.getPageSize());
		// 25 rows at 10 a page: 25/10 rounds up to 3 pages.
		assertEquals(3, page.getTotalPage());
	}

	@Test
	void totalPageRule() {
		// 20 rows at 10 a page fit exactly in 2 pages, with no extra page added.
		assertEquals(2, new PageRes<>(null, 20, req(1, 10)).getTotalPage());
		// A zero count with a zero size gives one page instead of a division error.
		assertEquals(1, new PageRes<>(null, 0, req(1, 0)).getTotalPage());
	}

	@Test
	void pageInfoIsAFreshCopy() {
		Page<String> page = PageRequest.request(req(2, 10), () -> 25, () -> null);
		PageInfo info = page.getPageInfo();
		assertEquals(25, info.getTotalCount());
		assertEquals(3, info.getTotalPage());
		assertEquals(2, info.getPageIndex());
		assertEquals(10, info.getPageSize());
		info.setTotalCount(1);
		// Changing the copy leaves the page's own total at 25.
		assertEquals(25, page.getTotalCount());
	}
}
