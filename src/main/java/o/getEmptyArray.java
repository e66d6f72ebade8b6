/*
 * Callable that waits until the connection held by foregroundControl is ready, then passes
 * packageName, permission and op to the service's read and returns the result.
 */
package o;

import java.util.concurrent.Callable;

final class getEmptyArray implements Callable {
    final String packageName;
    final _buildSuperClass foregroundControl;
    final String op;
    final String permission;

    getEmptyArray(_buildSuperClass foregroundControl, String packageName, String permission, String op) {
        this.foregroundControl = foregroundControl;
        this.packageName = packageName;
        this.permission = permission;
        this.op = op;
    }

    @Override
    public final Object call() {
        // This runs before getService, so the read goes through a connection that is ready.
        _buildSuperClass.getConnection(this.foregroundControl).ensureReady();
        return _buildSuperClass.getConnection(this.foregroundControl).getService().read(this.packageName, this.permission, this.op);
    }
}
