/*
 * Turns bytes into standard Base64 text; {1,2,3} gives "AQID".
 */
package de.zenlatro.core.helper;

import java.util.Base64;

public class QC
{
	public static String Base64ToString(byte[] data)
	{
		return Base64.getEncoder().encodeToString(data);
	}
}
