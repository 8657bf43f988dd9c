package com.zalrano.service;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Anrede.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Anrede">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Herr"/>
 *     &lt;enumeration value="Frau"/>
 *     &lt;enumeration value="Fräulein"/>
 *     &lt;enumeration value="HerrUndFrau"/>
 *     &lt;enumeration value="Firma"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Anrede")
@XmlEnum
public enum Anrede {

    @XmlEnumValue("Herr")
    HERR("Herr"),
    @XmlEnumValue("Frau")
    FRAU("Frau"),
    /**
     * The constant name holds an umlaut, and the XML value "Fräulein" must arrive with its
     * encoding intact to match.
     */
    @XmlEnumValue("Fräulein")
    FRÄULEIN("Fräulein"),
    @XmlEnumValue("HerrUndFrau")
    HERR_UND_FRAU("HerrUndFrau"),
    @XmlEnumValue("Firma")
    FIRMA("Firma");
    private final String value;

    Anrede(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static Anrede fromValue(String v) {
        for (Anrede c: Anrede.values()) {
            // Matching is exact and case sensitive, so "herr" or a null argument falls through to
            // the exception.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the rejected text, or null when v was null.
        throw new IllegalArgumentException(v);
    }

}
