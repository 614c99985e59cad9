/*
 * Builds the profile editor, the account wizard, login wizard pages and account-validation wizard
 * pages, each as a new instance whose inputs are attached before it is returned. Plain values and
 * serialised Ws_Profile objects go into an arguments Bundle, under the target class's key
 * constants or literal keys for the profile editor. GsonUtils turns profiles and
 * ProfileEditorFragmentArgs into JSON strings. Callbacks, parent wizard references and
 * forgot-password lambdas are passed through setters, properties or constructors. The object holds
 * no fields, so each builder stands alone and needs no call order.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import android.os.Bundle
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.AccountWizardFragment
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.AbstractWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountlist.AccountListWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.accountquestion.AccountQuestionWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeeidvalidation.EmployeeIdValidationFragment
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.employeevalidation.EmployeeValidationWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.accountwizard.wizardpage.passwordquestion.PasswordValidationWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.ILoginWizardFragment
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.LoginWizardFragment
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.phonenumberlogin.PhoneNumberWizardLoginPage
import com.sellarel.jlimomapprototype.fragment.profile.loginwizard.wizardpage.usernamelogin.UsernameLoginWizardPage
import com.sellarel.jlimomapprototype.fragment.profile.profileeditorfragment.ProfileEditorFragment
import com.sellarel.jlimomapprototype.utils.GsonUtils
import com.sellarel.ws.obj.param.Ws_ForgotPasswordParam
import com.sellarel.ws.obj.payment.account.Ws_AccountValidationTypes
import com.sellarel.ws.obj.payment.account.Ws_MobileAccount
import com.sellarel.ws.obj.profile.Ws_Profile
import java.util.ArrayList

object ProfileFragmentFactory {
    /**
     * Chooses what AccountWizardFragment is opened for; getAccountWizardFragment falls back to
     * ADD_PROFILE when given null.
     */
    enum class AccountWizardFragmentType {
        ADD_PROFILE, ADD_ACCOUNT
    }

    /**
     * Carries the editor's inputs: the mode is fixed at construction, and the optional contact and
     * account fields stay null unless set afterwards. getProfileEditorFragment serialises the
     * whole object to JSON, mode included.
     */
    class ProfileEditorFragmentArgs(val mode: ProfileEditorFragment.ProfileEditorState) {

        var customerPhoneNumber: String? = null
        var customerEmail: String? = null
        var accountVerificationCode: String? = null
        var accountDisplayName: String? = null

    }

    /**
     * Stores the mode twice, once as its toString() under its own key and once inside the JSON of
     * args, so the mode string can be read without parsing the JSON.
     */
    fun getProfileEditorFragment(args: ProfileEditorFragmentArgs): AbstractProfileFragment {
        val fragment = ProfileEditorFragment()

        val bundle = Bundle()
        bundle.putString("PROFIEL_MODE_STRING_IDENTIFIER", args.mode.toString())
        bundle.putString("PROFILE_ARGS_STRING_IDENTIFIER", GsonUtils.toJson(args))

        fragment.arguments = bundle
        return fragment
    }

    @JvmStatic
    fun getAccountWizardFragment(type: AccountWizardFragmentType?, profile: Ws_Profile?): AbstractProfileFragment {
        val fragment = AccountWizardFragment()

        val bundle = Bundle()
        // A null type is stored as ADD_PROFILE, so this argument is always present; the enum goes
        // in as a Serializable.
        bundle.putSerializable(AccountWizardFragment.ACCOUNT_WIZARD_FRAGMENT_TYPE_ARG, type ?: AccountWizardFragmentType.ADD_PROFILE)
        // The profile key is written only for a non-null profile; otherwise the key is absent from
        // the bundle rather than holding null.
        profile?.let {
            bundle.putString(AccountWizardFragment.PROFILE_ARG, GsonUtils.toGsonString(profile))
        }

        fragment.arguments = bundle
        return fragment
    }

    /**
     * Only the callback is passed; the page gets no arguments Bundle.
     */
    @JvmStatic
    fun getAccountQuestionFragment(callback: AccountQuestionWizardPage.AccountQuestionWizardPageCallback?): AbstractWizardPage {
        val page = AccountQuestionWizardPage()
        page.setAccountQuestionWizardPageCallback(callback)
        return page
    }


    /**
     * The callback and the parent wizard are set as properties, not bundle entries, and either may
     * be null.
     */
    @JvmStatic
    fun getPhoneNumberLoginFragment(parentFragment: ILoginWizardFragment?, callback: LoginWizardFragment.LoginFragmentCallback?): AbstractWizardPage {
        val page = PhoneNumberWizardLoginPage()
        page.setPhoneNumberLoginPageCallback(callback)
        page.parentWizardFragment = parentFragment
        return page
    }

    /**
     * The forgot-password lambda goes into the page constructor; here its name parameter is a
     * non-null String, unlike the String? lambdas taken by createLoginWizardFragment and
     * createOptionsFragment.
     */
    @JvmStatic
    fun getUsernameLoginFragment(parentFragment: ILoginWizardFragment?, callback: LoginWizardFragment.LoginFragmentCallback?, requestForgotPassword: (fillUserName:String, restoreType: Ws_ForgotPasswordParam.RestorType) -> Unit): AbstractWizardPage {
        val page = UsernameLoginWizardPage(requestForgotPassword)
        page.parentWizardFragment = parentFragment
        page.usernameLoginPageCallback = callback
        return page
    }

    fun createLoginWizardFragment(requestForgotPassword: (fillUserName:String?, restoreType: Ws_ForgotPasswordParam.RestorType) -> Unit): LoginWizardFragment {
        return LoginWizardFragment(requestForgotPassword)
    }

    fun createOptionsFragment(requestForgotPassword: (fillUserName:String?, restoreType: Ws_ForgotPasswordParam.RestorType) -> Unit): OptionsFragment {
        return OptionsFragment(requestForgotPassword)
    }

    /**
     * The phone number, email and account list go through setters, with no bundle, and null values
     * are passed on unchanged.
     */
    @JvmStatic
    fun getAccountListWizardPage(accounts: List<Ws_MobileAccount>?, phoneNum: String?, email: String?): AbstractWizardPage {
        val fragment = AccountListWizardPage()
        fragment.setPhoneNum(phoneNum)
        fragment.setEmail(email)
        fragment.setAccounts(accounts)
        return fragment
    }


    /**
     * Both ids are written even when null, so their keys exist with null values; the callback is
     * set directly on the fragment.
     */
    @JvmStatic
    fun getEmployeeIdValidationWizardPage(accountId: String?, compId: String?, showSkipButton: Boolean, callback: AccountWizardFragment.ValidationWizardPageCallback?): AbstractWizardPage {
        val fragment = EmployeeIdValidationFragment()
        fragment.setCallback(callback)
        val bundle = Bundle()
        bundle.putString(EmployeeIdValidationFragment.COMP_ID, compId)
        bundle.putString(EmployeeIdValidationFragment.ACCOUNT_ID, accountId)
        bundle.putBoolean(EmployeeIdValidationFragment.SHOW_SKIP_BUTTON, showSkipButton)
        fragment.arguments = bundle
        return fragment
    }


    /**
     * The validation types list is stored with putSerializable, which ArrayList allows; the
     * parameter type accepts both a null list and null entries.
     */
    @JvmStatic
    fun getEmployeeValidationWizardPage(accountId: String?, compId: String?, employeeValidationTypes: ArrayList<Ws_AccountValidationTypes.EmployeeValidationType?>?, showSkipButton: Boolean, callback: AccountWizardFragment.ValidationWizardPageCallback?): AbstractWizardPage {
        val page = EmployeeValidationWizardPage()

        page.setCallback(callback)

        val bundle = Bundle()
        bundle.putString(EmployeeValidationWizardPage.COMP_ID, compId)
        bundle.putString(EmployeeValidationWizardPage.ACCOUNT_ID, accountId)
        bundle.putBoolean(EmployeeValidationWizardPage.SHOW_SKIP_BUTTON, showSkipButton)
        bundle.putSerializable(EmployeeValidationWizardPage.VALIDATION_TYPES_ARRAY, employeeValidationTypes)
        page.arguments = bundle
        return page
    }


    /**
     * Both ids are always written; the profile is JSON-encoded under PROFILE only when
     * attachToProfile is non-null.
     */
    @JvmStatic
    fun getPasswordValidationWizardPage(accountId: String?, compId: String?, attachToProfile: Ws_Profile?, callback: AccountWizardFragment.ValidationWizardPageCallback?): AbstractWizardPage {
        val page = PasswordValidationWizardPage()

        page.setCallback(callback)

        val bundle = Bundle()
        bundle.putString(PasswordValidationWizardPage.ACCOUNT_ID, accountId)
        bundle.putString(PasswordValidationWizardPage.COMP_ID, compId)

        attachToProfile?.let {
            bundle.putString(PasswordValidationWizardPage.PROFILE, GsonUtils.toGsonString(attachToProfile))
        }
        page.arguments = bundle
        return page
    }
}
