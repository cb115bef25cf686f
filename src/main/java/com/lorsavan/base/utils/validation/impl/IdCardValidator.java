/*
 * Bean Validation check for the IdCard constraint on String values. It accepts exactly 18
 * characters: 17 digits plus a digit or x/X. Digits 7-10 must be a year from 1900 to the current
 * year, digits 11-12 a month from 01 to 12, and digits 13-14 a day from 01 to 31. The last
 * character must equal the check code that getCheckCode derives from the first 17 digits.
 */
package com.lorsavan.base.utils.validation.impl;

import com.lorsavan.base.utils.StringUtils;
import com.lorsavan.base.utils.validation.IdCard;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class IdCardValidator implements ConstraintValidator<IdCard, String> {

	@Override
	public void initialize(IdCard constraintAnnotation) {
	}

	@Override
	public boolean isValid(String value, ConstraintValidatorContext context) {
		// matches() requires the whole string to fit the pattern, so with this length check only
		// 18-character values pass.
		if (StringUtils.isEmpty(value) || value.length() < 18) {
			return false;
		}
		String  pattern = "\\d{17}(\\d|x|X)$";
		if(value.matches(pattern)){
			Date d= new Date();
	    	DateFormat df = new SimpleDateFormat("yyyy");
	    	// The current year comes from formatting the system clock in the default time zone.
	    	int year=Integer.parseInt( df.format(d));
	    	if(Integer.parseInt(value.substring(6, 10))<1900 || Integer.parseInt(value.substring(6, 10))>year){
	    		return false;
	    	}
	    	if(Integer.parseInt(value.substring(10, 12))<1 || Integer.parseInt(value.substring(10, 12))>12){
	    		return false;
	    	}
	    	if(Integer.parseInt(value.substring(12, 14))<1 || Integer.parseInt(value.substring(12, 14))>31){
	    		return false;
	    	}
	    	String id17=value.substring(0,17);
	    	// Uppercasing lets a trailing lowercase x match the 'X' check code.
	    	char checkCode = Character.toUpperCase(value.charAt(17)); 
	    	return getCheckCode(id17) == checkCode;
	    }
	  	return false;
	}
	
	
	/**
	 * One weight for each of the first 17 digits, applied in order.
	 */
	private static int[] WEIGHT = {7 , 9 , 10 , 5 , 8 , 4 , 2 , 1 , 6 , 3 , 7 , 9 , 10 , 5 , 8 , 4 , 2 };
	
	/**
	 * Indexed by the weighted sum mod 11 to give the expected last character.
	 */
	private static char[] VALIDATE = {'1' , '0' , 'X' , '9' , '8' , '7' , '6' , '5' , '4' , '3' , '2' };
	/** 
	 * 根据身份证ID前17位得到校验码 
	 * @param idNumber17 
	 * @return
	 */ 
	private static char getCheckCode( String idNumber17) {
		int sum = 0;
		// 17位数字本体码 权重系数表 
		try{
			for( int i = 0 ; i < WEIGHT.length ; i ++) {
				sum += Integer.parseInt(String.valueOf(idNumber17.charAt( i))) * WEIGHT[i];
			}
		}catch(Exception e){
			// A non-digit makes parseInt throw, and 'a' can never equal the uppercased last
			// character, so the value fails.
			return 'a';
		}
		// For example, a weighted sum of 100 gives 100 % 11 = 1, so the expected code is
		// VALIDATE[1], '0'.
		int mod = sum % 11 ;
		return VALIDATE[mod];
	}

}
