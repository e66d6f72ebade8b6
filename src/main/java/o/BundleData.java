/*
 * A response task that takes the nested "data" Bundle from a reply, or Bundle.EMPTY when it is
 * absent, and hands it to process.
 */
package o;

import android.os.Bundle;

final class BundleData
    extends BundleTask<Bundle> {
  
  BundleData(int requestId, int type, Bundle bundle) {
    super(requestId, 1, bundle);
  }
  
  @Override
  final void handleResponse(Bundle bundle) {
    bundle = bundle.getBundle("data");
    if (bundle == null) {
      bundle = Bundle.EMPTY;
    }
    process(bundle);
  }
  
  @Override
  final boolean isOneWay() {
    return false;
  }
}
