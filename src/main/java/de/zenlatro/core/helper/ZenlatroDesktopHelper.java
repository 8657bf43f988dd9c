package de.zenlatro.core.helper;

import de.zenlatro.config.local.LogHelper;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;

public class ZenlatroDesktopHelper
{
	/**
	 * Opens the file with the desktop's program; without a desktop the file is only logged.
	 */
	public static void Open(File file)
	{
		try
		{
			if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN))
			{
				Desktop.getDesktop().open(file);
				return;
			}
		}
		catch (Exception e)
		{
			LogHelper.Error1(e);
		}
		LogHelper.Log("file: " + file.getAbsolutePath());
	}
}
