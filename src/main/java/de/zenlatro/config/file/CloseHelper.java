package de.zenlatro.config.file;

import de.zenlatro.config.local.LogHelper;

public class CloseHelper
{
	/**
	 * Null-safe; a failing close is logged.
	 */
	public static void Close(AutoCloseable closeable)
	{
		try
		{
			if (closeable != null)
				closeable.close();
		}
		catch (Exception e)
		{
			LogHelper.Error1(e);
		}
	}
}
