/*
 * Runs a three-string lookup on the container's database DAO as a Callable, first making sure the
 * database is initialized; the three arguments reach fetch unchanged and in order.
 */
package o;

import java.util.concurrent.Callable;

final class FetchCallable
        implements Callable
{

    final AppContainer mContainer;
    final String mFirstArg;
    final String mSecondArg;
    final String mThirdArg;

    @Override
    public final Object call()
    {
        AppContainer.getDatabase(mContainer).ensureInitialized();
        return AppContainer.getDatabase(mContainer).getDao().fetch(mFirstArg, mSecondArg, mThirdArg);
    }

    FetchCallable(AppContainer appcontainer, String s, String s1, String s2)
    {
        mContainer = appcontainer;
        mFirstArg = s;
        mSecondArg = s1;
        mThirdArg = s2;
    }
}
