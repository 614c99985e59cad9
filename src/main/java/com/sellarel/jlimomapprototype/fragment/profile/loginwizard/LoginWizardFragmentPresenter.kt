package com.sellarel.jlimomapprototype.fragment.profile.loginwizard

/**
 * Holds the wizard it presents for; the pages drive the login themselves through their own
 * presenters.
 */
class LoginWizardFragmentPresenter(override val view: ILoginWizardFragment) : ILoginWizardFragmentPresenter
