package com.lorsavan.base.page;

/**
 * Supplies the total count of rows; PageRequest calls it first.
 */
public interface CountFunction {
	long invoke();
}
