/*
 * Holds five fixed int identifiers, named start, donate, another, facebook and soon, as public
 * static constants.
 */
package com.alralio.english4spanishkidshdlite.util;

public class UtilsR {

	
	 public static final int start=0x7f040002;
	 public static final int donate=0x7f040003;
	 public static final int another=0x7f040004;
	 public static final int facebook=0x7f040005;
	 public static final int soon=0x7f040006;
	
}
