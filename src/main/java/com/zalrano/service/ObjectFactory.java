/*
 * Registers with JAXB, through @XmlRegistry, the element declarations that the service's request,
 * response and data-transfer classes refer to, and offers factory methods for building those
 * classes and elements. Six namespace constants feed both the static QName constants and the
 * @XmlElementDecl annotations, so a declaration's namespace and local name and the QName placed in
 * the JAXBElement it creates come from the same strings. Every element method wraps a value in a
 * new JAXBElement that records its name, its declared type and the class in whose scope it
 * belongs. The instance holds no state of its own; the QNames are static and built once when the
 * class loads.
 */
package com.zalrano.service;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * This object contains factory methods for each Java content interface and Java element
 * interface of the package com.zalrano.service: one element declaration for every
 * XmlElementRef of its classes, scoped to the class that declares it.
 */
@XmlRegistry
public class ObjectFactory {

    private final static String DTO = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.DataTransferObjects";
    /**
     * Namespace of the child elements of CreateNewCustomerReq, GetHTMLFormReq, SendFormReq,
     * SetReadReq and WebAkteReq.
     */
    private final static String REQUESTS = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Requests";
    /**
     * Namespace of the response-side elements; it differs from REQUESTS, so XmlRequestString in a
     * request and in a response gets two distinct QNames.
     */
    private final static String RESPONSES = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Contracts.Responses";
    /**
     * Namespace for RequestBase and GetRisikoartReq, kept apart from REQUESTS; the VuNummer of
     * GetRisikoartReq therefore does not match the VuNummer of GetHTMLFormReq when read or
     * written.
     */
    private final static String INTERFACE_REQUESTS = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Requests";
    /**
     * Namespace for ResponseBase, GetRisikoartResp and GetVuListeResp; the XmlResponse of
     * GetVuListeResp lives here, while the one of WebAkteResp lives under RESPONSES.
     */
    private final static String INTERFACE_RESPONSES = "http://schemas.datacontract.org/2004/07/ec.WebAkte.Interface.Contracts.Responses";
    /**
     * Namespace of the operation wrappers Handle and HandleResponse, whose children are the
     * request and HandleResult elements at the end of this class.
     */
    private final static String TEMPURI = "http://tempuri.org/";

    private final static QName _AdresseLand_QNAME = new QName(DTO, "Land");
    private final static QName _AdresseOrt_QNAME = new QName(DTO, "Ort");
    private final static QName _AdressePostfach_QNAME = new QName(DTO, "Postfach");
    private final static QName _AdressePostleitzahl_QNAME = new QName(DTO, "Postleitzahl");
    private final static QName _AdresseStrasse_QNAME = new QName(DTO, "Strasse");
    /**
     * Adresse appears again for Kanzleistammdaten below with the same namespace and name; the two
     * QNames are equal, and only the scope class in the declarations tells them apart.
     */
    private final static QName _BeteiligterAdresse_QNAME = new QName(DTO, "Adresse");
    private final static QName _BeteiligterEMail_QNAME = new QName(DTO, "EMail");
    private final static QName _BeteiligterFax_QNAME = new QName(DTO, "Fax");
    /**
     * Name in the DTO namespace is shared by Beteiligter, File and Versicherung: three equal
     * QNames kept under different constants, one per scoped declaration.
     */
    private final static QName _BeteiligterName_QNAME = new QName(DTO, "Name");
    private final static QName _BeteiligterTelefon_QNAME = new QName(DTO, "Telefon");
    private final static QName _BeteiligterTitel_QNAME = new QName(DTO, "Titel");
    private final static QName _BeteiligterVorname_QNAME = new QName(DTO, "Vorname");
    private final static QName _FileData_QNAME = new QName(DTO, "Data");
    private final static QName _FileName_QNAME = new QName(DTO, "Name");
    private final static QName _FormularInputSchluessel_QNAME = new QName(DTO, "Schluessel");
    private final static QName _FormularInputWert_QNAME = new QName(DTO, "Wert");
    private final static QName _KanzleistammdatenAdresse_QNAME = new QName(DTO, "Adresse");
    private final static QName _KanzleistammdatenAnsprechpartnerName_QNAME = new QName(DTO, "AnsprechpartnerName");
    private final static QName _KanzleistammdatenAnsprechpartnerVorname_QNAME = new QName(DTO, "AnsprechpartnerVorname");
    private final static QName _KanzleistammdatenBLZ_QNAME = new QName(DTO, "BLZ");
    private final static QName _KanzleistammdatenEMail_QNAME = new QName(DTO, "EMail");
    private final static QName _KanzleistammdatenFax_QNAME = new QName(DTO, "Fax");
    private final static QName _KanzleistammdatenKanzleiname_QNAME = new QName(DTO, "Kanzleiname");
    private final static QName _KanzleistammdatenKontonummer_QNAME = new QName(DTO, "Kontonummer");
    private final static QName _KanzleistammdatenMobilfunk_QNAME = new QName(DTO, "Mobilfunk");
    private final static QName _KanzleistammdatenTelefon_QNAME = new QName(DTO, "Telefon");
    private final static QName _KanzleistammdatenTitel_QNAME = new QName(DTO, "Titel");
    private final static QName _KanzleistammdatenZentralruflogin_QNAME = new QName(DTO, "Zentralruflogin");
    private final static QName _KanzleistammdatenZentralrufpassword_QNAME = new QName(DTO, "Zentralrufpassword");
    private final static QName _RisikoartBeschreibung_QNAME = new QName(DTO, "Beschreibung");
    private final static QName _RisikoartId_QNAME = new QName(DTO, "Id");
    private final static QName _VersicherungName_QNAME = new QName(DTO, "Name");
    /**
     * VuNummer occurs under DTO for Versicherung and Vorgangsdaten, under REQUESTS for
     * GetHTMLFormReq and under INTERFACE_REQUESTS for GetRisikoartReq; only the last two differ
     * from the first two by namespace.
     */
    private final static QName _VersicherungVuNummer_QNAME = new QName(DTO, "VuNummer");
    private final static QName _VorgangsdatenAktenzeichen_QNAME = new QName(DTO, "Aktenzeichen");
    private final static QName _VorgangsdatenRisikoart_QNAME = new QName(DTO, "Risikoart");
    private final static QName _VorgangsdatenRubrum_QNAME = new QName(DTO, "Rubrum");
    private final static QName _VorgangsdatenSchadennummer_QNAME = new QName(DTO, "Schadennummer");
    private final static QName _VorgangsdatenVersicherungsscheinnummer_QNAME = new QName(DTO, "Versicherungsscheinnummer");
    private final static QName _VorgangsdatenVuNummer_QNAME = new QName(DTO, "VuNummer");
    private final static QName _WebAkteDataImportUserName_QNAME = new QName(DTO, "ImportUserName");
    private final static QName _WebAkteDataPasswort_QNAME = new QName(DTO, "Passwort");
    /**
     * Request-side names start here; XmlRequestString is declared again under RESPONSES, a
     * different QName despite the equal local name.
     */
    private final static QName _CreateNewCustomerReqXmlRequestString_QNAME = new QName(REQUESTS, "XmlRequestString");
    private final static QName _GetHTMLFormReqGegner_QNAME = new QName(REQUESTS, "Gegner");
    private final static QName _GetHTMLFormReqKanzleistammdaten_QNAME = new QName(REQUESTS, "Kanzleistammdaten");
    private final static QName _GetHTMLFormReqMandant_QNAME = new QName(REQUESTS, "Mandant");
    private final static QName _GetHTMLFormReqRisikoartId_QNAME = new QName(REQUESTS, "RisikoartId");
    private final static QName _GetHTMLFormReqVorgangsdaten_QNAME = new QName(REQUESTS, "Vorgangsdaten");
    private final static QName _GetHTMLFormReqVuNummer_QNAME = new QName(REQUESTS, "VuNummer");
    private final static QName _SendFormReqDateiAnhaenge_QNAME = new QName(REQUESTS, "DateiAnhaenge");
    private final static QName _SendFormReqFormId_QNAME = new QName(REQUESTS, "FormId");
    private final static QName _SendFormReqFormularInput_QNAME = new QName(REQUESTS, "FormularInput");
    /**
     * RootNodeId is used by both SendFormReq and SetReadReq in this namespace, and by SendFormResp
     * in RESPONSES.
     */
    private final static QName _SendFormReqRootNodeId_QNAME = new QName(REQUESTS, "RootNodeId");
    private final static QName _SetReadReqNodeId_QNAME = new QName(REQUESTS, "NodeId");
    private final static QName _SetReadReqRoomId_QNAME = new QName(REQUESTS, "RoomId");
    private final static QName _SetReadReqRootNodeId_QNAME = new QName(REQUESTS, "RootNodeId");
    private final static QName _WebAkteReqUploads_QNAME = new QName(REQUESTS, "Uploads");
    private final static QName _WebAkteReqXmlRequest_QNAME = new QName(REQUESTS, "XmlRequest");
    private final static QName _CreateNewCustomerRespXmlRequestString_QNAME = new QName(RESPONSES, "XmlRequestString");
    private final static QName _GetHTMLFormRespFormId_QNAME = new QName(RESPONSES, "FormId");
    private final static QName _GetHTMLFormRespHtmlForm_QNAME = new QName(RESPONSES, "HtmlForm");
    private final static QName _SendFormRespNodeId_QNAME = new QName(RESPONSES, "NodeId");
    private final static QName _SendFormRespRootNodeId_QNAME = new QName(RESPONSES, "RootNodeId");
    private final static QName _WebAkteRespDownloads_QNAME = new QName(RESPONSES, "Downloads");
    private final static QName _WebAkteRespXmlResponse_QNAME = new QName(RESPONSES, "XmlResponse");
    private final static QName _GetRisikoartReqVuNummer_QNAME = new QName(INTERFACE_REQUESTS, "VuNummer");
    private final static QName _RequestBaseWebAkteData_QNAME = new QName(INTERFACE_REQUESTS, "WebAkteData");
    private final static QName _GetRisikoartRespRisikoarten_QNAME = new QName(INTERFACE_RESPONSES, "Risikoarten");
    private final static QName _GetVuListeRespVersicherungen_QNAME = new QName(INTERFACE_RESPONSES, "Versicherungen");
    private final static QName _GetVuListeRespXmlResponse_QNAME = new QName(INTERFACE_RESPONSES, "XmlResponse");
    private final static QName _ResponseBaseErrorMessage_QNAME = new QName(INTERFACE_RESPONSES, "ErrorMessage");
    /**
     * The local name is lower case, unlike the other elements; XML names are case-sensitive, so an
     * element named Request would not match this declaration.
     */
    private final static QName _HandleRequest_QNAME = new QName(TEMPURI, "request");
    private final static QName _HandleResponseHandleResult_QNAME = new QName(TEMPURI, "HandleResult");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: com.zalrano.service
     */
    public ObjectFactory() {
    }

    /**
     * Plain bean factories: unlike the element methods they wrap nothing and return an object with
     * all properties unset.
     */
    public WebAkteData createWebAkteData() {
        return new WebAkteData();
    }

    public WebAkteReq createWebAkteReq() {
        return new WebAkteReq();
    }

    /**
     * The returned ArrayOfFile holds no list until getFile is called, which creates and keeps an
     * empty ArrayList; files are added to that live list.
     */
    public ArrayOfFile createArrayOfFile() {
        return new ArrayOfFile();
    }

    /**
     * Pattern of every element method below: the annotation declares namespace, local name and
     * scope for JAXB's context, and the body builds a JAXBElement with the matching QName, the
     * declared value type and the same scope class. For example createAdresseLand("DE") yields an
     * element named Land in the DTO namespace holding "DE", meant only for the Land property of
     * Adresse. A null value gives an element whose isNil() is true.
     */
    @XmlElementDecl(namespace = DTO, name = "Land", scope = Adresse.class)
    public JAXBElement<String> createAdresseLand(String value) {
        return new JAXBElement<String>(_AdresseLand_QNAME, String.class, Adresse.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Ort", scope = Adresse.class)
    public JAXBElement<String> createAdresseOrt(String value) {
        return new JAXBElement<String>(_AdresseOrt_QNAME, String.class, Adresse.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Postfach", scope = Adresse.class)
    public JAXBElement<String> createAdressePostfach(String value) {
        return new JAXBElement<String>(_AdressePostfach_QNAME, String.class, Adresse.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Postleitzahl", scope = Adresse.class)
    public JAXBElement<String> createAdressePostleitzahl(String value) {
        return new JAXBElement<String>(_AdressePostleitzahl_QNAME, String.class, Adresse.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Strasse", scope = Adresse.class)
    public JAXBElement<String> createAdresseStrasse(String value) {
        return new JAXBElement<String>(_AdresseStrasse_QNAME, String.class, Adresse.class, value);
    }

    /**
     * The value is itself a complex type, whose Land, Ort and other children have their own
     * declarations scoped to Adresse above.
     */
    @XmlElementDecl(namespace = DTO, name = "Adresse", scope = Beteiligter.class)
    public JAXBElement<Adresse> createBeteiligterAdresse(Adresse value) {
        return new JAXBElement<Adresse>(_BeteiligterAdresse_QNAME, Adresse.class, Beteiligter.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "EMail", scope = Beteiligter.class)
    public JAXBElement<String> createBeteiligterEMail(String value) {
        return new JAXBElement<String>(_BeteiligterEMail_QNAME, String.class, Beteiligter.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Fax", scope = Beteiligter.class)
    public JAXBElement<String> createBeteiligterFax(String value) {
        return new JAXBElement<String>(_BeteiligterFax_QNAME, String.class, Beteiligter.class, value);
    }

    /**
     * Same QName as the File and Versicherung Name declarations; JAXB picks this one only for a
     * reference inside Beteiligter, because the scope class differs.
     */
    @XmlElementDecl(namespace = DTO, name = "Name", scope = Beteiligter.class)
    public JAXBElement<String> createBeteiligterName(String value) {
        return new JAXBElement<String>(_BeteiligterName_QNAME, String.class, Beteiligter.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Telefon", scope = Beteiligter.class)
    public JAXBElement<String> createBeteiligterTelefon(String value) {
        return new JAXBElement<String>(_BeteiligterTelefon_QNAME, String.class, Beteiligter.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Titel", scope = Beteiligter.class)
    public JAXBElement<String> createBeteiligterTitel(String value) {
        return new JAXBElement<String>(_BeteiligterTitel_QNAME, String.class, Beteiligter.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Vorname", scope = Beteiligter.class)
    public JAXBElement<String> createBeteiligterVorname(String value) {
        return new JAXBElement<String>(_BeteiligterVorname_QNAME, String.class, Beteiligter.class, value);
    }

    /**
     * byte[] is mapped by JAXB to xs:base64Binary by default, so the bytes are written as Base64
     * text and decoded back into bytes when read.
     */
    @XmlElementDecl(namespace = DTO, name = "Data", scope = File.class)
    public JAXBElement<byte[]> createFileData(byte[] value) {
        return new JAXBElement<byte[]>(_FileData_QNAME, byte[].class, File.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Name", scope = File.class)
    public JAXBElement<String> createFileName(String value) {
        return new JAXBElement<String>(_FileName_QNAME, String.class, File.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Schluessel", scope = FormularInput.class)
    public JAXBElement<String> createFormularInputSchluessel(String value) {
        return new JAXBElement<String>(_FormularInputSchluessel_QNAME, String.class, FormularInput.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Wert", scope = FormularInput.class)
    public JAXBElement<String> createFormularInputWert(String value) {
        return new JAXBElement<String>(_FormularInputWert_QNAME, String.class, FormularInput.class, value);
    }

    /**
     * Reuses the Adresse type under Kanzleistammdaten; the QName equals the Beteiligter one, and
     * the scope class keeps the two declarations apart.
     */
    @XmlElementDecl(namespace = DTO, name = "Adresse", scope = Kanzleistammdaten.class)
    public JAXBElement<Adresse> createKanzleistammdatenAdresse(Adresse value) {
        return new JAXBElement<Adresse>(_KanzleistammdatenAdresse_QNAME, Adresse.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "AnsprechpartnerName", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenAnsprechpartnerName(String value) {
        return new JAXBElement<String>(_KanzleistammdatenAnsprechpartnerName_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "AnsprechpartnerVorname", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenAnsprechpartnerVorname(String value) {
        return new JAXBElement<String>(_KanzleistammdatenAnsprechpartnerVorname_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "BLZ", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenBLZ(String value) {
        return new JAXBElement<String>(_KanzleistammdatenBLZ_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "EMail", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenEMail(String value) {
        return new JAXBElement<String>(_KanzleistammdatenEMail_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Fax", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenFax(String value) {
        return new JAXBElement<String>(_KanzleistammdatenFax_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Kanzleiname", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenKanzleiname(String value) {
        return new JAXBElement<String>(_KanzleistammdatenKanzleiname_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Kontonummer", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenKontonummer(String value) {
        return new JAXBElement<String>(_KanzleistammdatenKontonummer_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Mobilfunk", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenMobilfunk(String value) {
        return new JAXBElement<String>(_KanzleistammdatenMobilfunk_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Telefon", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenTelefon(String value) {
        return new JAXBElement<String>(_KanzleistammdatenTelefon_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Titel", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenTitel(String value) {
        return new JAXBElement<String>(_KanzleistammdatenTitel_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Zentralruflogin", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenZentralruflogin(String value) {
        return new JAXBElement<String>(_KanzleistammdatenZentralruflogin_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Zentralrufpassword", scope = Kanzleistammdaten.class)
    public JAXBElement<String> createKanzleistammdatenZentralrufpassword(String value) {
        return new JAXBElement<String>(_KanzleistammdatenZentralrufpassword_QNAME, String.class, Kanzleistammdaten.class, value);
    }

    /**
     * Risikoart's Id is a String element, matching the String type of the RisikoartId that
     * GetHTMLFormReq carries below.
     */
    @XmlElementDecl(namespace = DTO, name = "Beschreibung", scope = Risikoart.class)
    public JAXBElement<String> createRisikoartBeschreibung(String value) {
        return new JAXBElement<String>(_RisikoartBeschreibung_QNAME, String.class, Risikoart.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Id", scope = Risikoart.class)
    public JAXBElement<String> createRisikoartId(String value) {
        return new JAXBElement<String>(_RisikoartId_QNAME, String.class, Risikoart.class, value);
    }

    /**
     * Name again, this time scoped to Versicherung, whose VuNummer declaration follows.
     */
    @XmlElementDecl(namespace = DTO, name = "Name", scope = Versicherung.class)
    public JAXBElement<String> createVersicherungName(String value) {
        return new JAXBElement<String>(_VersicherungName_QNAME, String.class, Versicherung.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "VuNummer", scope = Versicherung.class)
    public JAXBElement<String> createVersicherungVuNummer(String value) {
        return new JAXBElement<String>(_VersicherungVuNummer_QNAME, String.class, Versicherung.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Aktenzeichen", scope = Vorgangsdaten.class)
    public JAXBElement<String> createVorgangsdatenAktenzeichen(String value) {
        return new JAXBElement<String>(_VorgangsdatenAktenzeichen_QNAME, String.class, Vorgangsdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Risikoart", scope = Vorgangsdaten.class)
    public JAXBElement<String> createVorgangsdatenRisikoart(String value) {
        return new JAXBElement<String>(_VorgangsdatenRisikoart_QNAME, String.class, Vorgangsdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Rubrum", scope = Vorgangsdaten.class)
    public JAXBElement<String> createVorgangsdatenRubrum(String value) {
        return new JAXBElement<String>(_VorgangsdatenRubrum_QNAME, String.class, Vorgangsdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Schadennummer", scope = Vorgangsdaten.class)
    public JAXBElement<String> createVorgangsdatenSchadennummer(String value) {
        return new JAXBElement<String>(_VorgangsdatenSchadennummer_QNAME, String.class, Vorgangsdaten.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Versicherungsscheinnummer", scope = Vorgangsdaten.class)
    public JAXBElement<String> createVorgangsdatenVersicherungsscheinnummer(String value) {
        return new JAXBElement<String>(_VorgangsdatenVersicherungsscheinnummer_QNAME, String.class, Vorgangsdaten.class, value);
    }

    /**
     * VuNummer scoped to Vorgangsdaten; the equal QName under Versicherung is a separate
     * declaration chosen by scope.
     */
    @XmlElementDecl(namespace = DTO, name = "VuNummer", scope = Vorgangsdaten.class)
    public JAXBElement<String> createVorgangsdatenVuNummer(String value) {
        return new JAXBElement<String>(_VorgangsdatenVuNummer_QNAME, String.class, Vorgangsdaten.class, value);
    }

    /**
     * Scoped to WebAkteData, which createWebAkteData builds as a bean and the one-argument
     * createWebAkteData wraps for RequestBase.
     */
    @XmlElementDecl(namespace = DTO, name = "ImportUserName", scope = WebAkteData.class)
    public JAXBElement<String> createWebAkteDataImportUserName(String value) {
        return new JAXBElement<String>(_WebAkteDataImportUserName_QNAME, String.class, WebAkteData.class, value);
    }

    @XmlElementDecl(namespace = DTO, name = "Passwort", scope = WebAkteData.class)
    public JAXBElement<String> createWebAkteDataPasswort(String value) {
        return new JAXBElement<String>(_WebAkteDataPasswort_QNAME, String.class, WebAkteData.class, value);
    }

    /**
     * First of the REQUESTS elements; here and below the scope class is the request type that
     * holds the element.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "XmlRequestString", scope = CreateNewCustomerReq.class)
    public JAXBElement<String> createCreateNewCustomerReqXmlRequestString(String value) {
        return new JAXBElement<String>(_CreateNewCustomerReqXmlRequestString_QNAME, String.class, CreateNewCustomerReq.class, value);
    }

    /**
     * Gegner and Mandant share the declared type Beteiligter; only their local names and methods
     * differ, so choosing the wrong method swaps the two parties in the written request.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "Gegner", scope = GetHTMLFormReq.class)
    public JAXBElement<Beteiligter> createGetHTMLFormReqGegner(Beteiligter value) {
        return new JAXBElement<Beteiligter>(_GetHTMLFormReqGegner_QNAME, Beteiligter.class, GetHTMLFormReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "Kanzleistammdaten", scope = GetHTMLFormReq.class)
    public JAXBElement<Kanzleistammdaten> createGetHTMLFormReqKanzleistammdaten(Kanzleistammdaten value) {
        return new JAXBElement<Kanzleistammdaten>(_GetHTMLFormReqKanzleistammdaten_QNAME, Kanzleistammdaten.class, GetHTMLFormReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "Mandant", scope = GetHTMLFormReq.class)
    public JAXBElement<Beteiligter> createGetHTMLFormReqMandant(Beteiligter value) {
        return new JAXBElement<Beteiligter>(_GetHTMLFormReqMandant_QNAME, Beteiligter.class, GetHTMLFormReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "RisikoartId", scope = GetHTMLFormReq.class)
    public JAXBElement<String> createGetHTMLFormReqRisikoartId(String value) {
        return new JAXBElement<String>(_GetHTMLFormReqRisikoartId_QNAME, String.class, GetHTMLFormReq.class, value);
    }

    /**
     * Vorgangsdaten is carried as a complex value, its own children declared under the DTO
     * namespace with scope Vorgangsdaten.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "Vorgangsdaten", scope = GetHTMLFormReq.class)
    public JAXBElement<Vorgangsdaten> createGetHTMLFormReqVorgangsdaten(Vorgangsdaten value) {
        return new JAXBElement<Vorgangsdaten>(_GetHTMLFormReqVorgangsdaten_QNAME, Vorgangsdaten.class, GetHTMLFormReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "VuNummer", scope = GetHTMLFormReq.class)
    public JAXBElement<String> createGetHTMLFormReqVuNummer(String value) {
        return new JAXBElement<String>(_GetHTMLFormReqVuNummer_QNAME, String.class, GetHTMLFormReq.class, value);
    }

    /**
     * ArrayOfFile serves three elements: DateiAnhaenge here, Uploads in WebAkteReq and Downloads
     * in WebAkteResp; each list entry is written as a nillable File element, as ArrayOfFile
     * declares.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "DateiAnhaenge", scope = SendFormReq.class)
    public JAXBElement<ArrayOfFile> createSendFormReqDateiAnhaenge(ArrayOfFile value) {
        return new JAXBElement<ArrayOfFile>(_SendFormReqDateiAnhaenge_QNAME, ArrayOfFile.class, SendFormReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "FormId", scope = SendFormReq.class)
    public JAXBElement<String> createSendFormReqFormId(String value) {
        return new JAXBElement<String>(_SendFormReqFormId_QNAME, String.class, SendFormReq.class, value);
    }

    /**
     * FormularInput itself has Schluessel and Wert declarations scoped to it above.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "FormularInput", scope = SendFormReq.class)
    public JAXBElement<ArrayOfFormularInput> createSendFormReqFormularInput(ArrayOfFormularInput value) {
        return new JAXBElement<ArrayOfFormularInput>(_SendFormReqFormularInput_QNAME, ArrayOfFormularInput.class, SendFormReq.class, value);
    }

    /**
     * RootNodeId of SendFormReq; SetReadReq has its own equal-named declaration, separated by
     * scope.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "RootNodeId", scope = SendFormReq.class)
    public JAXBElement<String> createSendFormReqRootNodeId(String value) {
        return new JAXBElement<String>(_SendFormReqRootNodeId_QNAME, String.class, SendFormReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "NodeId", scope = SetReadReq.class)
    public JAXBElement<String> createSetReadReqNodeId(String value) {
        return new JAXBElement<String>(_SetReadReqNodeId_QNAME, String.class, SetReadReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "RoomId", scope = SetReadReq.class)
    public JAXBElement<String> createSetReadReqRoomId(String value) {
        return new JAXBElement<String>(_SetReadReqRoomId_QNAME, String.class, SetReadReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "RootNodeId", scope = SetReadReq.class)
    public JAXBElement<String> createSetReadReqRootNodeId(String value) {
        return new JAXBElement<String>(_SetReadReqRootNodeId_QNAME, String.class, SetReadReq.class, value);
    }

    /**
     * Uploads and XmlRequest are the children of WebAkteReq declared here; createWebAkteReq
     * supplies the request object itself.
     */
    @XmlElementDecl(namespace = REQUESTS, name = "Uploads", scope = WebAkteReq.class)
    public JAXBElement<ArrayOfFile> createWebAkteReqUploads(ArrayOfFile value) {
        return new JAXBElement<ArrayOfFile>(_WebAkteReqUploads_QNAME, ArrayOfFile.class, WebAkteReq.class, value);
    }

    @XmlElementDecl(namespace = REQUESTS, name = "XmlRequest", scope = WebAkteReq.class)
    public JAXBElement<String> createWebAkteReqXmlRequest(String value) {
        return new JAXBElement<String>(_WebAkteReqXmlRequest_QNAME, String.class, WebAkteReq.class, value);
    }

    /**
     * Same local name as the request-side XmlRequestString, but in the RESPONSES namespace and
     * scoped to CreateNewCustomerResp.
     */
    @XmlElementDecl(namespace = RESPONSES, name = "XmlRequestString", scope = CreateNewCustomerResp.class)
    public JAXBElement<String> createCreateNewCustomerRespXmlRequestString(String value) {
        return new JAXBElement<String>(_CreateNewCustomerRespXmlRequestString_QNAME, String.class, CreateNewCustomerResp.class, value);
    }

    @XmlElementDecl(namespace = RESPONSES, name = "FormId", scope = GetHTMLFormResp.class)
    public JAXBElement<String> createGetHTMLFormRespFormId(String value) {
        return new JAXBElement<String>(_GetHTMLFormRespFormId_QNAME, String.class, GetHTMLFormResp.class, value);
    }

    @XmlElementDecl(namespace = RESPONSES, name = "HtmlForm", scope = GetHTMLFormResp.class)
    public JAXBElement<String> createGetHTMLFormRespHtmlForm(String value) {
        return new JAXBElement<String>(_GetHTMLFormRespHtmlForm_QNAME, String.class, GetHTMLFormResp.class, value);
    }

    @XmlElementDecl(namespace = RESPONSES, name = "NodeId", scope = SendFormResp.class)
    public JAXBElement<String> createSendFormRespNodeId(String value) {
        return new JAXBElement<String>(_SendFormRespNodeId_QNAME, String.class, SendFormResp.class, value);
    }

    @XmlElementDecl(namespace = RESPONSES, name = "RootNodeId", scope = SendFormResp.class)
    public JAXBElement<String> createSendFormRespRootNodeId(String value) {
        return new JAXBElement<String>(_SendFormRespRootNodeId_QNAME, String.class, SendFormResp.class, value);
    }

    /**
     * Downloads reuses ArrayOfFile for the response, so the same File entries are used for files
     * sent and files received.
     */
    @XmlElementDecl(namespace = RESPONSES, name = "Downloads", scope = WebAkteResp.class)
    public JAXBElement<ArrayOfFile> createWebAkteRespDownloads(ArrayOfFile value) {
        return new JAXBElement<ArrayOfFile>(_WebAkteRespDownloads_QNAME, ArrayOfFile.class, WebAkteResp.class, value);
    }

    /**
     * XmlResponse of WebAkteResp in RESPONSES; the XmlResponse of GetVuListeResp below sits in
     * INTERFACE_RESPONSES, so the two elements cannot stand in for each other.
     */
    @XmlElementDecl(namespace = RESPONSES, name = "XmlResponse", scope = WebAkteResp.class)
    public JAXBElement<String> createWebAkteRespXmlResponse(String value) {
        return new JAXBElement<String>(_WebAkteRespXmlResponse_QNAME, String.class, WebAkteResp.class, value);
    }

    @XmlElementDecl(namespace = INTERFACE_REQUESTS, name = "VuNummer", scope = GetRisikoartReq.class)
    public JAXBElement<String> createGetRisikoartReqVuNummer(String value) {
        return new JAXBElement<String>(_GetRisikoartReqVuNummer_QNAME, String.class, GetRisikoartReq.class, value);
    }

    /**
     * Overload of the no-argument createWebAkteData: Java picks by argument count, so
     * createWebAkteData() returns a new bean and createWebAkteData(data) wraps the given bean as
     * the WebAkteData element of RequestBase. Its name omits the RequestBase prefix that the other
     * element methods carry.
     */
    @XmlElementDecl(namespace = INTERFACE_REQUESTS, name = "WebAkteData", scope = RequestBase.class)
    public JAXBElement<WebAkteData> createWebAkteData(WebAkteData value) {
        return new JAXBElement<WebAkteData>(_RequestBaseWebAkteData_QNAME, WebAkteData.class, RequestBase.class, value);
    }

    /**
     * Risikoarten and Versicherungen carry list types and belong to the INTERFACE_RESPONSES
     * namespace.
     */
    @XmlElementDecl(namespace = INTERFACE_RESPONSES, name = "Risikoarten", scope = GetRisikoartResp.class)
    public JAXBElement<ArrayOfRisikoart> createGetRisikoartRespRisikoarten(ArrayOfRisikoart value) {
        return new JAXBElement<ArrayOfRisikoart>(_GetRisikoartRespRisikoarten_QNAME, ArrayOfRisikoart.class, GetRisikoartResp.class, value);
    }

    @XmlElementDecl(namespace = INTERFACE_RESPONSES, name = "Versicherungen", scope = GetVuListeResp.class)
    public JAXBElement<ArrayOfVersicherung> createGetVuListeRespVersicherungen(ArrayOfVersicherung value) {
        return new JAXBElement<ArrayOfVersicherung>(_GetVuListeRespVersicherungen_QNAME, ArrayOfVersicherung.class, GetVuListeResp.class, value);
    }

    @XmlElementDecl(namespace = INTERFACE_RESPONSES, name = "XmlResponse", scope = GetVuListeResp.class)
    public JAXBElement<String> createGetVuListeRespXmlResponse(String value) {
        return new JAXBElement<String>(_GetVuListeRespXmlResponse_QNAME, String.class, GetVuListeResp.class, value);
    }

    /**
     * Declared on ResponseBase, the declared type of the HandleResult element below.
     */
    @XmlElementDecl(namespace = INTERFACE_RESPONSES, name = "ErrorMessage", scope = ResponseBase.class)
    public JAXBElement<String> createResponseBaseErrorMessage(String value) {
        return new JAXBElement<String>(_ResponseBaseErrorMessage_QNAME, String.class, ResponseBase.class, value);
    }

    /**
     * Wraps the request for the Handle operation. The declared type is RequestBase; when the value
     * is an instance of a subclass known to the JAXB context, the written element carries an
     * xsi:type naming that subclass, so a reader can rebuild the concrete request.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "request", scope = Handle.class)
    public JAXBElement<RequestBase> createHandleRequest(RequestBase value) {
        return new JAXBElement<RequestBase>(_HandleRequest_QNAME, RequestBase.class, Handle.class, value);
    }

    /**
     * Counterpart of createHandleRequest: HandleResult holds a ResponseBase, and a concrete
     * response type known to the context is likewise written with xsi:type.
     */
    @XmlElementDecl(namespace = TEMPURI, name = "HandleResult", scope = HandleResponse.class)
    public JAXBElement<ResponseBase> createHandleResponseHandleResult(ResponseBase value) {
        return new JAXBElement<ResponseBase>(_HandleResponseHandleResult_QNAME, ResponseBase.class, HandleResponse.class, value);
    }

}
