/*
 * Sets the preference field of a PreLoginActivity. injectMembers takes one AppPreference from the
 * provider and delegates to injectPreference, which assigns it. create is a static wrapper over
 * the constructor.
 */
package com.renratia.mobile.module.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.renratia.data.preference.AppPreference;

public final class PreLoginActivity_MembersInjector implements MembersInjector<PreLoginActivity> {
  private final Provider<AppPreference> preferenceProvider;

  public PreLoginActivity_MembersInjector(Provider<AppPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PreLoginActivity> create(
      Provider<AppPreference> preferenceProvider) {
    return new PreLoginActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(PreLoginActivity instance) {
    // The provider is asked again for each activity injected.
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(PreLoginActivity instance, AppPreference preference) {
    // Direct field assignment, so the field must not be private and is overwritten if injection
    // runs twice.
    instance.preference = preference;
  }
}
