/*
 * Exposes the office's name, street, town, postcode, phone, fax, bank code and account number from
 * the server configuration. Each comes through a static getter that passes one fixed key to Get,
 * which asks ServerConfig for its text.
 */
package de.zenlatro.jpa.helper;

import de.zenlatro.config.database.ServerConfig;

/**
 * The office's master data, as server.properties records it.
 */
public class KanzleiDaten
{
	public static String GetKanzleiBezeichnung()	{ return Get("KANZLEI_BEZEICHNUNG"); }
	public static String GetKanzleiStrasse()		{ return Get("KANZLEI_STRASSE"); }
	public static String GetKanzleiOrt()			{ return Get("KANZLEI_ORT"); }
	public static String GetKanzleiPlz()			{ return Get("KANZLEI_PLZ"); }
	public static String GetKanzleiTelefon()		{ return Get("KANZLEI_TELEFON"); }
	public static String GetKanzleiTelefax()		{ return Get("KANZLEI_TELEFAX"); }
	public static String GetKanzleiBlz()			{ return Get("KANZLEI_BLZ"); }
	public static String GetKanzleiKontonummer()	{ return Get("KANZLEI_KONTONUMMER"); }

	private static String Get(String key)
	{
		return ServerConfig.GetConfig().GetKeyText(key);
	}
}
