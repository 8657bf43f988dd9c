/*
 * Sorts ZalraNoDataParam in ascending m_priority, so 2 comes before 5; null arguments go to the
 * inherited null handling.
 */
package de.zenlatro.zalrano.webakte;

import de.zenlatro.core.helper.ICompareHelper;

import java.util.Comparator;

public class ZalraNoDataParamComparator implements Comparator<ZalraNoDataParam>, ICompareHelper
{
	@Override
	public int compare(ZalraNoDataParam o1, ZalraNoDataParam o2)
	{
		if (this.isNull(o1, o2))
			return this.compareNull(o1, o2);
		return o1.m_priority - o2.m_priority;
	}
}
