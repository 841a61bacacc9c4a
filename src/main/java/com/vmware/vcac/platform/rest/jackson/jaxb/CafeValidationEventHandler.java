/*
 * Lets JAXB unmarshalling continue past error events whose message mentions an unexpected element,
 * and defers every other event to the default handler.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.DefaultValidationEventHandler;

public class CafeValidationEventHandler extends DefaultValidationEventHandler {

    @Override
    public boolean handleEvent(ValidationEvent event) {
        if (isUnexpectedElement(event)) {
            return true;
        }
        return super.handleEvent(event);
    }

    private boolean isUnexpectedElement(ValidationEvent event) {
        // Only ERROR severity matches; fatal errors and warnings fall through.
        return ValidationEvent.ERROR == event.getSeverity()
                && event.getMessage().contains("unexpected element");
    }
}
