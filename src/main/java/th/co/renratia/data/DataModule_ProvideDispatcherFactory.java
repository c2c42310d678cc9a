/*
 * Returns the Dispatcher from DataModule.provideDispatcher each time get() runs, holding only the
 * module and no cached result.
 */
package th.co.renratia.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import th.co.renratia.core.thread.Dispatcher;

/**
 * A {@link Factory} implementation for
 * {@link DataModule#provideDispatcher()}.
 */
public final class DataModule_ProvideDispatcherFactory
 implements Factory<Dispatcher> {
  private final DataModule module;

  public DataModule_ProvideDispatcherFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return provideDispatcher(module);
  }

  public static DataModule_ProvideDispatcherFactory create(DataModule module) {
    return new DataModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher provideDispatcher(DataModule instance) {
    // The null check turns a null Dispatcher from the module into an immediate
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDispatcher());
  }
}
