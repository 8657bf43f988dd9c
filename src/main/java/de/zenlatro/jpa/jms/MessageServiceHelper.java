package de.zenlatro.jpa.jms;

import de.zenlatro.config.local.LogHelper;
import de.zenlatro.jpa.jms.services.XZenlatroBasicService;

public class MessageServiceHelper
{
	/**
	 * Starts the service in this JVM, listening on the queue. The service class takes the queue
	 * in its constructor and starts its listener in Init.
	 */
	public static void StartService(Class<? extends XZenlatroBasicService> service_class, String queue) throws Exception
	{
		XZenlatroBasicService service = service_class.getConstructor(String.class).newInstance(XZenlatroBasicService.GetSession(queue));
		service.WaitServerDelay();
		LogHelper.Log(service.GetServiceName() + " listens on '" + queue + "'");
	}
}
