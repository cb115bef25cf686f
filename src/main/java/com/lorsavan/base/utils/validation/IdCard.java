/*
 * Bean Validation constraint for fields and parameters holding an ID card number; IdCardValidator
 * does the checking, and message is the text each violation reports.
 */
package com.lorsavan.base.utils.validation;

import com.lorsavan.base.utils.validation.impl.IdCardValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 身份证号码校验
 */
@Documented
@Constraint(validatedBy = IdCardValidator.class)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface IdCard {
	String message() default "身份证号码格式错误";

	// Empty groups place the check in the Default group, so a plain validate call runs it.
	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
