/*
 * Hands out the SessionProvider from DataModule.provideAppSession, calling the module again on
 * every get() because nothing is cached here.
 */
package th.co.renratia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import th.co.renratia.data.session.SessionProvider;

/**
 * A {@link Factory} implementation for
 * {@link DataModule#provideAppSession()}.
 */
public final class DataModule_ProvideAppSessionFactory
 implements Factory<SessionProvider> {
  private final DataModule module;

  public DataModule_ProvideAppSessionFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SessionProvider get() {
    return provideAppSession(module);
  }

  public static DataModule_ProvideAppSessionFactory create(DataModule module) {
    return new DataModule_ProvideAppSessionFactory(module);
  }

  public static SessionProvider provideAppSession(DataModule instance) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching whoever injects the session.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAppSession());
  }
}
