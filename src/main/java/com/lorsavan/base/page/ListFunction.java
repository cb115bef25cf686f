/*
 * Callback that supplies one page's items; PageRequest calls it only after a nonzero count.
 */
package com.lorsavan.base.page;

import java.util.List;

public interface ListFunction<T> {
	List<T> invoke();
}
