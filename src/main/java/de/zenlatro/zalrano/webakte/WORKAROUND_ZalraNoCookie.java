/*
 * Swaps the JVM-wide default cookie handler: one method clears it, and the other installs a
 * manager that accepts no cookies.
 */
package de.zenlatro.zalrano.webakte;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class WORKAROUND_ZalraNoCookie {
	public static void RemoveCookieManager(){
		CookieHandler.setDefault(null);
	}
	
	public static void SetCookieManager(){
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_NONE));
	}
}
