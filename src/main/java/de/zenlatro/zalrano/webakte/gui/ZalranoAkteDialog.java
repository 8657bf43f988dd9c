/*
 * Holds a static callback, registered through InitAkteDialog, that GetAkte calls with an
 * aktenkreis number to obtain an IObjectInfo; InitAkteDialog must run before any GetAkte call.
 */
package de.zenlatro.zalrano.webakte.gui;

import java.util.function.Function;

import persistent.IObjectInfo;

public class ZalranoAkteDialog
{
//------------------------------------------------------------------------	
	private static Function<Integer, IObjectInfo> m_run_dialog = null;
	
	public static void InitAkteDialog(Function<Integer, IObjectInfo> run_dialog)
	{
		m_run_dialog = run_dialog;
	}
//------------------------------------------------------------------------	
	public static IObjectInfo GetAkte(int aktenkreis)
	{
		// The assertion is only checked when assertions are enabled; otherwise an unset callback
		// fails with a NullPointerException on the next line.
		assert m_run_dialog != null : "Die Methode InitAkteDialog wurde nicht implementiert";
		
		return m_run_dialog.apply(aktenkreis);
	}
//------------------------------------------------------------------------	
}
