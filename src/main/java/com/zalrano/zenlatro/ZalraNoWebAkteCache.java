/*
 * Sends WebAkteReq requests to the SOAP service and keeps the answers in static maps that all
 * threads share. Handle(request) always calls the service and first empties the short-lived maps.
 * Handle(request, sek) answers from the short-lived cache while the stored timestamp is younger
 * than sek seconds; otherwise it calls the service and stores the result. SetCachedResponse and
 * ClearCache update the response map and the timestamp map together, and timeout values are read
 * and saved through ZalraNoTimeoutHelper.
 */
package com.zalrano.zenlatro;

import com.zalrano.service.ISOAPService;
import com.zalrano.service.SOAPService;
import com.zalrano.service.WebAkteReq;
import com.zalrano.service.WebAkteResp;

import de.zenlatro.config.local.LogHelper;
import de.zenlatro.core.helper.StringHelper;
import de.zenlatro.core.helper.ZenlatroException;
import de.zenlatro.zalrano.webakte.WORKAROUND_ZalraNoCookie;
import de.zenlatro.zalrano.webakte.ZalraNoClientHelper;
import de.zenlatro.jpa.jms.services.webakte.ZalraNoTimeoutHelper;
import de.zenlatro.zalrano.webakte.ZalraNoTimeoutParam;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class ZalraNoWebAkteCache
{
  // cache fuer kurze Zeiten
  static final int MSEK = 1000;
  static ConcurrentHashMap<WebAkteReq, WebAkteResp> m_request_cache = new ConcurrentHashMap<>();
  // cache fuer permanente Werte
  static ConcurrentHashMap<WebAkteReq, WebAkteResp> m_permanent_cache = new ConcurrentHashMap<>();
  /**
   * Stores the time in milliseconds for each entry of m_request_cache; an entry counts as missing
   * as soon as its timestamp is gone, even if the response is still there.
   */
  static ConcurrentHashMap<WebAkteReq, Long> m_request_time = new ConcurrentHashMap<>();

  private static ZalraNoTimeoutParam zalrano_timeout_param = null;
  
  /**
   * Returns null on a miss, on a stale entry, or when the response vanished between the time check
   * and the lookup, and callers take null as the signal to ask the service.
   */
  private static WebAkteResp GetCachedResponse(WebAkteReq request, long sek)
  {
    WebAkteResp response = null;
    if(IsCacheDuration(request, sek))
    {
      if(m_request_cache.containsKey(request))
      {
        response = m_request_cache.get(request);
      }
    }
    return response;
  }
  
  public static ZalraNoTimeoutParam GetTimeoutFile(File load_file)
  {
    return ZalraNoTimeoutHelper.GetTimeoutFile(load_file);
  }
  
  /**
   * Synchronized on the class, so concurrent saves through this method run one at a time.
   */
  public static synchronized void SaveTimeoutFile(ZalraNoTimeoutParam zalrano_timeout_param) throws ZenlatroException
  {
    ZalraNoTimeoutHelper.SaveTimeoutFile(zalrano_timeout_param);
  }
  
  public static int GetSessionTimeout()
  {
    return ZalraNoTimeoutHelper.GetSessionTimeout();
  }
  
  public static int GetConnectionTimeout()
  {
    return ZalraNoTimeoutHelper.GetConnectionTimeout();
  }
  
  /**
   * A null response drops both the answer and its timestamp, so the next call with sek asks the
   * service again.
   */
  private static void SetCachedResponse(WebAkteReq request, WebAkteResp response)
  {
    if(response != null)
    {
      m_request_cache.put(request, response);
      m_request_time.put(request, System.currentTimeMillis());
    }
    else
    {
      m_request_cache.remove(request);
      m_request_time.remove(request);
    }
  }
  
  private static boolean IsCacheDuration(Object request, long sek)
  {
    Long last_millis = m_request_time.get(request);
    if(last_millis == null)
    {
      return false;
    }
    long current_millis = System.currentTimeMillis();
    // Example: sek = 30 gives a 30000 ms window, so an entry stored 29999 ms ago is served and one
    // stored 30000 ms ago is not. With sek at zero or below, nothing is ever served from the
    // cache.
    return (current_millis - last_millis) < (sek * MSEK);
  }
  
  public static void ClearCache()
  {
    m_request_time.clear();
    m_request_cache.clear();
  }
  
  public static WebAkteResp Handle(WebAkteReq request)
  {
    // Every direct service call empties the short-lived cache, so after Handle(request, sek)
    // misses and stores its answer, that answer is the only entry left.
    ClearCache();
    WORKAROUND_ZalraNoCookie.RemoveCookieManager();
    try
    {
      // The cookie manager is restored in finally, so it is back in place even if creating the
      // port or the call throws. Both timeouts are multiplied by MSEK, so a value of 60 becomes
      // 60000.
      SOAPService service = new SOAPService();
      ISOAPService port = service.getBasicHttpBindingISOAPService(GetSessionTimeout() * MSEK, GetConnectionTimeout() * MSEK);
      return (WebAkteResp) port.handle(request);
    }
    finally
    {
      WORKAROUND_ZalraNoCookie.SetCookieManager();
    }
  }
  
  public static WebAkteResp Handle(WebAkteReq request, long sek)
  {
    // read from cache if still valid
    WebAkteResp response = GetCachedResponse(request, sek);
    if (response == null) 
    {
      response = Handle(request);
      SetCachedResponse(request, response);
    } 
    else 
    {
      LogHelper.LogDebug("cached: " + request.toString());
    }
    return response;
  }
  
  /**
   * Entries here are never cleared, not even by ClearCache. A request is answered by the service
   * once per process; an error answer, or none, is not kept, so the next call asks again.
   */
  public static WebAkteResp HandlePermanent(WebAkteReq request)
  {
    WebAkteResp response = null;
    if(m_permanent_cache.containsKey(request))
    {
      response = m_permanent_cache.get(request);
    }
    if (response == null) 
    {
      response = Handle(request);
      if(response != null && StringHelper.GetText(response.getErrorMessage().getValue()).isEmpty()
         && !ZalraNoClientHelper.CheckForError(StringHelper.GetTag(StringHelper.GetText(response.getXmlResponse().getValue()), "error")))
        m_permanent_cache.put(request, response);
    }
    return response;
  }
}
