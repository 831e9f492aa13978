/*
 * Lets an implementing component supply the dependencies of an EditProfileUserActivity.
 */
package com.priberio.snapkit.newui.settings;

public interface EditProfileUserActivity_GeneratedInjector {
  void injectEditProfileUserActivity(EditProfileUserActivity editProfileUserActivity);
}
