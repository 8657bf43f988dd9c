/*
 * Holds one shared cached thread pool. Init creates it once and later calls keep it. Exit shuts it
 * down and clears it, so a later Init builds a new one. Both methods lock on the class.
 */
package de.zenlatro.core.helper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The thread pool that a service shares for its work.
 */
public class ZenlatroThreadPoolHelper
{
	private static ExecutorService m_pool = null;
//------------------------------------------------------------------------
	public static synchronized void Init()
	{
		if (m_pool == null)
			m_pool = Executors.newCachedThreadPool();
	}
//------------------------------------------------------------------------
	public static synchronized void Exit()
	{
		if (m_pool != null)
			m_pool.shutdown();
		m_pool = null;
	}
}
