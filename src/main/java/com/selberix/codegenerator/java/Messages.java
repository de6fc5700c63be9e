/*
 * Looks up UI strings by key in the messages resource bundle, which is loaded once at class
 * initialization; a missing key such as "X.1" comes back as "!X.1!" instead of throwing.
 */
package com.selberix.codegenerator.java;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
	private static final String BUNDLE_NAME = "com.selberix.codegenerator.java.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
			.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
