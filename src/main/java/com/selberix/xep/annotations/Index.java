package com.selberix.xep.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares an index of the generated class over the named fields. An index without a name is
 * not generated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Index {
	String name() default "";
	String[] fields() default {};
	/**
	 * Stays simple unless set; none keeps the index from being generated at all.
	 */
	IndexType type() default IndexType.simple;
}
