package de.zenlatro.core.helper;

import de.zenlatro.config.local.LogHelper;

public class ExHelper
{
	public interface IExecute
	{
		void Execute() throws Exception;
	}
//------------------------------------------------------------------------
	/**
	 * Runs the call; what it throws is logged, not passed on.
	 */
	public static void Execute(IExecute call)
	{
		try
		{
			call.Execute();
		}
		catch (Exception e)
		{
			LogHelper.Error(e);
		}
	}
}
