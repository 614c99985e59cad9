/*
 * Gives a Material text input field a hint translated through the shared translation manager and
 * updated when the language changes. Each constructor calls init, which registers the callback,
 * records the layout hint as originalHint and shows its translation for the app's language code.
 * The callback and setTrHint work from originalHint. setTrText translates the field text once, and
 * that text is not translated again on a language change. onDetachedFromWindow unregisters the
 * callback.
 */
package com.sellarel.jlimomapprototype.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.sellarel.jlimomapprototype.appdata.AppState;
import com.sellarel.jlimomapprototype.translator.TranslationManager;
import com.sellarel.jlimomapprototype.translator.TranslationManagerCallback;
import com.sellarel.jlimomapprototype.translator.TranslatorFactory;

public class TrTextInputEditText extends TextInputEditText {
    private TranslationManager translationManager;
    private String originalHint = "";
    private String currentLangCode = "EN";
    private Handler handler = new Handler();

    public TrTextInputEditText(Context context) {
        super(context);
        init();
    }

    public TrTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TranslationManagerCallback translationManagerCallback = new TranslationManagerCallback() {
        @Override
        public void onCurrentLanguageChanged(String langCode) {
            // The new code is stored so later setTrText and setTrHint calls use it too. The
            // translation is posted so setHint runs on the handler's thread, the one that created
            // the view.
            currentLangCode = langCode;
            final String translatedText = translationManager.getTranslation(currentLangCode, originalHint);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setHint(translatedText);
                    invalidate();
                }
            });
        }
    };

    private void init() {
        translationManager = TranslatorFactory.getTranslationManager();
        translationManager.addTranslationManagerCallback(translationManagerCallback);
        // A missing hint becomes an empty source, so the callback always has a non-null string to
        // translate.
        if(getHint() != null){
            originalHint = getHint().toString();
        } else {
            originalHint = "";
        }
        currentLangCode = AppState.getCurrentLangCode(getContext());

        String translatedHint = translationManager.getTranslation(currentLangCode, originalHint);
        setHint(translatedHint);
    }

    /**
     * Sets the translated text; the hint source stays as it is, so a language change translates
     * the hint again and leaves the text alone.
     */
    public void setTrText(String text) {
        setText(translationManager.getTranslation(currentLangCode, text));
    }

    public void setTrHint(String hint) {
        // Stored before setHint so the next language change translates this hint.
        originalHint = hint;
        setHint(translationManager.getTranslation(currentLangCode, hint));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        translationManager.removeTranslationManagerCallback(translationManagerCallback);
    }

}
