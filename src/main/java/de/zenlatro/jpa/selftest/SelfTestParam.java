package de.zenlatro.jpa.selftest;

import java.io.Serializable;

/**
 * The result of a service's self test.
 */
public class SelfTestParam implements Serializable
{
	private static final long serialVersionUID = 1L;
}
