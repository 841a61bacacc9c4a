package com.vmware.vcac.platform.rest.data.callback;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.util.Assert;

/**
 * The data structure representing the payload of an entity callback.
 *
 * @param <T>
 *            Type of the entity.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class EntityCallback<T> {

    /**
     * The operation that can be performed on this entity
     */
    @XmlAttribute(required = true)
    private CallbackOperation callbackOperation;

    /**
     * The object that is being updated is available in this field
     */
    @XmlAnyElement
    @JsonProperty("entity")
    private T entity;

    /**
     * Default constructor as required by the framework
     */
    public EntityCallback() {
    }

    /**
     * Primary constructor.
     *
     * @param callbackOperation
     *            Callback operation - CREATE, UPDATE or DELETE
     * @param entity
     *            The entity representation.
     */
    public EntityCallback(CallbackOperation callbackOperation, T entity) {
        // Both values must be non-null here, but the no-argument constructor and the setters
        // accept nulls, so deserialized instances may lack either.
        Assert.notNull(callbackOperation, "'callbackOperation' must not be null.");
        Assert.notNull(entity, "'entity' must not be null.");
        this.callbackOperation = callbackOperation;
        this.entity = entity;
    }

    public CallbackOperation getCallbackOperation() {
        return callbackOperation;
    }

    public void setCallbackOperation(CallbackOperation callbackOperation) {
        this.callbackOperation = callbackOperation;
    }

    public T getEntity() {
        return entity;
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }
}
