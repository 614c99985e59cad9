/*
 * An AutoCompleteTextView that sets its hint from a translation key. The translation manager and
 * language code are read once, at construction, so a later language change is not picked up by
 * this instance. "EN" stays the code if no context is available.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrAutoCompleteTextView extends AutoCompleteTextView {

    private TranslationManager translationManager;
    private String currentLanguageCode = "EN";

    public TrAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public TrAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrAutoCompleteTextView(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
        init();
    }

    private void init() {
        if(getContext() != null) {
            this.translationManager = TranslatorFactory.getTranslationManager();
            this.currentLanguageCode = AppState.getCurrentLangCode(getContext());
        }
    }

    /**
     * hintKey is a translation key, looked up for the language captured in init.
     */
    public void setTrHint(String hintKey) {
        setHint(translationManager.getTranslation(currentLanguageCode, hintKey));
    }

}
