package de.zenlatro.core.helper;

/**
 * Receives the progress of a long task.
 */
public interface IProgressHandler
{
}
