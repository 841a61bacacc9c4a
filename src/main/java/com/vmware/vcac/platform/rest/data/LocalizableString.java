package com.vmware.vcac.platform.rest.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcac.platform.data.gwt.annotation.GwtTransient;
import com.vmware.vcac.platform.util.ObjectUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.springframework.util.Assert;

/**
 * A collection of Strings mapped by locale
 *
 *
 */
@XmlRootElement(name = "restLocalizableString")
@XmlType(name = "restLocalizableString")
@XmlAccessorType(XmlAccessType.NONE)
public class LocalizableString implements Serializable {

    public static final String MSG_KEY_PROPERTY = "msgKey";

    private static final long serialVersionUID = 1L;

    /**
     * Resource bundle key used for dynamic localization.
     */
    @XmlAttribute
    private String messageKey;

    /**
     * Holder of the locale to message values; serialized as an array of entries
     * through getMessages()/setMessages()
     */
    @XmlTransient
    @GwtTransient
    @JsonIgnore
    private Map<String, String> messagesMap;

    // ---------------- Constructors -----------------

    protected LocalizableString() {
        // for frameworks like JAXB
    }

    /**
     * The map is held as given, not copied, so asMap() returns this same instance and edits are
     * shared both ways.
     */
    public LocalizableString(Map<String, String> messagesMap) {
        this.messagesMap = messagesMap;
    }

    /**
     * Starts with an empty HashMap so addLocaleValue can store values right away.
     */
    public LocalizableString(String messageKey) {
        this(new HashMap<String, String>());
        setMessageKey(messageKey);
    }

    // ---------------- Public API -----------------

    /**
     * Access the underlying map in its raw form
     *
     */
    public Map<String, String> asMap() {
        // Returns the live map; changes made through it alter this object, including its equals
        // and hashCode.
        return messagesMap;
    }

    /**
     * Optional messageKey used for retrieving a dynamically localized default value
     */
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Setter for above
     */
    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    /**
     * A null locale or a null map returns null without touching the map; a locale with no entry
     * also yields null.
     */
    public String getLocaleValue(String locale) {
        if (locale == null || asMap() == null) {
            return null;
        }
        return asMap().get(locale);
    }

    /**
     * Replaces any value already stored for the same locale; a null map is first replaced by an
     * empty HashMap.
     */
    public void addLocaleValue(String locale, String value) {
        Assert.notNull(locale, "'locale' must not be null.");
        Assert.notNull(value, "'value' must not be null.");
        if (asMap() == null) {
            this.messagesMap = new HashMap<String, String>();
        }
        asMap().put(locale, value);
    }

    // ---------------- Folding the map -----------------

    @XmlElement(name = "message")
    @JsonProperty(value = "messages")
    protected LocalizableEntry[] getMessages() {
        // JAXB and Jackson read the messages through this getter, so the map is written as an
        // array of key/value entries.
        return beforeSerialize();
    }
    protected void setMessages(LocalizableEntry[] messages) {
        afterDeserialize(messages);
    }
    /** prepares object for serialization; translates internal map to array of entries  */
    private LocalizableEntry[] beforeSerialize() {
        // A null map serializes as null, while an empty map yields an empty array.
        if (asMap() == null) {
            return null;
        }
        List<LocalizableEntry> messages = new ArrayList<LocalizableEntry>();
        Iterator<Entry<String, String>> iterator = asMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            messages.add(new LocalizableEntry(entry.getKey(), entry.getValue()));
        }
        // Entry order follows the map's iteration order, which a HashMap does not fix.
        return messages.toArray(new LocalizableEntry[messages.size()]);
    }

    /** rebuilds internal map after de-serialization */
    private void afterDeserialize(LocalizableEntry[] messages) {
        // Null and empty input both leave an empty map, never null.
        if (messages == null || messages.length == 0) {
            this.messagesMap = new HashMap<String, String>(0);
        } else {
            Map<String, String> _messagesMap = new HashMap<String, String>(
                    messages.length);
            for (LocalizableEntry message : messages) {
                // With duplicate keys, the last entry's value wins.
                _messagesMap.put(message.getKey(), message.getValue());
            }

            // The rebuilt map replaces the old one instead of merging into it.
            this.messagesMap = _messagesMap;
        }
    }

    // ---------------- hashCode/equals/toString -----------------

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((messageKey == null) ? 0 : messageKey.hashCode());
        // The hash covers the map contents, so editing the map while the object sits in a
        // hash-based collection leaves it under a stale hash. A null map hashes as 0.
        result = prime * result + ((asMap() == null) ? 0 : asMap().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj instanceof LocalizableString) == false) {
            return false;
        }

        LocalizableString other = (LocalizableString) obj;

        // Equal when message key and map contents both match, the same fields hashCode uses.
        return ObjectUtil.equalObjects(this.messageKey, other.messageKey) &&
               ObjectUtil.equalObjects(this.asMap(), other.asMap());
    }

    @Override
    public String toString() {
        return StringUtil.substitute("{0}: {messageKey: {1}, messages: {2}}",
                new Object[] { this.getClass().getSimpleName(), getMessageKey(),
                               asMap() });
    }

    /**
     * Map entry holder to simplify JAXB handling of weirdness
     */
    @XmlType(name = "localizableEntry", propOrder = { "key", "value" })
    @XmlAccessorType(XmlAccessType.FIELD)
    protected static class LocalizableEntry implements Serializable {
        private static final long serialVersionUID = 1L;
        // The key is a required XML attribute and the value a child element; propOrder writes key
        // before value.
        @XmlAttribute(name = "key", required = true)
        protected String key;
        @XmlElement(name = "value")
        protected String value;

        protected LocalizableEntry() {
            // default for JAXB
        }

        public LocalizableEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String value) {
            this.key = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }


    }

}
