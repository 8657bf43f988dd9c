/*
 * Checks that a person record without an insurer id reports false and 0, and that after SetRSV_ID
 * both HasZalraNoRSV_ID and GetZalranoRSV_ID see 5826 on that same record.
 */
package de.zenlatro.zalrano.webakte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import persistent.TestObjectInfo;

class ZalraNoWebAkteRSVClientHelperTest
{
	@Test
	void RsvIdIsStoredOnThePerson() throws Exception
	{
		TestObjectInfo person = new TestObjectInfo();
		assertFalse(ZalraNoWebAkteRSVClientHelper.HasZalraNoRSV_ID(person));
		assertEquals(0, ZalraNoWebAkteRSVClientHelper.GetZalranoRSV_ID(person));

		ZalraNoWebAkteRSVClientHelper.SetRSV_ID(person, 5826);

		assertTrue(ZalraNoWebAkteRSVClientHelper.HasZalraNoRSV_ID(person));
		assertEquals(5826, ZalraNoWebAkteRSVClientHelper.GetZalranoRSV_ID(person));
	}
}
