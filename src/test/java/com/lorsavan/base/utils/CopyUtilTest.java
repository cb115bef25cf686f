/*
 * Tests the two copying styles of CopyUtil. copy, copyList and copyPage copy by property, so a
 * nested object such as the PageInfo is shared with the source. serData, serList and serPage go
 * through JSON, so nested objects are built anew. Every method returns null for null input.
 * copyPage and serPage carry the count, size and index over but work the total page out again
 * instead of copying it. A target class without a no-argument constructor makes copyList throw
 * IllegalArgumentException.
 */
package com.lorsavan.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lorsavan.base.model.PageInfo;
import com.lorsavan.base.page.Page;
import com.lorsavan.base.page.PageRes;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CopyUtilTest {

	/**
	 * One nested object is enough to tell a shallow copy (same PageInfo) from a JSON copy (new
	 * PageInfo).
	 */
	public static class Holder {
		private PageInfo info;

		public PageInfo getInfo() {
			return info;
		}

		public void setInfo(PageInfo info) {
			this.info = info;
		}
	}

	static Holder holder(long count) {
		Holder h = new Holder();
		h.setInfo(new PageInfo());
		h.getInfo().setTotalCount(count);
		return h;
	}

	@Test
	void copyByProperty() {
		Holder src = holder(5);
		assertSame(src.getInfo(), CopyUtil.copy(Holder.class, src).getInfo());
		assertNull(CopyUtil.copy(Holder.class, null));
		assertNull(CopyUtil.copyList(Holder.class, null));
		assertNull(CopyUtil.copyPage(null, Holder.class));
	}

	@Test
	void copyWithoutNoArgConstructorThrows() {
		// Integer has no no-argument constructor, so no target instance can be built.
		assertThrows(IllegalArgumentException.class, () -> CopyUtil.copyList(Integer.class, Arrays.asList(holder(5))));
	}

	@Test
	void copyPageKeepsFiguresAndRecomputesTotalPage() {
		PageRes<Holder> src = new PageRes<>(Arrays.asList(holder(1), holder(2)), 25, 10, 2);
		// A wrong total page on the source shows that copyPage recomputes it: 25 rows at 10 a page
		// gives 3, not 99.
		src.setTotalPage(99);
		Page<Holder> page = CopyUtil.copyPage(src, Holder.class);
		assertEquals(2, page.getList().get(1).getInfo().getTotalCount());
		assertEquals(25, page.getTotalCount());
		assertEquals(10, page.getPageSize());
		assertEquals(2, page.getPageIndex());
		assertEquals(3, page.getTotalPage());
	}

	@Test
	void serializeThroughJson() {
		Holder src = holder(5);
		Holder copy = CopyUtil.serData(Holder.class, src);
		// The JSON round trip builds a new PageInfo that carries the same count.
		assertNotSame(src.getInfo(), copy.getInfo());
		assertEquals(5, copy.getInfo().getTotalCount());
		List<PageInfo> list = CopyUtil.serList(PageInfo.class, Arrays.asList(src.getInfo()));
		assertEquals(5, list.get(0).getTotalCount());
		Page<Holder> page = CopyUtil.serPage(new PageRes<>(Arrays.asList(src), 25, 10, 2), Holder.class);
		assertEquals(5, page.getList().get(0).getInfo().getTotalCount());
		// serPage also recomputes the total page: 25 at 10 a page gives 3.
		assertEquals(3, page.getTotalPage());
		assertNull(CopyUtil.serData(Holder.class, null));
		assertNull(CopyUtil.serList(Holder.class, null));
		assertNull(CopyUtil.serPage(null, Holder.class));
	}
}
