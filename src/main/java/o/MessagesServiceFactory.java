/*
 * Supplies the messages service: get and provide read the Retrofit client from the wrapped
 * provider and hand it to the static builder.
 */
package o;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import com.brisania.lr_android.di.ApiModule;

public final class MessagesServiceFactory implements ValueProvider {
  private ValueProvider<Retrofit> provider;

  public MessagesServiceFactory(ValueProvider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public MessagesService provide() {
    return provideMessagesService(provider.get());
  }

  /**
   * Throws instead of returning null when ApiModule gives null.
   */
  public static MessagesService provideMessagesService(Retrofit apiClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMessagesService(apiClient));
  }

}
