/*
 * Validates a bean field marked @IdCard through the default Bean Validation factory. Valid
 * numbers, with a trailing X in either case, give no violation. Each bad value gives exactly one
 * violation carrying the annotation's default message.
 */
package com.lorsavan.base.utils.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class IdCardTest {

	static class Person {
		@IdCard
		String idCard;

		Person(String idCard) {
			this.idCard = idCard;
		}
	}

	/**
	 * One validator is built once and shared by every check.
	 */
	static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

	static Set<ConstraintViolation<Person>> check(String idCard) {
		return VALIDATOR.validate(new Person(idCard));
	}

	@Test
	void validNumbersPass() {
		assertEquals(0, check("440304199001010011").size());
		assertEquals(0, check("11010519491231002X").size());
		assertEquals(0, check("11010519491231002x").size());
	}

	@Test
	void invalidNumbersGiveOneViolation() {
		// The list includes a 17-character number and the empty string, and each one must fail.
		String[] bad = { "440304199001010012", "110105194913010029", "11010519490132002X", "110105189912310023",
				"110105300012310020", "44030419900101001", "" };
		for (String idCard : bad) {
			Set<ConstraintViolation<Person>> violations = check(idCard);
			assertEquals(1, violations.size(), idCard);
			assertEquals("身份证号码格式错误", violations.iterator().next().getMessage());
		}
	}
}
