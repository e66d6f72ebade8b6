/*
 * Collects the parts of a bean serializer through setters, then build() checks them and creates a
 * BeanSerializer. The parts are the description, property writers, optional filtered writers, type
 * id, object id writer, mapping problem, value object and configuration. The setters enforce two
 * rules: filtered writers must match the property count, and only one type id may be set.
 * setGenerator must run before build whenever a type id is set or properties are present, because
 * build reads configuration features in those cases.
 */
package o;

import java.util.Collections;
import java.util.List;

/**
 * Aggregate object that contains information used for actual construction
 * of a {@link ValueSerializer} implementation.
 */
public class SerializerBuilder
{
	/**
	 * Shared empty array, used when a serializer is built with an object id writer or mapping
	 * problem but no properties.
	 */
	private static final PropertyWriter[] NO_PROPERTIES = new PropertyWriter[0];
	
	// // // Basic information

	protected final BeanDescription beanDescription;
    
	/**
	 * Properties of a serializable value.
	 */
	protected List<PropertyWriter> properties = Collections.emptyList();

	/**
	 * Optional filtered counterparts of {@link #properties}; null if none were set.
	 */
	protected PropertyWriter[] filteredProperties;

	/**
	 * When non-null, this lets build produce a serializer even with no properties.
	 */
	protected MappingProblem mappingException;

	// // // Some optional elements

	protected TypeIdMember typeIdInfo;

	protected ObjectIdWriter objectIdWriter;

	protected Object valueObject;

	/**
	 * Configuration consulted while building.
	 */
	protected SerializerConfig generator;
	
	/*
	/**********************************************************************
	/* Construction
	/**********************************************************************
	 */

	public SerializerBuilder(BeanDescription bd) { beanDescription = bd; }

    protected void setGenerator(SerializerConfig g) {
		generator = g;
	}

	/**
	 * Call this before setFilteredProperties, since that setter checks its array length against
	 * the list in place at the time.
	 */
	public void setProperties(List<PropertyWriter> props) { properties = props; }

	/**
	 * For example, with 3 properties a filtered array of 2 throws, while null clears filtering
	 * without any check.
	 */
	public void setFilteredProperties(PropertyWriter[] fprops) {
		if (fprops != null) {
			if (fprops.length != properties.size()) {
				throw new IllegalArgumentException(String.format("Trying to set %d filtered properties;"
						+" must match length of non-filtered `properties` (%d)",
						fprops.length, properties.size()));
			}
		}
		filteredProperties = fprops;
	}

	public void setObjectIdWriter(ObjectIdWriter objectIdW) {
		objectIdWriter = objectIdW;
	}

	public void setValueObject(Object objectToUse) { valueObject = objectToUse; }

	/**
	 * A second call always throws, even when it passes the same type id again.
	 */
	public void setTypeIdInfo(TypeIdMember tii)
	{
		if (typeIdInfo != null) {
			throw new IllegalArgumentException("Multiple type ids specified with "+typeIdInfo+" and "+tii);
		}
		typeIdInfo = tii;
	}

	public void setMappingException(MappingProblem fail) {
        mappingException = fail;
    }

	public BeanDescription getBeanDescription() { return beanDescription; }

	public List<PropertyWriter> getProperties() { return properties; }
	public ObjectIdWriter getObjectIdWriter() { return objectIdWriter; }
	public Object getValueObject() { return valueObject; }
	public TypeIdMember getTypeIdInfo() { return typeIdInfo; }
    public MappingProblem getMappingException() {
        return mappingException;
    }

	/**
	 * Returns null when there are no properties and neither an object id writer nor a mapping
	 * problem is set.
	 */
	public ValueSerializer<?> build()
	{
	 	if (typeIdInfo != null
		&& generator.isEnabled(ConfigFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
			typeIdInfo.fixAccess(generator.isEnabled(ConfigFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
		}
	 	
	 	if (objectIdWriter != null) {
	 		objectIdWriter.fixAccess(generator);
	 	}
	
		PropertyWriter[] props;
		
	 	if (properties == null || properties.isEmpty()) {
	 		// Without properties a serializer is only built if something else is there to write
			if ((objectIdWriter != null) || (mappingException != null)) {
				props = NO_PROPERTIES;
			} else {
	 			return null;
	 		}
	 	} else {
			// Copies the list into a new array, so the serializer does not hold the list itself.
			props = properties.toArray(new PropertyWriter[properties.size()]);
			if (generator.isEnabled(ConfigFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
				for (PropertyWriter prop : props) {
			 		prop.fixAccess(generator);
			 	}
	 		}
	 	}
		// Filtered properties must match the properties in length
		if ((filteredProperties != null) && (filteredProperties.length != properties.size())) {
			throw new IllegalStateException(String.format("Mismatch between `properties` size (%d),"
					+ " `filteredProperties` (%s): should have as many (or `null` for latter)",
							properties.size(), filteredProperties.length));
		}
		
		return new BeanSerializer(beanDescription.getType(), this, props, filteredProperties);
	}

	/**
	 * Skips every check and access fix that build performs.
	 */
	public BeanSerializer buildDummySerializer() {
		return BeanSerializer.createDummy(beanDescription.getType(), this);
	}
}
