/*
 * Provider that builds the messaging key from a Context: get and create read the injected Context
 * provider on each call and pass the Context to the static provideKey.
 */
package o;

import android.content.Context;

import zendesk.classic.messaging.MessagingModule;

public final class MessagingKeyFactory implements TRInitPayloadCompanion {
  private final getIdentifierannotations<Context> contextProvider;

  @Override
  public Object get() {
    return create();
  }

  public MessagingKeyFactory(getIdentifierannotations<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public getKey create() {
    return provideKey(contextProvider.get());
  }

  public static MessagingKeyFactory of(getIdentifierannotations<Context> contextProvider) {
    return new MessagingKeyFactory(contextProvider);
  }

  public static getKey provideKey(Context context) {
    // The result of MessagingModule.write is passed through getEndTimeannotations.a, and that
    // call's return is the provided key.
    return getEndTimeannotations.a(MessagingModule.write(context));
  }
}
