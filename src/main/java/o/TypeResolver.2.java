/*
 * Defines lookups that each take a TypeContext and return one kind of helper, such as a
 * serializer, deserializer, introspector or attributes. It also inherits the TextLength property
 * from LengthHolder. The nested Empty class answers every lookup with null and only stores the
 * length, so a subclass can override just the lookups it needs.
 */
package o;

public interface TypeResolver extends LengthHolder
{
    Serializer getSerializer(final TypeContext context);
    
    ValueConverter getDeserializer(final TypeContext context);
    
    AnnotationInspector getIntrospector(final TypeContext context);
    
    Attribute getAttributes(final TypeContext context);
    
    /**
     * Returns the problem as a value, and nothing here throws it.
     */
    TypeIdProblem getTypeIdException(final TypeContext context);
    
    ActiveView getActiveView(final TypeContext context);
    
    SpecializedType specializeType(final TypeContext context);
    
    GenericResolver resolveGeneric(final TypeContext context);
    
    ConstructedType constructType(final TypeContext context);
    
    public static class Empty implements TypeResolver
    {
        /**
         * Stays null after the no-argument constructor until setLength is called.
         */
        protected TextLength length;
        
        @Override
        public TextLength getLength() {
            return this.length;
        }
        
        @Override
        public void setLength(final TextLength length) {
            this.length = length;
        }
        
        @Override
        public Serializer getSerializer(final TypeContext context) {
            // Every lookup in Empty returns null for any context, so callers have to treat null as
            // "nothing supplied".
            return null;
        }
        
        @Override
        public ValueConverter getDeserializer(final TypeContext context) {
            return null;
        }
        
        @Override
        public AnnotationInspector getIntrospector(final TypeContext context) {
            return null;
        }
        
        @Override
        public Attribute getAttributes(final TypeContext context) {
            return null;
        }
        
        @Override
        public TypeIdProblem getTypeIdException(final TypeContext context) {
            return null;
        }
        
        @Override
        public ActiveView getActiveView(final TypeContext context) {
            return null;
        }
        
        @Override
        public SpecializedType specializeType(final TypeContext context) {
            return null;
        }
        
        @Override
        public GenericResolver resolveGeneric(final TypeContext context) {
            return null;
        }
        
        @Override
        public ConstructedType constructType(final TypeContext context) {
            return null;
        }
        
        public Empty() {
        }
        
        /**
         * Stores the given length directly, and null is accepted.
         */
        public Empty(final TextLength length) {
            this.length = length;
        }
    }
}
