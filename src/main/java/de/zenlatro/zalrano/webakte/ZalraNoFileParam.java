/*
 * Pairs a document info object with a document type string in public, mutable fields.
 */
package de.zenlatro.zalrano.webakte;

import persistent.IObjectInfo;

public class ZalraNoFileParam
{
	public ZalraNoFileParam(IObjectInfo docinfo, String doctyp)
	{
		m_document = docinfo;
		m_doc_type = doctyp;
	}

	public IObjectInfo m_document = null;
	public String m_doc_type = "";
}
