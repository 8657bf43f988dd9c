package de.zenlatro.jpa.verwaltung;

import de.zenlatro.config.database.ServerConfig;

/**
 * The licence of this installation, as the server configuration records it.
 */
public class LizenzVerwaltungCore
{
	/**
	 * True for the Haufe edition (LIZENZ_EDITION=HAUFE); a plain installation is not.
	 */
	public static boolean IsHaufe()
	{
		return "HAUFE".equals(ServerConfig.GetConfig().GetKeyText("LIZENZ_EDITION"));
	}
}
