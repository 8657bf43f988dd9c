package de.zenlatro.jpa.document;

import de.zenlatro.jpa.document.service.XDocConverterService;
import de.zenlatro.jpa.jms.MessageParam;
import de.zenlatro.jpa.jms.MessageServiceHelper;
import de.zenlatro.jpa.jms.services.XZenlatroBasicService;

/**
 * The converter service of the tests: started once a JVM in this JVM, on a broker inside it.
 */
public class TestConverter
{
	private static boolean s_started = false;

	public static synchronized void Start() throws Exception
	{
		if (!s_started)
		{
			XZenlatroBasicService.CheckParams(new String[] { "vm://test?broker.persistent=false&broker.useJmx=false" });
			MessageServiceHelper.StartService(XDocConverterService.class, MessageParam.QueueDocConvert());
			s_started = true;
		}
	}
}
