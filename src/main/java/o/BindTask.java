/*
 * A Runnable that gives a request and a builder to the helper's handler, calling prepare first and
 * then taking the payload or no-payload path.
 */
package o;

final class BindTask
    implements Runnable
{

    final Request request;
    final ClientHelper helper;
    final AddYouBuilder builder;

    BindTask(ClientHelper clienthelper, Request request, AddYouBuilder addyoubuilder)
    {
        helper = clienthelper;
        this.request = request;
        builder = addyoubuilder;
    }

    public final void run()
    {
        // prepare is called on every run, before either branch is chosen.
        ClientHelper.getHandler(helper).prepare();
        if(request.getPayload() == null)
        {
            ClientHelper.getHandler(helper).handleRequestWithoutPayload(request, builder);
            return;
        } else
        {
            ClientHelper.getHandler(helper).handleRequestWithPayload(request, builder);
            return;
        }
    }
}
