/*
 * Entry point whose main method is empty, so running it does nothing.
 */
package com.lorsavan.base;

public class Test {

	public static void main(String[] args) {
	}

}
