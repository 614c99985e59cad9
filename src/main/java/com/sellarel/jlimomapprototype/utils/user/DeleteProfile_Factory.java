/*
 * Dagger factory for DeleteProfile: one shared factory instance comes from create(), and both
 * get() and newInstance() build a fresh DeleteProfile with no dependencies.
 */
package com.sellarel.jlimomapprototype.utils.user;

import dagger.internal.Factory;

public final class DeleteProfile_Factory implements Factory<DeleteProfile> {
  private static final DeleteProfile_Factory INSTANCE = new DeleteProfile_Factory();

  @Override
  public DeleteProfile get() {
    return new DeleteProfile();
  }

  public static DeleteProfile_Factory create() {
    return INSTANCE;
  }

  public static DeleteProfile newInstance() {
    return new DeleteProfile();
  }
}
