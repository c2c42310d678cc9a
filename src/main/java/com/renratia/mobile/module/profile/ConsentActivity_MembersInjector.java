package com.renratia.mobile.module.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.renratia.data.preference.AppPreference;

/**
 * Sets the preference field on a ConsentActivity after it has been constructed by the framework
 * rather than by Dagger.
 */
public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<AppPreference> preferenceProvider;

  public ConsentActivity_MembersInjector(Provider<AppPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<AppPreference> preferenceProvider) {
    return new ConsentActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // A value is taken from the provider on every call. Whether it is the same object each time
    // depends on how AppPreference is bound.
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * The field is written directly, so ConsentActivity.preference must stay visible to this
   * package.
   */
  public static void injectPreference(ConsentActivity instance, AppPreference preference) {
    instance.preference = preference;
  }
}
