/*
 * All three calls take no arguments and return nothing, so a page can trigger these changes but
 * cannot read the wizard's state through this interface.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard;

/**
 * The login wizard as its pages see it: they show or hide its social login buttons and ask it to
 * open the create profile page.
 */
public interface ILoginWizardFragment {
    void hideSocialMediaIcons();

    void showSocialMediaIcons();

    void openCreateProfilePage();
}
