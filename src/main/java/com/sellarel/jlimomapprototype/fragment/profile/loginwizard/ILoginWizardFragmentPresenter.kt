/*
 * The interface exposes only the wizard view, as a read-only property, and declares no actions.
 */
package com.sellarel.jlimomapprototype.fragment.profile.loginwizard

/**
 * Presenter side of the login wizard; the wizard creates it with itself as the view.
 */
interface ILoginWizardFragmentPresenter {
    val view: ILoginWizardFragment
}
