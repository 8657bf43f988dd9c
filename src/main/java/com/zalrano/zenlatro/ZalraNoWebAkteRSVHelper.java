/*
 * Builds WebAkteReq requests for RSV forms and turns the XML answers into parameter objects.
 * GetRisikoFormulare fills each FormularParam with the risk, rsv and partner ids that ReadFormular
 * needs to fetch the form's fields, and SendRSVFormular submits those fields together with files.
 * Lookups go through ZalraNoWebAkteCache.HandlePermanent, so a request that succeeds reaches the
 * service once per process, while the send uses the uncached Handle. Every answer passes
 * ZalraNoSOAPHelper.CheckForError before its XML is read.
 */
package com.zalrano.zenlatro;

import com.zalrano.service.ArrayOfFile;
import com.zalrano.service.ObjectFactory;
import com.zalrano.service.WebAkteReq;
import com.zalrano.service.WebAkteResp;

import de.zenlatro.core.config.LocalConfig;
import de.zenlatro.core.helper.ZenlatroDesktopHelper;
import de.zenlatro.core.helper.EmptyProgressHandler;
import de.zenlatro.core.helper.FileHelper;
import de.zenlatro.core.helper.XmlHelper;
import de.zenlatro.zalrano.webakte.ZalraNoClientHelper;
import de.zenlatro.zalrano.webakte.ZalraNoDataParam;
import de.zenlatro.zalrano.webakte.ZalraNoWebAkteRSVClientHelper;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoZugangParam;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

import persistent.IObjectInfo;

public class ZalraNoWebAkteRSVHelper
{
  private static WebAkteResp GetVersicherungListeReq(ZalraNoZugangParam zugang_param) throws Exception
  {
    ObjectFactory fact = new ObjectFactory();
    WebAkteReq request = ZalraNoSOAPHelper.GetWebAkteReq(zugang_param, fact);
    request.setXmlRequest(fact.createWebAkteReqXmlRequest(ZalraNoWebAkteRSVClientHelper.GetVersicherungListeXml()));
    WebAkteResp response = ZalraNoWebAkteCache.HandlePermanent(request);
    // The error check also runs on cached responses. An error answer is not cached, so a later
    // call asks the service again.
    ZalraNoSOAPHelper.CheckForError(response);
    return response;
  }
  
  /**
   * Follows getVersicherungsListe, then Versicherungsliste, then versicherung below the root, and
   * makes one VersicherungParam per versicherung element in document order. The four flag
   * attributes are true only for the value 1; 0, 2 or any other number gives false. A new list is
   * built on every call, even when the answer came from the permanent cache.
   */
  public static List<VersicherungParam> GetVersicherungListe(ZalraNoZugangParam zugang_param) throws Exception
  {
    List<VersicherungParam> versicherung_liste = new LinkedList<>();
    WebAkteResp resp = GetVersicherungListeReq(zugang_param);
    XmlHelper helper = new XmlHelper();
    Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(), "UTF-8");
    Element xml_get_versicherung_liste = helper.GetElement(xml_root, "getVersicherungsListe");
    Element xml_versicherung_liste = helper.GetElement(xml_get_versicherung_liste, "Versicherungsliste");
    List<Element> xml_versichereung_list = helper.GetChildListe(xml_versicherung_liste, "versicherung");
    Iterator<Element> versicherung_it = xml_versichereung_list.iterator();
    while(versicherung_it.hasNext())
    {
      Element xml_versicherung = versicherung_it.next();
      VersicherungParam rsv_param = new VersicherungParam();
      rsv_param.m_id = helper.GetIntAttribute(xml_versicherung, "id");
      rsv_param.m_name = helper.GetAttribute(xml_versicherung, "name");
      rsv_param.m_gdv_schadennetz = (helper.GetIntAttribute(xml_versicherung, "member") == 1);
      rsv_param.m_kfz_versicherung = (helper.GetIntAttribute(xml_versicherung, "kfz_vu") == 1);
      rsv_param.m_rsv_versicherung = (helper.GetIntAttribute(xml_versicherung, "rechtschutz_vu") == 1);
      rsv_param.m_quick_bearbeitung = (helper.GetIntAttribute(xml_versicherung, "quick") == 1);
      rsv_param.m_kfz_filesize = helper.GetIntAttribute(xml_versicherung, "kfz_filesize_max");
      rsv_param.m_rsv_filesize = helper.GetIntAttribute(xml_versicherung, "rechtschutz_filesize_max");
      versicherung_liste.add(rsv_param);
    }
    return versicherung_liste;
  }
  
  
  /**
   * vuid carries the rsv_id given to GetRisikoFormulare; mode and the partner number are passed
   * unchanged to GetRisikoArtenXml.
   */
  private static WebAkteResp GetRisikoArten(ZalraNoZugangParam zugang_param, int mode, long vuid, int adac_partner_nr) throws Exception
  {
    ObjectFactory fact = new ObjectFactory();
    WebAkteReq request = ZalraNoSOAPHelper.GetWebAkteReq(zugang_param, fact);
    request.setXmlRequest(fact.createWebAkteReqXmlRequest(ZalraNoWebAkteRSVClientHelper.GetRisikoArtenXml(mode, vuid, adac_partner_nr)));
    WebAkteResp response = ZalraNoWebAkteCache.HandlePermanent(request);
    ZalraNoSOAPHelper.CheckForError(response);
    return response;
  }
  
  
  /**
   * The request is built only from the three ids in the FormularParam, so m_risiko_id, m_rsv_id
   * and m_adac_partner_id must already be set, as GetRisikoFormulare does, before a form is read.
   */
  private static WebAkteResp ReadFormularResponse(ZalraNoZugangParam zugang_param, ZalraNoWebAkteRSVClientHelper.FormularParam formular) throws Exception
  {
    ObjectFactory fact = new ObjectFactory();
    WebAkteReq request = ZalraNoSOAPHelper.GetWebAkteReq(zugang_param, fact);
    request.setXmlRequest(fact.createWebAkteReqXmlRequest(ZalraNoWebAkteRSVClientHelper.GetFormularXml(formular.m_risiko_id, formular.m_rsv_id, formular.m_adac_partner_id)));
    WebAkteResp response = ZalraNoWebAkteCache.HandlePermanent(request);
    ZalraNoSOAPHelper.CheckForError(response);
    return response;
  }
  
  
  /**
   * Follows getRisikoListeRS, then risikoliste, then risiko, and returns one FormularParam per
   * risiko element. Besides its own id and bezeichnung, each one carries rsv_id and the partner
   * number, which ReadFormularResponse later needs to ask for that form.
   */
  public static List<ZalraNoWebAkteRSVClientHelper.FormularParam> GetRisikoFormulare(ZalraNoZugangParam zugang_param, long rsv_id, int mode, int adac_partner_nr) throws Exception
  {
    // the partner id always comes from the access parameters
    adac_partner_nr = zugang_param.m_adac_partner_id;
    List<ZalraNoWebAkteRSVClientHelper.FormularParam> formular_list = new LinkedList<>();
    WebAkteResp resp = GetRisikoArten(zugang_param, mode, rsv_id, adac_partner_nr);
    XmlHelper helper = new XmlHelper();
    Element xml_root = helper.GetRootElementFromXmlString(resp.getXmlResponse().getValue(), "UTF-8");
    Element xml_get_risiko_liste = helper.GetElement(xml_root, "getRisikoListeRS");
    Element xml_risikoliste = helper.GetElement(xml_get_risiko_liste, "risikoliste");
    List<Element> xml_risiko_list = helper.GetChildListe(xml_risikoliste, "risiko");
    // Writes rsv_id and the number of risiko elements to standard output on every call, whether or
    // not debug mode is on.
    System.out.println("test: " + rsv_id + " liste: " + xml_risiko_list.size());
    // In debug mode the raw answer is saved to a unique temp file, pretty-printed and opened on
    // the desktop before parsing goes on; this also happens when the answer came from the cache.
    if(LocalConfig.IsDebug())
    {
      String temp_xml = FileHelper.GetUniqueTempFile("get_RisikoArt.xml");
      FileHelper.SaveFileText(resp.getXmlResponse().getValue(), temp_xml);
      XmlHelper.SavePrettyXml(temp_xml);
      ZenlatroDesktopHelper.Open(new File(temp_xml));
    }
    Iterator<Element> risiko_it = xml_risiko_list.iterator();
    while(risiko_it.hasNext())
    {
      Element xml_risiko = risiko_it.next();
      ZalraNoWebAkteRSVClientHelper.FormularParam formular_param = new ZalraNoWebAkteRSVClientHelper.FormularParam();
      formular_param.m_rsv_id = rsv_id;
      formular_param.m_adac_partner_id = adac_partner_nr;
      formular_param.m_risiko_id = helper.GetIntAttribute(xml_risiko, "id");
      formular_param.m_formular_bezeichnung = helper.GetAttribute(xml_risiko, "bezeichnung");
      formular_list.add(formular_param);
    }
    return formular_list;
  }
  
  
  /**
   * Fills and returns the same FormularParam object that was passed in. CorrectADACFormular is
   * called on every answer, whatever the insurer, before the XML is parsed.
   */
  public static ZalraNoWebAkteRSVClientHelper.FormularParam ReadFormular(ZalraNoZugangParam zugang_param, ZalraNoWebAkteRSVClientHelper.FormularParam formular, IObjectInfo rsv) throws Exception
  {
    WebAkteResp resp = ReadFormularResponse(zugang_param, formular);
    XmlHelper helper = new XmlHelper();
    String response = resp.getXmlResponse().getValue();
    response = ZalraNoWebAkteRSVClientHelper.CorrectADACFormular(response);
    Element xml_root = helper.GetRootElementFromXmlString(response, "UTF-8");
    if(LocalConfig.IsDebug())
    {
      String temp_xml = FileHelper.GetUniqueTempFile("formular.xml");
      helper.SaveXmlFile(temp_xml, xml_root);
      ZenlatroDesktopHelper.Open(new File(temp_xml));
    }
    // GetPData returns null for a field it does not turn into a ZalraNoDataParam, and such fields
    // are skipped.
    List<Element> xml_field_list = helper.GetChildListe(xml_root, "field");
    Iterator<Element> field_it = xml_field_list.iterator();
    while(field_it.hasNext())
    {
      Element field = field_it.next();
      ZalraNoDataParam param = ZalraNoRSVFieldHelper.GetPData(field);
      if(param != null)
      {
        formular.AddParam(param);
      }
    }
    // After all fields are added, the params are sorted, the form is marked as read, and then the
    // preset values taken from rsv are attached.
    formular.SortParam();
    formular.SetRead();
    formular.SetVoreinstellung(ZalraNoWebAkteRSVClientHelper.GetVoreinstellungMap(rsv));
    return formular;
  }
  
  
  /**
   * Builds the answer XML from the form, the rsv object and the files to send, then submits it
   * with the file contents as uploads. The file map is built first because its names go into the
   * attribute map and, for ADAC, into the XML as well. Handle is used without caching, so every
   * send reaches the service.
   */
  public static WebAkteResp SendRSVFormular(ZalraNoZugangParam zugang_param, String akte_ident, ZalraNoWebAkteRSVClientHelper.FormularParam formular, IObjectInfo rsv) throws Exception
  {
    ObjectFactory fact = new ObjectFactory();
    WebAkteReq request = ZalraNoSOAPHelper.GetWebAkteReq(zugang_param, fact);
    HashMap<File, String> sende_file_list = ZalraNoWebAkteRSVClientHelper.GetSortedFileNameMap(formular, new EmptyProgressHandler());
    HashMap<String, String> attribute_map = ZalraNoWebAkteRSVClientHelper.GetSendenAttributeMap(zugang_param, akte_ident, formular, rsv, sende_file_list);
    String rsv_response_xml = ZalraNoRSVResponseHelper.GetRSVResponseXml(formular, attribute_map);
    // Only the ADAC (ADAC_ID) gets the file information added to the XML.
    boolean is_adac = (formular.GetVersicherungNummer() == ZalraNoWebAkteRSVClientHelper.ADAC_ID); 
    if(is_adac)
    {
      rsv_response_xml = ZalraNoWebAkteRSVClientHelper.AddFileInformationForADAC(rsv_response_xml, sende_file_list);
    }
    if(LocalConfig.IsDebug())
    {
      String temp_xml = FileHelper.GetUniqueTempFile("rsv_response.xml");
      FileHelper.SaveFileText(rsv_response_xml, temp_xml);
      XmlHelper.SavePrettyXml(temp_xml);
      ZenlatroDesktopHelper.Open(new File(temp_xml));
    }
    request.setXmlRequest(fact.createWebAkteReqXmlRequest(rsv_response_xml));
    // With no files, no uploads element is set. Each file is read from disk by its absolute path
    // and sent under the name stored for it in the map, not under its own file name.
    if(!sende_file_list.isEmpty())
    {
      ArrayOfFile files = fact.createArrayOfFile();
      Iterator<File> file_it = sende_file_list.keySet().iterator();
      while(file_it.hasNext())
      {
        File file = file_it.next();
        String filename = sende_file_list.get(file);
        com.zalrano.service.File zalrano_file = new com.zalrano.service.File();
        zalrano_file.setData(fact.createFileData(ZalraNoClientHelper.GetFileData(file.getAbsolutePath())));
        zalrano_file.setName(fact.createFileName(filename));
        files.getFile().add(zalrano_file);
      }
      request.setUploads(fact.createWebAkteReqUploads(files));
    }
    // The local files are deleted only after the error check passes; if the service call or
    // CheckForError throws, they stay on disk.
    WebAkteResp response = ZalraNoWebAkteCache.Handle(request);
    ZalraNoSOAPHelper.CheckForError(response);
    FileHelper.DeleteFileList(sende_file_list.keySet());
    return response;
  }
  
  
  /**
   * Holds one versicherung entry of the list answer. The defaults are 0, empty text and false, and
   * toString returns only m_name.
   */
  public static class VersicherungParam
  {
    public int m_id = 0;
    public String m_name = "";
    public boolean m_gdv_schadennetz = false;
    public boolean m_kfz_versicherung = false;
    public boolean m_rsv_versicherung = false;
    public int m_rsv_filesize = 0;
    public int m_kfz_filesize = 0;
    public boolean m_quick_bearbeitung = false;
    
    @Override
    public String toString()
    {
      return m_name;
    }
  }
}
