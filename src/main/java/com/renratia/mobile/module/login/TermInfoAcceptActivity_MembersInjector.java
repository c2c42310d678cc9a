/*
 * Injects an AppPreference into a TermInfoAcceptActivity. The instance method injectMembers
 * resolves the preference through the stored provider and calls the static injectPreference, which
 * stores it on the activity. create builds the injector from a provider.
 */
package com.renratia.mobile.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.renratia.data.preference.AppPreference;

public final class TermInfoAcceptActivity_MembersInjector implements MembersInjector<TermInfoAcceptActivity> {
  private final Provider<AppPreference> preferenceProvider;

  public TermInfoAcceptActivity_MembersInjector(Provider<AppPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<TermInfoAcceptActivity> create(
      Provider<AppPreference> preferenceProvider) {
    return new TermInfoAcceptActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(TermInfoAcceptActivity instance) {
    // The preference is resolved at injection time, not when the injector is built.
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(TermInfoAcceptActivity instance, AppPreference preference) {
    // Sets the field directly, so it must stay accessible from this package.
    instance.preference = preference;
  }
}
