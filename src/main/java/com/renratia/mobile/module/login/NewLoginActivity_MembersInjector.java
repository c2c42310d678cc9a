/*
 * Fills the AppPreference field of a NewLoginActivity. injectMembers fetches a preference from the
 * stored provider and passes it to the static injectPreference, which writes it into the activity.
 * create wraps the constructor.
 */
package com.renratia.mobile.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.renratia.data.preference.AppPreference;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
  private final Provider<AppPreference> preferenceProvider;

  public NewLoginActivity_MembersInjector(Provider<AppPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<NewLoginActivity> create(
      Provider<AppPreference> preferenceProvider) {
    return new NewLoginActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    // Fetches a fresh value from the provider on every injection.
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(NewLoginActivity instance, AppPreference preference) {
    // Writes the field directly, so preference must be visible from this package and not private.
    instance.preference = preference;
  }
}
