/*
 * Describes a member, adding abstract, static and final flags plus its scope, owner and kind.
 */
package app;

public interface MemberDescriptor
    extends BaseDescriptor {

    public abstract boolean isAbstract();

    public abstract boolean isStatic();

    public abstract boolean isFinal();

    public abstract DescriptorScope getScope();

    public abstract DescriptorOwner getOwner();

    public abstract DescriptorKind getKind();
}
