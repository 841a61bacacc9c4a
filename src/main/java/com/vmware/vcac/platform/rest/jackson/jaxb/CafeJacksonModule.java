/*
 * Wraps the JAXB-aware introspector in a Jackson module so any mapper registering it reads JAXB
 * annotations for JSON.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.module.SimpleModule;

public class CafeJacksonModule extends SimpleModule {

	private static final long serialVersionUID = 1L;

	public CafeJacksonModule() {		
		super(new Version(1, 0, 0, null, "com.vmware.vcac.platform.rest", "jackson-module"));				
	}
	
	@Override
	public void setupModule(Module.SetupContext context) {
		// Appended, so the mapper's existing introspector still takes precedence.
		context.appendAnnotationIntrospector(new CafeJaxbAnnotationIntrospector(context.getTypeFactory()));
		super.setupModule(context);
	}
}
