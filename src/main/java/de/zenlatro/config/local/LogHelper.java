/*
 * Writes the program's messages to the shared logger "de.zenlatro", and after Init also to
 * rotating files in the Protokoll dir. Messages logged before Init reach only the handlers the
 * logger inherits from the root logger. Error logs a stack trace and Error1 only the one-line
 * text. LogDebug writes only while the debug property is set.
 */
package de.zenlatro.config.local;

import de.zenlatro.config.file.BasicFileHelper;
import de.zenlatro.core.config.LocalConfig;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Logging through java.util.logging. Init adds the Protokoll file of the service.
 */
public class LogHelper
{
	private static final Logger m_logger = Logger.getLogger("de.zenlatro");
//------------------------------------------------------------------------
	public static void Init()
	{
		try
		{
			BasicFileHelper.MakeDir(LocalConfig.GetProtokollDir());
			// The pattern zenlatro%g.log with limit 1000000 bytes and count 5 rotates through
			// zenlatro0.log to zenlatro4.log, about 1 MB each. Append true keeps the current
			// file's earlier lines across restarts.
			FileHandler handler = new FileHandler(LocalConfig.GetProtokollDir() + File.separator + "zenlatro%g.log", 1000000, 5, true);
			handler.setFormatter(new SimpleFormatter());
			m_logger.addHandler(handler);
		}
		catch (Exception e)
		{
			// A failed setup is logged through the same logger, so it shows only on the inherited
			// handlers.
			Error(e);
		}
	}
//------------------------------------------------------------------------
	public static void Log(String text)
	{
		m_logger.info(text);
	}
//------------------------------------------------------------------------
	public static void Out(String text)
	{
		System.out.println(text);
	}
//------------------------------------------------------------------------
	public static void LogDebug(String text)
	{
		if (LocalConfig.IsDebug())
			m_logger.info("debug: " + text);
	}
//------------------------------------------------------------------------
	public static void LogError(String text)
	{
		m_logger.severe(text);
	}
//------------------------------------------------------------------------
	public static void Error(Throwable e)
	{
		m_logger.log(Level.SEVERE, e.toString(), e);
	}
//------------------------------------------------------------------------
	/**
	 * For errors that are passed over: one line, no stack trace.
	 */
	public static void Error1(Throwable e)
	{
		m_logger.warning(e.toString());
	}
}
