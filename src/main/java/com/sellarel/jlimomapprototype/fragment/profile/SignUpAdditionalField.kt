/*
 * Builds one sign-up row, an icon beside a text input, inflated into this LinearLayout and keyed
 * by code. Callers read the row's text through hasUserInput and getTextInput only while it is
 * attached, because detaching drops the view binding.
 */
package com.sellarel.jlimomapprototype.fragment.profile

import android.content.Context
import android.widget.LinearLayout
import com.sellarel.jlimomapprototype.R
import com.sellarel.jlimomapprototype.databinding.ViewSignUpAddititonItemBinding
import com.sellarel.jlimomapprototype.utils.IconUtils

class SignUpAdditionalField(
    context: Context,
    val code: String,
    title: String,
) : LinearLayout(context
) {

    private var _binding: ViewSignUpAddititonItemBinding? = null

    /**
     * Throws NullPointerException once onDetachedFromWindow has cleared _binding.
     */
    private val binding get() = _binding!!

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Passing this as the root attaches the inflated layout and returns this, which bind then
        // reads.
        _binding = ViewSignUpAddititonItemBinding.bind(inflate(context, R.layout.view_sign_up_addititon_item, this))

        // Loads profile_<code>.png at 35 by 35, with user_icon as the fallback resource.
        IconUtils.setSpecificIcon(context, binding.signUpAdditionalItemImageView, 35, 35, "profile_${code}.png", R.drawable.user_icon)
        binding.signUpAdditionalItemInputLayout.hint = title
    }

    override fun onDetachedFromWindow() {
        _binding = null
        super.onDetachedFromWindow()
    }

    fun hasUserInput(): Boolean {
        return binding.signUpAdditionalItemInputLayoutEditText.text.isNotEmpty()
    }

    fun getTextInput() = binding.signUpAdditionalItemInputLayoutEditText.text.toString()
}
