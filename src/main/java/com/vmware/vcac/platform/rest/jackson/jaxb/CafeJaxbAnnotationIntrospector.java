package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.jsontype.impl.StdTypeResolverBuilder;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.springframework.core.annotation.AnnotationUtils;

/**
 * Alters JAXB annotation reading to support conversion to and from json
 * serialization. This includes handling base types for polymorphism.
 */
public class CafeJaxbAnnotationIntrospector extends JaxbAnnotationIntrospector {

	public CafeJaxbAnnotationIntrospector(MapperConfig<?> config) {
		super(config);
	}

	public CafeJaxbAnnotationIntrospector(TypeFactory typeFactory) {
		super(typeFactory);
	}

	public CafeJaxbAnnotationIntrospector(TypeFactory typeFactory, boolean ignoreXmlIDREF) {
		super(typeFactory, ignoreXmlIDREF);
	}

	/**
	 * Returning null makes subtype ids fall back to Jackson's default, derived from the class
	 * name, instead of any name taken from JAXB annotations.
	 */
	public String findTypeName(AnnotatedClass ac) {

		// Never report a 'type name'.
		return null;
	}

	/**
	 * This is the same name the type id property gets, because typeResolverBuilder passes no
	 * property name. It is ignored on every annotated element, not only polymorphic ones, so a
	 * plain bean's field of that name is dropped too.
	 */
	public String[] findPropertiesToIgnore(Annotated ac) {

		// Ignore 'type' property introduced when adding polymorphism
		return new String[] { JsonTypeInfo.Id.NAME.getDefaultPropertyName() };
	}

	public TypeResolverBuilder<?> findTypeResolver(MapperConfig<?> config, AnnotatedClass ac, JavaType baseType) {

		// Only polymorphic base types
		if (!baseType.isContainerType() && !baseType.isFinal() && !baseType.isPrimitive()) {

			// Listing XmlSeeAlso is opt-in
			final XmlSeeAlso xmlSeeAlso = AnnotationUtils.findAnnotation(ac.getRawType(), XmlSeeAlso.class);
			if (xmlSeeAlso != null) {
				return typeResolverBuilder();
			}
		}
		return null;
	}

	private TypeResolverBuilder<?> typeResolverBuilder() {
		TypeResolverBuilder<?> builder = new StdTypeResolverBuilder();

		// Use 'id name' for type resolution
		builder = builder.init(JsonTypeInfo.Id.NAME, null);
		// Set type identifier to be own JSON property
		builder = builder.inclusion(JsonTypeInfo.As.PROPERTY);
		return builder;
	}

	@Override
	protected TypeResolverBuilder<?> _typeResolverFromXmlElements(AnnotatedMember am) {

		TypeResolverBuilder<?> builder;

		// Members with @XmlJavaTypeAdapter get no type id.
		if (am.hasAnnotation(XmlJavaTypeAdapter.class)) {
			builder = new StdTypeResolverBuilder();
			// Id.NONE means no type id is written or expected for this member.
			builder = builder.init(JsonTypeInfo.Id.NONE, null);
			builder = builder.inclusion(JsonTypeInfo.As.PROPERTY);
			return builder;
		}

		// Members with @XmlAnyElement are always serialized with their own type name.
		final XmlAnyElement xmlAny = am.getAnnotation(XmlAnyElement.class);
		if (null != xmlAny) {

			return typeResolverBuilder();
		}

		// Otherwise use the JAXB default, with the type id as its own property
		builder = super._typeResolverFromXmlElements(am);
		if (null != builder)
			builder.inclusion(JsonTypeInfo.As.PROPERTY);

		return builder;
	}
}
