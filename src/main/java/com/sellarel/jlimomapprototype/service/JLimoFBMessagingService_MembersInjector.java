/*
 * Injects the notification manager field into a JLimoFBMessagingService instance. injectMembers
 * takes one value from the provider and assigns it to the service's package-private field.
 */
package com.sellarel.jlimomapprototype.service;

import com.sellarel.jlimomapprototype.utils.notifications.IJLimoNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JLimoFBMessagingService_MembersInjector implements MembersInjector<JLimoFBMessagingService> {
  private final Provider<IJLimoNotificationManager> notificationManagerProvider;

  public JLimoFBMessagingService_MembersInjector(
      Provider<IJLimoNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<JLimoFBMessagingService> create(
      Provider<IJLimoNotificationManager> notificationManagerProvider) {
    return new JLimoFBMessagingService_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(JLimoFBMessagingService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Writes the field directly, which requires this class to share a package with the service and
   * the field to stay non-private.
   */
  public static void injectNotificationManager(JLimoFBMessagingService instance,
      IJLimoNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
