package de.zenlatro.jpa.jms;

/**
 * The names of the queues that the services listen on.
 */
public class MessageParam
{
	public static String QueueWebakte()
	{
		return "zenlatro.webakte";
	}

	public static String QueueDocConvert()
	{
		return "zenlatro.docconvert";
	}
}
