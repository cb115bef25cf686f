/*
 * Checks that each instance of a SignBaseParam subclass gets its own uid and a timestamp in whole
 * seconds near the current time.
 */
package com.lorsavan.base.model.sign;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SignBaseParamTest {

	static class OrderParam extends SignBaseParam {
	}

	@Test
	void eachInstanceHasItsOwnUidAndASecondsTimestamp() {
		long now = System.currentTimeMillis() / 1000;
		OrderParam a = new OrderParam();
		assertNotEquals(a.getUid(), new OrderParam().getUid());
		// One second of slack either way covers a timestamp taken just across a second boundary.
		assertTrue(Math.abs(Long.parseLong(a.getTimestamp()) - now) <= 1);
	}
}
