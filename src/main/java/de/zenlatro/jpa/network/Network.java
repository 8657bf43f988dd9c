package de.zenlatro.jpa.network;

import de.zenlatro.core.network.helper.ZenlatroUID;

import persistent.IObjectInfo;

/**
 * The client's view of the network: who is signed in and which records this client holds.
 */
public class Network
{
	private static final ClientManager m_client_manager = new ClientManager();

	public static ClientManager GetClientManager()
	{
		return m_client_manager;
	}
//------------------------------------------------------------------------
	public static class ClientManager
	{
		/**
		 * The signed-in user; in the back end that is the user the service runs as.
		 */
		public String GetAnmeldeName()
		{
			return System.getProperty("user.name", "");
		}

		/**
		 * The back end holds no records of a client, so every uid is unknown here.
		 */
		public IObjectInfo GetObjectInfoFromZenlatroUID(ZenlatroUID uid)
		{
			return null;
		}
	}
}
