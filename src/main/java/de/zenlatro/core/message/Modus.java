/*
 * Lists the kinds of user message; Warnung is the only one.
 */
package de.zenlatro.core.message;

public enum Modus
{
	Warnung
}
