/*
 * Task bound to an _isIntType owner whose perform writes a warning through the owner's logger
 * saying tasks have been queued for a long time.
 */
package o;

final class findCaseInsensitive extends assignTypeSerializer {
    final _isIntType owner;

    findCaseInsensitive(_isIntType owner, constructUnsafe constructUnsafe) {
        super(constructUnsafe);
        this.owner = owner;
    }

    @Override
    public final void perform() {
        this.owner.services.getComponent().getLogger().warn("Tasks have been queued for a long time");
    }
}
