package econsult;

import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;

import java.net.ServerSocket;

/**
 * The E-Consult stand-in of the tests: started once a JVM on a free port, before the project's
 * SOAPService reads its address.
 */
public class TestStandIn
{
	private static EConsultStandIn s_stand_in = null;

	public static synchronized EConsultStandIn Get() throws Exception
	{
		if (s_stand_in == null)
		{
			int port;
			try (ServerSocket socket = new ServerSocket(0))
			{
				port = socket.getLocalPort();
			}
			s_stand_in = EConsultStandIn.Start(port);
			System.setProperty("zalrano.soap.url", "http://localhost:" + port + EConsultStandIn.PATH);
		}
		return s_stand_in;
	}

	/**
	 * The account of econsult.xml.
	 */
	public static ZalraNoZugangParam Zugang()
	{
		ZalraNoZugangParam zugang_param = new ZalraNoZugangParam();
		zugang_param.m_kanzlei_id = 1001;
		zugang_param.m_anmelde_name = "kanzlei";
		zugang_param.m_passwort = "geheim";
		return zugang_param;
	}
}
