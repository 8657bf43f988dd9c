package de.zenlatro.core.helper;

public interface ICompareHelper
{
	default boolean isNull(Object o1, Object o2)
	{
		return (o1 == null) || (o2 == null);
	}

	/**
	 * Nulls first; two nulls are equal.
	 */
	default int compareNull(Object o1, Object o2)
	{
		if (o1 == o2)
			return 0;
		return (o1 == null) ? -1 : 1;
	}
}
