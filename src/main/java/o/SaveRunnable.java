/*
 * Runnable that has the owner build a serializer from the held holder and key, then save that
 * result under the same key, both on the executing thread.
 */
package o;

final class SaveRunnable
        implements Runnable
{

    final AppContainer mOwner;
    final SerializerHolder mSerializer;
    final NumberKey mNumber;

    @Override
    public final void run()
    {
        SerializerHolder serializer = mOwner.createSerializer(mSerializer, mNumber);
        mOwner.saveSerializer(serializer, mNumber);
    }

    SaveRunnable(AppContainer appcontainer, SerializerHolder serializerholder, NumberKey numberkey)
    {
        mOwner = appcontainer;
        mSerializer = serializerholder;
        mNumber = numberkey;
    }
}
