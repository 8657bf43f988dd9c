package persistent;

import java.io.File;

/**
 * A record of the caller (Akte, RSV, person, document), handed in to the RSV helpers. Items and
 * data are addressed by the caller's field numbers.
 */
public interface IObjectInfo
{
	String GetItemText(int item);

	String GetDatenText(int daten);

	IObjectInfo GetDatenObject(int daten);

	void DownloadFile(int daten, File file) throws Exception;

	boolean IsParam(String param);

	long GetParamZahl(String param);

	void SetParamZahl(String param, long zahl) throws Exception;
}
