package de.zenlatro.core.helper;

/**
 * A progress handler that shows nothing.
 */
public class EmptyProgressHandler implements IProgressHandler
{
}
