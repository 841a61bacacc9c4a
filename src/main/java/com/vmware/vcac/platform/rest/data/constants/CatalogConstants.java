package com.vmware.vcac.platform.rest.data.constants;

/**
 * Named constants related to the catalog infrastructure
 *
 */
public interface CatalogConstants {
    // Constants related to input form framework
    String FORMS_CONTEXT_RESOURCE_ID = "resourceId";
    /**
     * Keys in the input form context; changing a string breaks any code that looks values up by
     * it.
     */
    String FORMS_CONTEXT_CATALOG_RESOURCE_ID = "catalogResourceId";
    String FORMS_CONTEXT_REQUEST_BINDING_ID = "requestId";
    String FORMS_CONTEXT_SUBTENANT_ID = "subtenantId";
    String FORMS_CONTEXT_REQUESTED_BY = "requestedBy";
    String FORMS_CONTEXT_REQUESTED_FOR = "requestedFor";
    String FORMS_CONTEXT_REQUESTED_ITEM_NAME = "requestedItemName";
}
